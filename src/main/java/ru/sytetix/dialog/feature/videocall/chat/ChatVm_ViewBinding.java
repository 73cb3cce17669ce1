package ru.sytetix.dialog.feature.videocall.chat;

import android.view.View;

import butterknife.Unbinder;

import c.a.b_2;
import c.a.c_2;

import ru.sytetix.dialog.R;

public class ChatVm_ViewBinding implements Unbinder {
  public ChatVm target;

  public View buttonSendView;

  public ChatVm_ViewBinding(ChatVm target) {
    // Binds against the window's decor view, so the button must be in the window's view hierarchy
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatVm_ViewBinding(final ChatVm target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.button_send, "method 'onSendClick'");
    buttonSendView = view;
    view.setOnClickListener(new b_2() {
      public void doClick(View v) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous class's hold on the target.
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
