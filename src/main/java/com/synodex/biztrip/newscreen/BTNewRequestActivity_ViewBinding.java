/*
 * Binds a new-request activity to its layout. A recycler view and a title are stored in the
 * activity's fields, and the back, submit and archive buttons each forward taps to one activity
 * method. None of the three buttons has a field on the activity, so this binding holds them itself
 * until unbind detaches their listeners. unbind can run only once.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTNewRequestActivity_ViewBinding implements Unbinder {
  private BTNewRequestActivity target;

  private View backImageButtonClickView;

  private View submitButtonClickView;

  private View archiveButtonClickView;

  @UiThread
  public BTNewRequestActivity_ViewBinding(BTNewRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTNewRequestActivity_ViewBinding(final BTNewRequestActivity target, View source) {
    this.target = target;

    View view;
    // The field listApprovalUserRecycler is filled from the view with id tripRecyclerView. The
    // description carries the field name, so a missing id is reported as field
    // 'listApprovalUserRecycler'.
    target.listApprovalUserRecycler = Utils.findRequiredViewAsType(source, R.id.tripRecyclerView, "field 'listApprovalUserRecycler'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onClickBack'");
    backImageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmitClicked'");
    submitButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    // Taps on the view with id archiveButton go to onDraftClicked.
    view = Utils.findRequiredView(source, R.id.archiveButton, "method 'onDraftClicked'");
    archiveButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDraftClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTNewRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listApprovalUserRecycler = null;
    target.titleTextView = null;

    // Only listeners are cleared for the three buttons, because none of them was ever stored on
    // the activity, so there is no activity field to null for them.
    backImageButtonClickView.setOnClickListener(null);
    backImageButtonClickView = null;
    submitButtonClickView.setOnClickListener(null);
    submitButtonClickView = null;
    archiveButtonClickView.setOnClickListener(null);
    archiveButtonClickView = null;
  }
}
