/*
 * Connects a chat layout to a ChatVm. The vm's message string is shown in the EditText and written
 * back from it as the user types, and its noMessagesLayoutVisible flag drives the visibility of
 * the TextView at slot 1. setVm and the two observable callbacks only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The text watcher that feeds edits back into vm.message is attached
 * only on a full invalidation.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.devicement.base.databinding.model.ObservableBool;
import com.devicement.base.databinding.model.ObservableString;

import ru.sytetix.dialog.util.BindingAdapters;
import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.feature.videocall.chat.ChatVm;

public class ViewChatBindingImpl extends ViewChatBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list, input layout and send button ids to slots 3, 4 and 5 of the bindings
        // array; slots 0 to 2 hold the root, the TextView and the EditText, whose tags are cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.input_layout, 4);
        sViewsWithIds.put(R.id.button_send, 5);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    // listeners
    public InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.message.get()
            //         is vm.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety
            // vm.message != null
            boolean vmMessageJavaLangObjectNull = false;
            // vm
            ChatVm vm = mVm;
            // vm.message
            ObservableString vmMessage = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMessage = vm.message;

                vmMessageJavaLangObjectNull = (vmMessage) != (null);
                if (vmMessageJavaLangObjectNull) {




                    vmMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, one slot for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched: id 0 for vm.message and id 1 for
        // vm.noMessagesLayoutVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings fills every bound view and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both the 0xd and 0xe masks, so this single bit refreshes the text,
                // the visibility and the watcher.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id is reported as not set.
            if (BR.vm == variableId) {
                setVm((ChatVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(ChatVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks the vm itself as changed. It is in 0xd and 0xe but not equal to 0x8, so a
            // new vm re-reads both fields without attaching the text watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id each observable was registered under in executeBindings, and
        // returns true only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessage((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmNoMessagesLayoutVisible((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMessage(ObservableString VmMessage, int fieldId) {
        // Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMessagesLayoutVisible(ObservableBool VmNoMessagesLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change reported while the
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the vm or one of its fields is null, these defaults apply: the text is set to null
        // and false is passed for visibility.
        boolean vmNoMessagesLayoutVisibleGet = false;
        java.lang.String vmMessageGet = null;
        ObservableString vmMessage = null;
        ObservableBool vmNoMessagesLayoutVisible = null;
        ChatVm vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers message, vm and full refresh. For example, after setVm alone the
                // flags are 0x4, and 0x4 & 0xd is nonzero, so the message is read.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.message;
                    }
                    // Registering under id 0 on every read makes listening follow whichever
                    // message object the current vm holds, so its later changes come back through
                    // onFieldChange case 0.
                    updateRegistration(0, vmMessage);

                    if (vmMessage != null) {
                        // read vm.message.get()
                        vmMessageGet = vmMessage.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.noMessagesLayoutVisible
                        vmNoMessagesLayoutVisible = vm.noMessagesLayoutVisible;
                    }
                    updateRegistration(1, vmNoMessagesLayoutVisible);
                    if (vmNoMessagesLayoutVisible != null) {
                        // read vm.noMessagesLayoutVisible.get()
                        vmNoMessagesLayoutVisibleGet = vmNoMessagesLayoutVisible.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only visibility is bound on this TextView; its text is not touched.
            BindingAdapters.setVisibility(this.mboundView1, vmNoMessagesLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.text, vmMessageGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher runs textandroidTextAttrChanged on each edit, which is how typed text
            // reaches vm.message.
            TextViewBindingAdapter.setTextWatcher(this.text, null, null, null, textandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.message
        flag 1 (0x2L): vm.noMessagesLayoutVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
