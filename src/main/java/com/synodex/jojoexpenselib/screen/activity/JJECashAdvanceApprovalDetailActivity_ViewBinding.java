/*
 * Looks up each view of the cash advance approval detail screen, stores it into the matching field
 * of the activity, and attaches click listeners that forward taps to the activity's handler
 * methods. Every lookup is required: a missing id or a view of the wrong class throws
 * IllegalStateException with the quoted field or method description, so the layout and the
 * activity fields must match. Each view that gets a listener is also kept in a private field here,
 * so that unbind can detach it later. unbind reverses all of this and may be called only once per
 * binding.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEDynamicCategoryContainerView;
import com.synodex.jojoexpenselib.support.extension.view.JJEExternalDataContainerView;
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingContainerView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJECashAdvanceApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a null value is what
   * makes a second unbind fail fast.
   */
  private JJECashAdvanceApprovalDetailActivity target;

  /**
   * Each View field below holds a view that received a click listener, kept only so unbind can
   * remove it. Most are the same objects the activity also holds; for example, submitButton is the
   * view stored in target.logImageButton. backButton, rejectLayout and showAttachDocText are held
   * only here, because the activity has no field for them.
   */
  private View submitButton;

  private View tagMenuLayout;

  private View showAttachDocImage;

  private View commentButton;

  private View addTagButton;

  private View addDocImageButton;

  private View addDocText;

  private View rollbackLayout;

  private View approveLayout;

  private View approveLayout2;

  private View backButton;

  private View rejectLayout;

  private View showAttachDocText;

  /**
   * Uses the activity's whole window as the search root, so the content view must already be set
   * before this runs; otherwise the first required lookup throws.
   */
  @UiThread
  public JJECashAdvanceApprovalDetailActivity_ViewBinding(
      JJECashAdvanceApprovalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup against source in one pass on the UI thread. If any lookup throws, the
   * fields assigned before it stay set and the listeners already attached stay attached.
   */
  @UiThread
  public JJECashAdvanceApprovalDetailActivity_ViewBinding(
      final JJECashAdvanceApprovalDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view. A missing id or a class other than
    // JJUTextView ends construction with an IllegalStateException that names titleTextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // Scratch variable reused for every view that needs a listener, whether or not it is also
    // stored in an activity field.
    View view;
    // Done in two steps (find, then cast) so the untyped view can be kept in submitButton for
    // unbind while the typed one goes to the activity field.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'logImageButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.logImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'logImageButton'", ImageButton.class);
    submitButton = view;
    // DebouncingOnClickListener lets through only the first tap of a quick burst. A double tap on
    // submit therefore calls the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener is an anonymous class that captures target. That captured reference is why
        // unbind must detach it.
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_name_edit_text, "field 'nameTextView'", JJUEditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_amount_edit_text, "field 'amountEditText'", JJUEditText.class);
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_currency_text_view, "field 'currencyTextView'", JJUTextView.class);
    target.currencyImageView = Utils.findRequiredViewAsType(source, R.id.cash_advance_detail_currency_icon_image_view, "field 'currencyImageView'", ImageView.class);
    target.expenseImageView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_expense_image_view, "field 'expenseImageView'", ImageView.class);
    target.expenseTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_expense_text_view, "field 'expenseTextView'", JJUTextView.class);
    target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_start_date_text_view, "field 'startDateTextView'", JJUTextView.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_end_date_text_view, "field 'endDateTextView'", JJUTextView.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_description_edit_text, "field 'descriptionEditText'", JJUEditText.class);
    // The tag menu layout and addTagButton further down both call onTagMenuClicked, so either view
    // opens the same tag action.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_tag_menu_linear_layout, "field 'tagMenuLinearLayout' and method 'onTagMenuClicked$JojoExpenseLib_release'");
    target.tagMenuLinearLayout = Utils.castView(view, R.id.cash_advance_approval_tag_menu_linear_layout, "field 'tagMenuLinearLayout'", LinearLayout.class);
    tagMenuLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagMenuClicked$JojoExpenseLib_release();
      }
    });
    // Plain field bindings like this one get no listener, so unbind only nulls them and keeps
    // nothing here for them.
    target.tagContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_tag_container_linear_layout, "field 'tagContainerLinearLayout'", LinearLayout.class);
    target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_additional_input_container_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.memberPersonSelectorContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_member_person_container_linear_layout, "field 'memberPersonSelectorContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.listDoc = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_list_attach_doc_recycler_view, "field 'listDoc'", RecyclerView.class);
    target.docContainerLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_doc_container_relative_layout, "field 'docContainerLayout'", RelativeLayout.class);
    // This image and the show-attached-doc text near the end both route to onShowAttachDocClicked.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_show_attached_doc_image_view, "field 'showAttachDocImageView' and method 'onShowAttachDocClicked$JojoExpenseLib_release'");
    target.showAttachDocImageView = Utils.castView(view, R.id.cash_advance_approval_detail_show_attached_doc_image_view, "field 'showAttachDocImageView'", ImageView.class);
    showAttachDocImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAttachDocClicked$JojoExpenseLib_release();
      }
    });
    // Only the layout reference is stored. Taps on it are not handled here; only the image view
    // above and the text view below get listeners.
    target.showAttachDocLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_show_attached_doc_relative_layout, "field 'showAttachDocLayout'", RelativeLayout.class);
    target.usageAmountLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_layout_usage_amount_linear_layout, "field 'usageAmountLinearLayout'", LinearLayout.class);
    target.usageAmountTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_usage_amount_text_view, "field 'usageAmountTextView'", JJUTextView.class);
    target.exchangeLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_exchange_linear_layout, "field 'exchangeLinearLayout'", LinearLayout.class);
    target.convertedAmountEditText = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_converted_amount_edit_text, "field 'convertedAmountEditText'", JJUEditText.class);
    target.rateEditText = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_rate_edit_text, "field 'rateEditText'", JJUEditText.class);
    target.titleConvertedAmountTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_title_converted_amount_text_view, "field 'titleConvertedAmountTextView'", JJUTextView.class);
    target.imageThumbContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_image_thumb_container_linear_layout, "field 'imageThumbContainerLinearLayout'", JJUImageThumbContainerLinearLayout.class);
    // The comment button is both stored in the activity and tracked in commentButton, so it gets a
    // field and a listener.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_comment_image_button, "field 'detailCommentImageButton' and method 'onCommentClicked$JojoExpenseLib_release'");
    target.detailCommentImageButton = Utils.castView(view, R.id.cash_advance_approval_detail_comment_image_button, "field 'detailCommentImageButton'", ImageButton.class);
    commentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked$JojoExpenseLib_release();
      }
    });
    // These external data ids use a different naming style from the rest, but they are looked up
    // the same way and are just as required.
    target.externalDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.externalDataLinearLayout, "field 'externalDataLinearLayout'", LinearLayout.class);
    target.numberExternalDataEditText = Utils.findRequiredViewAsType(source, R.id.numberExternalDataEditText, "field 'numberExternalDataEditText'", JJUEditText.class);
    target.externalDataView = Utils.findRequiredViewAsType(source, R.id.externalDataView, "field 'externalDataView'", JJEExternalDataContainerView.class);
    target.projectContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_project_container_linear_layout, "field 'projectContainerLinearLayout'", LinearLayout.class);
    target.projectTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_project_text_view, "field 'projectTextView'", JJUTextView.class);
    target.taggingContainerView = Utils.findRequiredViewAsType(source, R.id.cash_advance_tagging_container_view, "field 'taggingContainerView'", JJETaggingContainerView.class);
    // The second way into onTagMenuClicked. It is cast to JJUButton, so the layout view with this
    // id must be that class or a subclass.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_add_tag_button, "field 'addTagButton' and method 'onTagMenuClicked$JojoExpenseLib_release'");
    target.addTagButton = Utils.castView(view, R.id.cash_advance_approval_add_tag_button, "field 'addTagButton'", JJUButton.class);
    addTagButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagMenuClicked$JojoExpenseLib_release();
      }
    });
    // The add-document image button and the add-document text view below both call
    // onAddDocClicked, giving two tap targets for one action.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_add_doc_image_button, "field 'addDocImageButton' and method 'onAddDocClicked$JojoExpenseLib_release'");
    target.addDocImageButton = Utils.castView(view, R.id.cash_advance_approval_detail_add_doc_image_button, "field 'addDocImageButton'", ImageButton.class);
    addDocImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDocClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_add_doc_text_view, "field 'addDocTextView' and method 'onAddDocClicked$JojoExpenseLib_release'");
    target.addDocTextView = Utils.castView(view, R.id.cash_advance_approval_detail_add_doc_text_view, "field 'addDocTextView'", JJUTextView.class);
    addDocText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDocClicked$JojoExpenseLib_release();
      }
    });
    target.addDocContainerLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_approval_detail_add_doc_layout, "field 'addDocContainerLayout'", LinearLayout.class);
    target.dynamicCategoryView = Utils.findRequiredViewAsType(source, R.id.cash_advance_dynamic_category, "field 'dynamicCategoryView'", JJEDynamicCategoryContainerView.class);
    // The rollback layout is a field of the activity and also a click target, so it is both stored
    // and tracked in rollbackLayout.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_rollback_relative_layout, "field 'rollbackRelativeLayout' and method 'onRollbackClicked$JojoExpenseLib_release'");
    target.rollbackRelativeLayout = Utils.castView(view, R.id.cash_advance_approval_detail_rollback_relative_layout, "field 'rollbackRelativeLayout'", RelativeLayout.class);
    rollbackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRollbackClicked$JojoExpenseLib_release();
      }
    });
    // approvalRelativeLayout and approvalRelativeLayout2 are separate fields but both forward to
    // onApproveClicked. A tap on either one approves the same way.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_approve_relative_layout, "field 'approvalRelativeLayout' and method 'onApproveClicked$JojoExpenseLib_release'");
    target.approvalRelativeLayout = Utils.castView(view, R.id.cash_advance_approval_detail_approve_relative_layout, "field 'approvalRelativeLayout'", RelativeLayout.class);
    approveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveClicked$JojoExpenseLib_release();
      }
    });
    // A second listener instance is created here, so debouncing applies to each view on its own,
    // not across the two approve layouts.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_approve_relative_layout_2, "field 'approvalRelativeLayout2' and method 'onApproveClicked$JojoExpenseLib_release'");
    target.approvalRelativeLayout2 = Utils.castView(view, R.id.cash_advance_approval_detail_approve_relative_layout_2, "field 'approvalRelativeLayout2'", RelativeLayout.class);
    approveLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveClicked$JojoExpenseLib_release();
      }
    });
    // The back button is looked up only for its listener. The description names just the method,
    // and the view is kept only in backButton.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
    // Reject, like back, has no activity field. The only reference to this view lives in
    // rejectLayout.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_reject_relative_layout, "method 'onRejectClicked$JojoExpenseLib_release'");
    rejectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClicked$JojoExpenseLib_release();
      }
    });
    // The text counterpart of the show-attached-doc image. Both call the same handler.
    view = Utils.findRequiredView(source, R.id.cash_advance_approval_detail_show_attached_doc_text, "method 'onShowAttachDocClicked$JojoExpenseLib_release'");
    showAttachDocText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAttachDocClicked$JojoExpenseLib_release();
      }
    });
  }

  /**
   * Must run at most once, on the UI thread, after construction has finished. A second call throws
   * instead of doing the teardown again.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any other step. That way,
    // even a repeated call that would throw finds the binding already marked as cleared.
    JJECashAdvanceApprovalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field set in the constructor is set back to null. Activity code that reads
    // these fields after unbind gets null, not a stale view.
    target.titleTextView = null;
    target.logImageButton = null;
    target.nameTextView = null;
    target.amountEditText = null;
    target.currencyTextView = null;
    target.currencyImageView = null;
    target.expenseImageView = null;
    target.expenseTextView = null;
    target.startDateTextView = null;
    target.endDateTextView = null;
    target.descriptionEditText = null;
    target.tagMenuLinearLayout = null;
    target.tagContainerLinearLayout = null;
    target.additionalInputContainerLinearLayout = null;
    target.memberPersonSelectorContainerLinearLayout = null;
    target.listDoc = null;
    target.docContainerLayout = null;
    target.showAttachDocImageView = null;
    target.showAttachDocLayout = null;
    target.usageAmountLinearLayout = null;
    target.usageAmountTextView = null;
    target.exchangeLinearLayout = null;
    target.convertedAmountEditText = null;
    target.rateEditText = null;
    target.titleConvertedAmountTextView = null;
    target.imageThumbContainerLinearLayout = null;
    target.detailCommentImageButton = null;
    target.externalDataLinearLayout = null;
    target.numberExternalDataEditText = null;
    target.externalDataView = null;
    target.projectContainerLinearLayout = null;
    target.projectTextView = null;
    target.taggingContainerView = null;
    target.addTagButton = null;
    target.addDocImageButton = null;
    target.addDocTextView = null;
    target.addDocContainerLayout = null;
    target.dynamicCategoryView = null;
    target.rollbackRelativeLayout = null;
    target.approvalRelativeLayout = null;
    target.approvalRelativeLayout2 = null;

    // Removing each listener drops the anonymous object that captured target, so the views stop
    // referencing the activity. Each tracked field is then nulled to release the view itself.
    submitButton.setOnClickListener(null);
    submitButton = null;
    tagMenuLayout.setOnClickListener(null);
    tagMenuLayout = null;
    showAttachDocImage.setOnClickListener(null);
    showAttachDocImage = null;
    commentButton.setOnClickListener(null);
    commentButton = null;
    addTagButton.setOnClickListener(null);
    addTagButton = null;
    addDocImageButton.setOnClickListener(null);
    addDocImageButton = null;
    addDocText.setOnClickListener(null);
    addDocText = null;
    rollbackLayout.setOnClickListener(null);
    rollbackLayout = null;
    approveLayout.setOnClickListener(null);
    approveLayout = null;
    approveLayout2.setOnClickListener(null);
    approveLayout2 = null;
    // backButton, rejectLayout and showAttachDocText are released here too, even though the
    // activity never held them. These fields are the only place unbind can reach them.
    backButton.setOnClickListener(null);
    backButton = null;
    rejectLayout.setOnClickListener(null);
    rejectLayout = null;
    showAttachDocText.setOnClickListener(null);
    showAttachDocText = null;
  }
}
