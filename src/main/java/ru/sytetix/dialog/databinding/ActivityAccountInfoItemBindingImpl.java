/*
 * Keeps one account-info row in step with three variables: gone hides or shows the row's
 * LinearLayout, title fills currentBalance and text fills activityAccountInfoFreeBalance. Each
 * setter stores its value, ORs its bit into mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears the flags and touches only the views whose bits,
 * or the full-rebind bit 0x8, are set.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ru.sytetix.dialog.BR;

public class ActivityAccountInfoItemBindingImpl extends ActivityAccountInfoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;

    // bits: 0x1 gone, 0x2 title, 0x4 text, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public ActivityAccountInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the bound views into a three-slot array that the next constructor
        // unpacks: slot 0 is the LinearLayout, and slots 1 and 2 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityAccountInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags used to find these views during mapping, so the tags are free for other
        // use.
        this.activityAccountInfoFreeBalance.setTag(null);
        this.currentBalance.setTag(null);

        mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because every mask in executeBindings includes 0x8,
            // so this bit alone refreshes all three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.gone == variableId) {
            // The value must be a non-null Boolean; null fails when it is unboxed to boolean.
            setGone((boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGone(boolean Gone) {
        this.mGone = Gone;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set from another
        // thread during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gone);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the fields are read, so a setter that runs after this point
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        boolean gone = mGone;
        java.lang.String title = mTitle;
        java.lang.String text = mText;
        int goneViewGONEViewVISIBLE = 0;

        // 0x9 is the gone bit plus the full rebind. Example: after setTitle alone, dirtyFlags is
        // 0x2, so this block and the visibility update are skipped and only currentBalance
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (gone) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // GONE takes the row out of the layout; false gives VISIBLE.
            goneViewGONEViewVISIBLE = ((gone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((0xaL & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentBalance, title);
        }
        if ((0xcL & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityAccountInfoFreeBalance, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setVisibility(goneViewGONEViewVISIBLE);
        }
    }
}
