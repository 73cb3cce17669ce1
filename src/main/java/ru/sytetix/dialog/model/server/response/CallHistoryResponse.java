package ru.sytetix.dialog.model.server.response;

import d.e.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * History list of past calls; mCalls stays null when the "history" key is absent.
 */
public class CallHistoryResponse extends ServerResponse {
    @c_2("history")
    public List<Call> mCalls;

    public List<Call> getCalls() {
        return mCalls;
    }

    public static class Call {

        @c_2("id")
        public int id;

        @c_2("start_date")
        public int startDate;

        @c_2("end_date")
        public int endDate;

        @c_2("duration")
        public int duration;

        /**
         * Defaults to an empty list, but an explicit null in the payload or the parcel can still
         * leave it null.
         */
        @c_2("chat")
        public List<ChatMessage> mChatMessages = new ArrayList<>();

        @c_2("operator")
        public String operator;

        public List<ChatMessage> getChatMessages() {
            return mChatMessages;
        }

        public static class ChatMessage {

            @c_2("id")
            public int id;

            @c_2("time")
            public int time;

            @c_2("text")
            public String text;

            @c_2("who")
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
                @c_2("user")
                USER,
                @c_2("operator")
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
