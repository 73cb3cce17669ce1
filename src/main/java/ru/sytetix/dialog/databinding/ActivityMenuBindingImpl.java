/*
 * Concrete activity_menu binding that keeps one button's enabled state in step with
 * vm.loginBtnEnabled and sends that button's clicks to vm.onDcClick. setVm sets bit 0x2 and
 * schedules a rebind. executeBindings then reads the observable from vm, registers it in local
 * slot 0 so that later value changes return through onFieldChange as bit 0x1, and applies the
 * current value to the button. The click listener is created once in the constructor and attached
 * only on full invalidation, because it looks up vm at click time.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.devicement.base.databinding.model.ObservableBool;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.generated.callback.OnClickListener;
import ru.sytetix.dialog.ui.activity.MenuActivity;

public class ActivityMenuBindingImpl extends ActivityMenuBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // appbar_videophone, btn_map, root and btJivo are found by id at slots 2 to 5, while slots 0
    // and 1 are found through binding tags.
    sViewsWithIds.put(R.id.appbar_videophone, 2);
    sViewsWithIds.put(R.id.btn_map, 3);
    sViewsWithIds.put(R.id.root, 4);
    sViewsWithIds.put(R.id.btJivo, 5);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final Button mboundView1;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback4;

  public ActivityMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field: the loginBtnEnabled observable, tracked in slot 0.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[2]
        , (Button) bindings[5]
        , (Button) bindings[3]
        , (RelativeLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit, and executeBindings uses that bit alone to decide
        // whether to attach the click listener.
        mDirtyFlags = 0x4L;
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
    // Only vm belongs to this layout; other ids return false.
    if (BR.vm == variableId) {
      // The cast throws ClassCastException if the value is not a MenuActivity; a null value is
      // accepted and clears the model.
      setVm((MenuActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MenuActivity Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmLoginBtnEnabled((ObservableBool) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLoginBtnEnabled(ObservableBool VmLoginBtnEnabled, int fieldId) {
    // BR._all means the whole observable changed, which is how a value update is signalled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmLoginBtnEnabledGet = false;
    ObservableBoolean vmLoginBtnEnabled = null;
    MenuActivity vm = mVm;

    // Mask 0x7 covers an observable change, a vm change and full invalidate; each of these rereads
    // the observable, because a new vm may carry a different one.
    if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.loginBtnEnabled
                    vmLoginBtnEnabled = vm.loginBtnEnabled;
                }
                // This runs even when vm is null: registering null drops the listener on the
                // previous observable, so an old model no longer triggers rebinds.
                updateRegistration(0, vmLoginBtnEnabled);

                // With no vm or no observable, the value stays false and the button is disabled.
                if (vmLoginBtnEnabled != null) {
                    // read vm.loginBtnEnabled.get()
                    vmLoginBtnEnabledGet = vmLoginBtnEnabled.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setEnabled(vmLoginBtnEnabledGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener object never changes, so it only needs attaching on the first pass or after
      // invalidateAll.
      this.mboundView1.setOnClickListener(mCallback4);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    MenuActivity vm = mVm;

    // vm is read when the click happens, so swapping models needs no new listener; with no model
    // the click is ignored.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {

      vm.onDcClick();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
