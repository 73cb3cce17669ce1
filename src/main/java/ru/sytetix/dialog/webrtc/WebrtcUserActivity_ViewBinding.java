/*
 * Connects a WebrtcUserActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's field. It gives each of the five buttons a debouncing click
 * listener that forwards to the matching click method. unbind reverses this once, clearing the
 * activity fields and removing each listener. The one-argument constructor uses the window's decor
 * view, so the activity's content must already be set; the two-argument form takes the root view
 * from the caller.
 */
package ru.sytetix.dialog.webrtc;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sytetix.dialog.R;

public class WebrtcUserActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    public WebrtcUserActivity target;

    /**
     * This and the four view fields below keep the bound buttons, so unbind can still remove their
     * listeners after the activity fields are cleared.
     */
    public View view7f090135;

    public View view7f09007c;

    public View view7f09003f;

    public View view7f090006;

    public View view7f0900f5;

    public WebrtcUserActivity_ViewBinding(WebrtcUserActivity target) {
        // getDecorView needs the window's content in place, which WebrtcUserActivity.onCreate
        // provides by calling setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public WebrtcUserActivity_ViewBinding(final WebrtcUserActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws, and the quoted description names the
        // field in the message.
        target.mInfoBox = Utils.findRequiredViewAsType(source, R.id.info_box, "field 'mInfoBox'", TextView.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideoView'", VideoView.class);
        target.mVideoEmptyView = Utils.findRequiredView(source, R.id.video_empty_view, "field 'mVideoEmptyView'");
        view = Utils.findRequiredView(source, R.id.surdialog_button, "field 'mSurdialogButton' and method 'onSurDialogButtonClick'");
        target.mSurdialogButton = Utils.castView(view, R.id.surdialog_button, "field 'mSurdialogButton'", Button.class);
        view7f090135 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first one, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSurDialogButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.emergency_button, "field 'mEmergencyButton' and method 'onEmergencyButtonClick'");
        target.mEmergencyButton = Utils.castView(view, R.id.emergency_button, "field 'mEmergencyButton'", Button.class);
        view7f09007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmergencyButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_map, "field 'nMapButton' and method 'onMapButtonCLick'");
        target.nMapButton = Utils.castView(view, R.id.btn_map, "field 'nMapButton'", Button.class);
        view7f09003f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMapButtonCLick();
            }
        });
        view = Utils.findRequiredView(source, R.id.accept_button, "field 'mAcceptButton' and method 'onAcceptButtonClick'");
        target.mAcceptButton = Utils.castView(view, R.id.accept_button, "field 'mAcceptButton'", Button.class);
        view7f090006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAcceptButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.reject_button, "field 'mRejectButton' and method 'onRejectButtonClick'");
        target.mRejectButton = Utils.castView(view, R.id.reject_button, "field 'mRejectButton'", Button.class);
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRejectButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        WebrtcUserActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInfoBox = null;
        target.mVideoView = null;
        target.mVideoEmptyView = null;
        target.mSurdialogButton = null;
        target.mEmergencyButton = null;
        target.nMapButton = null;
        target.mAcceptButton = null;
        target.mRejectButton = null;

        // The buttons stay in the layout, so their listeners are removed to drop the captured
        // reference to the old target.
        view7f090135.setOnClickListener(null);
        view7f090135 = null;
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
        view7f09003f.setOnClickListener(null);
        view7f09003f = null;
        view7f090006.setOnClickListener(null);
        view7f090006 = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
