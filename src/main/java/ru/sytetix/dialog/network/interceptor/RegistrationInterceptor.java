/*
 * Runs before each request on the shared client and, unless the request opts out with
 * X-Prevent-Registration, registers the device first. It does so while the Server has not sent its
 * push token or is not logged in. A successful registration updates that Server state, so later
 * requests skip the step. A failed one leaves the state unchanged, and the next request tries
 * again. Every request, the device call included, then gets the fingerprint header and cache
 * settings.
 */
package ru.sytetix.dialog.network.interceptor;

import common.util.text.Strings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.sytetix.dialog.model.server.response.auth.AuthorizationResponse;
import ru.sytetix.dialog.network.api.VideophoneApiManager;
import ru.sytetix.dialog.network.api.servers.Server;
import ru.sytetix.dialog.util.UserManager;

public class RegistrationInterceptor implements Interceptor {

    public static final String HEADER_PREVENT_DEVICE_INFO = "X-Prevent-Registration: true";
    public static final String HEADER_PREVENT_DEVICE_INFO_KEY = "X-Prevent-Registration";
    public static final String HEADER_PREVENT_DEVICE_INFO_VALUE = "true";
    public VideophoneApiManager mManager;

    public RegistrationInterceptor(VideophoneApiManager manager) {
        mManager = manager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Server server = mManager.server;
        Request request = chain.request();

        if (
                !Strings.equal(request.header(HEADER_PREVENT_DEVICE_INFO_KEY), HEADER_PREVENT_DEVICE_INFO_VALUE) &&
                (
                !server.getPushTokenSent() ||
                !server.getLoggedIn()
                )
        ) {
            // A blocking call made inside this interceptor on the same client; its own opt-out
            // header stops it from re-entering this branch.
            retrofit2.Response<AuthorizationResponse> response = mManager.sendDeviceInfoSync().execute();
            AuthorizationResponse serverResponse = response.body();
            if (serverResponse != null && serverResponse.getError() == null) {
                // These flags are set only when a body exists and carries no error. An HTTP error
                // or an empty body leaves both untouched.
                if (!server.getPushTokenSent()) {
                    server.setPushTokenSent(true);
                }
                if (!server.getLoggedIn()) {
                    server.auth(serverResponse);
                }
            }
        }
        request = addFingerprint(request);
        return chain.proceed(request);
    }

    private Request addFingerprint(Request request) {
        return request.newBuilder()
                .header("X-API-Fingerprint", UserManager.getFingerprint())
                .cacheControl(new CacheControl.Builder()
                        .maxAge(10, TimeUnit.MINUTES)
                        .build())
                .build();
    }
}
