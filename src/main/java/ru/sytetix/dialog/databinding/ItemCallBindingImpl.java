/*
 * Concrete binding for one call-history row. Three variable bits (0x1 time zone, 0x2 call, 0x4
 * chat flag) plus 0x8 for a full invalidation decide which views a pass rewrites. Those views are
 * the operator text and its visibility, the start and end dates shown in the time zone, the
 * duration as human-readable time, and the chat button's visibility. Setters store the value, set
 * their bit, notify observers and request a rebind. executeBindings takes and clears the bits,
 * reads the call's getters only for the masks that fire, and writes through the BindingAdapters
 * helpers.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import java.util.TimeZone;

import ru.sytetix.dialog.BR;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;
import ru.sytetix.dialog.util.BindingAdapters;

public class ItemCallBindingImpl extends ItemCallBinding  {

    /**
     * There are no includes and no id table. mapBindings collects all six views into a six-slot
     * array: the root in slot 0, four TextViews in slots 1 to 4 and the chat button in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x8. Every access holds the
     * lock on this.
     */
    public long mDirtyFlags = -1;
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;

    public ItemCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.buttonChat.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // Other ids return false.
        if (BR.timeZone == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else if (BR.call == variableId) {
            setCall((CallHistoryResponse.Call) variable);
        }
        else if (BR.chatButtonVisible == variableId) {
            setChatButtonVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same steps; only the bit and the BR id differ.
     */
    public void setTimeZone(TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }
    public void setCall(CallHistoryResponse.Call Call) {
        this.mCall = Call;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.call);
        super.requestRebind();
    }
    public void setChatButtonVisible(boolean ChatButtonVisible) {
        this.mChatButtonVisible = ChatButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatButtonVisible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter called during the pass sets its
        // bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeZone timeZone = mTimeZone;
        // These defaults are what reach the views when call is null: a null operator and zero for
        // both dates and the duration.
        java.lang.String callOperator = null;
        int callEndDate = 0;
        int callDuration = 0;
        boolean operatorVisible = false;
        int callStartDate = 0;
        boolean showChatButton = false;
        CallHistoryResponse.Call call = mCall;
        boolean chatButtonVisible = mChatButtonVisible;

        // Mask 0xb covers a time zone change, a call change or a full invalidation, because the
        // dates depend on both the call and the zone. Example: setTimeZone alone gives 0x1, which
        // passes only this test, so the two date views are rewritten while operator, duration and
        // chat button stay as they are.
        if ((dirtyFlags & 0xbL) != 0) {
            if (call != null) {
                // read call.endDate
                callEndDate = call.getEndDate();
                // read call.startDate
                callStartDate = call.getStartDate();
            }
        }
        // Mask 0xa covers a call change or a full invalidation, since the time zone does not
        // affect the operator or the duration. operatorVisible becomes false for a null or empty
        // operator.
        if ((dirtyFlags & 0xaL) != 0) {
            if (call != null) {
                // read call.operator
                callOperator = call.getOperator();
                // read call.duration
                callDuration = call.getDuration();
            }


            // read !TextUtils.isEmpty(call.operator)
            operatorVisible = !TextUtils.isEmpty(callOperator);
        }
        // Mask 0xc covers a chat flag change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            showChatButton = chatButtonVisible;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisibility(this.buttonChat, showChatButton);
        }
        // With a null call, the operator view receives null text and visibility false, and the
        // duration view receives 0.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, callOperator);
            BindingAdapters.setVisibility(this.mboundView1, operatorVisible);
            BindingAdapters.setHumanReadableTime(this.mboundView4, callDuration);
        }
        // Both dates use the same time zone, and with a null call both receive 0.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setDateFromTimestampToTextView(this.mboundView2, callStartDate, timeZone);
            BindingAdapters.setDateFromTimestampToTextView(this.mboundView3, callEndDate, timeZone);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
