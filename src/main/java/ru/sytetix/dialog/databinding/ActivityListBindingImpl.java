/*
 * Concrete activity_list binding that records each changed bindable value as a bit in mDirtyFlags
 * and pushes only those values into the RecyclerView when executeBindings runs. Each setter stores
 * its value, ORs its bit into the mask under the object lock, notifies observers and requests a
 * rebind. executeBindings takes and clears the mask in one step and then applies visibility,
 * adapter and layout manager according to which bits are set. invalidateAll sets a separate bit,
 * 0x10, which makes every one of those branches run.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;

public class ActivityListBindingImpl extends ActivityListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // swipe_root, cap and btJivo are found by id at slots 2 to 4, while slots 0 and 1 (root layout
    // and list) are found through binding tags in the layout.
    sViewsWithIds.put(R.id.swipe_root, 2);
    sViewsWithIds.put(R.id.cap, 3);
    sViewsWithIds.put(R.id.btJivo, 4);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 5-element array whose indices match the
    // casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        );
    // The tags on list and the root layout were only used to locate those views during
    // mapBindings, so they are cleared here.
    this.list.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The constructor starts with the full-invalidate bit, so the first pass applies every value,
    // including null and false defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the mask rather than ORing into it, because 0x10 alone already makes each
        // branch of executeBindings run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work. The field starts as all ones until the constructor's
      // invalidateAll narrows it to 0x10, so a new binding is never reported idle before its first
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id not listed returns false so the caller knows the variable is not part of this layout.
    if (BR.isListVisible == variableId) {
      // For boolean ids a null value throws NullPointerException when it is unboxed.
      setIsListVisible((boolean) variable);
    }
    else if (BR.progressVisible == variableId) {
      setProgressVisible((boolean) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else if (BR.layoutManager == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    // Bit 0x4 marks the adapter; executeBindings tests it through mask 0x14, together with the
    // full-invalidate bit.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setIsListVisible(boolean IsListVisible) {
    this.mIsListVisible = IsListVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isListVisible);
    super.requestRebind();
  }
  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.layoutManager);
    super.requestRebind();
  }
  @Override
  public void setProgressVisible(boolean ProgressVisible) {
    this.mProgressVisible = ProgressVisible;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed in one locked step, so a setter on another thread either
      // lands in this pass or leaves its bit set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int isListVisibleViewVISIBLEViewGONE = 0;
    boolean isListVisible = false;
    RecyclerView.Adapter adapter = null;
    RecyclerView.LayoutManager layoutManager = null;

    isListVisible = mIsListVisible;
    adapter = mAdapter;
    layoutManager = mLayoutManager;

    // Mask 0x11 is the list-visible bit plus full invalidate. Example: after only setAdapter,
    // dirtyFlags is 0x4, and 0x4 & 0x11 is 0, so visibility is left alone, while 0x4 & 0x14 is
    // nonzero, so the adapter is reapplied.
    if ((dirtyFlags & 0x11L) != 0) {
      if ((dirtyFlags & 0x11L) != 0) {
        if (isListVisible) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      // read isListVisible ? View.VISIBLE : View.GONE
      isListVisibleViewVISIBLEViewGONE = ((isListVisible) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x11L) != 0) {
      // The list uses GONE rather than INVISIBLE, so a hidden list also gives up its layout space.
      this.list.setVisibility(isListVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.list.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // A null adapter or layout manager is passed straight to the RecyclerView.
      this.list.setLayoutManager(layoutManager);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
