/*
 * Shows the registration screen: launch starts it from any Context, and onCreate injects
 * dependencies, sets the layout and title, puts a UserRegistrationFragment in place and opens
 * JivoActivity when btJivo is clicked.
 */
package ru.sytetix.dialog.ui.activity;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.jivo.JivoActivity;

public class RegistrationActivity extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideophoneApplication.getMainComponent().inject(this);
        // The binding object is not kept; the layout's views are reached later through
        // findViewById.
        DataBindingUtil.setContentView(this, R.layout.activity_registration);
        setTitle(R.string.registration_title);
        replaceFragment(new UserRegistrationFragment());
        findViewById(R.id.btJivo).setOnClickListener(
                v -> {
                    Intent intent = new Intent(this, JivoActivity.class);
                    startActivity(intent);
                }
        );
    }
}
