/*
 * Binds JJPPurchaseRequestActivity's form inputs, toolbar buttons, action buttons and container
 * layouts by id, and reads one title string. unbind clears the twenty-two view fields in the order
 * they were bound. Every lookup is required, so the binding must be built after the layout is
 * inflated. The class is not final and unbind is marked @CallSuper, so a subclass that adds fields
 * must chain to it.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoprocurelib.support.extensions.view.JJPItemSelectorContainerLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJPPurchaseRequestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until the first unbind; a null value here marks the bindings as cleared.
   */
  private JJPPurchaseRequestActivity target;

  @UiThread
  public JJPPurchaseRequestActivity_ViewBinding(JJPPurchaseRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below; its context also supplies the resources read at the end.
   */
  @UiThread
  public JJPPurchaseRequestActivity_ViewBinding(JJPPurchaseRequestActivity target, View source) {
    this.target = target;

    // A missing id or a widget of the wrong class throws IllegalStateException that names the
    // quoted field, so layout edits surface at construction.
    target.procurementTitleEditText = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_procurement_title_input_edit_text, "field 'procurementTitleEditText'", JJUEditText.class);
    target.notesEditText = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_notes_input_edit_text, "field 'notesEditText'", JJUEditText.class);
    target.requestedByEditText = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_requested_by_input_edit_text, "field 'requestedByEditText'", JJUEditText.class);
    // Category and GL account are bound as JJUTextView, not JJUEditText, so the layout must use
    // that class for these ids.
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_category_input_text_view, "field 'categoryTextView'", JJUTextView.class);
    target.glAccountTextView = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_gl_account_input_text_view, "field 'glAccountTextView'", JJUTextView.class);
    target.saveToDraftTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'saveToDraftTextView'", JJUTextView.class);
    target.submitTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'submitTextView'", JJUTextView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    target.numberingTextView = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_numbering_text_view, "field 'numberingTextView'", JJUTextView.class);
    target.saveToDraftImageView = Utils.findRequiredViewAsType(source, R.id.layout_button_image_left_image_view, "field 'saveToDraftImageView'", ImageView.class);
    target.submitImageView = Utils.findRequiredViewAsType(source, R.id.layout_button_image_right_image_view, "field 'submitImageView'", ImageView.class);
    target.categoryIconImageView = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_icon_category_image_view, "field 'categoryIconImageView'", ImageView.class);
    target.itemSelectorContainerLayout = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_list_of_item_container_linear_layout, "field 'itemSelectorContainerLayout'", JJPItemSelectorContainerLayout.class);
    target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_additional_input_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.saveToDraftButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'saveToDraftButton'", LinearLayout.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'submitButton'", LinearLayout.class);
    // For requested-by and GL account, both the input and its enclosing LinearLayout are bound, so
    // the activity can reach the whole row as well as the input.
    target.requestedByLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_requested_by_linear_layout, "field 'requestedByLinearLayout'", LinearLayout.class);
    target.glAccountLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_gl_account_parent_linear_layout, "field 'glAccountLinearLayout'", LinearLayout.class);
    target.backToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbarImageButton'", ImageButton.class);
    target.submitToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitToolbarImageButton'", ImageButton.class);
    // cartToolbarImageButton comes from the toolbar's help-button id here, while the purchase cart
    // screen binds its cart button to the submit id.
    target.cartToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_help_image_button, "field 'cartToolbarImageButton'", ImageButton.class);
    target.specificBudgetFrameLayout = Utils.findRequiredViewAsType(source, R.id.detail_purchase_request_budget_specific_tag, "field 'specificBudgetFrameLayout'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // titleTextView receives a String from R.string.request rather than a view, so it is read from
    // resources and is not cleared in unbind.
    target.titleTextView = res.getString(R.string.request);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJPPurchaseRequestActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every bound view field reads null, so activity code that runs after unbind
    // must not use them.
    target.procurementTitleEditText = null;
    target.notesEditText = null;
    target.requestedByEditText = null;
    target.categoryTextView = null;
    target.glAccountTextView = null;
    target.saveToDraftTextView = null;
    target.submitTextView = null;
    target.titleToolbarTextView = null;
    target.numberingTextView = null;
    target.saveToDraftImageView = null;
    target.submitImageView = null;
    target.categoryIconImageView = null;
    target.itemSelectorContainerLayout = null;
    target.additionalInputContainerLinearLayout = null;
    target.saveToDraftButton = null;
    target.submitButton = null;
    target.requestedByLinearLayout = null;
    target.glAccountLinearLayout = null;
    target.backToolbarImageButton = null;
    target.submitToolbarImageButton = null;
    target.cartToolbarImageButton = null;
    target.specificBudgetFrameLayout = null;
  }
}
