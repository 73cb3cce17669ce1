/*
 * When created, runs the base activity setup and then asks BaseActivity.launch to open the screen
 * tied to SplashViewModel.
 */
package ru.sytetix.dialog;

import android.os.Bundle;

import ru.sytetix.dialog.feature.splash.SplashViewModel;
import ru.sytetix.dialog.ui.activity.BaseActivity;

/**
 * Запуск первого активити (SplashScreen)
 */
public class InitActivity extends BaseActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseActivity.launch(this, SplashViewModel.class);
    }
}
