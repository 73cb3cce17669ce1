/*
 * Declares the binding for the activity_emergency layout, which exposes its one button and holds
 * the EmergencyVm variable. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads create or
 * attach the binding for R.layout.activity_emergency. Storing the view model is left to a subclass
 * through setViewModel.
 */
package ru.sytetix.dialog.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.viewmodel.EmergencyVm;

public abstract class ActivityEmergencyBinding extends ViewDataBinding {

    public final android.widget.Button btJivo;

    public EmergencyVm mViewModel;


    /**
     * _localFieldCount is the number of observable slots the subclass tracks. btJivo is the button
     * the subclass resolved from the layout.
     */
    public ActivityEmergencyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.Button btJivo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btJivo = btJivo;
    }
    public static ActivityEmergencyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against a container.
     */
    public static ActivityEmergencyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEmergencyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityEmergencyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Returning this type relies on R.layout.activity_emergency being a layout with data
        // binding whose generated class is this one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_emergency, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityEmergencyBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_emergency, null, false, component);
    }
    @Deprecated
    public static ActivityEmergencyBinding bind(android.view.View view, Object component) {
        return (ActivityEmergencyBinding)ViewDataBinding.bind(component, view, R.layout.activity_emergency);
    }
    public abstract void setViewModel(EmergencyVm viewModel);
    /**
     * Returns whatever a subclass's setViewModel stored, or null before any view model is set.
     */
    public EmergencyVm getViewModel() {
        return mViewModel;
    }
}
