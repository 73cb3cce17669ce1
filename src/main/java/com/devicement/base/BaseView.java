package com.devicement.base;

import com.arellomobile.mvp.MvpView;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView extends MvpView {

    void hideSoftKeyboard();

    /**
     * Activity.finish satisfies this, so a presenter can close its screen.
     */
    void finish();
}
