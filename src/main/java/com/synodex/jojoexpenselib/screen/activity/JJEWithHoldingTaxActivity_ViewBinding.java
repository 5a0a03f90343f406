/*
 * Connects the withholding tax activity to its layout. The constructor looks up six views by id
 * and stores them in the activity's fields. It also gives the back, add more and submit views
 * click listeners that call the matching activity methods. The three clickable views are kept in
 * this object so that unbind can later remove their listeners. unbind reverses everything: it
 * clears the activity's fields and detaches the listeners, and it may run only once per binding.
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
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEWithHoldingTaxActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, which is how a second unbind call is detected.
   */
  private JJEWithHoldingTaxActivity target;

  /**
   * Clickable views are kept here only so unbind can remove the listeners set on them.
   */
  private View view2131494143;

  private View view2131494240;

  private View view2131494251;

  @UiThread
  public JJEWithHoldingTaxActivity_ViewBinding(JJEWithHoldingTaxActivity target) {
    // Searches from the window's decor view, so the activity must already have its content view
    // set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJEWithHoldingTaxActivity_ViewBinding(final JJEWithHoldingTaxActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // A view that fills a field and also takes a click is found once and then cast, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "field 'backImageButton' and method 'onBackButtonPressed$JojoExpenseLib_release'");
    target.backImageButton = Utils.castView(view, R.id.toolbar_back_image_button, "field 'backImageButton'", ImageButton.class);
    view2131494143 = view;
    // The debouncing listener ignores a further click, on this or any other debounced view, until
    // its posted re-enable has run, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonPressed$JojoExpenseLib_release();
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.withholding_tax_list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.withholding_tax_add_more_button, "field 'addMoreButton' and method 'onAddMoreButtonClicked$JojoExpenseLib_release'");
    target.addMoreButton = Utils.castView(view, R.id.withholding_tax_add_more_button, "field 'addMoreButton'", JJUButton.class);
    view2131494240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMoreButtonClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.withholding_tax_submit_button, "field 'submitButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.submitButton = Utils.castView(view, R.id.withholding_tax_submit_button, "field 'submitButton'", JJUButton.class);
    view2131494251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEWithHoldingTaxActivity target = this.target;
    // Nulling target before the rest of the cleanup makes any later unbind call throw here instead
    // of hitting already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitImageButton = null;
    target.titleTextView = null;
    target.backImageButton = null;
    target.listRecyclerView = null;
    target.addMoreButton = null;
    target.submitButton = null;

    // Removing the listener drops its reference to the activity, so a view that outlives the
    // binding no longer calls back into it.
    view2131494143.setOnClickListener(null);
    view2131494143 = null;
    view2131494240.setOnClickListener(null);
    view2131494240 = null;
    view2131494251.setOnClickListener(null);
    view2131494251 = null;
  }
}
