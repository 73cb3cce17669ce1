/*
 * Adds two user-side socket handlers to the base client through getEventListeners: "incoming"
 * acknowledges the server at once, and "proceeding" parses a status and posts a proceeding event
 * on the bus.
 */
package ru.sytetix.dialog.webrtc.services;

import io.socket.client.Ack;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import ru.sytetix.dialog.event.EventFactory;
import ru.sytetix.dialog.model.server.websocket.ProceedingResponse;
import ru.sytetix.dialog.network.api.servers.Server;
import ru.sytetix.dialog.util.Util;

import timber.log.Timber;

public class UserSignalingChannelClient extends SignalingChannelClient {

    public UserSignalingChannelClient(Server server) {
        super(server);
    }

    /**
     * Called from the superclass constructor before this constructor runs, so it uses only method
     * references to this.
     */
    @Override
    public List<EventListener> getEventListeners() {
        return Arrays.asList(
                new EventListener("incoming", this::onIncoming),
                new EventListener("proceeding", this::onProceeding)
        );
    }

    /**
     * Acknowledges with no payload and posts nothing; if the first argument is not an Ack nothing
     * happens.
     */
    private void onIncoming(Object... args) {
        Ack callback = getArgAsAck(args[0]);

        if (callback != null) {
            callback.call();
        }
    }

    private void onProceeding(Object... args) {
        JSONObject proceeding = getArgAsJsonObject(args[0]);

        if (proceeding != null) {
            ProceedingResponse proceedingResponse = Util.GSON.fromJson(proceeding.toString(), ProceedingResponse.class);
            Timber.d("Received info from server: " + proceedingResponse.getStatus());

            // Only the status from the response reaches the bus, wrapped by EventFactory.
            post(EventFactory.createProceedingEvent(proceedingResponse.getStatus()));
        }
    }

}
