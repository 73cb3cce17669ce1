/*
 * Fills the text and date TextView fields of a chat message view holder from its item view, and
 * nulls them again on unbind, which may run only once.
 */
package ru.sytetix.dialog.feature.videocall.chat.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ru.sytetix.dialog.R;

public class ChatMessageItem$ChatMessageItemVh_ViewBinding implements Unbinder {
  public ChatMessageItem.ChatMessageItemVh target;

  public ChatMessageItem$ChatMessageItemVh_ViewBinding(ChatMessageItem.ChatMessageItemVh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view found is not a TextView,
    // naming the field in the error.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMessageItem.ChatMessageItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.date = null;
  }
}
