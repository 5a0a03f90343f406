/*
 * Binds the out-of-policy dialog's note field and sends taps on the send button to sendNote.
 * Binding needs the dialog's window view tree to hold both ids. unbind clears the note field,
 * detaches the button listener and throws if run a second time.
 */
package com.synodex.biztrip.support.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTOutOfPolicyDialog_ViewBinding implements Unbinder {
  private BTOutOfPolicyDialog target;

  private View sendNoteClickView;

  @UiThread
  public BTOutOfPolicyDialog_ViewBinding(BTOutOfPolicyDialog target) {
    // Binds against the dialog's window decor view. The dialog's content must already be set, or
    // the required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTOutOfPolicyDialog_ViewBinding(BTOutOfPolicyDialog target, View source) {
    this.target = target;

    View view;
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.noteEditText, "field 'noteEditText'", EditText.class);
    // The send button gets only a debounced click route and no field, so it is kept in
    // sendNoteClickView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.sendNoteButton, "method 'sendNote'");
    sendNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendNote();
      }
    });
  }

  @Override
  public void unbind() {
    BTOutOfPolicyDialog target = this.target;
    // target goes null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteEditText = null;

    // Detaching the listener frees the dialog that the anonymous class captured.
    sendNoteClickView.setOnClickListener(null);
    sendNoteClickView = null;
  }
}
