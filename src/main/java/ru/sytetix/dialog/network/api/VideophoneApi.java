/*
 * Declares the server's REST endpoints as a Retrofit interface, and Retrofit builds the
 * implementation that VideophoneApiManager wraps. Most methods return RxJava Observables, which
 * perform the request when subscribed. The two methods that return Call are executed synchronously
 * from interceptor code. Static headers on some methods mark requests that the interceptors must
 * treat differently.
 */
package ru.sytetix.dialog.network.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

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
import ru.sytetix.dialog.network.interceptor.BearerInterceptor;
import ru.sytetix.dialog.network.interceptor.RegistrationInterceptor;

import rx.Observable;

/**
 * {@link retrofit2.Retrofit} API methods
 */
public interface VideophoneApi {
    @GET("version")
    @Headers(BearerInterceptor.HEADER_PREVENT_ACCESS_TOKEN)
    Observable<VersionResponse> getApiVersion();

    /**
     * Carries X-Prevent-Registration: true so RegistrationInterceptor does not start another
     * device registration while this one is being sent. This request passes through the same
     * client, so without the header it would re-enter that registration step.
     */
    @POST("device")
    @Headers({RegistrationInterceptor.HEADER_PREVENT_DEVICE_INFO, BearerInterceptor.HEADER_PREVENT_ACCESS_TOKEN})
    Call<AuthorizationResponse> sendDeviceInfoSync(@Body DeviceInfo deviceInfo);

    @POST("user/register")
    @Headers({BearerInterceptor.HEADER_PREVENT_ACCESS_TOKEN})
    Observable<ServerResponse> sendRegistrationInfo(@Body RegistrationRequest request);

    @POST("user/confirm")
    Observable<AuthorizationResponse> sendConfirmationInfo(@Body ConfirmationRequest request);

    @POST("user/edit")
    Observable<ServerResponse> editUserInfo(@Body RegistrationRequest request);

    /**
     * The phone goes into the URL path as given; the manager prepends the country code before
     * calling.
     */
    @GET("user/code/{phone}")
    Observable<ServerResponse> sendSms(@Path("phone") String phone);

    /**
     * Declared with Object rather than a response model, so Gson maps whatever body arrives to
     * generic structures.
     */
    @POST("log/coordinates")
    Observable<Object> sendCords(@Body SendCordsRequest cordsRequest);

    @POST("user/login")
    @Headers({BearerInterceptor.HEADER_PREVENT_ACCESS_TOKEN})
    Observable<AuthorizationResponse> userLogin(@Body AuthorizationRequest request);

    @POST("user/logout")
    Observable<ServerResponse> logout();

    @POST("user/password")
    Observable<ServerResponse> setNewPassword(@Body SetNewPasswordRequest request);

    /**
     * Same path as userLogin but sent with PUT and a refresh-token body. It returns a Call so the
     * caller can execute it blocking, outside RxJava.
     */
    @PUT("user/login")
    @Headers({BearerInterceptor.HEADER_PREVENT_ACCESS_TOKEN})
    Call<AuthorizationResponse> refreshTokenBlocking(@Body AuthorizationRequest request);

    @GET("billing/info")
    Observable<AccountInfoResponse> getAccountInfo();

    /**
     * offset and limit become query parameters for paging through the history.
     */
    @GET("log/history")
    Observable<CallHistoryResponse> getCallHistory(@Query("offset") int offset, @Query("limit") int limit);

    @GET("operators/status")
    Observable<OperatorStatusResponse> getOperatorStatus();

    @GET("panel")
    Observable<PanelOptionsResponse> panelOptions();
}
