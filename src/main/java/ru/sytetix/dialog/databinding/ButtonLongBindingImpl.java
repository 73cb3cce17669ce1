/*
 * Concrete button_long binding that pushes click listener, enabled state, visibility and label
 * text into its two views, touching only the views whose bits changed. Each setter stores its
 * value, ORs its bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * takes and clears the mask, then runs each branch whose mask overlaps it. Bit 0x10, set by
 * invalidateAll, is part of every mask, so the first pass applies all four values.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.util.BindingAdapters;

public class ButtonLongBindingImpl extends ButtonLongBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id lookup table: both views are found through binding tags, the RelativeLayout
    // at slot 0 and the TextView at slot 1.
    sViewsWithIds = null;
  }

  public ButtonLongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ButtonLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // The tags were only needed for mapBindings, so they are cleared once the views are resolved.
    this.btnAccount.setTag(null);
    this.textView5.setTag(null);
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
    if (BR.disabled == variableId) {
      // Boolean and int ids unbox their value, so a null for disabled or visibility throws
      // NullPointerException.
      setDisabled((boolean) variable);
    }
    else if (BR.clicker == variableId) {
      setClicker((View.OnClickListener) variable);
    }
    else if (BR.visibility == variableId) {
      setVisibility((Integer) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClicker(@Nullable View.OnClickListener Clicker) {
    this.mClicker = Clicker;
    synchronized(this) {
      // Bit 0x2 marks the clicker; executeBindings tests it through mask 0x12, together with the
      // full-invalidate bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clicker);
    super.requestRebind();
  }
  @Override
  public void setDisabled(boolean Disabled) {
    this.mDisabled = Disabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.disabled);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }
  @Override
  public void setVisibility(int Visibility) {
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.visibility);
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
      // The mask is copied and zeroed under the lock, so a setter running meanwhile leaves its bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    boolean notDisabled = false;
    View.OnClickListener clicker = null;
    int visibility = 0;
    String text = null;
    boolean disabled = false;

    disabled = this.mDisabled;
    clicker = this.mClicker;
    visibility = this.mVisibility;
    text = this.mText;

    // Mask 0x11 is the disabled bit or full invalidate. Example: setDisabled(true) leaves
    // dirtyFlags at 0x1, so notDisabled becomes false and only the enabled branch runs, because
    // 0x1 & 0x14, 0x1 & 0x12 and 0x1 & 0x18 are all 0.
    if ((dirtyFlags & 0x11L) != 0) {
                // read !disabled
                notDisabled = !disabled;
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.btnAccount.setVisibility(visibility);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The adapter receives the inverted flag, so disabled true means enabled false.
      BindingAdapters.setEnabled(this.btnAccount, notDisabled);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // A null clicker replaces any previous listener with none.
      this.btnAccount.setOnClickListener(clicker);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // TextViewBindingAdapter.setText skips the call when the new text matches what the view
      // already shows.
      TextViewBindingAdapter.setText(this.textView5, text);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
