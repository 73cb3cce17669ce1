// Stand-in for Google Play Services' GoogleApiClient: the stand-in services run in-process, so the
// client connects at once and lends its context to them.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    private final Context mContext;
    private volatile boolean mConnected;

    private GoogleApiClient(Context context) {
        mContext = context;
    }

    public void connect() {
        mConnected = true;
    }

    public boolean isConnected() {
        return mConnected;
    }

    /** The connection is made at once, so it is never under way. */
    public boolean isConnecting() {
        return false;
    }

    public Context getContext() {
        return mContext;
    }

    public static class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /** Every stand-in service works without setup, so the client needs no record of it. */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mContext);
        }
    }
}
