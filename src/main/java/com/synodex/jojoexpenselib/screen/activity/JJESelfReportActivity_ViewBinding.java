/*
 * Wires a JJESelfReportActivity to its layout: a toolbar title, "to" and "cc" edit texts, a web
 * view, and toolbar submit and back buttons. The constructor assigns the four fields, then gives
 * each button a debouncing click listener that calls the matching activity method without passing
 * the clicked view. unbind undoes all of it once, nulling the fields and detaching both listeners.
 * A second unbind call throws an IllegalStateException.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJESelfReportActivity_ViewBinding implements Unbinder {
  private JJESelfReportActivity target;

  private View view2131494145;

  private View view2131494143;

  @UiThread
  public JJESelfReportActivity_ViewBinding(JJESelfReportActivity activity) {
    // Delegates with the decor view as root, so every required id must exist somewhere in the
    // activity's window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public JJESelfReportActivity_ViewBinding(final JJESelfReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or if the view has the wrong
    // type, so a layout change shows up at bind time.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.toEditText = Utils.findRequiredViewAsType(source, R.id.confirmation_reimbursement_to_edit_text, "field 'toEditText'", JJUEditText.class);
    target.ccEditText = Utils.findRequiredViewAsType(source, R.id.confirmation_reimbursement_cc_edit_text, "field 'ccEditText'", JJUEditText.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.confirmation_reimburse_web_view, "field 'webView'", WebView.class);
    // The submit button is never assigned to an activity field, so this binding's own field is its
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'onSubmitClicked$JojoExpenseLib_release'");
    view2131494145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    // The local variable is reused for the back button, so the submit button must already be
    // stored in its own field before this line.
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
    JJESelfReportActivity target = this.target;
    // A second unbind fails here, because the end of the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.toEditText = null;
    target.ccEditText = null;
    target.webView = null;

    // Listeners are removed before the references are dropped, so a later tap on a view that
    // outlives the binding cannot reach the cleared activity.
    view2131494145.setOnClickListener(null);
    view2131494145 = null;
    view2131494143.setOnClickListener(null);
    view2131494143 = null;

    this.target = null;
  }
}
