/*
 * Connects to a Socket.IO signaling server and bridges it to the default EventBus in both
 * directions: socket events become bus posts, and EmitEvent objects posted on the bus are sent out
 * over the socket. The constructor resolves the server URL, registers on the bus, then builds the
 * socket with auth, API-version and fingerprint query parameters and attaches every handler,
 * including those a subclass returns from getEventListeners. start, stop and onDestroy then drive
 * the connection. The last room description received is kept for getRoomInfo.
 */
package ru.sytetix.dialog.webrtc.services;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;

import ru.sytetix.dialog.BuildConfig;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.model.server.response.auth.AuthorizationResponse;
import ru.sytetix.dialog.model.server.websocket.ConnectToRoomResponse;
import ru.sytetix.dialog.model.server.websocket.SocketChatMessage;
import ru.sytetix.dialog.model.server.websocket.TypingEvent;
import ru.sytetix.dialog.network.api.servers.Server;
import ru.sytetix.dialog.util.UserManager;
import ru.sytetix.dialog.util.Util;

import timber.log.Timber;

public class SignalingChannelClient {

    public static final String TAG = "SignalingChannelClient";

    public static final String EVENT_CONNECT_TO_ROOM = "connectToRoom";
    public static final String EVENT_WAITING = "waiting";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_TYPING = "typing";
    public static final String EVENT_REJECT = "reject";
    public static final String EVENT_RELEASE = "release";

    public static final String FINGERPRINT_PARAM = "fingerprint";
    public static final String API_VERSION_PARAM = "apiVersion";
    public static final String ACCESS_TOKEN_PARAM = "accessToken";

    public final String mServerUrl;
    public EventBus mEventBus;
    public Socket mSocket;
    public final Server server;

    /**
     * Both listeners start as no-ops so onConnect and onDisconnect can call run() without null
     * checks; the setters keep this rule by replacing null with a no-op.
     */
    public Runnable mOnConnectedListener = () -> {}, mOnDisconnectedListener = () -> {};

    public ConnectToRoomResponse mRoomInfo;

    public SignalingChannelClient(Server server) {
        this.server = server;
        // getSignalingServerUrl yields an Android string resource id, resolved once here, so the
        // URL is fixed for this client's lifetime.
        this.mServerUrl = VideophoneApplication.getInstance().getString(server.getSignalingServerUrl());

        // The bus must be set before the socket is built, because every socket handler posts to
        // mEventBus.
        initEventBus();
        createWebSocketClient();
    }

    /**
     * Joins the present parameters with "&". With no access token the result is
     * "apiVersion=<v>&fingerprint=<f>". A null value is not dropped but becomes the text "null"
     * through String.valueOf.
     */
    private String constructQueryParams() {
        AuthorizationResponse.Authorization.AccessToken accessToken = server.getAccessToken();

        return Stream.of(
                accessToken != null ? getParam(ACCESS_TOKEN_PARAM, accessToken.getTypedValue()) : null,
                getParam(API_VERSION_PARAM, BuildConfig.CALLS_API_VERSION),
                getParam(FINGERPRINT_PARAM, UserManager.getFingerprint())
        ).withoutNulls().collect(Collectors.joining("&"));
    }

    private void createWebSocketClient() {
        IO.Options options = new IO.Options();
        options.query = constructQueryParams();

        try {
            // On URISyntaxException the error is only logged, mSocket stays null and no handlers
            // are attached.
            mSocket = IO.socket(mServerUrl, options);
        } catch (URISyntaxException e) {
            Timber.e(e);
        }

        if (mSocket != null) {
            mSocket.on("disconnect", this::onDisconnect);
            mSocket.on("connect", this::onConnect);
            // Reconnects reuse onConnect, so ConnectionSuccessfulEvent and the connected listener
            // fire again on each reconnect.
            mSocket.on("reconnect", this::onConnect);

            mSocket.on(EVENT_RELEASE, this::onRelease);
            mSocket.on(EVENT_WAITING, this::onWaiting);
            mSocket.on(EVENT_REJECT, this::onReject);
            mSocket.on(EVENT_CONNECT_TO_ROOM, this::onConnectToRoom);
            mSocket.on(EVENT_MESSAGE, this::onMessage);
            mSocket.on(EVENT_TYPING, this::onTyping);

            // Subclass handlers are attached after the built-in ones; getEventListeners runs here,
            // inside the superclass constructor, before any subclass constructor body.
            Stream.of(getEventListeners()).forEach(eventListener -> mSocket.on(eventListener.getEvent(), eventListener.getListener()));
        }
    }

    /**
     * Subclasses override this to register their own events; the built-in ones are attached
     * already, so the base list is empty.
     */
    public List<EventListener> getEventListeners() {
        return Arrays.asList();
    }

    /**
     * Reached only through onEvent, so any code can send a socket event by posting an EmitEvent on
     * the default bus.
     */
    private void emit(SocketIoEvents.EmitEvent emitEvent) {
        emitEvent.emit(mSocket);
        Timber.d("Emitted event: " + emitEvent);
    }

    private String getParam(String key, Object value) {
        return String.format("%s=%s", key, String.valueOf(value));
    }

    /**
     * Returns null for any other type, so callers test for null instead of catching
     * ClassCastException.
     */
    public static Ack getArgAsAck(Object arg) {
        return (Ack) (arg instanceof Ack ? arg : null);
    }

    public static JSONObject getArgAsJsonObject(Object arg) {
        return (JSONObject) (arg instanceof JSONObject ? arg : null);
    }

    private void initEventBus() {
        mEventBus = EventBus.getDefault();
        mEventBus.register(this);
    }

    /**
     * With EventBus's default thread mode, the socket emit runs on whichever thread posted the
     * EmitEvent.
     */
    @Subscribe
    public void onEvent(SocketIoEvents.EmitEvent event) {
        emit(event);
    }

    public void start() {
        mSocket.connect();
        Timber.d("Connecting to %s", mServerUrl);
    }

    public void stop() {
        mSocket.disconnect();
    }

    /**
     * After unregistering, EmitEvents posted on the bus no longer reach this socket, so the client
     * cannot be reused.
     */
    public void onDestroy() {
        mSocket.disconnect();
        mEventBus.unregister(this);
    }

    private void onConnect(Object... args) {
        Timber.d("Socket.IO connected.");
        mEventBus.post(new SocketIoEvents.ConnectionSuccessfulEvent());
        mOnConnectedListener.run();
    }

    private void onTyping(Object... args) {
        post(new TypingEvent());
    }

    private void onDisconnect(Object... args) {
        mEventBus.post(new SocketIoEvents.DisconnectEvent());
        Timber.d("Socket.IO disconnected");
        mOnDisconnectedListener.run();
    }

    private void onWaiting(Object... args) {
        post(new SocketIoEvents.WaitingEvent());
    }

    private void onReject(Object... args) {
        post(new SocketIoEvents.RejectEvent());
    }

    private void onRelease(Object... args) {
        Timber.d("Reject received");
        // The release is posted with a null callback, so ack() on it does nothing.
        post(new SocketIoEvents.ReleaseEvent(null));
    }

    /**
     * Only the first argument is read; if it is not a JSONObject the message is ignored.
     */
    private void onMessage(Object[] args) {
        JSONObject message = getArgAsJsonObject(args[0]);

        if (message != null) {
            SocketChatMessage chatMessage = Util.GSON.fromJson(message.toString(), SocketChatMessage.class);
            // Every message arriving over the socket is tagged COMPANION before being posted.
            chatMessage.setType(SocketChatMessage.UserType.COMPANION);

            post(chatMessage);
        }
    }

    private void onConnectToRoom(Object... args) {
        JSONObject roomInfo = getArgAsJsonObject(args[0]);

        if (roomInfo != null) {
            // Each connectToRoom replaces the stored room; NewRoomEvent carries no data, so
            // subscribers read it back through getRoomInfo.
            mRoomInfo = Util.GSON.fromJson(roomInfo.toString(), ConnectToRoomResponse.class);
            post(new SocketIoEvents.NewRoomEvent());
        }
    }

    public ConnectToRoomResponse getRoomInfo() {
        return mRoomInfo;
    }

    public void setOnConnectedListener(Runnable onConnectedListener) {
        this.mOnConnectedListener = onConnectedListener != null ? onConnectedListener : () -> {};
    }

    public void setOnDisconnectedListener(Runnable onDisconnectedListener) {
        this.mOnDisconnectedListener = onDisconnectedListener != null ? onDisconnectedListener : () -> {};
    }

    public void post(Object object) {
        mEventBus.post(object);
    }

    /**
     * Pairs a socket event name with its handler so subclasses can hand extra registrations to
     * createWebSocketClient.
     */
    public static class EventListener {
        public final String mEvent;
        public final Emitter.Listener mListener;

        public EventListener(String event, Emitter.Listener listener) {
            mEvent = event;
            mListener = listener;
        }

        public String getEvent() {
            return mEvent;
        }

        public Emitter.Listener getListener() {
            return mListener;
        }
    }

    public static class NotVerifiedError {}
}
