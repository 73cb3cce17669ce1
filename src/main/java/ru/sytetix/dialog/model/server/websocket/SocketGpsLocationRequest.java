/*
 * Packs a position for sending as latitude, longitude, accuracy and a Unix timestamp in seconds.
 * The values can come from explicit numbers or from an Android Location.
 */
package ru.sytetix.dialog.model.server.websocket;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class SocketGpsLocationRequest {

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("accuracy")
    public double accuracy;

    @SerializedName("timestamp")
    public long timestamp; // unix timestamp

    /**
     * accuracy and timestamp arrive as ints and are widened into the double and long fields.
     */
    public SocketGpsLocationRequest(double latitude, double longitude, int accuracy, int timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
    }

    public SocketGpsLocationRequest(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        // The timestamp is the device clock at construction, not the Location's own fix time. It
        // is truncated to whole seconds, so 5,500 ms gives 5.
        this.timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
