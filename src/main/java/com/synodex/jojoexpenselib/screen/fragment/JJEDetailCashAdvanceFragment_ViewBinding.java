/*
 * Looks up every view the cash advance detail fragment needs in an inflated layout, stores each
 * one in a field of that fragment, and connects tap and long-press events to the fragment's
 * handler methods. The constructor does all the lookups and listener setup at once, on the UI
 * thread, and fails as soon as one view is absent or has the wrong type. It also keeps each view
 * that got a listener in its own field, so that unbind can later detach those listeners without
 * searching the layout again. The expected sequence is one construction followed by at most one
 * unbind; a second unbind throws.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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

/**
 * Implements Unbinder so the fragment can hold this object and release all view references and
 * listeners through one call when its view goes away.
 */
public class JJEDetailCashAdvanceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value here is how unbind recognises
   * that the bindings were already cleared.
   */
  private JJEDetailCashAdvanceFragment target;

  /**
   * This field and viewSource2 to viewSource21 each hold one view that received a listener, so
   * unbind can remove it; they are never read anywhere else.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  private View viewSource13;

  private View viewSource14;

  private View viewSource15;

  private View viewSource16;

  private View viewSource17;

  private View viewSource18;

  /**
   * viewSource18 to viewSource21 keep views that have no matching fragment field, so these fields
   * are the only references kept to them.
   */
  private View viewSource19;

  private View viewSource20;

  private View viewSource21;

  /**
   * Must run on the UI thread because it reads and changes views; source is the root to search,
   * usually the fragment's inflated view, and each lookup below searches only that tree.
   */
  @UiThread
  public JJEDetailCashAdvanceFragment_ViewBinding(JJEDetailCashAdvanceFragment target,
      View source) {
    // Stored before any listener exists, so each anonymous listener below reaches the fragment
    // through the final constructor parameter, while unbind uses this field to know whether
    // bindings are still live.
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent from source or the
    // view is not of the requested class; the quoted text only names the field in that error
    // message.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.cash_advance_name_edit_text, "field 'nameEditText'", JJUEditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.cash_advance_amount_edit_text, "field 'amountEditText'", JJUEditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.cash_advance_description_edit_text, "field 'descriptionEditText'", JJUEditText.class);
    // Views that also need a listener are fetched as plain View first, so the same reference can
    // be cast for the field, stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.cash_advance_category_image_view, "field 'categoryImageView' and method 'onCategoryClicked$JojoExpenseLib_release'");
    target.categoryImageView = Utils.castView(view, R.id.cash_advance_category_image_view, "field 'categoryImageView'", ImageView.class);
    // Keeps the uncast view so unbind can clear its listener even after the fragment field has
    // been nulled.
    viewSource = view;
    // The debouncing listener ignores a second click that arrives while an earlier click is still
    // being handled in the same main-thread pass, so a fast double tap calls the fragment handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked$JojoExpenseLib_release();
      }
    });
    // The category icon and the category label both call the same fragment method, so a tap on
    // either one runs the same category action.
    view = Utils.findRequiredView(source, R.id.cash_advance_category_text_view, "field 'categoryTextView' and method 'onCategoryClicked$JojoExpenseLib_release'");
    target.categoryTextView = Utils.castView(view, R.id.cash_advance_category_text_view, "field 'categoryTextView'", JJUTextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked$JojoExpenseLib_release();
      }
    });
    // The start and end date buttons each have their own handler, so the fragment can tell which
    // of the two dates the user wants to change.
    view = Utils.findRequiredView(source, R.id.cash_advance_start_date_button, "field 'startDateButton' and method 'onStartDateClicked$JojoExpenseLib_release'");
    target.startDateButton = Utils.castView(view, R.id.cash_advance_start_date_button, "field 'startDateButton'", JJUButton.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_advance_end_date_button, "field 'endDateButton' and method 'onEndDateClicked$JojoExpenseLib_release'");
    target.endDateButton = Utils.castView(view, R.id.cash_advance_end_date_button, "field 'endDateButton'", JJUButton.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked$JojoExpenseLib_release();
      }
    });
    // A tap here calls onAttachDocs, a different handler from the one used by the add-document
    // image and text further down.
    view = Utils.findRequiredView(source, R.id.cash_advance_show_attached_doc_button, "field 'showAttachedDocButton' and method 'onAttachDocs$JojoExpenseLib_release'");
    target.showAttachedDocButton = Utils.castView(view, R.id.cash_advance_show_attached_doc_button, "field 'showAttachedDocButton'", JJUButton.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachDocs$JojoExpenseLib_release();
      }
    });
    // The note container is only stored; only the text view inside it reacts to input, and only to
    // a long press.
    target.noteLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_note_linear_layout, "field 'noteLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cash_advance_note_text_view, "field 'noteTextView' and method 'onLongNoteClicked$JojoExpenseLib_release'");
    target.noteTextView = Utils.castView(view, R.id.cash_advance_note_text_view, "field 'noteTextView'", JJUTextView.class);
    viewSource6 = view;
    // A plain long-click listener is used here rather than the debouncing one; the fragment's
    // boolean result is passed back to Android, and true marks the long press as handled so no
    // click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongNoteClicked$JojoExpenseLib_release();
      }
    });
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.circleStatusTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_circle_status_text_view, "field 'circleStatusTextView'", JJUTextView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_tag_text_view, "field 'tagTextView'", JJUTextView.class);
    target.refIdLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_ref_id_linear_layout, "field 'refIdLinearLayout'", LinearLayout.class);
    target.refIdTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_ref_id_text_view, "field 'refIdTextView'", JJUTextView.class);
    // The whole tag container is clickable and calls the same add-tag handler as the add-tag
    // button bound near the end.
    view = Utils.findRequiredView(source, R.id.cash_advance_tag_container_linear_layout, "field 'tagContainerLinearLayout' and method 'onAddTagClicked$JojoExpenseLib_release'");
    target.tagContainerLinearLayout = Utils.castView(view, R.id.cash_advance_tag_container_linear_layout, "field 'tagContainerLinearLayout'", LinearLayout.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTagClicked$JojoExpenseLib_release();
      }
    });
    // The five person selector containers (created by, member, extra approver, extra approver
    // batch, request for) are only stored; any interaction with them is handled inside those
    // container views or by the fragment.
    target.createdByContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_created_by_for_container_linear_layout, "field 'createdByContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_additional_input_container_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.memberContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_member_container_linear_layout, "field 'memberContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.extraApproverContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_extra_approver_container_linear_layout, "field 'extraApproverContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.extraApproverBatchContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_extra_approver_batch_container_linear_layout, "field 'extraApproverBatchContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.requestForContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_request_for_container_linear_layout, "field 'requestForContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.tagMenuLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_tag_menu_linear_layout, "field 'tagMenuLinearLayout'", LinearLayout.class);
    target.addTagLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_layout_add_tag_linear_layout, "field 'addTagLinearLayout'", LinearLayout.class);
    // The rate, converted amount and exchange summary views are only stored for the fragment to
    // fill in; none of them gets a listener here.
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_rate_text_view, "field 'rateTextView'", JJUTextView.class);
    target.convertedAmountTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_converted_amount_text_view, "field 'convertedAmountTextView'", JJUTextView.class);
    target.exchangeSummaryLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_exchange_summary_linear_layout, "field 'exchangeSummaryLinearLayout'", LinearLayout.class);
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_currency_name_text_view, "field 'currencyTextView'", JJUTextView.class);
    target.projectContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_project_container_linear_layout, "field 'projectContainerLinearLayout'", LinearLayout.class);
    // The project name text and the add-project icon both call onProjectClicked, so they act as
    // one target.
    view = Utils.findRequiredView(source, R.id.cash_advance_project_text_view, "field 'projectNameTextView' and method 'onProjectClicked$JojoExpenseLib_release'");
    target.projectNameTextView = Utils.castView(view, R.id.cash_advance_project_text_view, "field 'projectNameTextView'", JJUTextView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_advance_add_project_icon_picker, "field 'cashAdvanceAddProjectIconPicker' and method 'onProjectClicked$JojoExpenseLib_release'");
    target.cashAdvanceAddProjectIconPicker = Utils.castView(view, R.id.cash_advance_add_project_icon_picker, "field 'cashAdvanceAddProjectIconPicker'", ImageView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectClicked$JojoExpenseLib_release();
      }
    });
    target.taggingContainerView = Utils.findRequiredViewAsType(source, R.id.cash_advance_tagging_container_view, "field 'taggingContainerView'", JJETaggingContainerView.class);
    // Save, submit and delete each have their own handler; the debouncing listener helps stop a
    // double tap from running one of these actions twice.
    view = Utils.findRequiredView(source, R.id.cash_advance_save_button, "field 'saveCashAdvanceButton' and method 'onSaveClicked$JojoExpenseLib_release'");
    target.saveCashAdvanceButton = Utils.castView(view, R.id.cash_advance_save_button, "field 'saveCashAdvanceButton'", JJUButton.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_advance_submit_button, "field 'submitCashAdvanceButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.submitCashAdvanceButton = Utils.castView(view, R.id.cash_advance_submit_button, "field 'submitCashAdvanceButton'", JJUButton.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_advance_delete_button, "field 'deleteCashAdvanceButton' and method 'onDeleteClicked$JojoExpenseLib_release'");
    target.deleteCashAdvanceButton = Utils.castView(view, R.id.cash_advance_delete_button, "field 'deleteCashAdvanceButton'", JJUButton.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked$JojoExpenseLib_release();
      }
    });
    target.statusCashAdvance = Utils.findRequiredViewAsType(source, R.id.cash_advance_status_linear_layout, "field 'statusCashAdvance'", LinearLayout.class);
    target.tagOptionalTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_tag_text_view_optional_text_view, "field 'tagOptionalTextView'", JJUTextView.class);
    target.addDocLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_add_doc_linear_layout, "field 'addDocLinearLayout'", LinearLayout.class);
    target.addDocTitleTextView = Utils.findRequiredViewAsType(source, R.id.cash_advance_attach_doc_title_text_view, "field 'addDocTitleTextView'", JJUTextView.class);
    target.currencyFlagImageView = Utils.findRequiredViewAsType(source, R.id.cash_advance_currency_icon_image_view, "field 'currencyFlagImageView'", ImageView.class);
    target.imageThumbContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_docs_image_thumb_container_linear_layout, "field 'imageThumbContainerLinearLayout'", JJUImageThumbContainerLinearLayout.class);
    // The comment container is stored in a field called commentButton but is typed as
    // LinearLayout, so castView checks only for that class.
    view = Utils.findRequiredView(source, R.id.cash_advance_comment_linear_layout, "field 'commentButton' and method 'onCommentClicked$JojoExpenseLib_release'");
    target.commentButton = Utils.castView(view, R.id.cash_advance_comment_linear_layout, "field 'commentButton'", LinearLayout.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked$JojoExpenseLib_release();
      }
    });
    // The send-comment text shares onCommentClicked with the comment container and with the
    // comment image button bound last, so all three routes run the same action.
    view = Utils.findRequiredView(source, R.id.cash_advance_send_comment_text_view, "field 'sendCommentTextView' and method 'onCommentClicked$JojoExpenseLib_release'");
    target.sendCommentTextView = Utils.castView(view, R.id.cash_advance_send_comment_text_view, "field 'sendCommentTextView'", JJUTextView.class);
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked$JojoExpenseLib_release();
      }
    });
    target.optionalDescriptionText = Utils.findRequiredViewAsType(source, R.id.cash_advance_optional_description_text, "field 'optionalDescriptionText'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.cash_advance_send_report_to_email_linear_layout, "field 'sendReportToEmailLinearLayout' and method 'onSendReportToEmailClicked$JojoExpenseLib_release'");
    target.sendReportToEmailLinearLayout = Utils.castView(view, R.id.cash_advance_send_report_to_email_linear_layout, "field 'sendReportToEmailLinearLayout'", LinearLayout.class);
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReportToEmailClicked$JojoExpenseLib_release();
      }
    });
    // These ids are written in camelCase, unlike the cash_advance_ prefixed ids above, so a search
    // for that prefix will not find them.
    target.generateExternalLinearLayout = Utils.findRequiredViewAsType(source, R.id.externalDataLinearLayout, "field 'generateExternalLinearLayout'", LinearLayout.class);
    target.numberExternalData = Utils.findRequiredViewAsType(source, R.id.numberExternalDataEditText, "field 'numberExternalData'", JJUEditText.class);
    target.externalDataView = Utils.findRequiredViewAsType(source, R.id.externalDataView, "field 'externalDataView'", JJEExternalDataContainerView.class);
    // The generate button calls onGenerateClicked; the number input bound just above is only
    // stored, and the fragment has to read it itself.
    view = Utils.findRequiredView(source, R.id.generateExternalDataButton, "field 'generateExternalDataButton' and method 'onGenerateClicked$JojoExpenseLib_release'");
    target.generateExternalDataButton = Utils.castView(view, R.id.generateExternalDataButton, "field 'generateExternalDataButton'", JJUButton.class);
    viewSource16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateClicked$JojoExpenseLib_release();
      }
    });
    target.dynamicCategoryView = Utils.findRequiredViewAsType(source, R.id.cash_advance_dynamic_category, "field 'dynamicCategoryView'", JJEDynamicCategoryContainerView.class);
    // The whole currency picker container takes the tap; the currency name and flag views bound
    // earlier are only stored and have no listeners.
    view = Utils.findRequiredView(source, R.id.cash_advance_currency_picker_linear_layout, "field 'currencyPickerContainerLinearLayout' and method 'onCurrencyClicked$JojoExpenseLib_release'");
    target.currencyPickerContainerLinearLayout = Utils.castView(view, R.id.cash_advance_currency_picker_linear_layout, "field 'currencyPickerContainerLinearLayout'", LinearLayout.class);
    viewSource17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrencyClicked$JojoExpenseLib_release();
      }
    });
    // Only the method is bound for this id, so the fragment has no field for this view and
    // viewSource18 is the only reference kept.
    view = Utils.findRequiredView(source, R.id.cash_advance_add_doc_image_button, "method 'onAddImageClicked$JojoExpenseLib_release'");
    viewSource18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageClicked$JojoExpenseLib_release();
      }
    });
    // The add-document text shares onAddImageClicked with the image button above, so either one
    // starts the same add-image flow.
    view = Utils.findRequiredView(source, R.id.cash_advance_add_doc_text_view, "method 'onAddImageClicked$JojoExpenseLib_release'");
    viewSource19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageClicked$JojoExpenseLib_release();
      }
    });
    // A second way into onAddTagClicked besides the tag container; like the two views above, it is
    // kept only in its viewSource field.
    view = Utils.findRequiredView(source, R.id.cash_advance_add_tag_button, "method 'onAddTagClicked$JojoExpenseLib_release'");
    viewSource20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTagClicked$JojoExpenseLib_release();
      }
    });
    // The third view routed to onCommentClicked; nothing else in this class refers to it except
    // unbind.
    view = Utils.findRequiredView(source, R.id.cash_advance_comment_image_button, "method 'onCommentClicked$JojoExpenseLib_release'");
    viewSource21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked$JojoExpenseLib_release();
      }
    });
  }

  /**
   * Marked CallSuper so any override must call this version, otherwise the fragment fields and
   * listeners below would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    JJEDetailCashAdvanceFragment target = this.target;
    // Guards against a second call: the first call leaves this.target null, so a repeated unbind
    // fails here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that even if a later step throws, the object already
    // counts as unbound.
    this.target = null;

    // Nulling each bound field lets the fragment drop its references to the old view tree, so that
    // tree is not held in memory after the fragment's view is destroyed.
    target.nameEditText = null;
    target.amountEditText = null;
    target.descriptionEditText = null;
    target.categoryImageView = null;
    target.categoryTextView = null;
    target.startDateButton = null;
    target.endDateButton = null;
    target.showAttachedDocButton = null;
    target.noteLinearLayout = null;
    target.noteTextView = null;
    target.statusTextView = null;
    target.circleStatusTextView = null;
    target.tagTextView = null;
    target.refIdLinearLayout = null;
    target.refIdTextView = null;
    target.tagContainerLinearLayout = null;
    target.createdByContainerLinearLayout = null;
    target.additionalInputContainerLinearLayout = null;
    target.memberContainerLinearLayout = null;
    target.extraApproverContainerLinearLayout = null;
    target.extraApproverBatchContainerLinearLayout = null;
    target.requestForContainerLinearLayout = null;
    target.tagMenuLinearLayout = null;
    target.addTagLinearLayout = null;
    target.rateTextView = null;
    target.convertedAmountTextView = null;
    target.exchangeSummaryLinearLayout = null;
    target.currencyTextView = null;
    target.projectContainerLinearLayout = null;
    target.projectNameTextView = null;
    target.cashAdvanceAddProjectIconPicker = null;
    target.taggingContainerView = null;
    target.saveCashAdvanceButton = null;
    target.submitCashAdvanceButton = null;
    target.deleteCashAdvanceButton = null;
    target.statusCashAdvance = null;
    target.tagOptionalTextView = null;
    target.addDocLinearLayout = null;
    target.addDocTitleTextView = null;
    target.currencyFlagImageView = null;
    target.imageThumbContainerLinearLayout = null;
    target.commentButton = null;
    target.sendCommentTextView = null;
    target.optionalDescriptionText = null;
    target.sendReportToEmailLinearLayout = null;
    target.generateExternalLinearLayout = null;
    target.numberExternalData = null;
    target.externalDataView = null;
    target.generateExternalDataButton = null;
    target.dynamicCategoryView = null;
    target.currencyPickerContainerLinearLayout = null;

    // Removing each listener stops the anonymous listeners, which hold the fragment, from staying
    // reachable through views that outlive this binding, and a late tap can no longer reach the
    // fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    // This view got a long-click listener rather than a click listener, so it must be removed with
    // the matching setter; setOnClickListener(null) would leave it attached.
    viewSource6.setOnLongClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
    viewSource16.setOnClickListener(null);
    viewSource16 = null;
    viewSource17.setOnClickListener(null);
    viewSource17 = null;
    // The last four views have no fragment field, so clearing their listeners here is the only
    // cleanup they get.
    viewSource18.setOnClickListener(null);
    viewSource18 = null;
    viewSource19.setOnClickListener(null);
    viewSource19 = null;
    viewSource20.setOnClickListener(null);
    viewSource20 = null;
    viewSource21.setOnClickListener(null);
    viewSource21 = null;
  }
}
