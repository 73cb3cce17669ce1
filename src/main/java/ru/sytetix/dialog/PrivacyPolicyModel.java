/*
 * Holds two flags, one for personal-info broadcasting and one for geolocation broadcasting. They
 * can be read through the public fields or through the is/set accessors, and the class extends the
 * data binding BaseObservable type.
 */
package ru.sytetix.dialog;

import android.databinding.BaseObservable;

public class PrivacyPolicyModel extends BaseObservable {

    public boolean isPersonalInfoBroadcastAllowed;
    public boolean isGeoLocationBroadcastAllowed;

    /**
     * The argument order is the personal-info flag first and the geolocation flag second, the
     * reverse of the accessor order below.
     */
    public PrivacyPolicyModel(boolean isPersonalInfoBroadcastAllowed, boolean isGeoLocationBroadcastAllowed) {
        this.isPersonalInfoBroadcastAllowed = isPersonalInfoBroadcastAllowed;
        this.isGeoLocationBroadcastAllowed = isGeoLocationBroadcastAllowed;
    }

    public boolean isGeoLocationBroadcastAllowed() {
        return isGeoLocationBroadcastAllowed;
    }

    public void setGeoLocationBroadcastAllowed(boolean geoLocationBroadcastAllowed) {
        isGeoLocationBroadcastAllowed = geoLocationBroadcastAllowed;
    }

    public boolean isPersonalInfoBroadcastAllowed() {
        return isPersonalInfoBroadcastAllowed;
    }

    public void setPersonalInfoBroadcastAllowed(boolean personalInfoBroadcastAllowed) {
        isPersonalInfoBroadcastAllowed = personalInfoBroadcastAllowed;
    }
}
