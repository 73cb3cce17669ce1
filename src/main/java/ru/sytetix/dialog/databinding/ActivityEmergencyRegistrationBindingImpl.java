/*
 * Connects the emergency registration screen's views to a view model in both directions. View
 * model values reach the views through executeBindings, which runs only the steps whose bits are
 * set in mDirtyFlags. The constructor, setViewModel and the observable callbacks routed through
 * onFieldChange set those bits under a lock on this, and each then causes a rebind. User edits to
 * the text fields and checkboxes go back into the view model's observables through the inverse
 * listeners. The two click listener classes forward clicks to view model methods.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devicement.base.databinding.model.ObservableBool;
import com.devicement.base.databinding.model.ObservableString;

import com.tomergoldst.tooltips.ToolTipsManager;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.binding.CustomBindings;
import ru.sytetix.dialog.ui.widget.FormEditText;
import ru.sytetix.dialog.viewmodel.EditUserInfoVmImpl;
import ru.sytetix.dialog.viewmodel.EmergencyRegistrationVm;
import ru.sytetix.dialog.viewmodel.EmergencyUserInfoVm;

public class ActivityEmergencyRegistrationBindingImpl extends ActivityEmergencyRegistrationBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that needs no binding expression to its slot in the bindings array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here take slots 10 to 16; the constructor reads all 17 slots, 0 to 16, from
        // the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_registration_root, 10);
        sViewsWithIds.put(R.id.cn_fragment_registration_sign_up, 11);
        sViewsWithIds.put(R.id.personal_form, 12);
        sViewsWithIds.put(R.id.phone_and_region_form, 13);
        sViewsWithIds.put(R.id.phoneWrapper, 14);
        sViewsWithIds.put(R.id.russian_phone_code, 15);
        sViewsWithIds.put(R.id.btJivo, 16);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * The view at slot 9 has no field in the parent binding, so it is kept here. Its enabled
     * state, click listener and error tooltip are driven by the view model.
     */
    public final TextView mboundView9;
    // listeners
    public OnClickListenerImpl1 mViewModelOkButtonClickedAndroidViewViewOnClickListener;
    /**
     * Kept between passes and reused, so a rebind with a new view model only swaps the listener's
     * target and allocates nothing.
     */
    public OnClickListenerImpl mViewModelOnPersonalDataInfoClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(address);
            // localize variables for thread safety
            EmergencyUserInfoVm viewModel = mViewModel;
            // If the view model or its observable is null, the user's edit is dropped and nothing
            // is written back.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableString viewModelAddress = viewModel.address();
                boolean viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {
                    viewModelAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the geo data checkbox state into isGeoLocationBroadcastAllowed each time the user
     * toggles it. Installed only during the full pass in executeBindings.
     */
    public InverseBindingListener geoDataCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isGeoLocationBroadcastAllowed.get()
            //         is viewModel.isGeoLocationBroadcastAllowed.set((boolean) callbackArg_0)
            boolean callbackArg_0 = geoDataCb.isChecked();
            // localize variables for thread safety
            EmergencyRegistrationVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBool viewModelIsGeoLocationBroadcastAllowed = viewModel.isGeoLocationBroadcastAllowed();
                boolean viewModelIsGeoLocationBroadcastAllowedJavaLangObjectNull = (viewModelIsGeoLocationBroadcastAllowed) != (null);
                if (viewModelIsGeoLocationBroadcastAllowedJavaLangObjectNull) {
                    viewModelIsGeoLocationBroadcastAllowed.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the name field's text into firstName after every text change reported by the watcher
     * installed in executeBindings.
     */
    public InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            EmergencyUserInfoVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableString viewModelFirstName = viewModel.firstName();
                boolean viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the patronymic field's text into the patronymic observable. The field can still fire
     * this while the view model has marked the patronymic unavailable; only the view is disabled.
     */
    public InverseBindingListener patronymicandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patronymic.get()
            //         is viewModel.patronymic.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(patronymic);
            // localize variables for thread safety
            EmergencyUserInfoVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableString viewModelPatronymic = viewModel.patronymic();
                boolean viewModelPatronymicJavaLangObjectNull = (viewModelPatronymic) != (null);
                if (viewModelPatronymicJavaLangObjectNull) {
                    viewModelPatronymic.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the personal data checkbox into isPersonalInfoBroadcastAllowed. setChecked in
     * executeBindings moves the same value the other way.
     */
    public InverseBindingListener personalDataCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPersonalInfoBroadcastAllowed.get()
            //         is viewModel.isPersonalInfoBroadcastAllowed.set((boolean) callbackArg_0)
            boolean callbackArg_0 = personalDataCb.isChecked();
            // localize variables for thread safety
            EmergencyRegistrationVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBool viewModelIsPersonalInfoBroadcastAllowed = viewModel.isPersonalInfoBroadcastAllowed();
                boolean viewModelIsPersonalInfoBroadcastAllowedJavaLangObjectNull = (viewModelIsPersonalInfoBroadcastAllowed) != (null);
                if (viewModelIsPersonalInfoBroadcastAllowedJavaLangObjectNull) {
                    viewModelIsPersonalInfoBroadcastAllowed.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the phone number field's text into phoneNumber on each text change.
     */
    public InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            EmergencyUserInfoVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableString viewModelPhoneNumber = viewModel.phoneNumber();
                boolean viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the surname field's text into the lastName observable.
     */
    public InverseBindingListener surnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(surname);
            // localize variables for thread safety
            EmergencyUserInfoVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableString viewModelLastName = viewModel.lastName();
                boolean viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x200 stand for the ten observables in local slots 0 to 9. 0x400 means the view
     * model itself was replaced, and 0x800 means a full rebind. Each step in executeBindings tests
     * one field's bit together with 0xc00. The value -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x800.
     */
    public long mDirtyFlags = -1;
    /**
     * Lets mapBindings walk the root view and fill a 17-slot array, then hands that array to the
     * other constructor.
     */
    public ActivityEmergencyRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityEmergencyRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 is the number of observable slots, and it matches the ids 0 to 9 handled in
        // onFieldChange. The remaining arguments are the named views that the parent binding
        // exposes as fields.
        super(bindingComponent, root, 10
            , (RelativeLayout) bindings[10]
            , (FormEditText) bindings[5]
            , (Button) bindings[16]
            , (TextView) bindings[11]
            , (CheckBox) bindings[8]
            , (FormEditText) bindings[3]
            , (FormEditText) bindings[4]
            , (CheckBox) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (FormEditText) bindings[6]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[15]
            , (FormEditText) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views carry no
        // leftover tag.
        this.address.setTag(null);
        this.geoDataCb.setTag(null);
        // The outer layout at slot 0 is tagged like the others but has no binding of its own.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.patronymic.setTag(null);
        this.personalDataCb.setTag(null);
        this.phoneNumber.setTag(null);
        this.root.setTag(null);
        this.surname.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to run every step, including the one-time setup of text watchers
        // and checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. 0x800 on its own is enough,
                // because every test in executeBindings includes that bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the flags and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false. A value of the wrong
     * type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is reported back as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((EmergencyRegistrationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EmergencyRegistrationVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every test in executeBindings except the 0x800-only one includes 0x400. A new view
            // model therefore re-reads all ten observables and re-registers their callbacks, but
            // does not reinstall the watchers.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding first, then schedules executeBindings to run later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot that updateRegistration used in executeBindings. For example,
     * slot 3 is isErrorTooltipVisible, so a change there sets bit 0x8. A return of true asks for a
     * rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelAreTermsAccepted((ObservableBool) object, fieldId);
            case 2 :
                return onChangeViewModelIsPersonalInfoBroadcastAllowed((ObservableBool) object, fieldId);
            case 3 :
                return onChangeViewModelIsErrorTooltipVisible((ObservableBool) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelPatronymic((ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelLastName((ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelIsGeoLocationBroadcastAllowed((ObservableBool) object, fieldId);
            case 9 :
                return onChangeViewModelIsPatronymicAvailable((ObservableBool) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report a set() as a change to BR._all, so that is the
     * only id that marks phoneNumber's bit 0x1 dirty.
     */
    private boolean onChangeViewModelPhoneNumber(ObservableString ViewModelPhoneNumber, int fieldId) {
        // Any other id is ignored and the change is not scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which in executeBindings updates only the enabled state of the button at slot 9.
     */
    private boolean onChangeViewModelAreTermsAccepted(ObservableBool ViewModelAreTermsAccepted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 so the personal data checkbox is re-checked from the view model.
     */
    private boolean onChangeViewModelIsPersonalInfoBroadcastAllowed(ObservableBool ViewModelIsPersonalInfoBroadcastAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8. This re-reads both the tooltip flag and the tooltip manager, and passes them to
     * showTooltip again.
     */
    private boolean onChangeViewModelIsErrorTooltipVisible(ObservableBool ViewModelIsErrorTooltipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 so the address text is refreshed.
     */
    private boolean onChangeViewModelAddress(ObservableString ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20. This refreshes the patronymic text only, not its enabled state or its hint
     * colour.
     */
    private boolean onChangeViewModelPatronymic(ObservableString ViewModelPatronymic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, the bit for the surname field.
     */
    private boolean onChangeViewModelLastName(ObservableString ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, the bit for the name field.
     */
    private boolean onChangeViewModelFirstName(ObservableString ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100. The geo checkbox step tests 0xd00, which is 0x800, 0x400 and 0x100 together.
     */
    private boolean onChangeViewModelIsGeoLocationBroadcastAllowed(ObservableBool ViewModelIsGeoLocationBroadcastAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200. The mask 0xe00 then updates both the patronymic's enabled state and its hint
     * colour.
     */
    private boolean onChangeViewModelIsPatronymicAvailable(ObservableBool ViewModelIsPatronymicAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while this pass
        // runs sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        EmergencyRegistrationVm viewModel = mViewModel;
        // viewModel::onPersonalDataInfoClick
        OnClickListenerImpl viewModelOnPersonalDataInfoClickListener = null;
        // viewModel::okButtonClicked
        OnClickListenerImpl1 viewModelOkButtonClickedListener = null;
        // viewModel.phoneNumber.get()
        String viewModelPhoneNumberGet = null;
        // viewModel.areTermsAccepted.get()
        boolean viewModelAreTermsAcceptedGet = false;
        // viewModel.isPersonalInfoBroadcastAllowed.get()
        boolean viewModelIsPersonalInfoBroadcastAllowedGet = false;
        // viewModel.isErrorTooltipVisible.get()
        boolean viewModelIsErrorTooltipVisibleGet = false;
        // viewModel.tooltipManager()
        ToolTipsManager viewModelTooltipManager = null;
        // viewModel.address.get()
        String viewModelAddressGet = null;
        // viewModel.patronymic.get()
        String viewModelPatronymicGet = null;
        // viewModel.lastName.get()
        String viewModelLastNameGet = null;
        // viewModel.firstName.get()
        String viewModelFirstNameGet = null;
        // viewModel.isGeoLocationBroadcastAllowed.get()
        boolean viewModelIsGeoLocationBroadcastAllowedGet = false;
        // viewModel.isPatronymicAvailable.get()
        boolean viewModelIsPatronymicAvailableGet = false;
        // The locals start as null, false and 0. With no view model, fields are set to null text,
        // checkboxes are unchecked and the button at slot 9 is disabled.
        int viewModelIsPatronymicAvailableHintColor = 0;

        // 0xfff covers every bit from the slots, the view model and the full rebind. Only the two
        // branch bits at 0x1000 and 0x2000 fall outside it.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Both click listeners depend only on which view model is set. If the view model
                // is null they stay null, and the views get no listener.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                                // read viewModel::onPersonalDataInfoClick
                                viewModelOnPersonalDataInfoClickListener = (((mViewModelOnPersonalDataInfoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPersonalDataInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPersonalDataInfoClickAndroidViewViewOnClickListener).setValue(viewModel));
                                // read viewModel::okButtonClicked
                                viewModelOkButtonClickedListener = (((mViewModelOkButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOkButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOkButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // Example: when only phoneNumber fires, dirtyFlags is 0x1, and 0x1 & 0xc01 is not
                // zero. This step runs, while steps such as 0xc10 & 0x1 = 0 are skipped.
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField viewModelPhoneNumber = null;
                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.phoneNumber();
                        }
                        // Moves the callback in slot 0 to the current observable and drops any
                        // earlier one. Passing null only drops it, so an old view model's field
                        // stops causing rebinds.
                        updateRegistration(0, viewModelPhoneNumber);
                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.get()
                            viewModelPhoneNumberGet = (String) viewModelPhoneNumber.get();
                        }
                }
                // The value read here only enables or disables the button at slot 9.
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableBoolean viewModelAreTermsAccepted = null;
                        if (viewModel != null) {
                            // read viewModel.areTermsAccepted
                            viewModelAreTermsAccepted = viewModel.areTermsAccepted();
                        }
                        updateRegistration(1, viewModelAreTermsAccepted);
                        if (viewModelAreTermsAccepted != null) {
                            // read viewModel.areTermsAccepted.get()
                            viewModelAreTermsAcceptedGet = viewModelAreTermsAccepted.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableBoolean viewModelIsPersonalInfoBroadcastAllowed = null;
                        if (viewModel != null) {
                            // read viewModel.isPersonalInfoBroadcastAllowed
                            viewModelIsPersonalInfoBroadcastAllowed = viewModel.isPersonalInfoBroadcastAllowed();
                        }
                        updateRegistration(2, viewModelIsPersonalInfoBroadcastAllowed);
                        if (viewModelIsPersonalInfoBroadcastAllowed != null) {
                            // read viewModel.isPersonalInfoBroadcastAllowed.get()
                            viewModelIsPersonalInfoBroadcastAllowedGet = viewModelIsPersonalInfoBroadcastAllowed.get();
                        }
                }
                // The tooltip manager is read together with the flag because both are needed in
                // the single showTooltip call below.
                if ((dirtyFlags & 0xc08L) != 0) {
                        ObservableBoolean viewModelIsErrorTooltipVisible = null;
                        if (viewModel != null) {
                            // read viewModel.isErrorTooltipVisible
                            viewModelIsErrorTooltipVisible = viewModel.isErrorTooltipVisible();
                            // read viewModel.tooltipManager()
                            viewModelTooltipManager = viewModel.tooltipManager();
                        }
                        updateRegistration(3, viewModelIsErrorTooltipVisible);
                        if (viewModelIsErrorTooltipVisible != null) {
                            // read viewModel.isErrorTooltipVisible.get()
                            viewModelIsErrorTooltipVisibleGet = viewModelIsErrorTooltipVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableField viewModelAddress = null;
                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address();
                        }
                        updateRegistration(4, viewModelAddress);
                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = (String) viewModelAddress.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField viewModelPatronymic = null;
                        if (viewModel != null) {
                            // read viewModel.patronymic
                            viewModelPatronymic = viewModel.patronymic();
                        }
                        updateRegistration(5, viewModelPatronymic);
                        if (viewModelPatronymic != null) {
                            // read viewModel.patronymic.get()
                            viewModelPatronymicGet = (String) viewModelPatronymic.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField viewModelLastName = null;
                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName = viewModel.lastName();
                        }
                        updateRegistration(6, viewModelLastName);
                        if (viewModelLastName != null) {
                            // read viewModel.lastName.get()
                            viewModelLastNameGet = (String) viewModelLastName.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField viewModelFirstName = null;
                        if (viewModel != null) {
                            // read viewModel.firstName
                            viewModelFirstName = viewModel.firstName();
                        }
                        updateRegistration(7, viewModelFirstName);
                        if (viewModelFirstName != null) {
                            // read viewModel.firstName.get()
                            viewModelFirstNameGet = (String) viewModelFirstName.get();
                        }
                }
                // If the view model is null, the false default unchecks the geo data box.
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableBoolean viewModelIsGeoLocationBroadcastAllowed = null;
                        if (viewModel != null) {
                            // read viewModel.isGeoLocationBroadcastAllowed
                            viewModelIsGeoLocationBroadcastAllowed = viewModel.isGeoLocationBroadcastAllowed();
                        }
                        updateRegistration(8, viewModelIsGeoLocationBroadcastAllowed);
                        if (viewModelIsGeoLocationBroadcastAllowed != null) {
                            // read viewModel.isGeoLocationBroadcastAllowed.get()
                            viewModelIsGeoLocationBroadcastAllowedGet = viewModelIsGeoLocationBroadcastAllowed.get();
                        }
                }
                // isPatronymicAvailable decides both whether the field is enabled and its hint
                // colour. Both are computed here so they always match.
                if ((dirtyFlags & 0xe00L) != 0) {
                        ObservableBoolean viewModelIsPatronymicAvailable = null;
                        if (viewModel != null) {
                            // read viewModel.isPatronymicAvailable
                            viewModelIsPatronymicAvailable = viewModel.isPatronymicAvailable();
                        }
                        updateRegistration(9, viewModelIsPatronymicAvailable);
                        if (viewModelIsPatronymicAvailable != null) {
                            // read viewModel.isPatronymicAvailable.get()
                            viewModelIsPatronymicAvailableGet = viewModelIsPatronymicAvailable.get();
                        }
                        // Records in the local flags which branch was taken: 0x2000 when the
                        // patronymic is available and 0x1000 when it is not.
                        if ((dirtyFlags & 0xe00L) != 0) {
                            dirtyFlags |= viewModelIsPatronymicAvailableGet ? 0x2000L : 0x1000L;
                        }

                        // read viewModel.isPatronymicAvailable.get() ? @color/text_field_grey : @android:color/darker_gray
                        viewModelIsPatronymicAvailableHintColor = (viewModelIsPatronymicAvailableGet) ? (getColorFromResource(patronymic, R.color.text_field_grey)) : (getColorFromResource(patronymic, android.R.color.darker_gray));
                }
        }

        // From here on, values are pushed to views. TextViewBindingAdapter.setText skips unchanged
        // text, so a value that came from the user's own edit does not reset the field or its
        // cursor.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.address, viewModelAddressGet);
        }
        // Runs only when 0x800 is set, which happens after construction and any later
        // invalidateAll. Each of the four text fields gets one watcher that calls its inverse
        // listener.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.address,
            null,
            null,
            null,
            addressandroidTextAttrChanged);
            // Attaches the inverse listener for checked changes, with no separate change handler
            // of its own.
            CompoundButtonBindingAdapter.setListeners(this.geoDataCb, null, geoDataCbandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.name,
            null,
            null,
            null,
            nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.patronymic,
            null,
            null,
            null,
            patronymicandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.personalDataCb, null, personalDataCbandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber,
            null,
            null,
            null,
            phoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.surname,
            null,
            null,
            null,
            surnameandroidTextAttrChanged);
        }
        // setChecked leaves the box alone if it already holds the value, so this write does not
        // loop back through the inverse listener.
        if ((dirtyFlags & 0xd00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.geoDataCb, viewModelIsGeoLocationBroadcastAllowedGet);
        }
        // Example: with areTermsAccepted false, the button at slot 9 is disabled and ignores
        // clicks, even though its click listener was set in the 0xc00 step.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView9.setEnabled(viewModelAreTermsAcceptedGet);
        }
        // Rewired only when the view model changes or on a full rebind, because neither listener
        // depends on any observable.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView9.setOnClickListener(viewModelOkButtonClickedListener);
            // Hands the personal data checkbox its term text, the text of the span and the info
            // click listener. The listener is null while there is no view model.
            EditUserInfoVmImpl.setSpan(this.personalDataCb, this.personalDataCb.getResources().getString(R.string.personal_data_broadcasting_term), this.personalDataCb.getResources().getString(R.string.personal_data_broadcasting_term_span), viewModelOnPersonalDataInfoClickListener);
        }
        // Passes the button at slot 9 as the anchor, the root container, the visibility flag, the
        // message string and the manager in a single call.
        if ((dirtyFlags & 0xc08L) != 0) {
            CustomBindings.showTooltip(this.mboundView9, this.root, viewModelIsErrorTooltipVisibleGet, this.mboundView9.getResources().getString(R.string.fill_in_any_field), viewModelTooltipManager);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.name, viewModelFirstNameGet);
        }
        // Example: when available, the field is enabled with the text_field_grey hint; when not,
        // it is disabled with the platform's darker_gray hint.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.patronymic.setEnabled(viewModelIsPatronymicAvailableGet);
            this.patronymic.setHintTextColor(viewModelIsPatronymicAvailableHintColor);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.patronymic, viewModelPatronymicGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.personalDataCb, viewModelIsPersonalInfoBroadcastAllowedGet);
        }
        // The phone number text is written last of the text fields, but only when its own bit, the
        // view model bit or the full bit is set.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumber, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.surname, viewModelLastNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model whose onPersonalDataInfoClick receives the clicks. It is replaced
         * in place on each rebind that sees a new view model.
         */
        public EmergencyRegistrationVm value;
        public OnClickListenerImpl setValue(EmergencyRegistrationVm value) {
            this.value = value;
            // Returning null for a null view model makes the caller pass null to the view, so
            // onClick never runs with a null target.
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view through unchanged.
         */
        @Override
        public void onClick(View view) {
            this.value.onPersonalDataInfoClick(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to okButtonClicked. It is installed on
     * the button at slot 9.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public EmergencyRegistrationVm value;
        public OnClickListenerImpl1 setValue(EmergencyRegistrationVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.okButtonClicked(view);
        }
    }
}
