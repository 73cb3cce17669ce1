/*
 * Abstract binding for one account-info row layout, which the account screen reuses six times. It
 * keeps the row's two text views and the bindable title, text and gone flag, and the subclass
 * implements the setters that record changes. The static factories inflate or bind the
 * activity_account_info_item layout through ViewDataBinding, supplying DataBindingUtil's default
 * component when none is given.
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
import android.widget.TextView;

import ru.sytetix.dialog.R;

public abstract class ActivityAccountInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAccountInfoFreeBalance;

  @NonNull
  public final TextView currentBalance;

  @Bindable
  public String mTitle;

  @Bindable
  public String mText;

  /**
   * Being a primitive boolean, it defaults to false, so a row counts as visible until the
   * containing binding sets it; the account binding sets it every time its info data is rebound.
   */
  @Bindable
  public boolean mGone;

  /**
   * No bindable values are set here; they stay null or false until the containing binding writes
   * them.
   */
  public ActivityAccountInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityAccountInfoFreeBalance,
      TextView currentBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAccountInfoFreeBalance = activityAccountInfoFreeBalance;
    this.currentBalance = currentBalance;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * The account binding passes true here when the row's value is empty or exactly zero.
   */
  public abstract void setGone(boolean gone);

  public boolean getGone() {
    return mGone;
  }

  @NonNull
  public static ActivityAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info_item, null, false, component);
  }

  public static ActivityAccountInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for views inflated from activity_account_info_item, because the
    // binding class is chosen by that layout id.
    return (ActivityAccountInfoItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_info_item);
  }
}
