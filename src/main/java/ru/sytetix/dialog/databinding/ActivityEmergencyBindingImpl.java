/*
 * Binds an EmergencyVm to the emergency screen. The screen has a checkbox whose checked state both
 * follows and writes back to termsAcceptedCheckboxActive, a tooltip on that checkbox driven by
 * termsAcceptedCheckboxError, and an included long-button layout whose click calls
 * emergencyClicked. setViewModel, invalidateAll and the observable callbacks record changes as
 * bits in mDirtyFlags under the instance lock. executeBindings snapshots and clears those bits,
 * then refreshes only the views the set bits touch. The included button binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package ru.sytetix.dialog.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.devicement.base.databinding.model.ObservableBool;

import com.tomergoldst.tooltips.ToolTipsManager;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.binding.CustomBindings;
import ru.sytetix.dialog.viewmodel.EmergencyVm;

public class ActivityEmergencyBindingImpl extends ActivityEmergencyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    public final ButtonLongBinding mboundView21;
    public final android.widget.CheckBox mboundView3;
    /**
     * Created once in executeBindings and reused on later passes, with setValue pointing it at the
     * current view model each time.
     */
    public ActivityEmergencyBindingImpl.OnClickListenerImpl mViewModelEmergencyClickedAndroidViewViewOnClickListener;
    /**
     * This is the view-to-model half of the checkbox binding. When the user toggles the CheckBox,
     * isChecked() is copied into viewModel.termsAcceptedCheckboxActive(). If either the view model
     * or that observable is null, the toggle is dropped.
     */
    public InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableBool.get()
            //         is ObservableBool.set(boolean)
            boolean termsAcceptedCheckboxActiveJavaLangBooleanBoolean = mboundView3.isChecked();
            // localize variables for thread safety
            // ObservableBool termsAcceptedCheckboxActive
            ObservableBool termsAcceptedCheckboxActive = null;
            // viewModel
            EmergencyVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.termsAcceptedCheckboxActive() != null
            boolean viewModelTermsAcceptedCheckboxActiveJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                termsAcceptedCheckboxActive = viewModel.termsAcceptedCheckboxActive();

                viewModelTermsAcceptedCheckboxActiveJavaLangObjectNull = (termsAcceptedCheckboxActive) != (null);
                if (viewModelTermsAcceptedCheckboxActiveJavaLangObjectNull) {




                    termsAcceptedCheckboxActive.set(termsAcceptedCheckboxActiveJavaLangBooleanBoolean);
                }
            }
        }
    };
    /**
     * Bits follow the flag mapping at the end of the class; the constructor's invalidateAll()
     * replaces this starting value with 0x8.
     */
    public long mDirtyFlags = -1;

    static {
        // There are six bound view slots: slot 2 is the LinearLayout hosting the included
        // button_long layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2
            , new String[] {"button_long"}
            , new int[] {4}
            , new int[] {R.layout.button_long});
        sViewsWithIds = new SparseIntArray();
        // btJivo has an id but no expressions; it is placed in slot 5 and handed straight to the
        // superclass constructor.
        sViewsWithIds.put(R.id.btJivo, 5);
    }

    public ActivityEmergencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 6-element array indexed by the slot numbers
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityEmergencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can track, matching local ids 0 and 1 used
        // with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ButtonLongBinding) bindings[4];
        // Registers the included button binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so all views get values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings (0xf, 0xd,
                // 0xe, 0xc, 0x8) contains 0x8, so the next pass runs every branch.
                mDirtyFlags = 0x8L;
        }
        // The included button binding is invalidated too, so its text and clicker are rebound.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button binding also counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; every other id is reported as not
        // set so the caller can tell.
        if (BR.viewModel == variableId) {
            // A value that is not an EmergencyVm fails the cast with ClassCastException.
            setViewModel((ru.sytetix.dialog.viewmodel.EmergencyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ru.sytetix.dialog.viewmodel.EmergencyVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd, 0xc and 0xe, so a new view model re-reads the active flag, the
            // click target and the error flag with tooltip manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all on either observable marks the binding dirty; other ids are ignored and
        // false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsAcceptedCheckboxActive((ObservableBool) object, fieldId);
            case 1 :
                return onChangeViewModelTermsAcceptedCheckboxError((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermsAcceptedCheckboxActive(ObservableBool ViewModelTermsAcceptedCheckboxActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 only re-runs the 0xd branch. The active value is re-read and
                    // setChecked applied, while the listener and tooltip stay as they were.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAcceptedCheckboxError(ObservableBool ViewModelTermsAcceptedCheckboxError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 only re-runs the 0xe branch: the error value and tooltip manager are
                    // re-read and showTooltip is called again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a change arriving during this pass sets fresh
        // bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ru.sytetix.dialog.viewmodel.EmergencyVm viewModel = mViewModel;
        // viewModel.termsAcceptedCheckboxActive()
        ObservableBoolean viewModelTermsAcceptedCheckboxActive = null;
        // viewModel == null ? null : viewModel::emergencyClicked
        ActivityEmergencyBindingImpl.OnClickListenerImpl viewModelEmergencyClickedAndroidViewViewOnClickListener = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.termsAcceptedCheckboxError()
        ObservableBoolean viewModelTermsAcceptedCheckboxError = null;
        // viewModel.tooltipManager()
        ToolTipsManager viewModelTooltipManager = null;
        // viewModel.termsAcceptedCheckboxActive().get()
        boolean viewModelTermsAcceptedCheckboxActiveGet = false;
        // viewModel.termsAcceptedCheckboxError().get()
        boolean viewModelTermsAcceptedCheckboxErrorGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.termsAcceptedCheckboxActive()
                            viewModelTermsAcceptedCheckboxActive = viewModel.termsAcceptedCheckboxActive();
                        }
                    // This runs even with a null observable. It moves observation to the current
                    // ActiveCheckbox observable or drops the old one, so later set() calls come
                    // back through onFieldChange with local id 0.
                    updateRegistration(0, viewModelTermsAcceptedCheckboxActive);


                    // A null view model or observable leaves the checked value at its default of
                    // false.
                    if (viewModelTermsAcceptedCheckboxActive != null) {
                        // read viewModel.termsAcceptedCheckboxActive().get()
                        viewModelTermsAcceptedCheckboxActiveGet = viewModelTermsAcceptedCheckboxActive.get();
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {





                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                            if (mViewModelEmergencyClickedAndroidViewViewOnClickListener == null) {
                                mViewModelEmergencyClickedAndroidViewViewOnClickListener = new ActivityEmergencyBindingImpl.OnClickListenerImpl();
                            }
                        // Inside this branch the view model is non-null, so setValue returns the
                        // listener. With a null view model, the local stays null and
                        // setClicker(null) below clears the click target.
                        viewModelEmergencyClickedAndroidViewViewOnClickListener = mViewModelEmergencyClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.termsAcceptedCheckboxError()
                            viewModelTermsAcceptedCheckboxError = viewModel.termsAcceptedCheckboxError();
                            // read viewModel.tooltipManager()
                            viewModelTooltipManager = viewModel.tooltipManager();
                        }
                    // Observes the error observable under local id 1, or stops observing when it
                    // is null.
                    updateRegistration(1, viewModelTermsAcceptedCheckboxError);


                    if (viewModelTermsAcceptedCheckboxError != null) {
                        // read viewModel.termsAcceptedCheckboxError().get()
                        viewModelTermsAcceptedCheckboxErrorGet = viewModelTermsAcceptedCheckboxError.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView21.setClicker(viewModelEmergencyClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full invalidate (bit 0x8). The button text and the checkbox
            // change listener are set once, not on each view-model change.
            this.mboundView21.setText(getRoot().getResources().getString(R.string.call_emergency));
            // No plain OnCheckedChangeListener is passed. Only the inverse listener is attached,
            // and it writes toggles back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, with dirtyFlags 0x1, 0x1 & 0xd is non-zero, so the checkbox is updated,
            // while 0x1 & 0xe is 0, so the tooltip is left alone.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelTermsAcceptedCheckboxActiveGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // When the view model is null, this passes false for the error flag and a null
                // ToolTipsManager, along with the localized approval message.
                CustomBindings.showTooltip(this.mboundView3, null, viewModelTermsAcceptedCheckboxErrorGet, this.mboundView3.getResources().getString(R.string.approve_necessity_of_emergency_call), viewModelTooltipManager);
        }
        // Runs the included button's pending bindings in the same pass, after its text and clicker
        // were set above.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public EmergencyVm value;
        /**
         * Returning null for a null model makes setClicker receive no listener, rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(EmergencyVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model stored by the most recent setValue.
            this.value.emergencyClicked(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.termsAcceptedCheckboxActive
        flag 1 (0x2L): viewModel.termsAcceptedCheckboxError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
