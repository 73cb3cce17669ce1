/*
 * Declares the views of the change-password layout and four variables: a touch listener for the
 * password eye, a flag for the code form, the phone number and a click listener for sending an
 * SMS. ActivityChangePasswordBindingImpl supplies the setters, which store these fields and
 * trigger a rebind. The static inflate and bind methods here create bindings for
 * R.layout.activity_change_password.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.widget.FormEditText;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  // views
  public final LinearLayout applySmsCodeForm;
  public final Button btJivo;
  public final TextView changePasswordBtn;
  public final LinearLayout changePasswordForm;
  public final LinearLayout changePasswordFormInputs;
  public final LinearLayout formWithDivider;
  public final FormEditText password;
  public final ImageView passwordEye;
  public final FormEditText phone;
  public final TextView phonePrefix;
  public final RelativeLayout phoneWrapper;
  public final FrameLayout progressLayout;
  public final FormEditText repeatPassword;
  /**
   * Holds the view with id root (slot 6). It is not the layout's top view, which reaches the
   * constructor as _root.
   */
  public final LinearLayout root;
  public final TextView sendCode;
  public final FormEditText smsCode;
  public final TextView title;
  // variables
  public View.OnTouchListener mChangePasswordVisibilityListener;
  /**
   * Drives formWithDivider: true shows it, and false makes it INVISIBLE, so it still takes space.
   */
  public boolean mCodeFormVisibility;
  public String mPhoneNumber;
  /**
   * Attached to sendCode as its click listener on the next bind pass.
   */
  public View.OnClickListener mSendSMSClickListener;

  /**
   * Each view is passed in and kept as a final field; the Impl picks them from its bindings array
   * by slot, for example phone from slot 2.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout applySmsCodeForm
      , Button btJivo
      , TextView changePasswordBtn
      , LinearLayout changePasswordForm
      , LinearLayout changePasswordFormInputs
      , LinearLayout formWithDivider
      , FormEditText password
      , ImageView passwordEye
      , FormEditText phone
      , TextView phonePrefix
      , RelativeLayout phoneWrapper
      , FrameLayout progressLayout
      , FormEditText repeatPassword
      , LinearLayout root
      , TextView sendCode
      , FormEditText smsCode
      , TextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applySmsCodeForm = applySmsCodeForm;
    this.btJivo = btJivo;
    this.changePasswordBtn = changePasswordBtn;
    this.changePasswordForm = changePasswordForm;
    this.changePasswordFormInputs = changePasswordFormInputs;
    this.formWithDivider = formWithDivider;
    this.password = password;
    this.passwordEye = passwordEye;
    this.phone = phone;
    this.phonePrefix = phonePrefix;
    this.phoneWrapper = phoneWrapper;
    this.progressLayout = progressLayout;
    this.repeatPassword = repeatPassword;
    this.root = root;
    this.sendCode = sendCode;
    this.smsCode = smsCode;
    this.title = title;
  }

  /**
   * The listener goes to passwordEye through setOnTouchListener; null removes it.
   */
  public abstract void setChangePasswordVisibilityListener(View.OnTouchListener changePasswordVisibilityListener);


  public View.OnTouchListener getChangePasswordVisibilityListener() {
    return mChangePasswordVisibilityListener;
  }

  public abstract void setCodeFormVisibility(boolean codeFormVisibility);


  /**
   * False until set, since the field is a primitive boolean.
   */
  public boolean getCodeFormVisibility() {
    return mCodeFormVisibility;
  }

  /**
   * The value is pushed into the phone field with TextViewBindingAdapter.setText when bindings run.
   */
  public abstract void setPhoneNumber(String phoneNumber);


  /**
   * Returns the last value set, not whatever the user has typed into phone.
   */
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setSendSMSClickListener(View.OnClickListener sendSMSClickListener);


  public View.OnClickListener getSendSMSClickListener() {
    return mSendSMSClickListener;
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.activity_change_password under root; when attachToRoot is true, the new tree
   * is also added to root.
   */
  @Deprecated
  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and does not attach, so the caller adds the returned getRoot() view.
   */
  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }
  /**
   * For a view tree already inflated from this layout; nothing new is inflated.
   */
  public static ActivityChangePasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChangePasswordBinding bind(View view, Object bindingComponent) {
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
  }
}
