/*
 * Bindable contract for the profile form: observable name, address, phone, email and separate VTEK
 * series and number fields. It also exposes patronymic availability, loading and error-tooltip
 * flags with their tooltip manager, and the OK action.
 */
package ru.sytetix.dialog.viewmodel;

import android.view.View;

import com.devicement.base.databinding.model.ObservableBool;
import com.devicement.base.databinding.model.ObservableString;

import com.tomergoldst.tooltips.ToolTipsManager;

public interface UserInfoVm extends ViewModel {

    ObservableBool isPatronymicAvailable();

    ObservableBool isErrorTooltipVisible();

    void okButtonClicked(View v);

    ObservableBool isLoading();

    ToolTipsManager tooltipManager();

    ObservableString lastName();

    ObservableString firstName();

    ObservableString patronymic();

    ObservableString address();

    ObservableString phoneNumber();

    ObservableString email();

    ObservableString vtekNumber();

    ObservableString vtekSeries();
}
