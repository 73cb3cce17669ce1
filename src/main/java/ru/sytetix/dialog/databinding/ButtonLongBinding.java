/*
 * Declares the binding for the button_long layout: a RelativeLayout acting as the button and a
 * TextView for its label, plus four bindable values for click listener, disabled flag, text and
 * visibility. The inflate and bind overloads forward to ViewDataBinding helpers with this layout
 * id, adding DataBindingUtil's default component when none is given. The setters are abstract so
 * the subclass can record each change and schedule a rebind, while the getters return the stored
 * fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.sytetix.dialog.R;

public abstract class ButtonLongBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAccount;

  @NonNull
  public final TextView textView5;

  @Bindable
  public View.OnClickListener mClicker;

  /**
   * The flag is stored as "disabled", so the subclass inverts it before it enables or disables the
   * view.
   */
  @Bindable
  public boolean mDisabled;

  @Bindable
  public String mText;

  /**
   * This holds a View visibility constant such as View.VISIBLE or View.GONE, which the subclass
   * passes unchanged to btnAccount.setVisibility.
   */
  @Bindable
  public int mVisibility;

  /**
   * View references arrive already resolved from the inflated hierarchy, and _localFieldCount
   * sizes the base class's tracking of observable values.
   */
  public ButtonLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAccount, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccount = btnAccount;
    this.textView5 = textView5;
  }

  @NonNull
  public static ButtonLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view itself.
    return ViewDataBinding.<ButtonLongBinding>inflateInternal(inflater, R.layout.button_long, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ButtonLongBinding>inflateInternal(inflater, R.layout.button_long, null, false, component);
  }

  public static ButtonLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonLongBinding bind(@NonNull View view, @Nullable Object component) {
    // Every bind overload ends here; the cast assumes the layout id yields this binding type.
    return (ButtonLongBinding)bind(component, view, R.layout.button_long);
  }

  public abstract void setClicker(@Nullable View.OnClickListener clicker);

  @Nullable
  public View.OnClickListener getClicker() {
    return mClicker;
  }

  public abstract void setDisabled(boolean disabled);

  public boolean getDisabled() {
    return mDisabled;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }
}
