/*
 * Concrete binding for activity_dc that routes three button clicks to methods of the DcActivity
 * held in mVm. The constructor maps the view tree into a nine-slot array, hands those slots to the
 * parent, creates three numbered click callbacks and calls invalidateAll. A long bitmask,
 * mDirtyFlags, is guarded by synchronizing on this and records pending work: setVm sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask, attaching listeners only when
 * 0x2 was set. Each click is dispatched by source id in _internalCallbackOnClick, which reads mVm
 * at click time and does nothing when it is null.
 */
package ru.sytetix.dialog.databinding;

import android.view.View;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.generated.callback.OnClickListener;

public class ActivityDcBindingImpl extends ActivityDcBinding implements OnClickListener.Listener {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 (the root LinearLayout and
     * three buttons) are read by the constructor but not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_videophone, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_map, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.btJivo, 8);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityDcBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the array size, covering indices 0 to 8 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDcBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        this.btnEmergencyCall.setTag(null);
        this.btnEmergencyCall2.setTag(null);
        this.btnSurdoTranslator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must run after the callbacks are assigned, because the rebind it schedules attaches them
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped; executeBindings acts
                // only on 0x2, so the drop changes nothing there.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves state unchanged.
        if (BR.vm == variableId) {
            setVm((ru.sytetix.dialog.ui.activity.DcActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ru.sytetix.dialog.ui.activity.DcActivity Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never tests bit 0x1, and clicks read mVm directly, so a new vm takes
            // effect without listeners being attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Because the mask is copied and cleared under the lock, a setVm or invalidateAll that
        // runs during the view updates sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.sytetix.dialog.ui.activity.DcActivity vm = mVm;
        // Example: right after construction the mask is 0x2, so all three listeners are attached;
        // a later setVm alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEmergencyCall.setOnClickListener(mCallback2);
            this.btnEmergencyCall2.setOnClickListener(mCallback3);
            this.btnSurdoTranslator.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm
                ru.sytetix.dialog.ui.activity.DcActivity vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onWebRtcClick();
                }
                break;
            }
            case 2: {
                // vm
                ru.sytetix.dialog.ui.activity.DcActivity vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onEmergencyCallClick();
                }
                break;
            }
            // Source id 3 belongs to btnEmergencyCall2, which triggers the same action as
            // btnEmergencyCall in case 2.
            case 3: {
                // vm
                ru.sytetix.dialog.ui.activity.DcActivity vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onEmergencyCallClick();
                }
                break;
            }
        }
    }
    // flag mapping
    //   flag 0 (0x1L): vm
    //   flag 1 (0x2L): null
    // end
}
