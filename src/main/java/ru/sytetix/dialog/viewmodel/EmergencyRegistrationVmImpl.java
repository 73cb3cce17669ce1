/*
 * Reuses the profile-editing form for emergency registration. Here an empty form is accepted, a
 * finished form records terms acceptance and opens the emergency screen, and the terms-accepted
 * flag follows the two consent flags. VTEK is exposed as the number field alone.
 */
package ru.sytetix.dialog.viewmodel;

import android.view.View;

import com.devicement.base.databinding.model.ObservableBool;
import com.devicement.base.databinding.model.ObservableString;

import lib.core.app.navigation.Router;

import ru.sytetix.dialog.DataSource;
import ru.sytetix.dialog.ui.wrapper.Dialog;

public class EmergencyRegistrationVmImpl extends EditUserInfoVmImpl implements EmergencyRegistrationVm {


    public ObservableBool mPersonalInfoBroadcastAllowed = new ObservableBool();
    public ObservableBool mGeoLocationBroadcastAllowed = new ObservableBool();
    public ObservableBool mAreTermsAccepted = new ObservableBool();

    public EmergencyRegistrationVmImpl(Router router, Dialog dialog, DataSource dataSource) {
        super(router, dialog, dataSource);
        // Changing either consent recomputes mAreTermsAccepted, which is true only while both are
        // set; personal info on with geolocation off gives false.
        mPersonalInfoBroadcastAllowed.observe(agreed -> checkTermsAreAccepted());
        mGeoLocationBroadcastAllowed.observe(allow -> checkTermsAreAccepted());
    }

    @Override
    public ObservableString vtek() {
        return vtekNumber();
    }

    @Override
    public void onSuccess() {
        // The parent's alert callback has already saved acceptance on the edit-success path, so
        // this call covers the empty-form path too, where okButtonClicked calls onSuccess
        // directly.
        savePrivacyPolicyState();
        mRouter.close();
        mRouter.openEmergency();
    }

    /**
     * Returning false lets okButtonClicked finish through onSuccess when every name, address and
     * phone field is empty.
     */
    @Override
    public boolean needFillAnything() {
        return false;
    }

    private void checkTermsAreAccepted() {
        mAreTermsAccepted.set(mPersonalInfoBroadcastAllowed.get() && mGeoLocationBroadcastAllowed.get());
    }

    @Override
    public ObservableBool isPersonalInfoBroadcastAllowed() {
        return mPersonalInfoBroadcastAllowed;
    }

    @Override
    public ObservableBool isGeoLocationBroadcastAllowed() {
        return mGeoLocationBroadcastAllowed;
    }

    @Override
    public ObservableBool areTermsAccepted() {
        return mAreTermsAccepted;
    }

    @Override
    public void onPersonalDataInfoClick(View view) {
        mRouter.showPersonalDataInfo();
    }
}
