/*
 * Declares the binding for the activity_menu layout: an app bar, two buttons and a RelativeLayout
 * as final view fields, plus one bindable vm of type MenuActivity. The inflate and bind overloads
 * forward to ViewDataBinding helpers with this layout id, and they fill in DataBindingUtil's
 * default component when none is given. setVm is abstract so the concrete subclass can record the
 * change and schedule a rebind, while getVm only returns the stored field.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.activity.MenuActivity;

public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarVideophone;

  @NonNull
  public final Button btJivo;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final RelativeLayout root;

  /**
   * The activity object itself serves as the binding's model. Assigning this field directly skips
   * rebind scheduling, so callers go through setVm.
   */
  @Bindable
  public MenuActivity mVm;

  public ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarVideophone, Button btJivo, Button btnMap, RelativeLayout root) {
    // The count passed up sizes the base class's list of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarVideophone = appbarVideophone;
    this.btJivo = btJivo;
    this.btnMap = btnMap;
    this.root = root;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The default-component overload above funnels here; the result is cast to this abstract type
    // whichever concrete subclass is produced.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }

  public abstract void setVm(@Nullable MenuActivity vm);

  @Nullable
  public MenuActivity getVm() {
    return mVm;
  }
}
