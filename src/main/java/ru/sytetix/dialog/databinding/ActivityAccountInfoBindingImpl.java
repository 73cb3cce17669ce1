/*
 * Concrete binding that pushes account data into the account-info screen. Each setter stores its
 * variable, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags out under the lock, recomputes only the values whose bits are set, and writes them to the
 * views, to the six info-row bindings and to the call history button binding. The vm's
 * userFullName observable is registered as local field 1, so a change to it arrives through
 * onFieldChange and sets bit 0x2 without a new setVm call. Row titles and the button text come
 * from string resources and are written only on a full invalidation.
 */
package ru.sytetix.dialog.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ru.sytetix.dialog.util.BindingAdapters;
import com.devicement.base.databinding.model.ObservableString;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.ui.activity.account.AccountInfoActivity;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 17 is the number of slots mapBindings fills; the constructor addresses views and
    // included bindings by index 0 to 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Slot 2 includes one button_long layout, whose binding lands in slot 13 and becomes
    // callHistoryBtn.
    sIncludes.setIncludes(2, 
            new String[] {"button_long"},
            new int[] {13},
            new int[] {R.layout.button_long});
    // Slot 3, the info container, includes the same item layout six times into slots 7 to 12, one
    // per account field, and these map in order to mboundView3 through mboundView35.
    sIncludes.setIncludes(3, new String[] {"activity_account_info_item", "activity_account_info_item", "activity_account_info_item", "activity_account_info_item", "activity_account_info_item", "activity_account_info_item"},
        new int[] {7, 8, 9, 10, 11, 12},
        new int[] {R.layout.activity_account_info_item, R.layout.activity_account_info_item,
            R.layout.activity_account_info_item, R.layout.activity_account_info_item,
            R.layout.activity_account_info_item, R.layout.activity_account_info_item});
    // These views have ids but no binding expressions; mapBindings stores them at the given slots
    // so the constructor can pick them up.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_wrapper, 6);
    sViewsWithIds.put(R.id.divider, 14);
    sViewsWithIds.put(R.id.progress_root, 15);
    sViewsWithIds.put(R.id.btJivo, 16);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final RelativeLayout mboundView1;
  @NonNull
  public final RelativeLayout mboundView2;
  @NonNull
  public final ActivityAccountInfoItemBinding mboundView3;
  @NonNull
  public final ActivityAccountInfoItemBinding mboundView31;
  @NonNull
  public final ActivityAccountInfoItemBinding mboundView32;
  @NonNull
  public final ActivityAccountInfoItemBinding mboundView33;
  @NonNull
  public final ActivityAccountInfoItemBinding mboundView34;
  @NonNull
  public final ActivityAccountInfoItemBinding mboundView35;
  // dirty flags, all set until the first bind
  public long mDirtyFlags = -1L;

  public ActivityAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 17-slot array that the second
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two cases in onFieldChange: callHistoryBtn as field 0
    // and vm.userFullName as field 1.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[16]
        , (ru.sytetix.dialog.databinding.ButtonLongBinding) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.view.View) bindings[6]
        );
    // These views were tagged only so mapBindings could find them; clearing the tags frees the tag
    // property once they are mapped.
    this.activityAccountUserName.setTag(null);
    this.infoContainer.setTag(null);
    this.logoutBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ru.sytetix.dialog.databinding.ActivityAccountInfoItemBinding) bindings[7];
    setContainedBinding(this.mboundView3);
    this.mboundView31 = (ru.sytetix.dialog.databinding.ActivityAccountInfoItemBinding) bindings[8];
    setContainedBinding(this.mboundView31);
    this.mboundView32 = (ru.sytetix.dialog.databinding.ActivityAccountInfoItemBinding) bindings[9];
    setContainedBinding(this.mboundView32);
    this.mboundView33 = (ru.sytetix.dialog.databinding.ActivityAccountInfoItemBinding) bindings[10];
    setContainedBinding(this.mboundView33);
    this.mboundView34 = (ru.sytetix.dialog.databinding.ActivityAccountInfoItemBinding) bindings[11];
    setContainedBinding(this.mboundView34);
    this.mboundView35 = (ru.sytetix.dialog.databinding.ActivityAccountInfoItemBinding) bindings[12];
    setContainedBinding(this.mboundView35);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Makes the first executeBindings run every branch, because 0x40 satisfies each mask tested
    // there.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, because bit 0x40 alone already triggers every
        // update branch, so any pending individual bits are not needed.
        mDirtyFlags = 0x40L;
    }
    // The included bindings are invalidated as well, so their own views are rewritten on the next
    // pass.
    mboundView3.invalidateAll();
    mboundView31.invalidateAll();
    mboundView32.invalidateAll();
    mboundView33.invalidateAll();
    mboundView34.invalidateAll();
    mboundView35.invalidateAll();
    callHistoryBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if this binding has any dirty bit or any included binding has pending
        // bindings; the checks stop at the first hit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    if (mboundView32.hasPendingBindings()) {
        return true;
    }
    if (mboundView33.hasPendingBindings()) {
        return true;
    }
    if (mboundView34.hasPendingBindings()) {
        return true;
    }
    if (mboundView35.hasPendingBindings()) {
        return true;
    }
    if (callHistoryBtn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false.
    if (BR.info == variableId) {
      setInfo((ru.sytetix.dialog.model.server.response.AccountInfoResponse.Info) variable);
    }
    else if (BR.vm == variableId) {
      setVm((ru.sytetix.dialog.ui.activity.account.AccountInfoActivity) variable);
    }
    else if (BR.logoutClicker == variableId) {
      setLogoutClicker((View.OnClickListener) variable);
    }
    else if (BR.callHistoryClicker == variableId) {
      setCallHistoryClicker((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable AccountInfoResponse.Info Info) {
    this.mInfo = Info;
    synchronized(this) {
      // Bit 0x4 feeds the info branches. For example, setInfo alone leaves flags at 0x4, which
      // matches mask 0x44 but not 0x4a, 0x50 or 0x60, so only the six info rows are rewritten.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.info);
    // requestRebind schedules executeBindings instead of running it, so several setter calls
    // before the next frame are handled in one pass.
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable AccountInfoActivity Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 makes executeBindings re-read vm.userFullName and move the observable registration
      // to the new vm's field.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setLogoutClicker(@Nullable View.OnClickListener LogoutClicker) {
    this.mLogoutClicker = LogoutClicker;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.logoutClicker);
    super.requestRebind();
  }
  @Override
  public void setCallHistoryClicker(@Nullable View.OnClickListener CallHistoryClicker) {
    this.mCallHistoryClicker = CallHistoryClicker;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.callHistoryClicker);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is passed down to each included binding, so they all observe with the
    // same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
    mboundView32.setLifecycleOwner(lifecycleOwner);
    mboundView33.setLifecycleOwner(lifecycleOwner);
    mboundView34.setLifecycleOwner(lifecycleOwner);
    mboundView35.setLifecycleOwner(lifecycleOwner);
    callHistoryBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the flag mapping below: 0 for callHistoryBtn and 1 for
    // vm.userFullName. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCallHistoryBtn((ru.sytetix.dialog.databinding.ButtonLongBinding) object, fieldId);
      case 1 :
        return onChangeVmUserFullName((com.devicement.base.databinding.model.ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCallHistoryBtn(ru.sytetix.dialog.databinding.ButtonLongBinding CallHistoryBtn, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty; a notification for a specific
    // property id returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmUserFullName(com.devicement.base.databinding.model.ObservableString VmUserFullName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 is part of mask 0x4a, so a new full name reaches the user-name view without
          // the info rows being touched.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so every branch in this pass works from the same
    // snapshot.
    ru.sytetix.dialog.model.server.response.AccountInfoResponse.Info info = mInfo;
    ru.sytetix.dialog.ui.activity.account.AccountInfoActivity vm = mVm;
    View.OnClickListener logoutClicker = mLogoutClicker;
    View.OnClickListener callHistoryClicker = mCallHistoryClicker;
    java.lang.String infoVtekNumber = null;
    double infoFreeMinutesLeft = 0;
    double infoMinutesLeft = 0;
    java.lang.String infoEmail = null;
    java.lang.String infoPhoneNumber = null;
    java.lang.String infoVtekSeries = null;
    boolean infoVtekNumberIsEmpty = false;
    boolean isInfoFreeMinutesLeftEqualTo0 = false;
    boolean isInfoMinutesLeftEqualTo0 = false;
    boolean infoEmailIsEmpty = false;
    boolean infoPhoneNumberIsEmpty = false;
    boolean infoVtekSeriesIsEmpty = false;
    java.lang.String infoPhoneNumberPrefixInfoPhoneNumber = null;
    java.lang.String infoFreeMinutesLeftStringValueOf = null;
    java.lang.String infoMinutesLeftStringValueOf = null;
    ObservableString vmUserFullName = null;
    java.lang.String vmUserFullNameGet = null;
    boolean vmUserFullNameIsNotEmpty = false;

    // Mask 0x44 means info changed or a full invalidation. A null info leaves the strings null and
    // both minute values at 0, so every row is marked gone below.
    if ((dirtyFlags & 0x44L) != 0) {

                if (info != null) {
                    // read info.vtekNumber
                    infoVtekNumber = info.getVtekNumber();
                    // read info.freeMinutesLeft
                    infoFreeMinutesLeft = info.getFreeMinutesLeft();
                    // read info.minutesLeft
                    infoMinutesLeft = info.getMinutesLeft();
                    // read info.email
                    infoEmail = info.getEmail();
                    // read info.phoneNumber
                    infoPhoneNumber = info.getPhoneNumber();
                    // read info.vtekSeries
                    infoVtekSeries = info.getVtekSeries();
                }


                // read TextUtils.isEmpty(info.vtekNumber)
                infoVtekNumberIsEmpty = TextUtils.isEmpty(infoVtekNumber);
                // read (info.freeMinutesLeft) == (0)
                isInfoFreeMinutesLeftEqualTo0 = (infoFreeMinutesLeft) == (0);
                // read (info.minutesLeft) == (0)
                isInfoMinutesLeftEqualTo0 = (infoMinutesLeft) == (0);
                // read TextUtils.isEmpty(info.email)
                infoEmailIsEmpty = TextUtils.isEmpty(infoEmail);
                // read ("+") + (info.phoneNumber)
                infoPhoneNumberPrefixInfoPhoneNumber = ("+") + (infoPhoneNumber);
                // read TextUtils.isEmpty(info.phoneNumber)
                infoPhoneNumberIsEmpty = TextUtils.isEmpty(infoPhoneNumber);
                // read TextUtils.isEmpty(info.vtekSeries)
                infoVtekSeriesIsEmpty = TextUtils.isEmpty(infoVtekSeries);
                // read String.valueOf((int) info.freeMinutesLeft)
                infoFreeMinutesLeftStringValueOf = java.lang.String.valueOf((int)(infoFreeMinutesLeft));
                // read String.valueOf((int) info.minutesLeft)
                infoMinutesLeftStringValueOf = java.lang.String.valueOf((int)(infoMinutesLeft));
    }
    // Mask 0x4a covers vm.userFullName, vm and a full invalidation. A null vm yields a null
    // observable, so the name is null and the view is hidden.
    if ((dirtyFlags & 0x4aL) != 0) {

                if (vm != null) {
                    // read vm.userFullName
                    vmUserFullName = vm.userFullName;
                }
                // Local field 1 is registered again on the current observable each time this
                // branch runs, which drops the listener on a previous vm's field; a null value
                // only unregisters it.
                updateRegistration(1, vmUserFullName);


                if (vmUserFullName != null) {
                    // read vm.userFullName.get()
                    vmUserFullNameGet = vmUserFullName.get();
                }


                // read !(TextUtils.isEmpty(vm.userFullName.get()))
                vmUserFullNameIsNotEmpty = !(TextUtils.isEmpty(vmUserFullNameGet));
    }
    // This uses the same mask as the computation above, so the name text and its visibility are
    // always written from values computed in this pass.
    if ((dirtyFlags & 0x4aL) != 0) {
        TextViewBindingAdapter.setText(this.activityAccountUserName, vmUserFullNameGet);
        BindingAdapters.setVisibility(this.activityAccountUserName, vmUserFullNameIsNotEmpty);
    }
    // Mask 0x60 means callHistoryClicker changed or a full invalidation; the listener is handed to
    // the included button binding rather than set on a view here.
    if ((dirtyFlags & 0x60L) != 0) {
        this.callHistoryBtn.setClicker(callHistoryClicker);
    }
    // Only a full invalidation writes these constant strings, so they are set on the first bind
    // and after invalidateAll, but not on ordinary variable changes.
    if ((dirtyFlags & 0x40L) != 0) {
        this.callHistoryBtn.setText(getRoot().getResources().getString(R.string.call_history));
        this.mboundView3.setTitle(getRoot().getResources().getString(R.string.minutes_left));
        this.mboundView31.setTitle(getRoot().getResources().getString(R.string.free_minutes_left));
        this.mboundView32.setTitle(getRoot().getResources().getString(R.string.phone_number));
        this.mboundView33.setTitle(getRoot().getResources().getString(R.string.email_address));
        this.mboundView34.setTitle(getRoot().getResources().getString(R.string.vtek_series));
        this.mboundView35.setTitle(getRoot().getResources().getString(R.string.vtek_number));
    }
    // Mask 0x50 means logoutClicker changed or a full invalidation; a null listener removes the
    // click handler.
    if ((dirtyFlags & 0x50L) != 0) {
        this.logoutBtn.setOnClickListener(logoutClicker);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // Each row is hidden when its value is empty or exactly zero. Minutes are cast to int for
        // display, so 12.7 shows as "12", while 0.4 is not equal to 0 and leaves a visible row
        // that reads "0".
        this.mboundView3.setGone(isInfoMinutesLeftEqualTo0);
        this.mboundView3.setText(infoMinutesLeftStringValueOf);
        this.mboundView31.setGone(isInfoFreeMinutesLeftEqualTo0);
        this.mboundView31.setText(infoFreeMinutesLeftStringValueOf);
        this.mboundView32.setGone(infoPhoneNumberIsEmpty);
        // With a null phone number, the concatenation yields the text "+null", but the row is
        // marked gone because TextUtils.isEmpty(null) is true.
        this.mboundView32.setText(infoPhoneNumberPrefixInfoPhoneNumber);
        this.mboundView33.setGone(infoEmailIsEmpty);
        this.mboundView33.setText(infoEmail);
        this.mboundView34.setGone(infoVtekSeriesIsEmpty);
        this.mboundView34.setText(infoVtekSeries);
        this.mboundView35.setGone(infoVtekNumberIsEmpty);
        this.mboundView35.setText(infoVtekNumber);
    }
    // The included bindings run their own pending updates now, in the same pass, so the values
    // just set on them appear at once.
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView31);
    executeBindingsOn(mboundView32);
    executeBindingsOn(mboundView33);
    executeBindingsOn(mboundView34);
    executeBindingsOn(mboundView35);
    executeBindingsOn(callHistoryBtn);
  }
  /* flag mapping
        flag 0 (0x1L): callHistoryBtn
        flag 1 (0x2L): vm.userFullName
        flag 2 (0x4L): info
        flag 3 (0x8L): vm
        flag 4 (0x10L): logoutClicker
        flag 5 (0x20L): callHistoryClicker
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
