package ru.sytetix.dialog.webrtc;

public class CallType {
    public static final String DEFAULT = "default";

    public static final String EMERGENCY = "emergency";
}
