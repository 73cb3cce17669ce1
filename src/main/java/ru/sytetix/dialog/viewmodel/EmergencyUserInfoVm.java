/*
 * Bindable contract for an emergency user-info form: observable text fields, patronymic
 * availability, loading and error-tooltip flags with their tooltip manager, and the OK action. It
 * offers a single vtek field instead of a separate series and number.
 */
package ru.sytetix.dialog.viewmodel;

import android.view.View;

import com.devicement.base.databinding.model.ObservableBool;
import com.devicement.base.databinding.model.ObservableString;

import com.tomergoldst.tooltips.ToolTipsManager;

public interface EmergencyUserInfoVm extends ViewModel {

    ObservableBool isPatronymicAvailable();

    ObservableBool isErrorTooltipVisible();

    void okButtonClicked(View view);

    ObservableBool isLoading();

    ToolTipsManager tooltipManager();

    ObservableString lastName();

    ObservableString firstName();

    ObservableString patronymic();

    ObservableString address();

    ObservableString phoneNumber();

    ObservableString email();

    ObservableString vtek();
}
