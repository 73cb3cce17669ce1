/*
 * Concrete binding for activity_authorization, with one variable, vm, and one handler: a click
 * listener on btnEsiaAuth that calls vm.onEsiaAuthClick(). The listener is attached on a full
 * rebind and looks up mVm on each click, so replacing vm needs no view update. setVm only flags
 * bit 0x1, which executeBindings does not act on.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.generated.callback.OnClickListener;
import ru.sytetix.dialog.ui.activity.AuthorizationActivity;

public class ActivityAuthorizationBindingImpl extends ActivityAuthorizationBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 3 to 14; slots 0 to 2 hold mboundView0, mboundView1 and
     * btnEsiaAuth, the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_authorization_root, 3);
        sViewsWithIds.put(R.id.cn_fragment_authorization_scroll, 4);
        sViewsWithIds.put(R.id.phone_layout, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.phone_code, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.btn_show_password, 9);
        sViewsWithIds.put(R.id.sign_in_btn, 10);
        sViewsWithIds.put(R.id.restore_btn, 11);
        sViewsWithIds.put(R.id.register_buttons, 12);
        sViewsWithIds.put(R.id.btn_register, 13);
        sViewsWithIds.put(R.id.btJivo, 14);
    }

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback5;

    // bits: 0x1 vm, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public ActivityAuthorizationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 to 14, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityAuthorizationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field order, so each argument picks its own slot;
        // for example, btJivo is slot 14 and signInBtn is slot 10.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.Button) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ScrollView) bindings[4]
                , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[8]
                , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Button) bindings[10]
        );
        this.btnEsiaAuth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // The listener is built with this binding and source id 1, before invalidateAll, so the
        // field is set before any bind pass attaches it.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests, so only a full invalidation
            // re-attaches the click listener.
            mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((AuthorizationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(AuthorizationActivity Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself see BR.vm change; the views need nothing, because the
        // click handler reads mVm later.
        notifyPropertyChanged(BR.vm);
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
            mDirtyFlags = 0;
        }
        ru.sytetix.dialog.ui.activity.AuthorizationActivity vm = mVm;
        // Example: after setVm alone, dirtyFlags is 0x1, this test fails and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnEsiaAuth.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mVm at click time; while vmJavaLangObjectNull is false, meaning vm is null, the
        // click is dropped without error.
        ru.sytetix.dialog.ui.activity.AuthorizationActivity vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.onEsiaAuthClick();
        }
    }
}
