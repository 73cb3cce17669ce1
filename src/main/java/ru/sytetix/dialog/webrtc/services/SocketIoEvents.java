package ru.sytetix.dialog.webrtc.services;

import d.b.a.a.c_2;
import d.b.a.j_2;
import d.b.a.r;

import h.b.b.H;
import h.b.b.a_2;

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
        public ReleaseEvent(a_2 callback) {
            super(callback);
        }
    }

    /**
     * Wraps an optional server ack. ack() is a no-op when no callback was given.
     */
    public static class ServerEvent {
        public a_2 mServerCallback = null;

        public ServerEvent(a_2 callback) {
            mServerCallback = callback;
        }

        public void ack() {
            if (mServerCallback != null) {
                mServerCallback.call();
            }
        }
    }

    public static class EmitEvent {

        public Object[] mArguments;
        public a_2 mCallback = null;
        public String mType = null;

        /**
         * Passes a one-element array holding null rather than a null array. The event is therefore
         * emitted with encoded args, and the null is dropped, leaving an empty array.
         */
        public EmitEvent(EventType type) {
            this(type, new Object[] { null });
        }

        // Emit event with args and no callback
        public EmitEvent(EventType type, Object... arguments) {
            this(type, null, arguments);
        }

        // Emit event with args and a callback
        public EmitEvent(EventType type, a_2 callback, Object... arguments) {
            mType = type.getEventType();
            mCallback = callback;
            mArguments = arguments;
        }

        public enum EventType {

            GPS("gps"),
            CALL("call"),
            EMERGENCY("emergency"),
            USER_ACCEPT("user_accept"),
            USER_REJECT("user_reject"),
            /**
             * These names reuse the client's constants, so sent and received event names stay
             * identical.
             */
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

        public a_2 getCallback() {
            return mCallback;
        }

        /**
         * A null argument array is sent either as a bare event or with only the callback. Any
         * non-null array goes through getEncodedArgs first.
         */
        public void emit(H socket) {
            boolean hasCallback = getCallback() != null;
            boolean hasArguments = getArguments() != null;
            boolean hasArgsOnly = !hasArguments && hasCallback;
            boolean noArgs = !hasArguments && !hasCallback;

            if (noArgs) {
                socket.a(getType());
            } else if (hasArgsOnly) {
                socket.a(getType(), getCallback());
            } else {
                Object[] encodedArgs = getEncodedArgs();

                if (hasCallback) {
                    socket.a(getType(), encodedArgs, getCallback());
                } else {
                    socket.a(getType(), encodedArgs);
                }
            }
        }

        /**
         * Each argument is serialised with GSON and then parsed as a JSONObject. Nulls, and
         * strings that are not JSON objects, are dropped. For example, an object becomes {"a":1}
         * and is kept, while the number 5 becomes "5" and is discarded.
         */
        public Object[] getEncodedArgs() {
            return r.a(getArguments())
                    .c(Util::isNull)
                    .a((c_2<? super Object, String>) Util.GSON::a)
                    .c(Util::isNull)
                    .a(EmitEvent::mapToJsonObjectOrNull)
                    .c(Util::isNull)
                    .a(j_2.c())
                    .toArray();
        }

        /**
         * Returns null instead of throwing when the string is not a JSON object.
         */
        public static JSONObject mapToJsonObjectOrNull(String str) {
            try {
                return new JSONObject(str);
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
            return String.format("Type: %s, Message: %s, Has callback: %s",
                getType(), android.R.id.message, getCallback() != null);
        }
    }

}
