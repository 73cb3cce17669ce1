/*
 * Signs a user in either with a phone and password sent through mApiManager, or through a web-view
 * dialog whose final redirect carries the tokens in its query string. Both routes mark
 * VideophoneServer as logged in, store the tokens and hand over to WebrtcDirectActivityWithGps,
 * closing this screen. mAuthSubscription holds the phone/password request so that pressing back
 * can cancel it and remove the loading overlay. The phone and password fields can also be refilled
 * from results returned under the two request codes.
 */
package ru.sytetix.dialog.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import rx.Subscription;

import ru.sytetix.dialog.PreferencesWrapper;
import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.databinding.ActivityAuthorizationBinding;
import ru.sytetix.dialog.databinding.ViewWebviewBinding;
import ru.sytetix.dialog.jivo.JivoActivity;
import ru.sytetix.dialog.model.server.request.AuthorizationRequest;
import ru.sytetix.dialog.model.server.response.auth.AuthorizationResponse;
import ru.sytetix.dialog.network.ErrorHandlerSubscriber;
import ru.sytetix.dialog.network.api.servers.VideophoneServer;
import ru.sytetix.dialog.ui.widget.FormEditText;
import ru.sytetix.dialog.util.Util;
import ru.sytetix.dialog.util.validator.ComplexValidator;
import ru.sytetix.dialog.util.validator.EmptyValidator;
import ru.sytetix.dialog.util.validator.PhoneValidator;
import ru.sytetix.dialog.util.validator.Validator;
import ru.sytetix.dialog.webrtc.WebrtcDirectActivityWithGps;

import timber.log.Timber;

public class AuthorizationActivity extends BaseActivity {

    /**
     * Request codes for onActivityResult; each selects which pair of extras fills the phone and
     * password fields.
     */
    public static final int REQUEST_REGISTRATION = 1;
    public static final int REQUEST_CHANGE_PASSWORD = 2;

    public PreferencesWrapper mPreferencesWrapper;

    /**
     * Holds the last login request; it is not cleared when the request ends, so it stays non-null
     * after the first sign-in attempt.
     */
    public Subscription mAuthSubscription;
    public ActivityAuthorizationBinding binding;

    /**
     * Only RESULT_OK results that carry data are used, and unknown request codes are ignored. This
     * override does not call super, so BaseActivity's handling of REQUEST_CHECK_GPS_ENABLED is not
     * reached from here.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGISTRATION:
                    binding.phone.setText(data.getStringExtra("registeredPhone"));
                    binding.password.setText(data.getStringExtra("registeredPassword"));
                    break;

                case REQUEST_CHANGE_PASSWORD:
                    binding.phone.setText(data.getStringExtra("extra_phone"));
                    binding.password.setText(data.getStringExtra("extra_password"));
                    break;
            }
        }
    }

    /**
     * The back navigation runs first, and then any pending login is unsubscribed and its overlay
     * removed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopRequest();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs again after BaseActivity's own, with this class as the target;
        // AuthorizationActivity_MembersInjector is the injector that also sets
        // mPreferencesWrapper.
        VideophoneApplication.getMainComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authorization);
        // The layout receives this activity as vm, which is how the public onEsiaAuthClick can be
        // reached with no caller in this class.
        binding.setVm(this);
        setProgressRoot(binding.activityAuthorizationRoot);
        setTitle(R.string.authorization_title);
        initAuthorization();

        findViewById(R.id.btJivo).setOnClickListener(v -> startActivity(new Intent(this, JivoActivity.class)));
    }

    private void initAuthorization() {
        final ViewGroup activityAuthorizationRoot = binding.activityAuthorizationRoot;
        final ScrollView cnFragmentAuthorizationScroll = binding.cnFragmentAuthorizationScroll;
        final FormEditText phoneEditText = binding.phone;
        final FormEditText passwordEditText = binding.password;
        final View restoreBtn = binding.restoreBtn;
        final View authBtn = findViewById(R.id.sign_in_btn);
        authBtn.setOnClickListener(getOnClickListener(phoneEditText, passwordEditText));

        // Runs on every layout pass, including those caused by the keyboard resizing the window,
        // and scrolls the form to the y value of its own bottom edge.
        activityAuthorizationRoot.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> cnFragmentAuthorizationScroll.scrollTo(0, cnFragmentAuthorizationScroll.getBottom()));
        // Touching anything outside these three buttons and the edit fields hides the keyboard and
        // moves focus to the root view.
        setupFocusInterceptor(activityAuthorizationRoot, activityAuthorizationRoot, R.id.sign_in_btn, R.id.btn_show_password, R.id.restore_btn);
        binding.btnShowPassword.setOnTouchListener(Util.getPasswordEyeTouchListener(passwordEditText));
        binding.btnRegister.setOnClickListener(l -> startActivity(new Intent(this, RegistrationActivity.class)));
        // Password reset is handed to whichever app handles ACTION_VIEW for the configured URL;
        // nothing comes back to this screen.
        restoreBtn.setOnClickListener(l -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.reset_password_url)))));
    }

    public void onEsiaAuthClick() {
        loginEsia();
    }

    private void loginEsia() {
        // This local binding shadows the activity's field, so binding inside the web view client
        // below means the web view layout, not the form.
        ViewWebviewBinding binding = ViewWebviewBinding.inflate(getLayoutInflater());

        binding.edit.setFocusable(true);
        binding.edit.requestFocus();

        // Cookies are cleared before loading, so the page starts without a session left over from
        // an earlier login.
        clearCookies();

        binding.web.loadUrl(getString(R.string.dc_web_server_url) + "/hybridauth/window/ESIA?destination=esia/service&destination_error=esia/service");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(binding.getRoot());

        AlertDialog alertDialog = builder.create();

        // JavaScript is enabled because the login pages load inside this web view.
        binding.web.getSettings().setJavaScriptEnabled(true);

        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // the query is left out of the log, it carries the tokens
                Timber.d(String.format("Url: %s", Uri.parse(url).buildUpon().clearQuery().build()));

                // Only the redirect with this prefix is treated as the end of login; its query
                // parameters become an AuthorizationResponse built here rather than taken from the
                // API.
                if (url.startsWith("http://surd/esia-login")) {
                    Uri uri = Uri.parse(url);

                    String accessToken = uri.getQueryParameter("access");
                    String refreshToken = uri.getQueryParameter("refresh");

                    AuthorizationResponse authorizationResponse = new AuthorizationResponse();
                    AuthorizationResponse.Authorization authorization = new AuthorizationResponse.Authorization();
                    authorizationResponse.setAuthorization(authorization);

                    AuthorizationResponse.Authorization.AccessToken accessTokenResponse = new AuthorizationResponse.Authorization.AccessToken();
                    authorization.setAccessToken(accessTokenResponse);

                    // Missing query parameters leave the matching fields empty; only expires_in
                    // gets a fallback.
                    String tokenType = uri.getQueryParameter("access_token_type");
                    accessTokenResponse.setTokenType(tokenType == null ? "" : tokenType);

                    String expiresIn = uri.getQueryParameter("access_token_expires_in");

                    // A missing or non-numeric expiry falls back to 10000: with no
                    // access_token_expires_in parameter, parseInt(null) throws
                    // NumberFormatException and the catch stores 10000.
                    try {
                        accessTokenResponse.setExpiresIn(Integer.parseInt(expiresIn));
                    } catch (NumberFormatException e) {
                        accessTokenResponse.setExpiresIn(10000);
                    }

                    accessTokenResponse.setValue(accessToken == null ? "" : accessToken);

                    AuthorizationResponse.User user = new AuthorizationResponse.User();
                    authorizationResponse.setUser(user);
                    user.setRefreshToken(refreshToken == null ? "" : refreshToken);

                    // Tokens are saved and the next screen started before the dialog is dismissed;
                    // returning true stops the web view from loading the redirect.
                    onLoggedInEsia(authorizationResponse);

                    alertDialog.dismiss();

                    return true;
                }

                // Any other URL is left for the web view to load in place.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page is scrolled back to its top, and the spinner shown in
                // onPageStarted is hidden.
                view.scrollTo(0, 0);

                binding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progress.setVisibility(View.VISIBLE);
            }

            // A load error closes the login dialog and shows a connection error dialog; no tokens
            // are stored.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                binding.progress.setVisibility(View.GONE);

                alertDialog.dismiss();

                dialog(R.string.error, R.string.server_connection_error);
            }
        });

        alertDialog.show();
        // The window is taken after show() so that the dialog resizes when the keyboard opens.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * CookieSyncManager is created first, as older platforms require before CookieManager is used;
     * from LOLLIPOP on, cookies are removed without a completion callback.
     */
    private void clearCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }
    }

    private View.OnClickListener getOnClickListener(final FormEditText phoneEditText, final FormEditText passwordEditText) {
        // A new validator is built on each click from the fields' current state, and the request
        // is sent only when validate() returns true.
        return v -> {
            final Validator validator = getSignInValidator(phoneEditText, passwordEditText);
            if (validator.validate()) {
                sendAuth(phoneEditText.getEntry(), passwordEditText.getEntry());
            }
        };
    }

    private Validator getSignInValidator(final FormEditText phoneEditText, final FormEditText passwordEditText) {
        return new ComplexValidator(new PhoneValidator(phoneEditText), new EmptyValidator(passwordEditText));
    }

    /**
     * The overlay goes up before subscribing, and the subscription is kept in mAuthSubscription so
     * that stopRequest can cancel it.
     */
    private void sendAuth(String phone, String password) {
        setActivityStateIsLoading(true);
        mAuthSubscription = mApiManager.login(new AuthorizationRequest.User(phone, password))
                .subscribe(new ErrorHandlerSubscriber<>(this::onLoggedIn, (e) -> {
                    // On error the logged-in flag is reset to false before the error dialog is
                    // shown.
                    VideophoneServer.INSTANCE.setLoggedIn(false);
                    new ErrorHandlerSubscriber.DialogErrorHandler(this).accept(e);
                }, () -> setActivityStateIsLoading(false)));
    }

    /**
     * The phone/password route finishes this activity before it starts the next one.
     */
    private void onLoggedIn(AuthorizationResponse authorizationResponse) {
        VideophoneServer.INSTANCE.setLoggedIn(true);
        VideophoneServer.INSTANCE.saveTokens(authorizationResponse);
        finish();
        startActivity(new Intent(this, WebrtcDirectActivityWithGps.class));
    }

    /**
     * The web-view route starts the next activity first and then finishes this one.
     */
    private void onLoggedInEsia(AuthorizationResponse authorizationResponse) {
        VideophoneServer.INSTANCE.setLoggedIn(true);
        VideophoneServer.INSTANCE.saveTokens(authorizationResponse);
        startActivity(new Intent(this, WebrtcDirectActivityWithGps.class));
        finish();
    }

    /**
     * Does nothing before the first request; afterwards it unsubscribes and hides the overlay even
     * if the request has already ended.
     */
    private void stopRequest() {
        if (mAuthSubscription != null) {
            mAuthSubscription.unsubscribe();
            setActivityStateIsLoading(false);
        }
    }
}
