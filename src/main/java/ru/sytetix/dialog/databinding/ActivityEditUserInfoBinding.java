/*
 * Abstract binding for the activity_edit_user_info layout. It holds final references to the form's
 * two RelativeLayout containers, a LinearLayout, six FormEditText fields, two plain EditText
 * fields, a TextView and a button, plus a UserInfoVm stored in mViewModel. The static inflate and
 * bind overloads come in pairs. The overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls ViewDataBinding
 * with R.layout.activity_edit_user_info. Storing the view model is left to a subclass through
 * setViewModel.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.widget.FormEditText;
import ru.sytetix.dialog.viewmodel.UserInfoVm;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
    public final RelativeLayout activityRegistrationRoot;
    public final FormEditText address;
    public final Button btJivo;
    public final TextView cnFragmentRegistrationSignUp;
    public final FormEditText email;
    public final FormEditText name;
    public final FormEditText patronymic;
    public final LinearLayout personalForm;
    public final EditText phoneNumber;
    public final RelativeLayout root;
    public final FormEditText surname;
    public final FormEditText vtekNumber;
    public final EditText vtekSeries;
    /**
     * Not final, so it is set by a subclass's setViewModel; it stays null until then, and
     * getViewModel returns it exactly as stored.
     */
    public UserInfoVm mViewModel;

    /**
     * Each view parameter is assigned to the field of the same name, so a caller must pass the
     * views in exactly this order, since several share a type and a swap would still compile.
     */
    public ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityRegistrationRoot, FormEditText address, Button btJivo,
            TextView cnFragmentRegistrationSignUp, FormEditText email, FormEditText name,
            FormEditText patronymic, LinearLayout personalForm, EditText phoneNumber,
            RelativeLayout root, FormEditText surname, FormEditText vtekNumber, EditText vtekSeries) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRegistrationRoot = activityRegistrationRoot;
        this.address = address;
        this.btJivo = btJivo;
        this.cnFragmentRegistrationSignUp = cnFragmentRegistrationSignUp;
        this.email = email;
        this.name = name;
        this.patronymic = patronymic;
        this.personalForm = personalForm;
        this.phoneNumber = phoneNumber;
        this.root = root;
        this.surname = surname;
        this.vtekNumber = vtekNumber;
        this.vtekSeries = vtekSeries;
    }

    public abstract void setViewModel(UserInfoVm viewModel);

    public UserInfoVm getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument overload, but with the default component filled in.
     */
    public static ActivityEditUserInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditUserInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is this binding type only because the layout is always
        // R.layout.activity_edit_user_info.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses a null parent and attachToRoot false, so the returned root view is not in any hierarchy
     * until the caller adds it.
     */
    public static ActivityEditUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditUserInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, bindingComponent);
    }

    /**
     * Binds an existing view instead of inflating a new one, using the default component.
     */
    public static ActivityEditUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditUserInfoBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for this view and layout is of
        // another class.
        return (ActivityEditUserInfoBinding)bind(bindingComponent, view, R.layout.activity_edit_user_info);
    }
}
