/*
 * Abstract binding for the account-info screen layout. It holds final references to the layout's
 * views and its four bindable variables, and leaves the setters to the concrete subclass, which
 * marks the change and schedules a rebind. The static inflate and bind factories all resolve to
 * the activity_account_info layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is passed.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.ui.activity.account.AccountInfoActivity;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAccountUserName;

  @NonNull
  public final Button btJivo;

  /**
   * This is the binding of an included layout rather than a plain view, so it is refreshed as part
   * of this binding.
   */
  @NonNull
  public final ButtonLongBinding callHistoryBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final RelativeLayout progressRoot;

  @NonNull
  public final View toolbarWrapper;

  /**
   * The bindable variables are read through the getters below; writes go through the abstract
   * setters so the implementation can flag what changed.
   */
  @Bindable
  public AccountInfoResponse.Info mInfo;

  @Bindable
  public AccountInfoActivity mVm;

  @Bindable
  public View.OnClickListener mLogoutClicker;

  @Bindable
  public View.OnClickListener mCallHistoryClicker;

  /**
   * The subclass looks the views up and passes them in; _localFieldCount tells the base class how
   * many observable fields it may register for change tracking.
   */
  public ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityAccountUserName, Button btJivo, ButtonLongBinding callHistoryBtn,
      View divider, LinearLayout infoContainer, TextView logoutBtn, RelativeLayout progressRoot,
      View toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAccountUserName = activityAccountUserName;
    this.btJivo = btJivo;
    this.callHistoryBtn = callHistoryBtn;
    // Marks this binding as the container of the included one, so rebind requests from the child
    // are routed through this binding.
    setContainedBinding(this.callHistoryBtn);
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.logoutBtn = logoutBtn;
    this.progressRoot = progressRoot;
    this.toolbarWrapper = toolbarWrapper;
  }

  public abstract void setInfo(@Nullable AccountInfoResponse.Info info);

  @Nullable
  public AccountInfoResponse.Info getInfo() {
    return mInfo;
  }

  public abstract void setVm(@Nullable AccountInfoActivity vm);

  @Nullable
  public AccountInfoActivity getVm() {
    return mVm;
  }

  public abstract void setLogoutClicker(@Nullable View.OnClickListener logoutClicker);

  @Nullable
  public View.OnClickListener getLogoutClicker() {
    return mLogoutClicker;
  }

  public abstract void setCallHistoryClicker(@Nullable View.OnClickListener callHistoryClicker);

  @Nullable
  public View.OnClickListener getCallHistoryClicker() {
    return mCallHistoryClicker;
  }

  /**
   * These convenience overloads delegate to the component-taking variants, passing
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_account_info, because
    // ViewDataBinding.bind selects the binding class by that layout id.
    return (ActivityAccountInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_info);
  }
}
