/*
 * Concrete activity_registration binding that only resolves view references, because the layout
 * binds no expressions. The constructor maps five views, clears the tags used to find the two
 * untagged-by-id layouts and marks the binding dirty. executeBindings then only clears that mask,
 * because there is nothing to apply.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ru.sytetix.dialog.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // root, fragment_container and btJivo are found by id at slots 2 to 4, while slots 0 and 1 are
    // found through binding tags.
    sViewsWithIds.put(R.id.root, 2);
    sViewsWithIds.put(R.id.fragment_container, 3);
    sViewsWithIds.put(R.id.btJivo, 4);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final RelativeLayout mboundView1;

  public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields: no observables are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // This sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until the first
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask is the whole pass; after it, hasPendingBindings reports false until
      // invalidateAll sets bit 0x1 again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
