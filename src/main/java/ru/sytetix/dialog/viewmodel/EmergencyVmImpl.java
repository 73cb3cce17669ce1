/*
 * Emergency screen view model. The emergency action starts a call only while the terms checkbox is
 * checked; otherwise it raises an error flag, which clears when the checkbox changes or the
 * tooltip is dismissed. Info shows a fixed alert, and profile opens profile editing through the
 * router.
 */
package ru.sytetix.dialog.viewmodel;

import android.view.View;

import com.devicement.base.databinding.model.ObservableBool;

import com.tomergoldst.tooltips.ToolTipsManager;

import lib.core.app.navigation.Router;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.wrapper.Dialog;

public class EmergencyVmImpl extends BaseVm implements EmergencyVm {

    public final Router mRouter;
    public ObservableBool mTermsAcceptedCheckboxActive = new ObservableBool();
    public ObservableBool mTermsAcceptedCheckboxError = new ObservableBool();
    public ToolTipsManager mToolTipsManager;
    
    public Dialog mDialog;

    public EmergencyVmImpl(Router router, Dialog dialog) {
        mRouter = router;

        mDialog = dialog;

        // Dismissing the tooltip lowers the error flag, so the flag matches the hidden tooltip.
        mToolTipsManager = new ToolTipsManager((view, id, byUser) -> {
            mTermsAcceptedCheckboxError.set(false);
        });
        // Any change to the checkbox, checked or unchecked, clears the error.
        mTermsAcceptedCheckboxActive.observe(accepted -> mTermsAcceptedCheckboxError.set(false));
    }

    @Override
    public ObservableBool termsAcceptedCheckboxActive() {
        return mTermsAcceptedCheckboxActive;
    }

    @Override
    public void infoClicked() {
        mDialog.alert(R.string.emergency_title , R.string.emergency_text);
    }

    @Override
    public void profileClicked() {
        mRouter.openProfileEditing();
    }

    @Override
    public void emergencyClicked(View v) {
        // With the checkbox unchecked, a press raises the error flag and starts no call.
        if (mTermsAcceptedCheckboxActive.get()) {
            mRouter.startEmergencyCall();
        } else {
            mTermsAcceptedCheckboxError.set(true);
        }
    }

    @Override
    public ObservableBool termsAcceptedCheckboxError() {
        return mTermsAcceptedCheckboxError;
    }

    @Override
    public ToolTipsManager tooltipManager() {
        return mToolTipsManager;
    }
}
