/*
 * Adapts a view click into a call on Listener with a fixed integer source id, so one listener can
 * serve several views and tell them apart.
 */
package ru.sytetix.dialog.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // Passes the id given at construction, not the clicked view's own id.
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, View v);
    }
}
