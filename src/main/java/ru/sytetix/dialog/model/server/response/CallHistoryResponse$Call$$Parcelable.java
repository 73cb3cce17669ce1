/*
 * Lets a CallHistoryResponse.Call travel in an Android Parcel by writing and reading its fields in
 * one fixed order. write and read share an IdentityCollection that numbers each instance. The
 * first time an instance is seen, a fresh id is written along with its fields; later sightings
 * write only the id, so read returns the same object for repeated references. Chat messages go
 * through the ChatMessage wrapper with the same identity map. CREATOR rebuilds the wrapper using a
 * fresh map for each top-level read.
 */
package ru.sytetix.dialog.model.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CallHistoryResponse$Call$$Parcelable
    implements Parcelable, ParcelWrapper<CallHistoryResponse.Call> {
  public static final Creator$$0 CREATOR = new Creator$$0();
  public CallHistoryResponse.Call call$$0;

  public CallHistoryResponse$Call$$Parcelable(CallHistoryResponse.Call call$$0) {
    this.call$$0 = call$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a new identity map, so ids only have meaning within one parcel.
    write(call$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(CallHistoryResponse.Call call, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // getKey returns -1 when this instance has not yet been written in the current pass.
    int identity = identityMap.getKey(call);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next id and records the instance before its fields are written, so any
      // later reference to it writes only the id.
      parcel.writeInt(identityMap.put(call));
      parcel.writeInt(call.duration);
      parcel.writeInt(call.endDate);
      if (call.mChatMessages == null) {
        // -1 marks a null list, as distinct from 0 for an empty one; read relies on this to
        // restore null.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(call.mChatMessages.size());
        for (CallHistoryResponse.Call.ChatMessage chatMessage : call.mChatMessages) {
          CallHistoryResponse$Call$ChatMessage$$Parcelable.write(chatMessage, parcel, flags, identityMap);
        }
      }
      // read must consume the fields in exactly this order: duration, endDate, messages, id,
      // startDate, operator. Changing the order on one side only misaligns every later value.
      parcel.writeInt(call.id);
      parcel.writeInt(call.startDate);
      parcel.writeString(call.operator);
    }
  }

  public CallHistoryResponse.Call getParcel() {
    return call$$0;
  }

  public static CallHistoryResponse.Call read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved id has been claimed but not yet filled. Reaching it again means the object
      // refers back to itself while still being built.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CallHistoryResponse.Call) identityMap.get(identity);
    }
    // Reserving the id and then putting the new Call registers it before its messages are read, so
    // references to this id inside them resolve to it.
    int key = identityMap.reserve();
    CallHistoryResponse.Call call = new CallHistoryResponse.Call();
    identityMap.put(key, call);
    call.duration = parcel.readInt();
    call.endDate = parcel.readInt();
    int messageCount = parcel.readInt();
    List<CallHistoryResponse.Call.ChatMessage> list;
    // a negative count marks a null list
    if (messageCount < 0) {
      list = null;
    } else {
      // The list is sized from the count read just above, and each element consumes its own share
      // of the parcel in sequence.
      list = new ArrayList<CallHistoryResponse.Call.ChatMessage>(messageCount);
      for (int i = 0; i < messageCount; i++) {
        list.add(CallHistoryResponse$Call$ChatMessage$$Parcelable.read(parcel, identityMap));
      }
    }
    call.mChatMessages = list;
    call.id = parcel.readInt();
    call.startDate = parcel.readInt();
    call.operator = parcel.readString();
    return call;
  }

  public static final class Creator$$0 implements Parcelable.Creator<CallHistoryResponse$Call$$Parcelable> {
    @Override
    public CallHistoryResponse$Call$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel is read with a new identity map, matching the fresh map used by writeToParcel.
      return new CallHistoryResponse$Call$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CallHistoryResponse$Call$$Parcelable[] newArray(int size) {
      return new CallHistoryResponse$Call$$Parcelable[size];
    }
  }
}
