/*
 * Models the server's call history reply, where Gson fills the "history" array into Call objects.
 * Each Call holds timing, the operator and a chat transcript of ChatMessage items tagged by
 * sender. The parcel wrappers in this package copy Call and ChatMessage field by field, so a field
 * added here is not carried through a Parcel unless those wrappers also write and read it.
 */
package ru.sytetix.dialog.model.server.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CallHistoryResponse extends ServerResponse {
    @SerializedName("history")
    public List<Call> mCalls;

    public List<Call> getCalls() {
        return mCalls;
    }

    public static class Call {

        @SerializedName("id")
        public int id;

        @SerializedName("start_date")
        public int startDate;

        @SerializedName("end_date")
        public int endDate;

        @SerializedName("duration")
        public int duration;

        /**
         * Defaults to an empty list when "chat" is absent. An explicit JSON null replaces it with
         * null, which the Call parcel wrapper encodes as -1.
         */
        @SerializedName("chat")
        public List<ChatMessage> mChatMessages = new ArrayList<>();

        @SerializedName("operator")
        public String operator;

        public List<ChatMessage> getChatMessages() {
            return mChatMessages;
        }

        public static class ChatMessage {

            @SerializedName("id")
            public int id;

            @SerializedName("time")
            public int time;

            @SerializedName("text")
            public String text;

            @SerializedName("who")
            public Who who;

            public int getId() {
                return id;
            }

            public int getTime() {
                return time;
            }

            public String getText() {
                return text;
            }

            public Who getWho() {
                return who;
            }

            public enum Who {
                /**
                 * Gson reads "user" and "operator" into these constants. Parcels store the Java
                 * names USER and OPERATOR instead.
                 */
                @SerializedName("user")
                USER,
                @SerializedName("operator")
                OPERATOR;
            }

        }

        public int getDuration() {
            return duration;
        }

        public int getStartDate() {
            return startDate;
        }

        public int getId() {
            return id;
        }

        public int getEndDate() {
            return endDate;
        }

        public String getOperator() {
            return operator;
        }
    }
}
