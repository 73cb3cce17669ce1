/*
 * Shows a TypingItem's status text in the item_typing layout and keeps it current. setVm stores
 * the item and sets dirty bit 0x2. executeBindings then reads vm.status, registers it as observed
 * field 0 through updateRegistration and writes its current string into the TextView. When that
 * observable later reports a change, onFieldChange routes field 0 to onChangeVmStatus, which sets
 * bit 0x1 so the next executeBindings applies the text again.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.feature.videocall.chat.items.TypingItem;

public class ItemTypingBindingImpl extends ItemTypingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemTypingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: the root LinearLayout at 0 and the status TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTypingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that updateRegistration(0,
        // ...) fills.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it lies inside the 0x7 mask, so the text is
                // rebound even when the vm has not changed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not taken.
        if (BR.vm == variableId) {
            setVm((TypingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TypingItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the vm itself as changed, and setting the vm to null still passes the
            // 0x7 test and clears the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered field, the vm's status observable, and any other index is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatus((com.devicement.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(com.devicement.base.databinding.model.ObservableString VmStatus, int fieldId) {
        // Only BR._all counts as a change of the observable's value; others are ignored.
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
        com.devicement.base.databinding.model.ObservableString vmStatus = null;
        java.lang.String vmStatusGet = null;
        ru.sytetix.dialog.feature.videocall.chat.items.TypingItem vm = mVm;

        // Mask 0x7 covers status, vm and full refresh. For example, after setVm the flags are 0x2,
        // and 0x2 & 0x7 = 0x2, so the status is read and registered again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.status;
                }
                // Called even when vmStatus is null, which drops the listener on a previous vm's
                // status so that its later changes stop marking this binding dirty.
                updateRegistration(0, vmStatus);


                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or a null status leaves vmStatusGet null, and that null is passed to
            // setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmStatusGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.status
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
