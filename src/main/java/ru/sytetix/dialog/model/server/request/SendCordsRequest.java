/*
 * Carries one coordinate pair as JSON "lat" and "lng"; boxed Doubles allow either one to be null.
 */
package ru.sytetix.dialog.model.server.request;

import com.google.gson.annotations.SerializedName;

public class SendCordsRequest {

    @SerializedName("lat")
    public Double lat;

    @SerializedName("lng")
    public Double lng;

    public SendCordsRequest(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
