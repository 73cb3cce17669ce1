// Stand-in for Google Play Services' PendingResult: the stand-in services answer in-process, so the
// result is known when this is made and is handed to the callback as soon as it is set.
package com.google.android.gms.common.api;

public class PendingResult<R> {

    private final R mResult;

    public PendingResult(R result) {
        mResult = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        // The callback runs here before setResultCallback returns, whereas Play Services post it
        // to the caller's looper.
        callback.onResult(mResult);
    }
}
