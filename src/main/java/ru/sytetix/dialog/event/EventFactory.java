/*
 * Static helpers that create event objects: a proceeding event carrying a status string, and a
 * reauthorization event with no data.
 */
package ru.sytetix.dialog.event;

public class EventFactory {
    public static ProceedingEvent createProceedingEvent(String status) {
        return new ProceedingEvent(status);
    }

    public static MustReauthEvent createMustReauthEvent() {
        return new MustReauthEvent();
    }

    public static class ProceedingEvent{
        /**
         * Stored exactly as given, including null.
         */
        public final String status;
        public ProceedingEvent(String status) {
            this.status = status;
        }
    }

    public static class MustReauthEvent {
    }

    public static class CallStartedEvent {
    }
}
