/*
 * Defines the objects carried on the EventBus between SignalingChannelClient and the rest of the
 * app. The empty classes announce incoming socket events; ServerEvent holds an optional server
 * acknowledgement. EmitEvent describes an outgoing emit (wire name from EventType, optional
 * callback and arguments) and sends itself, turning each argument into a JSONObject through Gson
 * before handing it to the socket.
 */
package ru.sytetix.dialog.webrtc.services;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import io.socket.client.Ack;
import io.socket.client.Socket;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import ru.sytetix.dialog.util.Util;

public class SocketIoEvents {

    public static class NewRoomEvent {}
    public static class ConnectionSuccessfulEvent {}
    public static class DisconnectEvent {}
    public static class RejectEvent {}
    public static class WaitingEvent {}

    public static class ReleaseEvent extends ServerEvent {
        public ReleaseEvent(Ack callback) {
            super(callback);
        }
    }

    public static class ServerEvent {
        public Ack mServerCallback = null;

        public ServerEvent(Ack callback) {
            mServerCallback = callback;
        }

        /**
         * Does nothing when no callback was supplied, as with ReleaseEvent built from a null Ack.
         */
        public void ack() {
            if (mServerCallback != null) {
                mServerCallback.call();
            }
        }
    }

    public static class EmitEvent {

        public Object[] mArguments;
        public Ack mCallback = null;
        public String mType = null;

        public EmitEvent(EventType type) {
            // Passes an array holding one null rather than a null array, so emit takes the encoded
            // branch; getEncodedArgs drops the null and the socket receives an empty argument
            // array.
            this(type, new Object[] { null });
        }

        // Emit event with args and no callback
        public EmitEvent(EventType type, Object... arguments) {
            // Resolves to the three-argument constructor with a null callback.
            this(type, null, arguments);
        }

        // Emit event with args and a callback
        public EmitEvent(EventType type, Ack callback, Object... arguments) {
            mType = type.getEventType();
            mCallback = callback;
            mArguments = arguments;
        }

        /**
         * Maps each outgoing event to its wire name; several reuse SignalingChannelClient's
         * constants so they match the names it listens for.
         */
        public enum EventType {

            GPS("gps"),
            CALL("call"),
            EMERGENCY("emergency"),
            USER_ACCEPT("user_accept"),
            USER_REJECT("user_reject"),
            RELEASE(SignalingChannelClient.EVENT_RELEASE),
            ACCEPT("accept"),
            TYPING(SignalingChannelClient.EVENT_TYPING),
            MESSAGE(SignalingChannelClient.EVENT_MESSAGE),
            REJECT(SignalingChannelClient.EVENT_REJECT),
            CALL_STARTED("callStarted");

            public String mEventType;

            EventType(String eventType) {
                mEventType = eventType;
            }

            public String getEventType() {
                return mEventType;
            }
        }

        public Object[] getArguments() {
            return mArguments;
        }

        public Ack getCallback() {
            return mCallback;
        }

        /**
         * Picks one of four socket calls: null arguments and no callback sends just the name; null
         * arguments with a callback sends name and Ack; otherwise the encoded array is sent, with
         * the Ack when present. Example: arguments {message} and no callback gives emit(type,
         * [JSONObject]).
         */
        public void emit(Socket socket) {
            boolean hasCallback = getCallback() != null;
            boolean hasArguments = getArguments() != null;
            boolean hasCallbackOnly = !hasArguments && hasCallback;
            boolean noArgs = !hasArguments && !hasCallback;

            if (noArgs) {
                socket.emit(getType());
            } else if (hasCallbackOnly) {
                socket.emit(getType(), getCallback());
            } else {
                Object[] encodedArgs = getEncodedArgs();

                if (hasCallback) {
                    socket.emit(getType(), encodedArgs, getCallback());
                } else {
                    socket.emit(getType(), encodedArgs);
                }
            }
        }

        /**
         * Each non-null argument is serialised by Gson and parsed back as a JSONObject. Values
         * that are not JSON objects are dropped: the string "x" becomes "\"x\"" and the number 5
         * becomes "5", both fail JSONObject parsing, print a stack trace and vanish from the
         * result.
         */
        public Object[] getEncodedArgs() {
            return Stream.of(getArguments())
                    .filterNot(Util::isNull)
                    .map((Function<? super Object, String>) Util.GSON::toJson)
                    .filterNot(Util::isNull)
                    .map(EmitEvent::mapToJsonObjectOrNull)
                    .filterNot(Util::isNull)
                    .collect(Collectors.toList())
                    .toArray();
        }

        public static JSONObject mapToJsonObjectOrNull(String json) {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public String getType() {
            return mType;
        }

        @Override
        public String toString() {
            // Used in the debug log after every emit.
            return String.format("Type: %s, Message: %s, Has callback: %s",
                getType(), Arrays.toString(getArguments()), getCallback() != null);
        }
    }

}
