/*
 * Sets up the profile editing screen: it inflates the bound layout, builds an EditUserInfoVmImpl
 * with a router, a dialog wrapper and mApiManager, and hands that model to the binding. bindText
 * ties the phone number and vtekSeries fields to the model in both directions, and the chat button
 * opens JivoActivity. Destroying the screen destroys the model too.
 */
package ru.sytetix.dialog.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import android.os.Bundle;
import android.widget.EditText;

import com.devicement.base.databinding.model.ObservableString;

import lib.core.app.navigation.ActivityLauncher;
import lib.core.app.navigation.RouterImpl;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.databinding.ActivityEditUserInfoBinding;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.ui.wrapper.AndroidDialogImpl;
import ru.sytetix.dialog.util.SimpleTextWatcher;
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
        // The layout binds neither of these two fields
        bindText(mBinding.phoneNumber, mVm.phoneNumber());
        bindText(mBinding.vtekSeries, mVm.vtekSeries());
        mBinding.btJivo.setOnClickListener(v -> startActivity(new Intent(this, JivoActivity.class)));
    }

    /**
     * The field shows the value as the model sets it (the account's data) and hands back what the
     * user types.
     */
    private static void bindText(EditText field, ObservableString value) {
        // Fills the field from the model's current value before any change arrives.
        field.setText(value.get());
        value.observe(text -> {
            // Typing sets the model, which calls this observer with the same text. Skipping equal
            // text keeps setText from resetting the cursor and firing the watcher again.
            if (!field.getText().toString().equals(text)) {
                field.setText(text);
            }
        });
        // The cast picks AfterTextChanged as the lambda's interface. Each edit copies the whole
        // text into the model.
        field.addTextChangedListener(new SimpleTextWatcher((AfterTextChanged) text -> value.set(text.toString())));
    }

    @Override
    public void onDestroy() {
        // The model was built with this activity inside its router and dialog, so it ends with the
        // screen.
        mVm.onDestroy();
        super.onDestroy();
    }
}
