/*
 * Builds one Retrofit client for a given Server and exposes each endpoint as an Observable, Single
 * or raw Call. The constructor sets up an OkHttp client whose cookie jar is a
 * PersistentCookieStore. Its interceptors receive this manager, so they can read the server state
 * and issue the blocking device registration through mRestService. Most public methods build the
 * request object, call the interface, and make the stream subscribe on the io scheduler and
 * deliver on the Android main thread. The Call-returning methods skip this because interceptors
 * execute them synchronously on the thread already doing network work.
 */
package ru.sytetix.dialog.network.api;

import android.content.Context;

import java.util.Arrays;

import app.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import ru.sytetix.dialog.DataSource;
import ru.sytetix.dialog.model.server.request.AuthorizationRequest;
import ru.sytetix.dialog.model.server.request.ConfirmationRequest;
import ru.sytetix.dialog.model.server.request.DeviceInfo;
import ru.sytetix.dialog.model.server.request.RegistrationRequest;
import ru.sytetix.dialog.model.server.request.SendCordsRequest;
import ru.sytetix.dialog.model.server.request.SetNewPasswordRequest;
import ru.sytetix.dialog.model.server.response.AccountInfoResponse;
import ru.sytetix.dialog.model.server.response.CallHistoryResponse;
import ru.sytetix.dialog.model.server.response.PanelOptionsResponse;
import ru.sytetix.dialog.model.server.response.ServerResponse;
import ru.sytetix.dialog.model.server.response.VersionResponse;
import ru.sytetix.dialog.model.server.response.auth.AuthorizationResponse;
import ru.sytetix.dialog.model.server.response.operator.OperatorStatusResponse;
import ru.sytetix.dialog.network.PersistentCookieStore;
import ru.sytetix.dialog.network.api.servers.Server;
import ru.sytetix.dialog.network.interceptor.BearerInterceptor;
import ru.sytetix.dialog.network.interceptor.RegistrationInterceptor;
import ru.sytetix.dialog.ui.activity.account.HistoryPref;
import ru.sytetix.dialog.util.Constant;
import ru.sytetix.dialog.util.UserManager;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideophoneApiManager implements DataSource {
    public static final String OK_KEY = "ok";
    /**
     * Retrofit-generated implementation of VideophoneApi, assigned last in the constructor.
     * Interceptors only reach it when a request runs, which is after construction has finished.
     */
    public final VideophoneApi mRestService;
    public final Context mContext;
    public final Server server;
    public final PersistentCookieStore mCookieStore;

    public VideophoneApiManager(Context context, Server server) {
        this.server = server;
        this.mContext = context;

        mCookieStore = new PersistentCookieStore(context);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(Logger::log);
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.cookieJar(mCookieStore);
        // Order matters here. RegistrationInterceptor runs first so a device registration can
        // precede the request, then BearerInterceptor runs. Logging comes last, so it records the
        // request as modified by the two before it.
        httpBuilder.interceptors().addAll(Arrays.asList(
                new RegistrationInterceptor(this),
                new BearerInterceptor(this),
                httpLoggingInterceptor));
        OkHttpClient okHttpClient = httpBuilder.build();

        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(context.getString(server.getWebServerUrl()))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Any EventBusException from registration is swallowed, so the manager is still built.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException ex) {
            // Do nothing!
        }

        mRestService = restAdapter.create(VideophoneApi.class);
    }

    /**
     * Shared transformer: requests run on the io pool and results are observed on the main thread,
     * so subscribers can update UI directly.
     */
    public static <T> Observable.Transformer<T, T> assignDefaultSchedulers() {
        return tObservable -> tObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single.Transformer<T, T> assignDefaultSingleSchedulers() {
        return tSingle -> tSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CallHistoryResponse> callHistory(int offset, int limit) {
        return mRestService.getCallHistory(offset, limit)
                .compose(assignDefaultSchedulers());
    }

    public Observable<AuthorizationResponse> confirmCode(String number, String code) {
        return mRestService.sendConfirmationInfo(new ConfirmationRequest(number, code))
                .compose(assignDefaultSchedulers());
    }

    @Override
    public Observable<ServerResponse> editUserInfo(RegistrationRequest data) {
        return mRestService.editUserInfo(data).compose(assignDefaultSchedulers());
    }

    @Override
    public Single<AccountInfoResponse> getAccountInfo() {
        // doOnNext stores the account time zone in HistoryPref before the value reaches the
        // subscriber. toSingle then fails the Single if the request emits no item or more than
        // one.
        return mRestService.getAccountInfo()
                .doOnNext(response -> HistoryPref.INSTANCE.setTimeZone(response.getInfo().getTimeZone()))
                .toSingle()
                .compose(assignDefaultSingleSchedulers());
    }

    public Single<VersionResponse> getApiVersion() {
        return mRestService.getApiVersion().toSingle().compose(assignDefaultSingleSchedulers());
    }

    public Observable<OperatorStatusResponse> getOperatorStatus() {
        return mRestService.getOperatorStatus()
                .compose(assignDefaultSchedulers());
    }

    public Single<AuthorizationResponse> login(AuthorizationRequest.AuthBase authBase) {
        return mRestService.userLogin(new AuthorizationRequest(authBase))
                .toSingle()
                .compose(assignDefaultSingleSchedulers());
    }

    public Observable<ServerResponse> logout() {
        return mRestService.logout().compose(assignDefaultSchedulers());
    }

    public Observable<PanelOptionsResponse> panelOptions() {
        return mRestService.panelOptions().compose(assignDefaultSchedulers());
    }

    /**
     * Returns an unexecuted Call wrapping the refresh token for the caller to execute
     * synchronously; no schedulers are applied.
     */
    public Call<AuthorizationResponse> refreshTokenBlocking(String refreshToken) {
        return mRestService.refreshTokenBlocking(new AuthorizationRequest(new AuthorizationRequest.RefreshToken(refreshToken)));
    }

    public Observable<ServerResponse> register(RegistrationRequest.RegistrationData data) {
        return mRestService.sendRegistrationInfo(new RegistrationRequest(data))
                .compose(assignDefaultSchedulers());
    }

    /**
     * If the server returns nothing, the stream emits a placeholder value in place of an empty
     * result.
     */
    public Observable<Object> sendCords(Double lat, Double lon) {
        return mRestService.sendCords(new SendCordsRequest(lat, lon))
                .compose(assignDefaultSchedulers())
                .defaultIfEmpty("1");
    }

    /**
     * Combines the context, the fingerprint that RegistrationInterceptor also puts on every
     * request, and the server's current push token, which is read afresh on each call.
     */
    private DeviceInfo createDeviceInfo() {
        return new DeviceInfo(
                mContext,
                UserManager.getFingerprint(),
                server.getPushToken()
        );
    }

    public Call<AuthorizationResponse> sendDeviceInfoSync() {
        return mRestService.sendDeviceInfoSync(createDeviceInfo());
    }

    public Observable<ServerResponse> sendSms(String phone) {
        // Constant.RUSSIA_PHONE_CODE is prepended to the local number, so the path carries that
        // code followed by the digits passed in.
        return mRestService.sendSms(Constant.RUSSIA_PHONE_CODE.concat(phone)).compose(assignDefaultSchedulers());
    }

    public Observable<ServerResponse> setNewPassword(String phone, String code, String password) {
        return mRestService.setNewPassword(new SetNewPasswordRequest(phone, code, password)).compose(assignDefaultSchedulers());
    }
}
