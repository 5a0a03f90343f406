/*
 * Connects the views of a batch cash advance detail activity to a root view, and later disconnects
 * them. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor assigns the list, title and reject-label views to activity fields. It
 * also attaches debouncing click listeners for submit, back, reject and verify. Views that carry
 * listeners are kept in the view fields here, and unbind uses them to detach every listener.
 * unbind can be called only once, because a second call throws.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEBatchCashAdvanceDetailActivity_ViewBinding implements Unbinder {
  private JJEBatchCashAdvanceDetailActivity target;

  private View view2131494145;

  private View view2131494143;

  private View view2131493110;

  private View view2131493105;

  @UiThread
  public JJEBatchCashAdvanceDetailActivity_ViewBinding(JJEBatchCashAdvanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJEBatchCashAdvanceDetailActivity_ViewBinding(final JJEBatchCashAdvanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if its id is absent from the layout or the view has
    // an unexpected type.
    target.listDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.batch_list_transaction_recycler_view, "field 'listDataRecyclerView'", RecyclerView.class);
    target.titleTextTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextTextView'", JJUTextView.class);
    target.approvalRejectTextView = Utils.findRequiredViewAsType(source, R.id.approve_verify_reject_text_view, "field 'approvalRejectTextView'", JJUTextView.class);
    // The toolbar's submit button is stored in the field named logImageButton, and a tap on it
    // calls onSubmit. The name given in the quoted description is the name that appears in binding
    // errors.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'logImageButton' and method 'onSubmit$JojoExpenseLib_release'");
    target.logImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'logImageButton'", ImageButton.class);
    view2131494145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit$JojoExpenseLib_release();
      }
    });
    // The back button gets a click handler but no activity field, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    view2131494143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
    // The listener is attached to the whole reject layout rather than to its text view, so a tap
    // anywhere in that area calls the reject handler.
    view = Utils.findRequiredView(source, R.id.approve_verify_reject_relative_layout, "method 'onVerifyRejectClicked$JojoExpenseLib_release'");
    view2131493110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyRejectClicked$JojoExpenseLib_release();
      }
    });
    // The verify layout is bound only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.approval_verify_relative_layout, "method 'onVerifyClicked$JojoExpenseLib_release'");
    view2131493105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEBatchCashAdvanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here marks this binding as released, so a repeated unbind fails fast
    // with the message above.
    this.target = null;

    target.listDataRecyclerView = null;
    target.titleTextTextView = null;
    target.approvalRejectTextView = null;
    target.logImageButton = null;

    // Each listener is detached through its saved view so that, after unbind, these views no
    // longer hold a reference back to the activity.
    view2131494145.setOnClickListener(null);
    view2131494145 = null;
    view2131494143.setOnClickListener(null);
    view2131494143 = null;
    view2131493110.setOnClickListener(null);
    view2131493110 = null;
    view2131493105.setOnClickListener(null);
    view2131493105 = null;
  }
}
