/*
 * Declares the view references and the vm variable for the activity_authorization layout, plus
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_authorization.
 * ActivityAuthorizationBindingImpl fills the final view fields through the constructor and
 * implements setVm.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity;
import ru.sytetix.dialog.ui.widget.FormEditText;

public abstract class ActivityAuthorizationBinding extends ViewDataBinding {
  // views
  public final RelativeLayout activityAuthorizationRoot;
  public final Button btJivo;
  public final TextView btnEsiaAuth;
  public final TextView btnRegister;
  public final ImageView btnShowPassword;
  public final ScrollView cnFragmentAuthorizationScroll;
  public final FormEditText password;
  public final FormEditText phone;
  public final TextView phoneCode;
  public final RelativeLayout phoneLayout;
  public final LinearLayout registerButtons;
  public final TextView restoreBtn;
  public final Button signInBtn;
  // variables
  public AuthorizationActivity mVm;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array. _localFieldCount is
   * the number of observable fields the base class watches, and the Impl passes 0.
   */
  public ActivityAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout activityAuthorizationRoot
      , Button btJivo
      , TextView btnEsiaAuth
      , TextView btnRegister
      , ImageView btnShowPassword
      , ScrollView cnFragmentAuthorizationScroll
      , FormEditText password
      , FormEditText phone
      , TextView phoneCode
      , RelativeLayout phoneLayout
      , LinearLayout registerButtons
      , TextView restoreBtn
      , Button signInBtn
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAuthorizationRoot = activityAuthorizationRoot;
    this.btJivo = btJivo;
    this.btnEsiaAuth = btnEsiaAuth;
    this.btnRegister = btnRegister;
    this.btnShowPassword = btnShowPassword;
    this.cnFragmentAuthorizationScroll = cnFragmentAuthorizationScroll;
    this.password = password;
    this.phone = phone;
    this.phoneCode = phoneCode;
    this.phoneLayout = phoneLayout;
    this.registerButtons = registerButtons;
    this.restoreBtn = restoreBtn;
    this.signInBtn = signInBtn;
  }

  /**
   * In the Impl, this stores mVm, marks it dirty and notifies BR.vm observers; clicks on
   * btnEsiaAuth are then routed to the stored value.
   */
  public abstract void setVm(AuthorizationActivity Vm);


  /**
   * Returns null until setVm has been called.
   */
  public AuthorizationActivity getVm() {
    return mVm;
  }

  public static ActivityAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil.getDefaultComponent(); the overloads
    // that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the parent and the attach flag straight through; with attachToRoot true, the inflated
   * tree is also added to root.
   */
  @Deprecated
  public static ActivityAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_authorization, root, attachToRoot, bindingComponent);
  }
  /**
   * No parent is given, so root layout parameters that need a parent are not applied, and the
   * caller must add the returned view itself.
   */
  public static ActivityAuthorizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAuthorizationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_authorization, null, false, bindingComponent);
  }
  /**
   * The view must be the root of a tree already inflated from activity_authorization; nothing new
   * is inflated.
   */
  public static ActivityAuthorizationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAuthorizationBinding bind(View view, Object bindingComponent) {
    // bind returns a general ViewDataBinding, hence the cast.
    return (ActivityAuthorizationBinding)bind(bindingComponent, view, R.layout.activity_authorization);
  }
}
