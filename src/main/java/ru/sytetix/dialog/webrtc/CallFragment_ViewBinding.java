package ru.sytetix.dialog.webrtc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.b_2;
import c.a.c_2;

import ru.sytetix.dialog.R;

public class CallFragment_ViewBinding implements Unbinder {
  public CallFragment target;

  public View buttonCallDisconnect;

  public CallFragment_ViewBinding(final CallFragment target, View source) {
    this.target = target;

    target.unreadCount = c_2.b(source, R.id.unread_count, "field 'unreadCount'", TextView.class);
    buttonCallDisconnect = c_2.a(source, R.id.button_call_disconnect, "method 'onDisconnect'");
    buttonCallDisconnect.setOnClickListener(new b_2() {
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
