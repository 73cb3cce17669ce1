/*
 * Prepares an emergency call by running four Single steps in a fixed order: camera permission, API
 * version check, location, and login. A failing step turns its problem into an exception, so the
 * later steps are skipped and onPrepareFailed shows the matching dialog. On success, onPrepared
 * opens EmergencyActivity. Both ends clear the activity's loading state.
 */
package ru.sytetix.dialog.ui.activity.emergencyaccess

import android.content.Context
import app.logging.Logger
import core.ui.common.dialogs.Dialogs
import retrofit2.HttpException
import ru.sytetix.dialog.BuildConfig
import ru.sytetix.dialog.R
import ru.sytetix.dialog.model.exception.ApiVersionHigherException
import ru.sytetix.dialog.model.exception.ApiVersionLowerException
import ru.sytetix.dialog.model.exception.CameraPermissionRequiredException
import ru.sytetix.dialog.model.exception.LocationCannotBeDefinedException
import ru.sytetix.dialog.model.server.request.AuthorizationRequest
import ru.sytetix.dialog.network.ErrorHandlerSubscriber
import ru.sytetix.dialog.network.api.servers.EmergencyServer
import ru.sytetix.dialog.ui.activity.BaseActivity
import ru.sytetix.dialog.ui.activity.EmergencyActivity
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import java.io.IOException

class EmergencyAccess(val activity: BaseActivity) {

    private val server: EmergencyServer

    init {
        server = EmergencyServer
    }

    /**
     * The camera-permission case shows nothing, and any exception type not listed is only logged.
     * Either way, the loading state is reset.
     */
    private fun onPrepareFailed(throwable: Throwable) {
        when (throwable) {
            is ApiVersionLowerException -> Dialogs.UnsupportedVersion.open(activity)
            is ApiVersionHigherException -> Dialogs.alert(activity, R.string.api_is_higher).show()
            is CameraPermissionRequiredException -> { }
            is LocationCannotBeDefinedException -> {
                Dialogs.alertWithTitle(activity, R.string.error, R.string.unavailable_due_no_gps).show()
            }
            // The chain has no ErrorHandlerSubscriber: its network errors come as they are
            is ErrorHandlerSubscriber.NetworkException, is HttpException, is IOException ->
                ErrorHandlerSubscriber.DialogErrorHandler(activity).accept(throwable)
        }
        Logger.error(throwable)
        activity.setActivityStateIsLoading(false)
    }

    private fun onPrepared() {
        BaseActivity.launch(activity, EmergencyActivity::class.java)
        activity.setActivityStateIsLoading(false)
    }

    /**
     * Turns a refused permission into an error, so the chain in prepareToCall stops at this step.
     */
    fun checkCameraPermission(ctx: Context): Single<Boolean> {
        return Dialogs.CameraPermission.request(ctx)
            .doOnSuccess {
                if (!it) {
                    throw CameraPermissionRequiredException()
                }
            }
    }

    fun getApiVersion(): Single<Boolean> {
        return server.api.apiVersion
            .doOnSuccess {
                if (!it.isApiVersionValid) {
                    // When the versions are invalid and the server's calls and web versions both
                    // reach the app's build versions, the app is the older side. For example,
                    // server calls 5 against app 4 with equal web versions gives
                    // ApiVersionLowerException. Any other mix gives ApiVersionHigherException.
                    if (it.calls.version >= BuildConfig.CALLS_API_VERSION && it.web.version >= BuildConfig.WEB_API_VERSION) {
                        throw ApiVersionLowerException()
                    } else {
                        throw ApiVersionHigherException()
                    }
                }
            }
            .map { it.isApiVersionValid }
    }

    fun defineLocation(): Single<Boolean> {
        // Adapts the activity's callback-style location lookup to a Single: success emits true,
        // and failure emits LocationCannotBeDefinedException.
        return Single.create { source ->
            activity.withLocation(
                Runnable { source.onSuccess(true) },
                Runnable { source.onError(LocationCannotBeDefinedException()) },
                false)
        }
    }

    /**
     * Skips the network when EmergencyServer is already logged in. Otherwise it saves the returned
     * tokens before fetching account info, whose result is discarded.
     */
    fun login(): Single<Boolean> {
        if (server.loggedIn) {
            return Single.just(true)
        }

        val authorizationRequest = AuthorizationRequest.User("LOGIN_PLACEHOLDER", "PASSWORD_PLACEHOLDER")
        return server.api.login(authorizationRequest)
            .doOnSuccess { server.saveTokens(it) }
            .flatMap { server.api.accountInfo }
            .map { true }
    }

    /**
     * observeOn puts both handlers on the main thread, because they show dialogs and start an
     * activity.
     */
    fun prepareToCall() {
        val subscription = checkCameraPermission(activity)
            .flatMap { getApiVersion() }
            .flatMap { defineLocation() }
            .flatMap { login() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { onPrepared() },
            { onPrepareFailed(it) }
        )
        activity.trackRequest(subscription)
    }
}
