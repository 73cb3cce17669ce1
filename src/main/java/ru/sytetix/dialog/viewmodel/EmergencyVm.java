/*
 * Contract for the emergency screen: a terms checkbox with its error flag and tooltip manager,
 * plus info, profile and emergency actions.
 */
package ru.sytetix.dialog.viewmodel;

import android.view.View;

import com.devicement.base.databinding.model.ObservableBool;

import com.tomergoldst.tooltips.ToolTipsManager;

public interface EmergencyVm extends ViewModel {

    ObservableBool termsAcceptedCheckboxActive();
    void infoClicked();
    void profileClicked();
    void emergencyClicked(View v);

    ObservableBool termsAcceptedCheckboxError();

    ToolTipsManager tooltipManager();
}
