/*
 * Gives EventBus a prebuilt table of subscriber classes and their handler methods, so it need not
 * scan each class for annotated methods at registration. The static block fills SUBSCRIBER_INDEX
 * once, when the class is loaded, through putIndex; getSubscriberInfo afterwards only reads that
 * map. Each entry pairs a subscriber class with the method name and event type of each handler.
 */
package ru.sytetix.dialog.eventbus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ALL")
public class MainEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<>();

        // The boolean is SimpleSubscriberInfo's check-superclass flag; each method name given here
        // must match a real handler on the class, so renaming a handler without updating this
        // table breaks its lookup.
        putIndex(new SimpleSubscriberInfo(ru.sytetix.dialog.webrtc.services.SignalingChannelClient.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", ru.sytetix.dialog.webrtc.services.SocketIoEvents.EmitEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(ru.sytetix.dialog.feature.videocall.chat.ChatPresenter.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", ru.sytetix.dialog.webrtc.services.SocketIoEvents.ReleaseEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(ru.sytetix.dialog.feature.videocall.chat.ChatInteractorImpl.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", ru.sytetix.dialog.model.server.websocket.SocketChatMessage.class),
            new SubscriberMethodInfo("onEvent", ru.sytetix.dialog.model.server.websocket.TypingEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(ru.sytetix.dialog.webrtc.CallActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", ru.sytetix.dialog.webrtc.services.SocketIoEvents.ReleaseEvent.class),
        }));

        // Delivery thread comes only from the ThreadMode argument, not the method name: entries
        // without one get the default POSTING mode, and only the ProceedingEvent handler asks for
        // ThreadMode.MAIN.
        putIndex(new SimpleSubscriberInfo(ru.sytetix.dialog.webrtc.WebrtcUserActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", ru.sytetix.dialog.webrtc.services.SignalingChannelClient.NotVerifiedError.class),
            new SubscriberMethodInfo("onEvent", ru.sytetix.dialog.event.EventFactory.MustReauthEvent.class),
            new SubscriberMethodInfo("onEventMainThread", ru.sytetix.dialog.webrtc.services.SocketIoEvents.NewRoomEvent.class),
            new SubscriberMethodInfo("onEventMainThread", ru.sytetix.dialog.webrtc.services.SocketIoEvents.ReleaseEvent.class),
            new SubscriberMethodInfo("onEventMainThread", ru.sytetix.dialog.webrtc.services.SocketIoEvents.DisconnectEvent.class),
            new SubscriberMethodInfo("onEventMainThread", ru.sytetix.dialog.webrtc.services.SocketIoEvents.WaitingEvent.class),
            new SubscriberMethodInfo("onEventMainThread", ru.sytetix.dialog.webrtc.services.SocketIoEvents.RejectEvent.class),
            new SubscriberMethodInfo("onEvent", ru.sytetix.dialog.event.EventFactory.ProceedingEvent.class, ThreadMode.MAIN),
        }));

    }

    public static void putIndex(SubscriberInfo info) {
        // Keyed by subscriber class, so a second entry for the same class replaces the first.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Null means this index has no entry for that class.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
