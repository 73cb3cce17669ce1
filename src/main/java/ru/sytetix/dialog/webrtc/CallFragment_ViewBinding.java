package ru.sytetix.dialog.webrtc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sytetix.dialog.R;

public class CallFragment_ViewBinding implements Unbinder {
  public CallFragment target;

  public View buttonCallDisconnect;

  public CallFragment_ViewBinding(final CallFragment target, View source) {
    this.target = target;

    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unreadCount'", TextView.class);
    buttonCallDisconnect = Utils.findRequiredView(source, R.id.button_call_disconnect, "method 'onDisconnect'");
    buttonCallDisconnect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDisconnect();
      }
    });
  }

  @Override
  public void unbind() {
    CallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unreadCount = null;

    buttonCallDisconnect.setOnClickListener(null);
    buttonCallDisconnect = null;
  }
}
