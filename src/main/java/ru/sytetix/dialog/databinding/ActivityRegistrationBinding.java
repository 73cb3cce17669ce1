/*
 * Declares the binding for the activity_registration layout, exposing a button, a fragment
 * container and a root LinearLayout as final view fields. The binding has no bindable variables:
 * the inflate and bind overloads only forward to ViewDataBinding helpers with this layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import ru.sytetix.dialog.R;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btJivo;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout root;

  /**
   * View references arrive already resolved from the inflated hierarchy, and _localFieldCount
   * sizes the base class's tracking of observable values.
   */
  public ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btJivo, LinearLayout fragmentContainer, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJivo = btJivo;
    this.fragmentContainer = fragmentContainer;
    this.root = root;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent, the view keeps the parent's layout params but is not
    // added to it.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Every bind overload ends here; the cast assumes the layout id yields this binding type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
