/*
 * Wires a CallActivity's send button to its onSend method: the constructor finds the required
 * view, stores it and attaches a debounced click listener, and unbind later removes that listener
 * and drops both references.
 */
package ru.sytetix.dialog.webrtc;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sytetix.dialog.R;

public class CallActivity_ViewBinding implements Unbinder {
  public CallActivity target;

  public View buttonSend;

  public CallActivity_ViewBinding(CallActivity target) {
    // With no view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CallActivity_ViewBinding(final CallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_send, "method 'onSend'");
    buttonSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is nulled just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonSend.setOnClickListener(null);
    buttonSend = null;
  }
}
