/*
 * Declares the binding for the emergency registration layout: it holds public references to that
 * layout's views and to an EmergencyRegistrationVm. The static entry points inflate a new layout
 * or bind an existing view. The overloads without a component, including bind(View), pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those in turn call the
 * ViewDataBinding helpers with R.layout.activity_emergency_registration. Applying a view model is
 * left to subclasses through the abstract setViewModel.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.widget.FormEditText;
import ru.sytetix.dialog.viewmodel.EmergencyRegistrationVm;

public abstract class ActivityEmergencyRegistrationBinding extends ViewDataBinding {
  public final RelativeLayout activityRegistrationRoot;

  public final FormEditText address;

  public final Button btJivo;

  public final TextView cnFragmentRegistrationSignUp;

  public final CheckBox geoDataCb;

  public final FormEditText name;

  public final FormEditText patronymic;

  public final CheckBox personalDataCb;

  public final LinearLayout personalForm;

  public final LinearLayout phoneAndRegionForm;

  public final FormEditText phoneNumber;

  public final RelativeLayout phoneWrapper;

  public final RelativeLayout root;

  public final TextView russianPhoneCode;

  public final FormEditText surname;

  /**
   * Returned unchanged by getViewModel; it stays null until something assigns it.
   */
  public EmergencyRegistrationVm mViewModel;

  public ActivityEmergencyRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityRegistrationRoot, FormEditText address,
      Button btJivo, TextView cnFragmentRegistrationSignUp, CheckBox geoDataCb,
      FormEditText name, FormEditText patronymic, CheckBox personalDataCb, LinearLayout personalForm,
      LinearLayout phoneAndRegionForm, FormEditText phoneNumber, RelativeLayout phoneWrapper,
      RelativeLayout root, TextView russianPhoneCode, FormEditText surname) {
    // _localFieldCount tells ViewDataBinding how many observables a subclass may register; the
    // view references below are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRegistrationRoot = activityRegistrationRoot;
    this.address = address;
    this.btJivo = btJivo;
    this.cnFragmentRegistrationSignUp = cnFragmentRegistrationSignUp;
    this.geoDataCb = geoDataCb;
    this.name = name;
    this.patronymic = patronymic;
    this.personalDataCb = personalDataCb;
    this.personalForm = personalForm;
    this.phoneAndRegionForm = phoneAndRegionForm;
    this.phoneNumber = phoneNumber;
    this.phoneWrapper = phoneWrapper;
    this.root = root;
    this.russianPhoneCode = russianPhoneCode;
    this.surname = surname;
  }

  /**
   * A subclass must store the model and schedule the views to update from it.
   */
  public abstract void setViewModel(EmergencyRegistrationVm viewModel);

  public EmergencyRegistrationVm getViewModel() {
    return mViewModel;
  }

  public static ActivityEmergencyRegistrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyRegistrationBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without being attached to
    // any container.
    return ViewDataBinding.<ActivityEmergencyRegistrationBinding>inflateInternal(inflater, R.layout.activity_emergency_registration, null, false, component);
  }

  public static ActivityEmergencyRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach the inflated layout to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEmergencyRegistrationBinding>inflateInternal(inflater, R.layout.activity_emergency_registration, root, attachToRoot, component);
  }

  public static ActivityEmergencyRegistrationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyRegistrationBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from activity_emergency_registration.
    return (ActivityEmergencyRegistrationBinding)bind(component, view, R.layout.activity_emergency_registration);
  }
}
