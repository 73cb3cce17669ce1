/*
 * Finds the webview layout's root RelativeLayout and its three child views by id and keeps them,
 * with no binding expressions. No observables are watched, and the binding pass only clears the
 * dirty flags. The dummy value is stored without affecting any view.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;

public class ViewWebviewBindingImpl extends ViewWebviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots are edit 1, web 2 and progress 3; slot 0 is the root layout.
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.web, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    public final RelativeLayout mboundView0;

    public ViewWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size, one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 are passed in that order so they land in the edit, progress and web
        // parameters. Swapping any of them would make a cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ProgressBar) bindings[3]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The value is unboxed from Integer, so passing null throws a NullPointerException.
            if (BR.dummy == variableId) {
                setDummy((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDummy(int Dummy) {
        // Does not set a dirty flag or request a rebind, so calling it schedules no binding pass.
        this.mDummy = Dummy;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered, so no change reaches here to
        // handle.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
