/*
 * Finds the splash layout's root RelativeLayout and image view but has no binding expressions. It
 * therefore watches no observables, and its binding pass only clears the dirty flags. The dummy
 * value is stored and can be read back, and changing it never marks the binding dirty.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;

public class ViewSplashBindingImpl extends ViewSplashBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image sits at slot 1 of the bindings array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.splash_screen_image, 1);
    }
    // views
    public final RelativeLayout mboundView0;

    public ViewSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the bindings array size, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes hasPendingBindings report true until the next
                // executeBindings; no view depends on it.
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
        // Stores the value without setting a dirty flag or requesting a rebind.
        this.mDummy = Dummy;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared and nothing else happens, since there are no bound values to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
