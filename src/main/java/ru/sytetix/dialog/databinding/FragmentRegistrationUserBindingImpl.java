/*
 * Concrete binding for the registration layout, which carries no binding expressions. Its static
 * table maps twenty-one view ids to slots 1 through 21. mapBindings fills a 22-slot array with the
 * NestedScrollView root in slot 0, and the constructor hands the slots to the base class in field
 * order. The dirty-flag bookkeeping is present, but executeBindings only clears the flags and
 * setDummy only stores its value, so no pass ever writes to a view.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;

public class FragmentRegistrationUserBindingImpl extends FragmentRegistrationUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide the indices the constructor reads. For example,
        // cn_fragment_registration_sign_up_container is slot 2 and
        // cn_fragment_registration_sign_up is slot 3, so the constructor passes bindings[3] before
        // bindings[2] to match the base class's argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_registration_root, 1);
        sViewsWithIds.put(R.id.cn_fragment_registration_sign_up_container, 2);
        sViewsWithIds.put(R.id.cn_fragment_registration_sign_up, 3);
        sViewsWithIds.put(R.id.personal_form, 4);
        sViewsWithIds.put(R.id.surname, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.phone_and_region_form, 7);
        sViewsWithIds.put(R.id.phoneWrapper, 8);
        sViewsWithIds.put(R.id.phone_number, 9);
        sViewsWithIds.put(R.id.russian_phone_code, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.snils, 12);
        sViewsWithIds.put(R.id.password_form, 13);
        sViewsWithIds.put(R.id.password_wrapper, 14);
        sViewsWithIds.put(R.id.password, 15);
        sViewsWithIds.put(R.id.password_eye, 16);
        sViewsWithIds.put(R.id.repeatPassword, 17);
        sViewsWithIds.put(R.id.send_sms, 18);
        sViewsWithIds.put(R.id.sms_code_form, 19);
        sViewsWithIds.put(R.id.sms_code, 20);
        sViewsWithIds.put(R.id.confirm, 21);
    }

    /**
     * Starts at -1 until invalidateAll sets it to 0x2. No setter here sets any bit.
     */
    public long mDirtyFlags = -1;
    public final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentRegistrationUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 22 is the root plus the 21 views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentRegistrationUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[11]
            , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[6]
            , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[12]
            , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[5]
            );
        // Only the root's tag is reset. The other views come from the id table.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since invalidateAll is the only code
     * here that sets a bit.
     */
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
        // Only dummy is handled; other ids return false.
        if (BR.dummy == variableId) {
            setDummy((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the setters in the other bindings, this sets no dirty bit, sends no
     * notifyPropertyChanged and requests no rebind.
     */
    public void setDummy(String Dummy) {
        this.mDummy = Dummy;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false. No view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
