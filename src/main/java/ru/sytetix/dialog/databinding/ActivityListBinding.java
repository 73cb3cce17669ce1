/*
 * Declares the binding for the activity_list layout: a button, a caption text view, a RecyclerView
 * and a SwipeRefreshLayout as final view fields, plus four bindable values for adapter, layout
 * manager, list visibility and progress visibility. The static inflate and bind overloads all
 * route into ViewDataBinding helpers with this layout id, and the shorter ones fill in
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass decides
 * how each change is recorded and when a rebind is scheduled; the getters only return the stored
 * fields.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ru.sytetix.dialog.R;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final Button btJivo;

  @NonNull
  public final TextView cap;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRoot;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public boolean mIsListVisible;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public boolean mProgressVisible;

  /**
   * View references arrive already resolved from the inflated hierarchy, and _localFieldCount
   * sizes the base class's tracking of observable values.
   */
  public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btJivo, TextView cap, RecyclerView list, SwipeRefreshLayout swipeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJivo = btJivo;
    this.cap = cap;
    this.list = list;
    this.swipeRoot = swipeRoot;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params, and the
    // caller adds the view to it.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Every bind overload ends here; the cast assumes the layout id yields this binding type.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsListVisible(boolean isListVisible);

  public boolean getIsListVisible() {
    return mIsListVisible;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setProgressVisible(boolean progressVisible);

  public boolean getProgressVisible() {
    return mProgressVisible;
  }
}
