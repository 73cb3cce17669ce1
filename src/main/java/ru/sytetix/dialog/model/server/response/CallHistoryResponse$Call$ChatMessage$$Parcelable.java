/*
 * Lets a CallHistoryResponse.Call.ChatMessage travel in an Android Parcel by writing and reading
 * id, time, text and sender in a fixed order. An IdentityCollection shared with the caller numbers
 * each instance, so a message seen twice is written in full once and as a bare id afterwards. The
 * Call wrapper passes its own map in, so ids stay consistent across a whole call history. CREATOR
 * handles a standalone message with a fresh map.
 */
package ru.sytetix.dialog.model.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CallHistoryResponse$Call$ChatMessage$$Parcelable
    implements Parcelable, ParcelWrapper<CallHistoryResponse.Call.ChatMessage> {
  public static final Creator$$1 CREATOR = new Creator$$1();
  public CallHistoryResponse.Call.ChatMessage chatMessage$$0;

  public CallHistoryResponse$Call$ChatMessage$$Parcelable(CallHistoryResponse.Call.ChatMessage chatMessage$$0) {
    this.chatMessage$$0 = chatMessage$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(chatMessage$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(CallHistoryResponse.Call.ChatMessage chatMessage, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(chatMessage);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The message is recorded under its new id before its fields are written, so repeat
      // occurrences write only that id.
      parcel.writeInt(identityMap.put(chatMessage));
      parcel.writeInt(chatMessage.id);
      parcel.writeInt(chatMessage.time);
      parcel.writeString(chatMessage.text);
      CallHistoryResponse.Call.ChatMessage.Who tmp = chatMessage.who;
      // The sender is stored by its Java constant name, or null. read maps it back with
      // Enum.valueOf, so a name with no matching constant makes valueOf throw
      // IllegalArgumentException.
      parcel.writeString(tmp == null ? null : tmp.name());
    }
  }

  public CallHistoryResponse.Call.ChatMessage getParcel() {
    return chatMessage$$0;
  }

  public static CallHistoryResponse.Call.ChatMessage read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved but unfilled id means this message is being read again while still under
      // construction.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CallHistoryResponse.Call.ChatMessage) identityMap.get(identity);
    }
    // The id is reserved, then bound to the new message before any fields are read, keeping ids in
    // step with the order used by write.
    int key = identityMap.reserve();
    CallHistoryResponse.Call.ChatMessage chatMessage = new CallHistoryResponse.Call.ChatMessage();
    identityMap.put(key, chatMessage);
    chatMessage.id = parcel.readInt();
    chatMessage.time = parcel.readInt();
    chatMessage.text = parcel.readString();
    // The sender string is read last, matching its position in write.
    String tmpWho = parcel.readString();
    chatMessage.who = tmpWho == null ? null : (CallHistoryResponse.Call.ChatMessage.Who) Enum.valueOf(CallHistoryResponse.Call.ChatMessage.Who.class, tmpWho);
    return chatMessage;
  }

  public static final class Creator$$1 implements Parcelable.Creator<CallHistoryResponse$Call$ChatMessage$$Parcelable> {
    @Override
    public CallHistoryResponse$Call$ChatMessage$$Parcelable createFromParcel(Parcel parcel) {
      return new CallHistoryResponse$Call$ChatMessage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CallHistoryResponse$Call$ChatMessage$$Parcelable[] newArray(int size) {
      return new CallHistoryResponse$Call$ChatMessage$$Parcelable[size];
    }
  }
}
