/*
 * Base of data-bound screens: onCreate builds the screen's dependency component from a router tied
 * to this activity and the application's main component, then lets the subclass set its layout in
 * initBinding and finish setup in init.
 */
package com.devicement.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.di.DaggerScreenComponent;
import ru.sytetix.dialog.di.RouterModule;
import ru.sytetix.dialog.di.ScreenComponent;

/**
 * A screen with a data-bound layout: builds its ScreenComponent, then calls initBinding and init.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    private ScreenComponent mScreenComponent;
    private B mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before initBinding and init, so both can already use getScreenComponent.
        mScreenComponent = DaggerScreenComponent.builder()
                .routerModule(new RouterModule(this))
                .mainComponent(VideophoneApplication.getMainComponent())
                .build();
        mBinding = initBinding();
        init(savedInstanceState);
    }

    /**
     * Sets the content view and returns its binding.
     */
    public abstract B initBinding();

    public abstract void init(Bundle savedInstanceState);

    public B getBinding() {
        // null until initBinding has run inside onCreate.
        return mBinding;
    }

    public ScreenComponent getScreenComponent() {
        return mScreenComponent;
    }
}
