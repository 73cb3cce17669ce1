/*
 * Shows the emergency screen: the bound layout gets an EmergencyVmImpl built with a router and a
 * dialog wrapper, and the chat button opens JivoActivity. Two toolbar items are added in code.
 * Their clicks go to the model's infoClicked and profileClicked, and any other item falls back to
 * the base class. The model is destroyed together with the screen.
 */
package ru.sytetix.dialog.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import lib.core.app.navigation.ActivityLauncher;
import lib.core.app.navigation.RouterImpl;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.ActivityEmergencyBinding;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.ui.wrapper.AndroidDialogImpl;
import ru.sytetix.dialog.viewmodel.EmergencyVm;
import ru.sytetix.dialog.viewmodel.EmergencyVmImpl;

/**
 * Emergency screen: the confirm checkbox and the emergency call button of EmergencyVm; the
 * toolbar offers the emergency info and the profile.
 */
public class EmergencyActivity extends BaseActivity {

    public ActivityEmergencyBinding mBinding;

    public EmergencyVm mVm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_emergency);
        // The model is set before the first rebind, which needs its tooltip manager.
        mVm = new EmergencyVmImpl(new RouterImpl(new ActivityLauncher(this)), new AndroidDialogImpl(this));
        mBinding.setViewModel(mVm);
        mBinding.btJivo.setOnClickListener(v -> startActivity(new Intent(this, JivoActivity.class)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items use SHOW_AS_ACTION_ALWAYS, so they sit in the toolbar rather than in the
        // overflow menu.
        menu.add(Menu.NONE, R.id.emergency_info, Menu.NONE, R.string.emergency_title)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, R.id.emergency_profile, Menu.NONE, R.string.profile)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.emergency_info) {
            mVm.infoClicked();
            return true;
        } else if (item.getItemId() == R.id.emergency_profile) {
            mVm.profileClicked();
            return true;
        }
        // Any other item, such as the home button, is left to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        mVm.onDestroy();
        super.onDestroy();
    }
}
