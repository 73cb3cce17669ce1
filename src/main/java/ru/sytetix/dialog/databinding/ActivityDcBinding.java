/*
 * Abstract binding for the activity_dc layout. It holds final references to the app bar, the
 * toolbar, the root container and five buttons of the inflated view tree, plus the DcActivity set
 * through setVm. The static inflate and bind overloads create instances. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and hand it to the deprecated overloads,
 * which pass R.layout.activity_dc to ViewDataBinding. The concrete subclass supplies setVm and
 * wires the clicks.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.ui.activity.DcActivity;

public abstract class ActivityDcBinding extends ViewDataBinding {
    public final AppBarLayout appbarVideophone;
    public final Button btJivo;
    public final Button btnEmergencyCall;
    public final Button btnEmergencyCall2;
    public final Button btnMap;
    public final Button btnSurdoTranslator;
    /**
     * Not final, and written only by a subclass's setVm; getVm returns whatever was last stored,
     * which is null until setVm runs.
     */
    public DcActivity mVm;
    public final RelativeLayout root;
    public final Toolbar toolbar;

    /**
     * Receives views the subclass has already looked up and stores each one unchanged;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityDcBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarVideophone, Button btJivo, Button btnEmergencyCall,
            Button btnEmergencyCall2, Button btnMap, Button btnSurdoTranslator,
            RelativeLayout root, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarVideophone = appbarVideophone;
        this.btJivo = btJivo;
        this.btnEmergencyCall = btnEmergencyCall;
        this.btnEmergencyCall2 = btnEmergencyCall2;
        this.btnMap = btnMap;
        this.btnSurdoTranslator = btnSurdoTranslator;
        this.root = root;
        this.toolbar = toolbar;
    }

    /**
     * The shown implementation stores vm in mVm, marks it dirty and requests a rebind.
     */
    public abstract void setVm(DcActivity vm);

    public DcActivity getVm() {
        return mVm;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent() and passes the same arguments
     * through to the deprecated overload.
     */
    public static ActivityDcBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDcBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal always uses R.layout.activity_dc, so the result is this binding type only
        // while that layout yields it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dc, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent with attachToRoot false, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static ActivityDcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDcBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dc, null, false, bindingComponent);
    }

    /**
     * Binds an existing view instead of inflating one, using the default component.
     */
    public static ActivityDcBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDcBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for this view and layout is of
        // another class.
        return (ActivityDcBinding)bind(bindingComponent, view, R.layout.activity_dc);
    }
}
