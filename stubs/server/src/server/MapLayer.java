// Stand-in for the outside map server that the app's map of points queries: one ArcGIS point layer
// whose query answer is kept in a data file (setting map.points, stubs/server/map-points.json).
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * GET /map/query?f=json answers the layer's points in the ArcGIS layer-query response shape
 * (features with geometry and attributes, fields, fieldAliases, spatialReference). The data file is
 * read on each query, so it can be edited while the server runs. Errors carry the app's error body.
 */
class MapLayer implements HttpHandler {

    private final Properties mSettings;
    private final StubServer mOut;

    MapLayer(Properties settings, StubServer out) {
        mSettings = settings;
        mOut = out;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        int status = 200;
        String note;
        JsonObject answer;
        if (!path.equals("/map/query")) {
            status = 404;
            note = "no such layer operation";
            answer = Backend.error(status, "No such layer operation");
        } else if (query == null || !("&" + query + "&").contains("&f=json&")) {
            status = 400;
            note = "only f=json is served";
            answer = Backend.error(status, "Only f=json is served");
        } else {
            try {
                // Only f is read: where, geometry and outFields are ignored and every point comes
                // back, where ArcGIS would filter by them.
                answer = JsonParser.parseString(Files.readString(Paths.get(mSettings.getProperty("map.points")))).getAsJsonObject();
                note = answer.getAsJsonArray("features").size() + " points";
            } catch (IOException | RuntimeException e) {
                status = 500;
                note = "data file " + mSettings.getProperty("map.points") + " unreadable: " + e;
                answer = Backend.error(status, "Map data unavailable");
            }
        }
        mOut.print("[map] " + exchange.getRequestMethod() + " " + path + " -> " + status + " (" + note + ")");
        Backend.send(exchange, status, "application/json; charset=UTF-8", answer.toString());
    }
}
