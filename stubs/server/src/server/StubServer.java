// Stand-in for the app's backend, which cannot be had: REST for the videophone and emergency roles on
// one port, socket.io signalling on one port per role, the operator played from standard input.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Settings come from stubs/server/server.properties (another file with -Dserver.settings=...),
 * then system properties of the same names, then the overrides given to start.
 */
public class StubServer {

    private final List<String> mPrinted = new ArrayList<>();
    private Signalling mSignalling;
    private Properties mSettings;

    public static void main(String[] args) throws IOException {
        StubServer server = start(new Properties());
        server.operator("help");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                server.operator(line);
            }
        }
    }

    /** Starts both roles on localhost; overrides (for example the ports) win over the settings. */
    public static StubServer start(Properties overrides) throws IOException {
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("server.settings", "stubs/server/server.properties")))) {
            settings.load(reader);
        }
        for (String key : settings.stringPropertyNames()) {
            settings.setProperty(key, System.getProperty(key, settings.getProperty(key)));
        }
        settings.putAll(overrides);

        StubServer server = new StubServer();
        server.mSettings = settings;
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        Backend videophone = new Backend("videophone", settings, server);
        Backend emergency = new Backend("emergency", settings, server);
        HttpServer http = HttpServer.create(new InetSocketAddress(host, number(settings, "rest.port")), 0);
        http.createContext("/api/", videophone);
        http.createContext("/emergency/api/", emergency);
        http.createContext("/web/", videophone::web);
        http.createContext("/map/", new MapLayer(settings, server));
        http.start();
        server.mSignalling = new Signalling(settings, server);
        server.mSignalling.listen("videophone", host, number(settings, "videophone.signalling.port"), videophone);
        server.mSignalling.listen("emergency", host, number(settings, "emergency.signalling.port"), emergency);
        server.print("Server stand-in on " + host + ": REST port " + settings.getProperty("rest.port")
                + " (/api/, /emergency/api/, /web/, /map/), signalling ports " + settings.getProperty("videophone.signalling.port")
                + " (videophone) and " + settings.getProperty("emergency.signalling.port") + " (emergency)");
        return server;
    }

    /** Runs an operator command, as typed on standard input; "set <key> <value>" changes a setting. */
    public void operator(String command) {
        String[] words = command.trim().split("\\s+", 3);
        if (words[0].equals("set") && words.length == 3 && mSettings.containsKey(words[1])) {
            // Read when used: versions, token lifetime, seed of new accounts, operators, panel
            mSettings.setProperty(words[1], words[2]);
            print("Setting " + words[1] + " = " + words[2]);
        } else {
            mSignalling.command(command);
        }
    }

    /** Everything printed so far, one entry a print. */
    public List<String> printed() {
        synchronized (mPrinted) {
            return new ArrayList<>(mPrinted);
        }
    }

    /** The first printed entry that contains part, waiting for it up to timeoutMillis; null if none came. */
    public String awaitPrinted(String part, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (mPrinted) {
            while (true) {
                for (String line : mPrinted) {
                    if (line.contains(part)) {
                        return line;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                mPrinted.wait(left);
            }
        }
    }

    void print(String line) {
        synchronized (mPrinted) {
            mPrinted.add(line);
            mPrinted.notifyAll();
        }
        System.out.println(line);
    }

    static int number(Properties settings, String key) {
        String value = settings.getProperty(key);
        if (value == null) {
            throw new IllegalArgumentException("Setting " + key + " is missing");
        }
        return Integer.parseInt(value.trim());
    }
}
