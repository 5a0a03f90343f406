/*
 * Connects a JJETagCashAdvanceActivity to its tag recycler view, toolbar title, add-more and
 * submit buttons, and the toolbar back button. The add-more and submit buttons are both stored on
 * the activity and given click listeners, while the back button gets only a listener. Each
 * listener is a debouncing listener that calls an activity method without arguments. Construction
 * must come first, and unbind clears the four fields and all three listeners at most once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETagCashAdvanceActivity_ViewBinding implements Unbinder {
  private JJETagCashAdvanceActivity target;

  private View view2131494066;

  private View view2131494084;

  private View view2131494143;

  @UiThread
  public JJETagCashAdvanceActivity_ViewBinding(JJETagCashAdvanceActivity activity) {
    // Binding against the decor view means the ids are resolved within the whole window, not
    // within one fragment or child layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public JJETagCashAdvanceActivity_ViewBinding(final JJETagCashAdvanceActivity target, View source) {
    this.target = target;

    View view;
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_recycler_view, "field 'tagRecyclerView'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // A single lookup serves both the field and the click handler. The description string names
    // both, so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.tag_cash_advance_add_more_button, "field 'addMoreTagsButton' and method 'onAddMoreClicked$JojoExpenseLib_release'");
    // castView checks the view that was already found against JJUButton. It throws if the type
    // differs, so the listener below is never set on a view of the wrong type.
    target.addMoreTagsButton = Utils.castView(view, R.id.tag_cash_advance_add_more_button, "field 'addMoreTagsButton'", JJUButton.class);
    // The button is also kept here, because unbind needs it to detach the listener after the
    // activity field has been nulled.
    view2131494066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddMoreClicked$JojoExpenseLib_release();
      }
    });
    // Same pattern as add-more: one lookup, a typed cast into submitButton, and a listener that
    // calls onSubmitClicked$JojoExpenseLib_release.
    view = Utils.findRequiredView(source, R.id.tag_cash_advance_submit_button, "field 'submitButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.submitButton = Utils.castView(view, R.id.tag_cash_advance_submit_button, "field 'submitButton'", JJUButton.class);
    view2131494084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    // The back button has no activity field, so only view2131494143 holds it for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    view2131494143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJETagCashAdvanceActivity target = this.target;
    // The target only becomes null at the end of a previous unbind, so a repeat call stops here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tagRecyclerView = null;
    target.titleTextView = null;
    target.addMoreTagsButton = null;
    target.submitButton = null;

    // Each stored view has its listener set to null before the reference is cleared. Any stray
    // click after unbinding then calls nothing on the activity.
    view2131494066.setOnClickListener(null);
    view2131494066 = null;
    view2131494084.setOnClickListener(null);
    view2131494084 = null;
    view2131494143.setOnClickListener(null);
    view2131494143 = null;

    this.target = null;
  }
}
