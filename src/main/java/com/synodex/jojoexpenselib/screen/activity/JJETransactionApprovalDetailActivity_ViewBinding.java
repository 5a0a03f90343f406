/*
 * Connects JJETransactionApprovalDetailActivity to its inflated layout. The constructor looks up
 * each required view by id, stores it in an activity field, and attaches debounced click listeners
 * that forward taps to the activity's handler methods. Every view that gets a listener is also
 * kept in this binding's own fields, so unbind can detach those listeners later. Both approve
 * layouts call the same approve handler, and both add-photo views call the same add-image handler.
 * unbind undoes all of this exactly once, nulling the activity's view fields and the listeners; a
 * second call throws.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingContainerView;
import com.synodex.jojoexpenselib.support.extension.view.JJETaxContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETransactionApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private JJETransactionApprovalDetailActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove each one. The back, reject and
   * two add-photo views have no field on the activity, so these fields are the only references
   * held to them.
   */
  private View tagClickView;
  private View submitClickView;
  private View rollbackClickView;
  private View approveClickView2;
  private View approveClickView;
  private View backClickView;
  private View rejectClickView;
  private View addPhotoTextClickView;
  private View addPhotoButtonClickView;

  /**
   * Binds against the window's decor view, so lookups search the whole window, toolbar included.
   * The content view must already be set, otherwise the first required lookup throws.
   */
  @UiThread
  public JJETransactionApprovalDetailActivity_ViewBinding(
      JJETransactionApprovalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses the required variants. These throw IllegalStateException quoting the field
   * or method text when the id is missing from source, and the cast helpers throw when the view
   * has a different class. A layout change that drops or retypes any of these ids therefore fails
   * here, during construction, rather than later as a null view.
   */
  @UiThread
  public JJETransactionApprovalDetailActivity_ViewBinding(
      final JJETransactionApprovalDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener. The view is found once untyped, cast into the
    // activity field where there is one, and then remembered as that listener's click view.
    View view;
    target.imageThumbContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.transaction_approval_image_thumb_container_linear_layout, "field 'imageThumbContainerLinearLayout'", JJUImageThumbContainerLinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.noTaggingTextView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_no_tagging_text_view, "field 'noTaggingTextView'", JJUTextView.class);
    target.titleConvertedAmountTextView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_title_converted_amount_text_view, "field 'titleConvertedAmountTextView'", JJUTextView.class);
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_currency_text_view, "field 'currencyTextView'", JJUTextView.class);
    target.currencyPickerIcon = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_currency_icon, "field 'currencyPickerIcon'", ImageView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_category_text_view, "field 'categoryTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_date_text_view, "field 'dateTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.transaction_approval_detail_tag_text_view, "field 'tagTextView' and method 'onChangeTagClicked$JojoExpenseLib_release'");
    target.tagTextView = Utils.castView(view, R.id.transaction_approval_detail_tag_text_view, "field 'tagTextView'", JJUTextView.class);
    tagClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // its shared flag. A rapid double tap therefore runs the tag handler only once, and a
    // near-simultaneous tap on another debounced view in this app is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTagClicked$JojoExpenseLib_release();
      }
    });
    target.locationNotFoundTextView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_location_not_found_text_view, "field 'locationNotFoundTextView'", JJUTextView.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_description_edit_text, "field 'descriptionEditText'", JJUEditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_amount_edit_text, "field 'amountEditText'", JJUEditText.class);
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_category_image_view, "field 'categoryImageView'", ImageView.class);
    // The toolbar submit button is stored as logImageButton, and a click on it calls
    // onSubmitClicked$JojoExpenseLib_release.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'logImageButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.logImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'logImageButton'", ImageButton.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.transaction_additional_input_container_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.memberPersonSelectorContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.transaction_approval_member_person_container_linear_layout, "field 'memberPersonSelectorContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.approveTextView = Utils.findRequiredViewAsType(source, R.id.transactions_approval_detail_approve_text_view, "field 'approveTextView'", JJUTextView.class);
    target.isUseCardLayout = Utils.findRequiredViewAsType(source, R.id.transaction_approval_switch_layout, "field 'isUseCardLayout'", RelativeLayout.class);
    target.exchangeLinearLayout = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_exchange_linear_layout, "field 'exchangeLinearLayout'", LinearLayout.class);
    target.convertedAmountEditText = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_converted_amount_edit_text, "field 'convertedAmountEditText'", JJUEditText.class);
    target.rateEditText = Utils.findRequiredViewAsType(source, R.id.transaction_approval_detail_rate_edit_text, "field 'rateEditText'", JJUEditText.class);
    target.isUseCardSwitch = Utils.findRequiredViewAsType(source, R.id.transaction_approval_is_use_card_switch, "field 'isUseCardSwitch'", Switch.class);
    target.taxContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.transaction_approval_tax_container_linear_layout, "field 'taxContainerLinearLayout'", JJETaxContainerLinearLayout.class);
    target.addPhotoContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.transaction_approval_add_photo_container_linear_layout, "field 'addPhotoContainerLinearLayout'", LinearLayout.class);
    target.graphContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.approval_detail_graph_container_frame_layout, "field 'graphContainerFrameLayout'", FrameLayout.class);
    // The rollback layout is both stored on the activity and wired to
    // onRollbackClicked$JojoExpenseLib_release.
    view = Utils.findRequiredView(source, R.id.transactions_approval_detail_rollback_relative_layout, "field 'rollbackRelativeLayout' and method 'onRollbackClicked$JojoExpenseLib_release'");
    target.rollbackRelativeLayout = Utils.castView(view, R.id.transactions_approval_detail_rollback_relative_layout, "field 'rollbackRelativeLayout'", RelativeLayout.class);
    rollbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRollbackClicked$JojoExpenseLib_release();
      }
    });
    target.projectContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.transaction_approval_project_container_linear_layout, "field 'projectContainerLinearLayout'", LinearLayout.class);
    target.projectTextView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_project_text_view, "field 'projectTextView'", JJUTextView.class);
    target.tagContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.transaction_approval_tag_container_linear_layout, "field 'tagContainerLinearLayout'", LinearLayout.class);
    target.taggingContainer = Utils.findRequiredViewAsType(source, R.id.transaction_tagging_container_view, "field 'taggingContainer'", JJETaggingContainerView.class);
    // The two approve layouts are separate views with separate listeners, and both call
    // onApproveClicked$JojoExpenseLib_release. The handler receives no argument, so it cannot tell
    // which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.transactions_approval_detail_approve_relative_layout_2, "field 'approveRelativeLayout2' and method 'onApproveClicked$JojoExpenseLib_release'");
    target.approveRelativeLayout2 = Utils.castView(view, R.id.transactions_approval_detail_approve_relative_layout_2, "field 'approveRelativeLayout2'", RelativeLayout.class);
    approveClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.transactions_approval_detail_approve_relative_layout, "field 'approveRelativeLayout' and method 'onApproveClicked$JojoExpenseLib_release'");
    target.approveRelativeLayout = Utils.castView(view, R.id.transactions_approval_detail_approve_relative_layout, "field 'approveRelativeLayout'", RelativeLayout.class);
    approveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveClicked$JojoExpenseLib_release();
      }
    });
    // From here on, views are bound only for their click handler. The activity has no field for
    // them, so the binding's own field is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.transactions_approval_detail_reject_relative_layout, "method 'onRejectClicked$JojoExpenseLib_release'");
    rejectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClicked$JojoExpenseLib_release();
      }
    });
    // The add-photo text view and the add-photo image button below both call
    // onClickAddImage$JojoExpenseLib_release, giving two tap targets for one action.
    view = Utils.findRequiredView(source, R.id.transaction_approval_detail_add_photo_text_view, "method 'onClickAddImage$JojoExpenseLib_release'");
    addPhotoTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_approval_detail_add_photo_image_button, "method 'onClickAddImage$JojoExpenseLib_release'");
    addPhotoButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage$JojoExpenseLib_release();
      }
    });
  }

  /**
   * Reads target into a local and clears the field before doing anything else. A second call then
   * finds null and throws IllegalStateException instead of trying to release views that are
   * already released.
   */
  @Override
  public void unbind() {
    JJETransactionApprovalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be freed while the activity
    // object itself is still referenced. Any activity code that reads these fields after unbind
    // gets null.
    target.imageThumbContainerLinearLayout = null;
    target.titleTextView = null;
    target.noTaggingTextView = null;
    target.titleConvertedAmountTextView = null;
    target.currencyTextView = null;
    target.currencyPickerIcon = null;
    target.categoryTextView = null;
    target.dateTextView = null;
    target.tagTextView = null;
    target.locationNotFoundTextView = null;
    target.descriptionEditText = null;
    target.amountEditText = null;
    target.categoryImageView = null;
    target.logImageButton = null;
    target.additionalInputContainerLinearLayout = null;
    target.memberPersonSelectorContainerLinearLayout = null;
    target.approveTextView = null;
    target.isUseCardLayout = null;
    target.exchangeLinearLayout = null;
    target.convertedAmountEditText = null;
    target.rateEditText = null;
    target.isUseCardSwitch = null;
    target.taxContainerLinearLayout = null;
    target.addPhotoContainerLinearLayout = null;
    target.graphContainerFrameLayout = null;
    target.rollbackRelativeLayout = null;
    target.projectContainerLinearLayout = null;
    target.projectTextView = null;
    target.tagContainerLinearLayout = null;
    target.taggingContainer = null;
    target.approveRelativeLayout2 = null;
    target.approveRelativeLayout = null;

    // Each anonymous listener captures the final target, so removing the listeners stops the views
    // from keeping the activity reachable. The click views themselves are then nulled so the
    // binding also drops them.
    tagClickView.setOnClickListener(null);
    tagClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    rollbackClickView.setOnClickListener(null);
    rollbackClickView = null;
    approveClickView2.setOnClickListener(null);
    approveClickView2 = null;
    approveClickView.setOnClickListener(null);
    approveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    rejectClickView.setOnClickListener(null);
    rejectClickView = null;
    addPhotoTextClickView.setOnClickListener(null);
    addPhotoTextClickView = null;
    addPhotoButtonClickView.setOnClickListener(null);
    addPhotoButtonClickView = null;
  }
}
