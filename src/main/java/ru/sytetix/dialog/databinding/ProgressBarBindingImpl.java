/*
 * Shows or hides the progress bar root according to the progressVisible flag. setProgressVisible
 * stores the value, sets dirty bit 0x2 and requests a rebind. executeBindings then applies
 * View.VISIBLE for true and View.GONE for false to the RelativeLayout. The 0x4 bit from
 * invalidateAll forces the same step, so the first pass after construction applies the default
 * false and hides the view.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.sytetix.dialog.BR;

public class ProgressBarBindingImpl extends ProgressBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ProgressBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is used, the root RelativeLayout itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ProgressBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root is the only bound view, so its tag is cleared before setRootTag records this
        // binding on it.
        this.activityAccountInfoProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unboxing a null value here throws.
        if (BR.backgroundEnabled == variableId) {
            setBackgroundEnabled((boolean) variable);
        }
        else if (BR.progressVisible == variableId) {
            setProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so changing this value alone leaves the view as it
     * is.
     */
    public void setBackgroundEnabled(boolean BackgroundEnabled) {
        this.mBackgroundEnabled = BackgroundEnabled;
    }

    public void setProgressVisible(boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners first, then schedules executeBindings to pick up the 0x2
        // bit.
        notifyPropertyChanged(BR.progressVisible);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        boolean progressVisible = mProgressVisible;
        int progressVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x6 picks bit 0x2 (progressVisible set) and bit 0x4 (invalidateAll). For example,
        // flags of 0x4 after construction with mProgressVisible false give GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (progressVisible) {
                    // Bits 0x10 and 0x8 are set only in the local copy, because mDirtyFlags was
                    // already cleared above.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // read progressVisible ? View.VISIBLE : View.GONE
            progressVisibleViewVISIBLEViewGONE = ((progressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.activityAccountInfoProgressBar.setVisibility(progressVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
