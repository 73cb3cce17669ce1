package ru.sytetix.dialog.ui.activity.map;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.ui.activity.BaseActivity;
import ru.sytetix.dialog.ui.activity.map.data.Feature;
import ru.sytetix.dialog.ui.activity.map.data.Geometry;
import ru.sytetix.dialog.ui.activity.map.data.MapPointResponse;

import rx.Observable;

/**
 * The map of points: loads the map server's layer query from R.string.map_points_url and lists
 * each point with its attributes, labelled by the field aliases, and its coordinates. No map
 * renderer is available, so the points are shown as a list.
 */
public class MapPointsActivity extends BaseActivity {

    /**
     * Plain Retrofit client for the map server. Built here, apart from the app's own API.
     */
    public interface MapPointsApi {
        /**
         * The query URL is absolute, so Retrofit's base URL is only its root.
         */
        @GET
        Observable<MapPointResponse> getMapPoints(@Url String url);
    }

    /**
     * One Gson serves both the response converter and turning aliases and attributes back into
     * JSON trees.
     */
    public final Gson mGson = new Gson();

    public ArrayAdapter<String> mPointsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView pointsList = new ListView(this);
        mPointsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        pointsList.setAdapter(mPointsAdapter);
        setContentView(pointsList);

        String url = getString(R.string.map_points_url);
        MapPointsApi api = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build()
                .create(MapPointsApi.class);

        trackRequest(api.getMapPoints(url)
                .compose(VideophoneApiManager.assignDefaultSchedulers())
                .subscribe(new ErrorHandlerSubscriber<>(
                        this::showPoints,
                        throwable -> new ErrorHandlerSubscriber.DialogErrorHandler(this).accept(throwable),
                        () -> {
                        })));
    }

    /**
     * One list entry per feature: its name (the attribute the layer's display field names), an
     * "alias: value" line for each other attribute that has a value, in the order of the field
     * aliases, then the coordinates in the response's spatial reference.
     */
    public void showPoints(MapPointResponse response) {
        JsonObject aliases = mGson.toJsonTree(response.getFieldAliases()).getAsJsonObject();
        String nameField = response.getDisplayFieldName();
        for (Feature feature : response.getFeatures()) {
            StringBuilder point = new StringBuilder();
            if (feature.getAttributes() != null) {
                JsonObject attributes = mGson.toJsonTree(feature.getAttributes()).getAsJsonObject();
                // No display field, or a null one, means no name line.
                JsonElement name = nameField == null ? null : attributes.get(nameField);
                if (name != null && !name.isJsonNull()) {
                    point.append(name.getAsString()).append('\n');
                }
                for (Map.Entry<String, JsonElement> alias : aliases.entrySet()) {
                    JsonElement value = attributes.get(alias.getKey());
                    // The name field is skipped so its value is not printed twice. Attributes
                    // without a value or without an alias are left out.
                    if (value != null && !value.isJsonNull() && !alias.getKey().equals(nameField)) {
                        point.append(alias.getValue().getAsString()).append(": ")
                                .append(value.getAsString()).append('\n');
                    }
                }
            }
            Geometry geometry = feature.getGeometry();
            if (geometry != null) {
                point.append(getString(R.string.map_point_coordinates, geometry.getX(), geometry.getY()));
            }
            // Trimming drops the trailing newline of a point without coordinates. A feature with
            // nothing to show still gets an empty entry.
            mPointsAdapter.add(point.toString().trim());
        }
    }
}
