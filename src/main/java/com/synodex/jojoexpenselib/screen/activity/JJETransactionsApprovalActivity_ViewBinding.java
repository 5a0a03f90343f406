/*
 * Connects JJETransactionsApprovalActivity to its layout. The constructor stores the toolbar, the
 * transaction list, the graph containers, the graph scroll view and the graph view in the
 * activity's fields. It also attaches debounced click listeners for submit, minimize, approve,
 * reject and back. The submit and minimize buttons are both stored on the activity and wired to
 * handlers, while approve, reject and back are only wired. unbind nulls every activity field,
 * detaches the kept listeners, and throws on a second call.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEGraphView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETransactionsApprovalActivity_ViewBinding implements Unbinder {
  private JJETransactionsApprovalActivity target;

  /**
   * Views that received a click listener, held so unbind can remove each one. For approve, reject
   * and back these are the only references kept.
   */
  private View submitClickView;
  private View minimizeClickView;
  private View approveClickView;
  private View rejectClickView;
  private View backClickView;

  /**
   * Searches the whole window from the decor view, so the content view must already be set, or the
   * first required lookup throws.
   */
  @UiThread
  public JJETransactionsApprovalActivity_ViewBinding(JJETransactionsApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw IllegalStateException quoting the field or method text when an id is
   * missing from source, and cast failures throw when a view has a different class. A layout
   * missing any id listed here fails during construction.
   */
  @UiThread
  public JJETransactionsApprovalActivity_ViewBinding(final JJETransactionsApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar submit button is stored as refreshImageButton, and a click on it calls
    // onSubmitClicked$JojoExpenseLib_release.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'refreshImageButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.refreshImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'refreshImageButton'", ImageButton.class);
    submitClickView = view;
    // The debounced listener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so a fast double tap calls the submit handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    // The minimize button needs both a field and a handler, so it is found once untyped and then
    // cast, and that one instance serves both purposes.
    view = Utils.findRequiredView(source, R.id.graph_minimize_image_button, "field 'minimizeImageButton' and method 'onMinimizeClicked$JojoExpenseLib_release'");
    target.minimizeImageButton = Utils.castView(view, R.id.graph_minimize_image_button, "field 'minimizeImageButton'", ImageButton.class);
    minimizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinimizeClicked$JojoExpenseLib_release();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.transactionListRecyclerView = Utils.findRequiredViewAsType(source, R.id.transactions_approval_recycler_view, "field 'transactionListRecyclerView'", RecyclerView.class);
    target.graphContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.transactions_approval_graph_container_linear_layout, "field 'graphContainerLinearLayout'", LinearLayout.class);
    // The main graph container and the graph view use ids outside this screen's naming, but they
    // are still required, so this activity's layout must contain them.
    target.graphMainContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.home_graph_container_relative_layout, "field 'graphMainContainerRelativeLayout'", RelativeLayout.class);
    target.graphExpanderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.transactions_approval_graph_expander_relative_layout, "field 'graphExpanderRelativeLayout'", RelativeLayout.class);
    target.graphRootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.transactions_approval_graph_root_container_relative_layout, "field 'graphRootRelativeLayout'", RelativeLayout.class);
    target.noExpenseTextView = Utils.findRequiredViewAsType(source, R.id.transactions_approval_no_expense_text_view, "field 'noExpenseTextView'", JJUTextView.class);
    target.graphScrollView = Utils.findRequiredViewAsType(source, R.id.graph_scroll_view, "field 'graphScrollView'", ScrollView.class);
    target.graphView = Utils.findRequiredViewAsType(source, R.id.budget_graph_view, "field 'graphView'", JJEGraphView.class);
    // Approve, reject and back are bound only for their handlers. The activity gets no field for
    // these views.
    view = Utils.findRequiredView(source, R.id.transactions_approval_approve_relative_layout, "method 'onApproveClicked$JojoExpenseLib_release'");
    approveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.transactions_approval_reject_relative_layout, "method 'onRejectClicked$JojoExpenseLib_release'");
    rejectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJETransactionsApprovalActivity target = this.target;
    // target doubles as the bound flag. Clearing it first makes a repeated unbind throw rather
    // than call setOnClickListener on click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the hierarchy be freed while the activity is still referenced.
    // Activity code that reads these fields after unbind gets null.
    target.refreshImageButton = null;
    target.minimizeImageButton = null;
    target.titleTextView = null;
    target.transactionListRecyclerView = null;
    target.graphContainerLinearLayout = null;
    target.graphMainContainerRelativeLayout = null;
    target.graphExpanderRelativeLayout = null;
    target.graphRootRelativeLayout = null;
    target.noExpenseTextView = null;
    target.graphScrollView = null;
    target.graphView = null;

    // Each anonymous listener captures the activity as target, so the listeners are detached
    // before the click views are dropped. This stops the views from keeping the activity
    // reachable.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    minimizeClickView.setOnClickListener(null);
    minimizeClickView = null;
    approveClickView.setOnClickListener(null);
    approveClickView = null;
    rejectClickView.setOnClickListener(null);
    rejectClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
