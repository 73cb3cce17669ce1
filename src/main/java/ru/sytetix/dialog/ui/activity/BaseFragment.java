/*
 * Base fragment that injects mApiManager after its own creation and sends keyboard, focus, loading
 * and dialog calls on to its host activity. The host must be a BaseActivity: each forwarding call
 * casts getActivity(), which fails on any other host or while the fragment is detached.
 */
package ru.sytetix.dialog.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.network.api.VideophoneApiManager;

public class BaseFragment extends Fragment {
    public VideophoneApiManager mApiManager;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideophoneApplication.getMainComponent().inject(this);
    }

    public void hideSoftKeyboard() {
        ((BaseActivity) getActivity()).hideSoftKeyboard();
    }

    public void setupFocusInterceptor(final View view, final View focusView, final Integer... ignoredViewIds) {
        ((BaseActivity) getActivity()).setupFocusInterceptor(view, focusView, ignoredViewIds);
    }

    public void setActivityStateIsLoading(final boolean isLoading) {
        ((BaseActivity) getActivity()).setActivityStateIsLoading(isLoading);
    }

    public void dialog(final String title, final String message) {
        ((BaseActivity) getActivity()).dialog(title, message);
    }

    /**
     * The overloads with a message only default the title to R.string.error, as BaseActivity does.
     */
    public void dialog(final String message) {
        dialog(getString(R.string.error), message);
    }

    public void dialog(final int message) {
        dialog(getString(R.string.error), getString(message));
    }

    public void dialog(final int title, final int message) {
        dialog(getString(title), getString(message));
    }
}
