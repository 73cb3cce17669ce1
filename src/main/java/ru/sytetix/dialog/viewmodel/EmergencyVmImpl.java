package ru.sytetix.dialog.viewmodel;

import android.view.View;

import com.devicement.base.databinding.model.ObservableBool;

import d.d.a.c.Router;
import d.i.a.n_2;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.wrapper.Dialog;

/**
 * Does not inject here; the base constructor does.
 */
public class EmergencyVmImpl extends BaseVm implements EmergencyVm {

    public final Router mRouter;
    public ObservableBool mTermsAcceptedCheckboxActive = new ObservableBool();
    public ObservableBool mTermsAcceptedCheckboxError = new ObservableBool();
    public n_2 mToolTipsManager;
    
    public Dialog mDialog;

    public EmergencyVmImpl(Router router, Dialog dialog) {
        mRouter = router;

        mDialog = dialog;

        // Dismissing the tooltip clears the checkbox error.
        mToolTipsManager = new n_2((view, i, b) -> {
            mTermsAcceptedCheckboxError.a(false);
        });
        // Any checkbox change clears the error.
        mTermsAcceptedCheckboxActive.a(accepted -> mTermsAcceptedCheckboxError.a(false));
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
        mRouter.f();
    }

    @Override
    public void emergencyClicked(View v) {
        // Without accepted terms the action is blocked and the error shown.
        if (mTermsAcceptedCheckboxActive.c()) {
            mRouter.b();
        } else {
            mTermsAcceptedCheckboxError.a(true);
        }
    }

    @Override
    public ObservableBool termsAcceptedCheckboxError() {
        return mTermsAcceptedCheckboxError;
    }

    @Override
    public n_2 tooltipManager() {
        return mToolTipsManager;
    }
}
