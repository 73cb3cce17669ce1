/*
 * Concrete binding for the square image button, which keeps one bit per variable in mDirtyFlags.
 * Each setter stores its value, sets its bit, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then writes only the changed
 * values. The image goes to the ImageView, the inverted disabled flag to the root's enabled state,
 * the listener to the root's clicks and the text to the TextView. Bit 0x10 stands for a full
 * invalidation and is part of every mask tested.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.util.BindingAdapters;

public class ButtonSquareWithImageBindingImpl extends ButtonSquareWithImageBinding  {

    /**
     * Both are null because the layout has no includes and no id table, so mapBindings fills the
     * three-slot array (0 root, 1 image, 2 text) by itself.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with
     * 0x10. The bits are 0x1 image, 0x2 disabled, 0x4 clicker and 0x8 text, and every read or
     * write happens while holding this.
     */
    public long mDirtyFlags = -1;
    public final android.widget.RelativeLayout mboundView0;

    public ButtonSquareWithImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 0 means no observable fields are watched, which is why onFieldChange returns
     * false.
     */
    public ButtonSquareWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view has already been placed in bindings, so its tag is reset to null.
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then forces the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false and leaves state untouched.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((Drawable) variable);
        }
        else if (BR.disabled == variableId) {
            setDisabled((boolean) variable);
        }
        else if (BR.clicker == variableId) {
            setClicker((View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same steps; only the bit and the BR id differ.
     */
    public void setImage(Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setDisabled(boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }
    public void setClicker(View.OnClickListener Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clicker);
        super.requestRebind();
    }
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing in one locked step means a setter running during this pass sets its
        // bit again and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable image = mImage;
        boolean disabled = mDisabled;
        boolean enabled = false;
        android.view.View.OnClickListener clicker = mClicker;
        java.lang.String text = mText;

        if ((dirtyFlags & 0x12L) != 0) {
            // the root view is enabled unless the button is disabled
            enabled = !disabled;
        }
        // Example: after setText alone the flags are 0x8, so only the 0x18 test passes and only
        // the TextView is written. After invalidateAll the flags are 0x10, so every test passes.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView5, image);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setEnabled(this.mboundView0, enabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(clicker);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
