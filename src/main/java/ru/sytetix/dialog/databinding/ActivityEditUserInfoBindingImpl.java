/*
 * Keeps the edit-user-info screen's views and a UserInfoVm in two-way sync. Text typed into the
 * six form fields goes back through the InverseBindingListener fields into the view model's
 * ObservableString values. Changes on the view model side set bits in mDirtyFlags through
 * setViewModel, onFieldChange or invalidateAll, and then request a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the observables whose bits are
 * set, re-registers listeners on them and pushes the values into the views. A click on the OK view
 * goes through OnClickListenerImpl to the view model's okButtonClicked.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devicement.base.databinding.model.ObservableString;

import com.tomergoldst.tooltips.ToolTipsManager;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.binding.CustomBindings;
import ru.sytetix.dialog.ui.widget.FormEditText;
import ru.sytetix.dialog.viewmodel.UserInfoVm;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 9 to 14 of the bindings array, so mapBindings can place
     * views that have an id but no binding expression. Slots 0 to 8 hold the bound views, which
     * makes the 15 slots requested by the first constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_registration_root, 9);
        sViewsWithIds.put(R.id.cn_fragment_registration_sign_up, 10);
        sViewsWithIds.put(R.id.personal_form, 11);
        sViewsWithIds.put(R.id.phone_number, 12);
        sViewsWithIds.put(R.id.vtekSeries, 13);
        sViewsWithIds.put(R.id.btJivo, 14);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Target of both the OK click listener and the error tooltip. It is held here because the
     * parent binding has no field for slot 8.
     */
    public final android.widget.TextView mboundView8;
    // variables
    public OnClickListenerImpl mViewModelOkButtonClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserInfoVm.address
            //         is userInfoVm.address().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            // userInfoVm.address()
            ObservableString userInfoVmAddress = null;
            // userInfoVm.address().set((java.lang.String) callbackArg_0)
            boolean userInfoVmAddressJavaLangObjectNull = false;
            // userInfoVm != null
            boolean userInfoVmJavaLangObjectNull = false;



            // userInfoVm
            UserInfoVm userInfoVm = mViewModel;
            // userInfoVm != null
            userInfoVmJavaLangObjectNull = (userInfoVm) != (null);
            // mViewModel is read at change time, so a view model passed in later by setViewModel
            // receives later edits without re-installing the watcher.
            if (userInfoVmJavaLangObjectNull) {




                // userInfoVm.address()
                userInfoVmAddress = userInfoVm.address();

                userInfoVmAddressJavaLangObjectNull = (userInfoVmAddress) != (null);
                if (userInfoVmAddressJavaLangObjectNull) {




                    // Any notification this set triggers comes back through onFieldChange as slot
                    // 2 (bit 0x4). The rebind's setText then finds the same text already in the
                    // field.
                    userInfoVmAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the email field's text into userInfoVm.email(). The edit is dropped when the view
     * model or the observable is null.
     */
    public InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserInfoVm.email
            //         is userInfoVm.email().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // userInfoVm.email()
            ObservableString userInfoVmEmail = null;
            // userInfoVm.email().set((java.lang.String) callbackArg_0)
            boolean userInfoVmEmailJavaLangObjectNull = false;
            // userInfoVm != null
            boolean userInfoVmJavaLangObjectNull = false;



            // userInfoVm
            UserInfoVm userInfoVm = mViewModel;
            // userInfoVm != null
            userInfoVmJavaLangObjectNull = (userInfoVm) != (null);
            if (userInfoVmJavaLangObjectNull) {




                // userInfoVm.email()
                userInfoVmEmail = userInfoVm.email();

                userInfoVmEmailJavaLangObjectNull = (userInfoVmEmail) != (null);
                if (userInfoVmEmailJavaLangObjectNull) {




                    userInfoVmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The view named name writes into firstName, not into a field called name. Its rebind runs
     * under mask 0x340.
     */
    public InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserInfoVm.firstName
            //         is userInfoVm.firstName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // userInfoVm.firstName()
            ObservableString userInfoVmFirstName = null;
            // userInfoVm.firstName().set((java.lang.String) callbackArg_0)
            boolean userInfoVmFirstNameJavaLangObjectNull = false;
            // userInfoVm != null
            boolean userInfoVmJavaLangObjectNull = false;



            // userInfoVm
            UserInfoVm userInfoVm = mViewModel;
            // userInfoVm != null
            userInfoVmJavaLangObjectNull = (userInfoVm) != (null);
            if (userInfoVmJavaLangObjectNull) {




                // userInfoVm.firstName()
                userInfoVmFirstName = userInfoVm.firstName();

                userInfoVmFirstNameJavaLangObjectNull = (userInfoVmFirstName) != (null);
                if (userInfoVmFirstNameJavaLangObjectNull) {




                    userInfoVmFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the patronymic field's text into userInfoVm.patronymic(). It runs even while
     * isPatronymicAvailable is false, as long as the field can still change.
     */
    public InverseBindingListener patronymicandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserInfoVm.patronymic
            //         is userInfoVm.patronymic().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(patronymic);
            // userInfoVm.patronymic()
            ObservableString userInfoVmPatronymic = null;
            // userInfoVm.patronymic().set((java.lang.String) callbackArg_0)
            boolean userInfoVmPatronymicJavaLangObjectNull = false;
            // userInfoVm != null
            boolean userInfoVmJavaLangObjectNull = false;



            // userInfoVm
            UserInfoVm userInfoVm = mViewModel;
            // userInfoVm != null
            userInfoVmJavaLangObjectNull = (userInfoVm) != (null);
            if (userInfoVmJavaLangObjectNull) {




                // userInfoVm.patronymic()
                userInfoVmPatronymic = userInfoVm.patronymic();

                userInfoVmPatronymicJavaLangObjectNull = (userInfoVmPatronymic) != (null);
                if (userInfoVmPatronymicJavaLangObjectNull) {




                    userInfoVmPatronymic.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The view named surname writes into lastName. Its rebind runs under mask 0x320.
     */
    public InverseBindingListener surnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserInfoVm.lastName
            //         is userInfoVm.lastName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(surname);
            // userInfoVm.lastName()
            ObservableString userInfoVmLastName = null;
            // userInfoVm.lastName().set((java.lang.String) callbackArg_0)
            boolean userInfoVmLastNameJavaLangObjectNull = false;
            // userInfoVm != null
            boolean userInfoVmJavaLangObjectNull = false;



            // userInfoVm
            UserInfoVm userInfoVm = mViewModel;
            // userInfoVm != null
            userInfoVmJavaLangObjectNull = (userInfoVm) != (null);
            if (userInfoVmJavaLangObjectNull) {




                // userInfoVm.lastName()
                userInfoVmLastName = userInfoVm.lastName();

                userInfoVmLastNameJavaLangObjectNull = (userInfoVmLastName) != (null);
                if (userInfoVmLastNameJavaLangObjectNull) {




                    userInfoVmLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the vtekNumber field's text into userInfoVm.vtekNumber(), or drops it when the view
     * model or the observable is null.
     */
    public InverseBindingListener vtekNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserInfoVm.vtekNumber
            //         is userInfoVm.vtekNumber().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(vtekNumber);
            // userInfoVm.vtekNumber()
            ObservableString userInfoVmVtekNumber = null;
            // userInfoVm.vtekNumber().set((java.lang.String) callbackArg_0)
            boolean userInfoVmVtekNumberJavaLangObjectNull = false;
            // userInfoVm != null
            boolean userInfoVmJavaLangObjectNull = false;



            // userInfoVm
            UserInfoVm userInfoVm = mViewModel;
            // userInfoVm != null
            userInfoVmJavaLangObjectNull = (userInfoVm) != (null);
            if (userInfoVmJavaLangObjectNull) {




                // userInfoVm.vtekNumber()
                userInfoVmVtekNumber = userInfoVm.vtekNumber();

                userInfoVmVtekNumberJavaLangObjectNull = (userInfoVmVtekNumber) != (null);
                if (userInfoVmVtekNumberJavaLangObjectNull) {




                    userInfoVmVtekNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Resolves the layout's views into a 15-slot array, with indices 0 to 8 found by binding tags
     * and 9 to 14 found through sViewsWithIds. It then passes that array to the constructor below.
     */
    public ActivityEditUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityEditUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the ids 0 to 7 used by updateRegistration
        // and onFieldChange. Each cast throws ClassCastException if the layout has a different
        // view type at that index.
        super(bindingComponent, root, 8
            , (RelativeLayout) bindings[9]
            , (FormEditText) bindings[5]
            , (Button) bindings[14]
            , (TextView) bindings[10]
            , (FormEditText) bindings[6]
            , (FormEditText) bindings[3]
            , (FormEditText) bindings[4]
            , (LinearLayout) bindings[11]
            , (EditText) bindings[12]
            , (RelativeLayout) bindings[1]
            , (FormEditText) bindings[2]
            , (FormEditText) bindings[7]
            , (EditText) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.address.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.patronymic.setTag(null);
        this.root.setTag(null);
        this.surname.setTag(null);
        this.vtekNumber.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full pass. This replaces the all-ones starting value of mDirtyFlags
        // with the single bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x200 is enough, because every section mask in executeBindings
                // includes it (for example 0x302 = 0x200 | 0x100 | 0x2). So each view is refreshed
                // and the text watchers are installed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable or by
            // setViewModel that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id is reported as not handled.
            if (BR.viewModel == variableId) {
                // The cast throws ClassCastException if the value is not a UserInfoVm. A null
                // value passes the cast and clears the view model.
                setViewModel((UserInfoVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(UserInfoVm ViewModel) {
        // Bit 0x100 makes every view-model section of executeBindings re-read from the new
        // instance, since every section mask except the watcher block (0x200) includes 0x100.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Fires the bindable change for the viewModel variable before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, 0 to 7, in the
        // same order as the low flag bits. The object is cast to the observable type registered in
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorTooltipVisible((com.devicement.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((com.devicement.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((com.devicement.base.databinding.model.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelPatronymic((com.devicement.base.databinding.model.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelVtekNumber((com.devicement.base.databinding.model.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((com.devicement.base.databinding.model.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelFirstName((com.devicement.base.databinding.model.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelIsPatronymicAvailable((com.devicement.base.databinding.model.ObservableBool) object, fieldId);
        }
        // Slots outside 0 to 7 are not handled and report no change.
        return false;
    }
    private boolean onChangeViewModelIsErrorTooltipVisible(com.devicement.base.databinding.model.ObservableBool ViewModelIsErrorTooltipVisible, int fieldId) {
        // Only BR._all, the whole-object change, marks the slot dirty. Any other id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 re-runs the tooltip section, which uses mask 0x301.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.devicement.base.databinding.model.ObservableString ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the email text, which uses mask 0x302.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(com.devicement.base.databinding.model.ObservableString ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes only the address text, which uses mask 0x304.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatronymic(com.devicement.base.databinding.model.ObservableString ViewModelPatronymic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes the patronymic text, but not its enabled state, which
                    // depends on 0x80.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVtekNumber(com.devicement.base.databinding.model.ObservableString ViewModelVtekNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 refreshes the vtekNumber text, which uses mask 0x310.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(com.devicement.base.databinding.model.ObservableString ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 refreshes the surname view from lastName, which uses mask 0x320.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(com.devicement.base.databinding.model.ObservableString ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 refreshes the name view from firstName, which uses mask 0x340.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPatronymicAvailable(com.devicement.base.databinding.model.ObservableBool ViewModelIsPatronymicAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 recomputes the patronymic field's enabled state and hint color,
                    // which use mask 0x380.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // this method runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoVmAddressGet = null;
        java.lang.String userInfoVmEmailGet = null;
        com.devicement.base.databinding.model.ObservableString userInfoVmAddress = null;
        com.devicement.base.databinding.model.ObservableBool userInfoVmIsErrorTooltipVisible = null;
        boolean userInfoVmIsErrorTooltipVisibleGet = false;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        ru.sytetix.dialog.viewmodel.UserInfoVm userInfoVm = mViewModel;
        com.devicement.base.databinding.model.ObservableString userInfoVmFirstName = null;
        int colorPatronymicTxtColor = 0;
        boolean userInfoVmIsPatronymicAvailableVmGet = false;
        java.lang.String userInfoVmLastNameGet = null;
        com.devicement.base.databinding.model.ObservableBool userInfoVmIsPatronymicAvailable = null;
        java.lang.String userInfoVmFirstNameGet = null;
        com.devicement.base.databinding.model.ObservableString userInfoVmLastName = null;
        ToolTipsManager userInfoVmTooltipManager = null;
        android.view.View.OnClickListener viewModelOkButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String userInfoVmPatronymicGet = null;
        com.devicement.base.databinding.model.ObservableString userInfoVmEmail = null;
        com.devicement.base.databinding.model.ObservableString userInfoVmPatronymic = null;
        com.devicement.base.databinding.model.ObservableString userInfoVmVtekNumber = null;
        java.lang.String userInfoVmVtekNumberGet = null;

        // Bits 0 to 9 cover every change source. When none of them is set, nothing is read, and
        // every apply mask below lies inside the same range, so the pass does nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs on a tooltip visibility change (0x1), a new view model (0x100) or a full
            // invalidate (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (userInfoVm != null) {
                        // read userInfoVm.isErrorTooltipVisible
                        userInfoVmIsErrorTooltipVisible = userInfoVm.isErrorTooltipVisible();
                        // read userInfoVm.tooltipManager
                        userInfoVmTooltipManager = userInfoVm.tooltipManager();
                    }
                // Points slot 0 at the observable just read. With no view model, null is passed,
                // nothing stays registered in that slot, and the tooltip flag stays false.
                updateRegistration(0, userInfoVmIsErrorTooltipVisible);

                if (userInfoVmIsErrorTooltipVisible != null) {
                    // read userInfoVm.isErrorTooltipVisible.get()
                    userInfoVmIsErrorTooltipVisibleGet = userInfoVmIsErrorTooltipVisible.get();
                }
            }
            // Example: typing in email triggers onFieldChange(1, ...) and mDirtyFlags becomes 0x2.
            // Then only this section and the setText under 0x302 run.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (userInfoVm != null) {
                        // read userInfoVm.email
                        userInfoVmEmail = userInfoVm.email();
                    }
                updateRegistration(1, userInfoVmEmail);


                if (userInfoVmEmail != null) {
                    // read userInfoVm.email.get()
                    userInfoVmEmailGet = userInfoVmEmail.get();
                }
            }
            // Runs for bit 0x4 or a new or invalidated view model. A null address observable
            // leaves the text null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (userInfoVm != null) {
                        // read userInfoVm.address
                        userInfoVmAddress = userInfoVm.address();
                    }
                updateRegistration(2, userInfoVmAddress);


                if (userInfoVmAddress != null) {
                    // read userInfoVm.address.get()
                    userInfoVmAddressGet = userInfoVmAddress.get();
                }
            }
            // Reads the patronymic text. Its enabled state and hint color are handled separately
            // under 0x380.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (userInfoVm != null) {
                        // read userInfoVm.patronymic
                        userInfoVmPatronymic = userInfoVm.patronymic();
                    }
                updateRegistration(3, userInfoVmPatronymic);


                if (userInfoVmPatronymic != null) {
                    // read userInfoVm.patronymic.get()
                    userInfoVmPatronymicGet = userInfoVmPatronymic.get();
                }
            }
            // Reads the vtekNumber text when bit 0x10, 0x100 or 0x200 is set.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (userInfoVm != null) {
                        // read userInfoVm.vtekNumber
                        userInfoVmVtekNumber = userInfoVm.vtekNumber();
                    }
                updateRegistration(4, userInfoVmVtekNumber);


                if (userInfoVmVtekNumber != null) {
                    // read userInfoVm.vtekNumber.get()
                    userInfoVmVtekNumberGet = userInfoVmVtekNumber.get();
                }
            }
            // Reads lastName, which feeds the surname view.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (userInfoVm != null) {
                        // read userInfoVm.lastName
                        userInfoVmLastName = userInfoVm.lastName();
                    }
                updateRegistration(5, userInfoVmLastName);


                if (userInfoVmLastName != null) {
                    // read userInfoVm.lastName.get()
                    userInfoVmLastNameGet = userInfoVmLastName.get();
                }
            }
            // The one OnClickListenerImpl is created on first use and then pointed at the current
            // view model. With no view model the local listener stays null, so the OK view's
            // listener is cleared.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (userInfoVm != null) {

                        if (mViewModelOkButtonClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOkButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                       }
                        viewModelOkButtonClickedAndroidViewViewOnClickListener = mViewModelOkButtonClickedAndroidViewViewOnClickListener.setValue(userInfoVm);
                    }
            }
            // Reads firstName, which feeds the name view.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (userInfoVm != null) {
                        // read userInfoVm.firstName
                        userInfoVmFirstName = userInfoVm.firstName();
                    }
                updateRegistration(6, userInfoVmFirstName);


                if (userInfoVmFirstName != null) {
                    // read userInfoVm.firstName.get()
                    userInfoVmFirstNameGet = userInfoVmFirstName.get();
                }
            }
            // Availability drives both the enabled state and the hint color: true picks
            // R.color.text_field_grey and false picks android.R.color.darker_gray. A null view
            // model or observable counts as false.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (userInfoVm != null) {
                        // read userInfoVm.isPatronymicAvailable
                        userInfoVmIsPatronymicAvailable = userInfoVm.isPatronymicAvailable();
                    }
                updateRegistration(7, userInfoVmIsPatronymicAvailable);


                if (userInfoVmIsPatronymicAvailable != null) {
                    // read userInfoVm.isPatronymicAvailable.get()
                    userInfoVmIsPatronymicAvailableVmGet = userInfoVmIsPatronymicAvailable.get();
                }
            if((dirtyFlags & 0x380L) != 0) {
                if(userInfoVmIsPatronymicAvailableVmGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read R.color.text_field_grey : android.R.color.darker_gray
                    colorPatronymicTxtColor = getColorFromResource(this.patronymic, userInfoVmIsPatronymicAvailableVmGet ? R.color.text_field_grey : android.R.color.darker_gray);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches. This keeps a value just written back by an inverse listener from being set
            // again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, userInfoVmAddressGet);
        }
        // Watchers are installed only on a full invalidate, that is the first pass or an
        // invalidateAll call. A new view model needs no new watchers, because the listeners read
        // mViewModel on each change.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.patronymic, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, patronymicandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vtekNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vtekNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, userInfoVmEmailGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null listener here clears any listener set by an earlier pass.
            this.mboundView8.setOnClickListener(viewModelOkButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the visibility flag, the root layout, the fill_in_any_field string and the
            // tooltip manager to CustomBindings.showTooltip. With no view model, the flag is false
            // and the manager is null.
            CustomBindings.showTooltip(this.mboundView8, this.root, userInfoVmIsErrorTooltipVisibleGet, mboundView8.getResources().getString(R.string.fill_in_any_field), userInfoVmTooltipManager);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userInfoVmFirstNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The enabled state and the hint color are applied together, both from the value read
            // under mask 0x380.
            this.patronymic.setEnabled(userInfoVmIsPatronymicAvailableVmGet);
            this.patronymic.setHintTextColor(colorPatronymicTxtColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Runs only for 0x8, 0x100 or 0x200, so toggling availability alone leaves the
            // patronymic text as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.patronymic, userInfoVmPatronymicGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.surname, userInfoVmLastNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.vtekNumber, userInfoVmVtekNumberGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to. It is replaced on each rebind under 0x300.
         */
        public ru.sytetix.dialog.viewmodel.UserInfoVm value;
        /**
         * Returns null for a null value, so the caller sets no listener rather than one that would
         * call through null.
         */
        public OnClickListenerImpl setValue(ru.sytetix.dialog.viewmodel.UserInfoVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null view model, the only case in which
            // executeBindings hands this listener to a view.
            this.value.okButtonClicked(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorTooltipVisible
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.patronymic
        flag 4 (0x10L): viewModel.vtekNumber
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.firstName
        flag 7 (0x80L): viewModel.isPatronymicAvailable
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.isPatronymicAvailable.get() is false
        flag 11 (0x800L): viewModel.isPatronymicAvailable.get() is true
    flag mapping end*/
}
