package ru.sytetix.dialog.network;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger;

import com.google.gson.JsonParseException;

import core.ui.common.dialogs.Dialogs;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.model.server.response.ServerResponse;
import ru.sytetix.dialog.ui.wrapper.Dialog;
import ru.sytetix.dialog.util.StringResolver;
import ru.sytetix.dialog.util.Util;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Subscriber for server requests: a reply carrying an error, an HTTP error and a transport failure
 * all reach onError as a NetworkException. onFinish runs once at the end, after a result or after
 * an error.
 */
public class ErrorHandlerSubscriber<T> extends Subscriber<T> {

    private final Action1<? super T> mOnNext;
    private final Action1<? super NetworkException> mOnError;
    private final Action0 mOnFinish;
    /**
     * onError and onCompleted both lead to finish, and a refusal found in onNext calls onError
     * itself; this flag keeps onFinish to one run.
     */
    private boolean mFinished;

    public ErrorHandlerSubscriber(Action1<? super T> onNext, Action1<? super NetworkException> onError, Action0 onFinish) {
        mOnNext = onNext;
        mOnError = onError;
        mOnFinish = onFinish;
    }

    /**
     * Errors are only logged.
     */
    public ErrorHandlerSubscriber(Action1<? super T> onNext, Action0 onFinish) {
        // With a null onError, an error is still logged and still runs onFinish.
        this(onNext, null, onFinish);
    }

    @Override
    public void onNext(T response) {
        // A 2xx reply can still be a refusal: the server puts it in the error field.
        if (response instanceof ServerResponse && ((ServerResponse) response).getError() != null) {
            ServerResponse.ServerError error = ((ServerResponse) response).getError();
            // Routed through onError so a refusal runs finish like any error; unsubscribe then
            // stops further items.
            onError(new NetworkException(error.getCode(), error.getMessage(), null));
            unsubscribe();
            return;
        }
        mOnNext.call(response);
    }

    @Override
    public void onError(Throwable throwable) {
        // After finish, a later error from the source is dropped without logging.
        if (mFinished) {
            return;
        }
        NetworkException exception = NetworkException.of(throwable);
        Logger.error(throwable);
        if (mOnError != null) {
            mOnError.call(exception);
        }
        finish();
    }

    @Override
    public void onCompleted() {
        finish();
    }

    private void finish() {
        if (!mFinished) {
            mFinished = true;
            mOnFinish.call();
        }
    }

    /**
     * The cause is null when the server refused the request and set when it could not be reached
     * or its reply could not be read.
     */
    public static class NetworkException extends Exception {
        public static final int ERROR_CODE_UNKNOWN = 0;

        private final int mErrorCode;

        public NetworkException(int errorCode, String message, Throwable cause) {
            super(message, cause);
            mErrorCode = errorCode;
        }

        /**
         * The error code from the reply body; for an HTTP error without one, the HTTP status.
         */
        public int getErrorCode() {
            return mErrorCode;
        }

        static NetworkException of(Throwable throwable) {
            if (throwable instanceof NetworkException) {
                // Already converted, for example a refusal found in onNext; wrapping it again
                // would lose its code.
                return (NetworkException) throwable;
            }
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // A server error in the body gives its code and message. Otherwise the HTTP status
                // is used, so a 500 with an unreadable body gives code 500.
                ServerResponse.ServerError error = readError(httpException.response().errorBody());
                return error != null
                        ? new NetworkException(error.getCode(), error.getMessage(), null)
                        : new NetworkException(httpException.code(), httpException.getMessage(), null);
            }
            return new NetworkException(ERROR_CODE_UNKNOWN, throwable.getMessage(), throwable);
        }

        private static ServerResponse.ServerError readError(ResponseBody body) {
            if (body == null) {
                return null;
            }
            try {
                // string() reads and closes the body, so it can be read only once.
                ServerResponse response = Util.GSON.fromJson(body.string(), ServerResponse.class);
                return response == null ? null : response.getError();
            } catch (IOException | JsonParseException e) {
                return null;
            }
        }
    }

    /**
     * Shows an error in an alert: the server's message, or a generic one when there is none or the
     * server was not reached.
     */
    public static class DialogErrorHandler {
        private final Context mContext;
        private final Dialog mDialog;
        private final StringResolver mStringResolver;

        public DialogErrorHandler(Context context) {
            mContext = context;
            mDialog = null;
            // This constructor resolves strings itself and shows the alert through Dialogs; the
            // other uses the given Dialog wrapper.
            mStringResolver = context::getString;
        }

        public DialogErrorHandler(Dialog dialog, StringResolver stringResolver) {
            mContext = null;
            mDialog = dialog;
            mStringResolver = stringResolver;
        }

        public void accept(Throwable throwable) {
            NetworkException exception = NetworkException.of(throwable);
            // Only a refusal, which has no cause, shows the server's text. A transport or parse
            // failure has a cause and gets the generic message.
            String message = exception.getCause() == null && !TextUtils.isEmpty(exception.getMessage())
                    ? exception.getMessage()
                    : mStringResolver.getString(R.string.server_connection_error);
            if (mDialog != null) {
                mDialog.alert(R.string.error, message);
            } else {
                Dialogs.alertWithTitle(mContext, R.string.error, message).show();
            }
        }
    }
}
