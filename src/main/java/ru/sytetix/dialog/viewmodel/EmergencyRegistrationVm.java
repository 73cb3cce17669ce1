/*
 * Emergency registration form: the user-info form plus two consent flags, a terms-accepted flag
 * and a personal-data info action.
 */
package ru.sytetix.dialog.viewmodel;

import android.view.View;

import com.devicement.base.databinding.model.ObservableBool;

public interface EmergencyRegistrationVm extends EmergencyUserInfoVm {

    ObservableBool isPersonalInfoBroadcastAllowed();

    ObservableBool isGeoLocationBroadcastAllowed();

    ObservableBool areTermsAccepted();

    void onPersonalDataInfoClick(View view);
}
