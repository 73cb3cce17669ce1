package ru.sytetix.dialog.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import lib.core.app.navigation.ActivityLauncher;
import lib.core.app.navigation.RouterImpl;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.ActivityEditUserInfoBinding;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.ui.wrapper.AndroidDialogImpl;
import ru.sytetix.dialog.viewmodel.EditUserInfoVmImpl;
import ru.sytetix.dialog.viewmodel.UserInfoVm;

/**
 * Profile editing, run by EditUserInfoVmImpl.
 */
public class EditUserInfoActivity extends BaseActivity {

    public ActivityEditUserInfoBinding mBinding;

    public UserInfoVm mVm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_info);
        mVm = new EditUserInfoVmImpl(new RouterImpl(new ActivityLauncher(this)), new AndroidDialogImpl(this), mApiManager);
        mBinding.setViewModel(mVm);
        mBinding.btJivo.setOnClickListener(v -> startActivity(new Intent(this, JivoActivity.class)));
    }

    @Override
    public void onDestroy() {
        mVm.onDestroy();
        super.onDestroy();
    }
}
