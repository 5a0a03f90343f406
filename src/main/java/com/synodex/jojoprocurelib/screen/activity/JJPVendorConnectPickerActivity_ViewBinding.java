/*
 * Binds the toolbar, list and action buttons of a vendor picker screen into
 * JJPVendorConnectPickerActivity and wires four click handlers. Three of the clickable views are
 * also stored on the activity; the back button is kept only here, so that unbind can detach its
 * listener. unbind nulls the activity's fields first and then removes all four listeners.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPVendorConnectPickerActivity_ViewBinding implements Unbinder {
  private JJPVendorConnectPickerActivity target;

  private View submitView;

  private View cancelView;

  private View compareView;

  private View backView;

  @UiThread
  public JJPVendorConnectPickerActivity_ViewBinding(JJPVendorConnectPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPVendorConnectPickerActivity_ViewBinding(final JJPVendorConnectPickerActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar submit button is both a field and a click source, so the view is found untyped,
    // cast for the field, and kept in submitView for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'submitImageButton' and method 'onSubmitClicked'");
    target.submitImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // The list is bound as an androidx RecyclerView; its adapter and layout manager are not set
    // here.
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_picker_list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    // The cancel button is wired to onSubmitClicked, the same handler as the toolbar submit
    // button. That handler takes no argument, so it cannot tell the two clicks apart.
    view = Utils.findRequiredView(source, R.id.vendor_connect_picker_cancel_button, "field 'cancelButton' and method 'onSubmitClicked'");
    target.cancelButton = Utils.castView(view, R.id.vendor_connect_picker_cancel_button, "field 'cancelButton'", JJUButton.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vendor_connect_picker_compare_button, "field 'compareButton' and method 'onCompareClicked'");
    target.compareButton = Utils.castView(view, R.id.vendor_connect_picker_compare_button, "field 'compareButton'", JJUButton.class);
    compareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompareClicked();
      }
    });
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_no_data_text_view, "field 'noDataTextView'", JJUTextView.class);
    // Back has only a listener and the activity has no field for this button, so backView is the
    // only reference unbind uses.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJPVendorConnectPickerActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException because the target has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitImageButton = null;
    target.titleTextView = null;
    target.listRecyclerView = null;
    target.cancelButton = null;
    target.compareButton = null;
    target.noDataTextView = null;

    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    compareView.setOnClickListener(null);
    compareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
