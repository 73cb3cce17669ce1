// Stand-in for the app's backend, which cannot be had: the socket.io signalling of both server roles,
// with the operator's side played through typed commands.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.VoidAckCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/** The app's signalling events: what the app sends is printed, what the operator types is sent. */
class Signalling {

    private static final String[] APP_EVENTS = {"call", "emergency", "gps", "user_accept", "user_reject", "release", "message", "typing"};

    private static final String HELP = "Operator commands (to the latest connected app unless 'use' chose one):\n"
            + "  list                  connected apps\n"
            + "  use <n>               send the next commands to app #n\n"
            + "  proceeding <text>     show a status text on the app\n"
            + "  answer [operator id]  connect the app to a new room (connectToRoom); the call is recorded\n"
            + "  reject                refuse the app's call\n"
            + "  release               end the call\n"
            + "  ring                  call the app (waiting, then incoming with an ack)\n"
            + "  msg <text>            chat message to the app\n"
            + "  typing                show \"operator is typing\" on the app\n"
            + "  set <key> <value>     change a setting of server.properties while running (not the ports)\n"
            + "  help                  this list";

    /** One connected app. */
    private static class Client {
        final int number;
        final String role;
        final SocketIOClient socket;
        final Backend backend;
        final Backend.Account account;
        Backend.Call call;

        Client(int number, String role, SocketIOClient socket, Backend backend, Backend.Account account) {
            this.number = number;
            this.role = role;
            this.socket = socket;
            this.backend = backend;
            this.account = account;
        }

        @Override
        public String toString() {
            return "#" + number + " " + role + " " + account.label();
        }
    }

    private final Properties mSettings;
    private final StubServer mOut;
    private final Gson mGson = new Gson();
    private final List<Client> mClients = new ArrayList<>();
    private Client mChosen;
    private int mLastNumber;

    Signalling(Properties settings, StubServer out) {
        mSettings = settings;
        mOut = out;
    }

    /** Starts the socket.io server of one role on its port. */
    void listen(String role, String host, int port, Backend backend) {
        Configuration config = new Configuration();
        config.setHostname(host);
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        config.setAuthorizationListener(data -> account(role, backend, data, true) != null);
        SocketIOServer server = new SocketIOServer(config);
        server.addConnectListener(socket -> connected(role, backend, socket));
        server.addDisconnectListener(this::disconnected);
        for (String event : APP_EVENTS) {
            server.addEventListener(event, Object.class, (socket, data, ack) -> received(socket, event, data));
        }
        server.start();
    }

    /**
     * The handshake's account: the one its accessToken ("Bearer <value>") was issued for, else its
     * fingerprint's device. The app's apiVersion must be the calls version of the settings.
     */
    private Backend.Account account(String role, Backend backend, HandshakeData data, boolean report) {
        String apiVersion = data.getSingleUrlParam("apiVersion");
        Backend.Account account = backend.socketAccount(data.getSingleUrlParam("accessToken"), data.getSingleUrlParam("fingerprint"));
        String refusal = !mSettings.getProperty("version.calls").equals(apiVersion) ? "apiVersion " + apiVersion + " is not the server's"
                : account == null ? "unknown access token and device" : null;
        if (refusal != null && report) {
            mOut.print("[" + role + "] refused a socket: " + refusal);
        }
        return refusal == null ? account : null;
    }

    private synchronized void connected(String role, Backend backend, SocketIOClient socket) {
        Backend.Account account = account(role, backend, socket.getHandshakeData(), false);
        if (account == null) {
            socket.disconnect();
            return;
        }
        Client client = new Client(++mLastNumber, role, socket, backend, account);
        mClients.add(client);
        mOut.print("[" + client + "] connected (" + client.account.type + " account)");
    }

    private synchronized void disconnected(SocketIOClient socket) {
        Client client = find(socket);
        if (client != null) {
            mClients.remove(client);
            endCall(client);
            mOut.print("[" + client + "] disconnected");
        }
    }

    private synchronized void received(SocketIOClient socket, String event, Object data) {
        Client client = find(socket);
        if (client == null) {
            return;
        }
        String hint = event.equals("call") || event.equals("emergency") ? "  (proceeding <text>, answer or reject)"
                : event.equals("user_accept") ? "  (answer connects)" : "";
        mOut.print("[" + client + "] app: " + event + (data == null ? "" : " " + mGson.toJson(data)) + hint);
        if (event.equals("message") && data instanceof Map && client.call != null) {
            client.backend.chat(client.call, "user", String.valueOf(((Map<?, ?>) data).get("text")));
        } else if (event.equals("release") || event.equals("user_reject")) {
            endCall(client);
        }
    }

    /** Runs one operator command as typed. */
    synchronized void command(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String argument = words.length > 1 ? words[1] : "";
        Client client = target();
        switch (words[0]) {
            case "help":
                mOut.print(HELP);
                break;
            case "list":
                mClients.forEach(c -> mOut.print((c == client ? "* " : "  ") + c + (c.call != null ? " in a call" : "")));
                mOut.print(mClients.size() + " app(s) connected");
                break;
            case "use":
                mChosen = mClients.stream().filter(c -> argument.equals(String.valueOf(c.number))).findFirst().orElse(null);
                mOut.print(mChosen != null ? "Commands go to " + mChosen : "No app #" + argument + "; commands go to the latest");
                break;
            case "proceeding":
            case "answer":
            case "reject":
            case "release":
            case "ring":
            case "msg":
            case "typing":
                if (client == null) {
                    mOut.print("No app is connected");
                } else {
                    operate(client, words[0], argument);
                }
                break;
            default:
                mOut.print("Unknown command; type help");
        }
    }

    private void operate(Client client, String command, String argument) {
        switch (command) {
            case "proceeding":
                send(client, "proceeding", map("status", argument));
                break;
            case "answer":
                answer(client, argument);
                break;
            case "reject":
            case "release":
                send(client, command);
                endCall(client);
                break;
            case "ring":
                send(client, "waiting");
                mOut.print("[" + client + "] operator: incoming (with an ack)");
                client.socket.sendEvent("incoming", new VoidAckCallback(30) {
                    @Override
                    protected void onSuccess() {
                        mOut.print("[" + client + "] app acked incoming");
                    }

                    @Override
                    public void onTimeout() {
                        mOut.print("[" + client + "] app did not ack incoming");
                    }
                });
                break;
            case "msg":
                int id = client.call != null ? client.backend.chat(client.call, "operator", argument) : 0;
                Map<String, Object> message = map("id", id);
                message.put("time", System.currentTimeMillis() / 1000);
                message.put("text", argument);
                send(client, "message", message);
                break;
            default:
                send(client, "typing");
        }
    }

    /** Sends connectToRoom with a new room, the chosen operator and the minutes the call may use. */
    private void answer(Client client, String operatorId) {
        if (client.call != null) {
            mOut.print(client + " is in a call already; release it first");
            return;
        }
        String operator = null;
        for (String entry : mSettings.getProperty("operators").split("\\s*,\\s*")) {
            if (operatorId.isEmpty() ? operator == null : entry.startsWith(operatorId + ":")) {
                operator = entry;
            }
        }
        if (operator == null) {
            mOut.print("No operator " + operatorId + " in the settings");
            return;
        }
        String name = operator.substring(operator.indexOf(':') + 1);
        client.call = client.backend.startCall(client.account, name);
        Map<String, Object> operatorInfo = map("name", name);
        operatorInfo.put("id", Integer.parseInt(operator.substring(0, operator.indexOf(':'))));
        Map<String, Object> room = map("room", UUID.randomUUID().toString().replace("-", ""));
        room.put("operator", operatorInfo);
        room.put("minutesLeft", client.call.minutesLeft);
        send(client, "connectToRoom", room);
    }

    private void endCall(Client client) {
        if (client.call != null) {
            client.backend.endCall(client.account, client.call);
            mOut.print("[" + client + "] call " + client.call.id + " ended after " + (client.call.end - client.call.start) + " s");
            client.call = null;
        }
    }

    private void send(Client client, String event, Object... data) {
        client.socket.sendEvent(event, data);
        mOut.print("[" + client + "] operator: " + event + (data.length > 0 ? " " + mGson.toJson(data[0]) : ""));
    }

    private Client target() {
        return mChosen != null && mClients.contains(mChosen) ? mChosen
                : mClients.isEmpty() ? null : mClients.get(mClients.size() - 1);
    }

    private Client find(SocketIOClient socket) {
        return mClients.stream().filter(c -> c.socket.getSessionId().equals(socket.getSessionId())).findFirst().orElse(null);
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
