/*
 * Concrete binding for the change-password layout. Each of the four setters stores its value, ORs
 * a bit into mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears
 * the flags and updates only the views tied to the set bits, with 0x10 forcing all four updates.
 * Variables map to views one to one: phone text, formWithDivider visibility, the passwordEye touch
 * listener and the sendCode click listener.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 18 come from these ids; slots 0 to 5 are the six views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.change_password_form, 8);
        sViewsWithIds.put(R.id.change_password_form_inputs, 9);
        sViewsWithIds.put(R.id.phone_wrapper, 10);
        sViewsWithIds.put(R.id.phone_prefix, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.repeat_password, 13);
        sViewsWithIds.put(R.id.apply_sms_code_form, 14);
        sViewsWithIds.put(R.id.sms_code, 15);
        sViewsWithIds.put(R.id.change_password_btn, 16);
        sViewsWithIds.put(R.id.progress_layout, 17);
        sViewsWithIds.put(R.id.btJivo, 18);
    }

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout mboundView1;

    // bits: 0x1 phoneNumber, 0x2 codeFormVisibility, 0x4 changePasswordVisibilityListener,
    // 0x8 sendSMSClickListener, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class field order, not slot order: applySmsCodeForm is slot
        // 14, btJivo is slot 18, and so on.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.Button) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[17]
                , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (ru.sytetix.dialog.ui.widget.FormEditText) bindings[15]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the mapping tags on the slot 0 to 5 views, leaving their tags free for other
        // code.
        this.formWithDivider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.passwordEye.setTag(null);
        this.phone.setTag(null);
        this.sendCode.setTag(null);

        setRootTag(root);
        // The first bind pass pushes every variable's current value, so formWithDivider starts
        // INVISIBLE while mCodeFormVisibility is still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so this single bit refreshes all four
            // views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since the field starts at -1, until the first executeBindings
        // clears it, and again after any setter.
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
        if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
        } else if (BR.codeFormVisibility == variableId) {
            // The value is cast to Boolean and then unboxed into the boolean setter, so a null
            // value fails with NullPointerException.
            setCodeFormVisibility((java.lang.Boolean) variable);
        } else if (BR.changePasswordVisibilityListener == variableId) {
            setChangePasswordVisibilityListener((android.view.View.OnTouchListener) variable);
        } else if (BR.sendSMSClickListener == variableId) {
            setSendSMSClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneNumber(java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized (this) {
            // Bit 0x1 drives only the phone text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    public void setCodeFormVisibility(boolean CodeFormVisibility) {
        this.mCodeFormVisibility = CodeFormVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.codeFormVisibility);
        super.requestRebind();
    }

    @Override
    public void setChangePasswordVisibilityListener(android.view.View.OnTouchListener ChangePasswordVisibilityListener) {
        this.mChangePasswordVisibilityListener = ChangePasswordVisibilityListener;
        synchronized (this) {
            // The lock keeps this OR from racing the read-and-clear in executeBindings, so a bit
            // set mid-pass survives for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.changePasswordVisibilityListener);
        super.requestRebind();
    }

    @Override
    public void setSendSMSClickListener(android.view.View.OnClickListener SendSMSClickListener) {
        this.mSendSMSClickListener = SendSMSClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sendSMSClickListener);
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
            // Clearing before the fields are read means a setter that runs after this point marks
            // the binding dirty again rather than being missed.
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;
        boolean codeFormVisibility = mCodeFormVisibility;
        android.view.View.OnTouchListener changePasswordVisibilityListener = mChangePasswordVisibilityListener;
        android.view.View.OnClickListener sendSMSClickListener = mSendSMSClickListener;
        int codeFormVisibilityAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;

        // 0x12 is codeFormVisibility or a full rebind. Example: setCodeFormVisibility(true) alone
        // gives dirtyFlags 0x2, so the value becomes VISIBLE and only formWithDivider is updated
        // below.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (codeFormVisibility) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // INVISIBLE, not GONE, keeps the form's space in the layout while it is hidden.
            codeFormVisibilityAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((codeFormVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((0x14L & dirtyFlags) != 0) {
            // A null listener clears any previous touch listener.
            this.passwordEye.setOnTouchListener(changePasswordVisibilityListener);
        }
        if ((0x12L & dirtyFlags) != 0) {
            this.formWithDivider.setVisibility(codeFormVisibilityAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
        }
        if ((0x11L & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when its contents already
            // match, so sending the same number again does not reset what is shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneNumber);
        }
        if ((0x18L & dirtyFlags) != 0) {
            // View.setOnClickListener also makes sendCode clickable.
            this.sendCode.setOnClickListener(sendSMSClickListener);
        }
    }
}
