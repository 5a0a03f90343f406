/*
 * Connects JJETransactionPickerActivity to its layout. The constructor fills the menu
 * RecyclerView, content ViewPager and title fields, and wires debounced back and submit clicks to
 * the activity's handlers. It keeps those two clickable views so unbind can later detach their
 * listeners. unbind nulls the fields and listeners and throws if called a second time.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETransactionPickerActivity_ViewBinding implements Unbinder {
  private JJETransactionPickerActivity target;

  private View backClickView;
  private View submitClickView;

  /**
   * Uses the decor view, so the content view must already be set. A missing id throws
   * IllegalStateException during construction.
   */
  @UiThread
  public JJETransactionPickerActivity_ViewBinding(JJETransactionPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJETransactionPickerActivity_ViewBinding(final JJETransactionPickerActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.expense_picker_recycler_view, "field 'menuRecyclerView'", RecyclerView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.expense_picker_view_pager, "field 'contentViewPager'", ViewPager.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    backClickView = view;
    // The debounced listener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so a double tap on back calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
    // The submit button has no activity field, so submitClickView is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.expense_picker_submit_button, "method 'onSubmitClicked$JojoExpenseLib_release'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJETransactionPickerActivity target = this.target;
    // target doubles as the bound flag. Null means unbind has already run, so a second call throws
    // instead of touching cleared listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuRecyclerView = null;
    target.contentViewPager = null;
    target.titleTextView = null;

    // Removing the listeners matters because each one captures the activity, and leaving them
    // would keep the activity reachable through these views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
