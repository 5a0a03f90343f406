/*
 * Connects a JJETransactionListFragment to its layout. The constructor fills eighteen fragment
 * fields and attaches seven click listeners. A graph minimize button forwards to onMinimizeClick.
 * In the bottom menu, each icon and the text at the same position call one handler: receipt on the
 * left, add expense in the center and reimburse on the right. unbind, allowed once, nulls all
 * eighteen fields and detaches the seven listeners.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEGraphView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETransactionListFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the listeners do not read this field.
   */
  private JJETransactionListFragment target;

  /**
   * Each of the seven View fields keeps a clicked view only so unbind can remove its listener;
   * every one of them is also stored in a typed fragment field.
   */
  private View graphMinimizeImageButtonView;

  private View buttomMenuIconLeftView;

  private View buttomMenuIconCenterView;

  private View buttomMenuIconRightView;

  private View buttomMenuTextLeftView;

  private View buttomMenuTextCenterView;

  private View buttomMenuTextRightView;

  /**
   * All eighteen ids must be present under source. A missing one, or a view of another class,
   * makes the lookup throw, and the quoted description names the field and handler.
   */
  @UiThread
  public JJETransactionListFragment_ViewBinding(final JJETransactionListFragment target,
      View source) {
    this.target = target;

    View view;
    // These four lookups only fill fields and attach no listener.
    target.containerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.root_container_relative_layout, "field 'containerRelativeLayout'", RelativeLayout.class);
    target.containerLinearLayout = Utils.findRequiredViewAsType(source, R.id.graph_container_linear_layout, "field 'containerLinearLayout'", LinearLayout.class);
    target.noTransactionText = Utils.findRequiredViewAsType(source, R.id.no_expense_available_text_view, "field 'noTransactionText'", JJUTextView.class);
    target.titleGraph = Utils.findRequiredViewAsType(source, R.id.graph_title_text_view, "field 'titleGraph'", JJUTextView.class);
    // The view is found untyped, cast for buttonExpander, remembered for unbind and given the
    // listener, so all three uses share one instance.
    view = Utils.findRequiredView(source, R.id.graph_minimize_image_button, "field 'buttonExpander' and method 'onMinimizeClick$JojoExpenseLib_release'");
    target.buttonExpander = Utils.castView(view, R.id.graph_minimize_image_button, "field 'buttonExpander'", ImageButton.class);
    graphMinimizeImageButtonView = view;
    // Debounced: a second tap before the previous click is re-enabled on the main thread is
    // dropped, so a double tap calls onMinimizeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinimizeClick$JojoExpenseLib_release();
      }
    });
    target.graphList = Utils.findRequiredViewAsType(source, R.id.budget_graph_view, "field 'graphList'", JJEGraphView.class);
    // The left icon; the text view at buttom_menu_text_left below calls the same
    // onButtonReceiptClick, so the icon and its label act as one tap target.
    view = Utils.findRequiredView(source, R.id.buttom_menu_icon_left, "field 'buttonReceipt' and method 'onButtonReceiptClick$JojoExpenseLib_release'");
    target.buttonReceipt = Utils.castView(view, R.id.buttom_menu_icon_left, "field 'buttonReceipt'", ImageButton.class);
    buttomMenuIconLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonReceiptClick$JojoExpenseLib_release();
      }
    });
    // Center pair: the icon and the label both call onButtonAddExpenseClick.
    view = Utils.findRequiredView(source, R.id.buttom_menu_icon_center, "field 'buttonExpense' and method 'onButtonAddExpenseClick$JojoExpenseLib_release'");
    target.buttonExpense = Utils.castView(view, R.id.buttom_menu_icon_center, "field 'buttonExpense'", ImageButton.class);
    buttomMenuIconCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonAddExpenseClick$JojoExpenseLib_release();
      }
    });
    // Right pair: the icon and the label both call onReimburseClick.
    view = Utils.findRequiredView(source, R.id.buttom_menu_icon_right, "field 'buttonReimburse' and method 'onReimburseClick$JojoExpenseLib_release'");
    target.buttonReimburse = Utils.castView(view, R.id.buttom_menu_icon_right, "field 'buttonReimburse'", ImageButton.class);
    buttomMenuIconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReimburseClick$JojoExpenseLib_release();
      }
    });
    // Although it is a JJUTextView, the label gets the same untyped lookup and listener as the
    // icon above it.
    view = Utils.findRequiredView(source, R.id.buttom_menu_text_left, "field 'textReceipt' and method 'onButtonReceiptClick$JojoExpenseLib_release'");
    target.textReceipt = Utils.castView(view, R.id.buttom_menu_text_left, "field 'textReceipt'", JJUTextView.class);
    buttomMenuTextLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonReceiptClick$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom_menu_text_center, "field 'textExpense' and method 'onButtonAddExpenseClick$JojoExpenseLib_release'");
    target.textExpense = Utils.castView(view, R.id.buttom_menu_text_center, "field 'textExpense'", JJUTextView.class);
    buttomMenuTextCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonAddExpenseClick$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom_menu_text_right, "field 'textReimburse' and method 'onReimburseClick$JojoExpenseLib_release'");
    target.textReimburse = Utils.castView(view, R.id.buttom_menu_text_right, "field 'textReimburse'", JJUTextView.class);
    buttomMenuTextRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReimburseClick$JojoExpenseLib_release();
      }
    });
    // The remaining six views are layout and list containers that only fill fields.
    target.receiptRelativeLayout = Utils.findRequiredViewAsType(source, R.id.home_receipt_relative_layout, "field 'receiptRelativeLayout'", RelativeLayout.class);
    target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.graph_root_container_relative_layout, "field 'rootRelativeLayout'", RelativeLayout.class);
    target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.list_expense_list_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
    target.graphScrollView = Utils.findRequiredViewAsType(source, R.id.graph_scroll_view, "field 'graphScrollView'", ScrollView.class);
    target.expanderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.graph_expander_relative_layout, "field 'expanderRelativeLayout'", RelativeLayout.class);
    target.containerBudgetFrameLayout = Utils.findRequiredViewAsType(source, R.id.graph_container_frame_layout, "field 'containerBudgetFrameLayout'", FrameLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is null by then.
   */
  @Override
  public void unbind() {
    JJETransactionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen fields set in the constructor, letting the fragment drop its views.
    target.containerRelativeLayout = null;
    target.containerLinearLayout = null;
    target.noTransactionText = null;
    target.titleGraph = null;
    target.buttonExpander = null;
    target.graphList = null;
    target.buttonReceipt = null;
    target.buttonExpense = null;
    target.buttonReimburse = null;
    target.textReceipt = null;
    target.textExpense = null;
    target.textReimburse = null;
    target.receiptRelativeLayout = null;
    target.rootRelativeLayout = null;
    target.loadMoreListLayout = null;
    target.graphScrollView = null;
    target.expanderRelativeLayout = null;
    target.containerBudgetFrameLayout = null;

    // The listeners captured the final constructor parameter, so each one is removed to stop its
    // view referencing the fragment, and then the View field is nulled.
    graphMinimizeImageButtonView.setOnClickListener(null);
    graphMinimizeImageButtonView = null;
    buttomMenuIconLeftView.setOnClickListener(null);
    buttomMenuIconLeftView = null;
    buttomMenuIconCenterView.setOnClickListener(null);
    buttomMenuIconCenterView = null;
    buttomMenuIconRightView.setOnClickListener(null);
    buttomMenuIconRightView = null;
    buttomMenuTextLeftView.setOnClickListener(null);
    buttomMenuTextLeftView = null;
    buttomMenuTextCenterView.setOnClickListener(null);
    buttomMenuTextCenterView = null;
    buttomMenuTextRightView.setOnClickListener(null);
    buttomMenuTextRightView = null;
  }
}
