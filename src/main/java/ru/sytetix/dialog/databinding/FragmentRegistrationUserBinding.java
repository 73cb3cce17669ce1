/*
 * Gives typed access to the fragment_registration_user layout. It exposes twenty-one child views
 * as final fields, one string variable named dummy with a getter, and static methods that inflate
 * the layout or wrap an existing view. The concrete subclass chooses which array slot feeds each
 * constructor argument. Callers then reach each FormEditText, TextView, container and the
 * ImageView through these fields to read input or attach behaviour. No binding expression uses
 * dummy, so setting it changes nothing on screen.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.widget.FormEditText;

public abstract class FragmentRegistrationUserBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor. The argument order follows the field order,
     * not the slot order used by the subclass.
     */
    public final RelativeLayout activityRegistrationRoot;
    public final TextView cnFragmentRegistrationSignUp;
    public final LinearLayout cnFragmentRegistrationSignUpContainer;
    public final TextView confirm;
    /**
     * Eight inputs use the FormEditText widget: email, name, password, phoneNumber,
     * repeatPassword, smsCode, snils and surname.
     */
    public final FormEditText email;
    public final FormEditText name;
    public final FormEditText password;
    public final ImageView passwordEye;
    public final LinearLayout passwordForm;
    public final RelativeLayout passwordWrapper;
    public final LinearLayout personalForm;
    public final LinearLayout phoneAndRegionForm;
    public final FormEditText phoneNumber;
    public final RelativeLayout phoneWrapper;
    public final FormEditText repeatPassword;
    public final TextView russianPhoneCode;
    public final TextView sendSms;
    public final FormEditText smsCode;
    public final LinearLayout smsCodeForm;
    public final FormEditText snils;
    public final FormEditText surname;
    /**
     * Holds the dummy variable. No code shown here reads it apart from getDummy.
     */
    public String mDummy;

    /**
     * localFieldCount is passed through unchanged, and the subclass passes 0, so no observable
     * fields are tracked.
     */
    public FragmentRegistrationUserBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout activityRegistrationRoot, TextView cnFragmentRegistrationSignUp, LinearLayout cnFragmentRegistrationSignUpContainer, TextView confirm, FormEditText email, FormEditText name, FormEditText password, ImageView passwordEye, LinearLayout passwordForm, RelativeLayout passwordWrapper, LinearLayout personalForm, LinearLayout phoneAndRegionForm, FormEditText phoneNumber, RelativeLayout phoneWrapper, FormEditText repeatPassword, TextView russianPhoneCode, TextView sendSms, FormEditText smsCode, LinearLayout smsCodeForm, FormEditText snils, FormEditText surname
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityRegistrationRoot = activityRegistrationRoot;
        this.cnFragmentRegistrationSignUp = cnFragmentRegistrationSignUp;
        this.cnFragmentRegistrationSignUpContainer = cnFragmentRegistrationSignUpContainer;
        this.confirm = confirm;
        this.email = email;
        this.name = name;
        this.password = password;
        this.passwordEye = passwordEye;
        this.passwordForm = passwordForm;
        this.passwordWrapper = passwordWrapper;
        this.personalForm = personalForm;
        this.phoneAndRegionForm = phoneAndRegionForm;
        this.phoneNumber = phoneNumber;
        this.phoneWrapper = phoneWrapper;
        this.repeatPassword = repeatPassword;
        this.russianPhoneCode = russianPhoneCode;
        this.sendSms = sendSms;
        this.smsCode = smsCode;
        this.smsCodeForm = smsCodeForm;
        this.snils = snils;
        this.surname = surname;
    }
    public abstract void setDummy(String dummy);
    public String getDummy() {
        return mDummy;
    }
    /**
     * The forms without a component fill in DataBindingUtil.getDefaultComponent(). Every inflate
     * overload ends in inflateInternal with this layout's id, and the fragment's container is
     * normally passed as root.
     */
    public static FragmentRegistrationUserBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegistrationUserBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_user, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, inflation uses a null root and attachToRoot false, so the view comes back
     * unattached.
     */
    public static FragmentRegistrationUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegistrationUserBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_user, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and casts the library's result to this type.
     */
    public static FragmentRegistrationUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegistrationUserBinding bind(View view, Object bindingComponent) {
        return (FragmentRegistrationUserBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_registration_user);
    }
}
