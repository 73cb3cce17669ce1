/*
 * Hooks the send button in a ChatVm's view tree to its onSendClick handler and removes that hook
 * on unbind. Unbind may run only once per binding.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sytetix.dialog.R;

public class ChatVm_ViewBinding implements Unbinder {
  public ChatVm target;

  public View buttonSendView;

  public ChatVm_ViewBinding(ChatVm target) {
    // This form searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatVm_ViewBinding(final ChatVm target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if button_send is absent; the string names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.button_send, "method 'onSendClick'");
    buttonSendView = view;
    // The debouncing listener drops extra taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
