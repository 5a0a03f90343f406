/*
 * Binds the detail-transaction activity's views and click handlers from an inflated view tree, and
 * later tears them down. The constructor looks up each required view by resource id, casts it to
 * the type of the matching activity field and stores it there. For interactive views it also
 * attaches a listener that forwards to a handler on the activity. Views that carry a listener are
 * also kept in private fields of this object so that unbind can detach those listeners later.
 * Construction must happen on the UI thread after the layout is in place, and unbind may run only
 * once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEDynamicCategoryContainerView;
import com.synodex.jojoexpenselib.support.extension.view.JJEExternalDataContainerView;
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingContainerView;
import com.synodex.jojoexpenselib.support.extension.view.JJETaxContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Implements Unbinder so the activity can hold one handle and release all bindings with a single
 * unbind call; an instance is single-use because unbind clears its target.
 */
public class JJEDetailTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is non-null from construction until unbind, which
   * uses a null value here to detect a second call.
   */
  private JJEDetailTransactionActivity target;

  /**
   * Each of these fields holds a view that was given a listener, kept so unbind can remove that
   * listener. Several of them, such as the back button and the add-photo views, have no
   * counterpart field on the activity and are referenced by this object only here.
   */
  private View submitImageButtonView;
  private View noteView;
  private View currencyPickerLayoutView;
  private View datePickerView;
  private View expenseCategoryView;
  private View expenseSubmitButtonView;
  private View expenseUpdateButtonView;
  private View expenseDeleteButtonView;
  private View expenseReportButtonView;
  private View projectNameView;
  private View projectIconPickerView;
  private View tutorialOnBoardView;
  private View expenseCategoryLayoutView;
  private View generateExternalDataButtonView;
  private View addTagExpenseView;
  private View backImageButtonView;
  private View addPhotoTextView;
  private View addPhotoImageButtonView;
  private View addTagLayoutView;
  private View closeTutorialImageView;

  /**
   * Convenience form that searches the whole window by binding against the decor view. The content
   * view must already be set, or the first required lookup fails.
   */
  @UiThread
  public JJEDetailTransactionActivity_ViewBinding(JJEDetailTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Walks the layout once, in a fixed sequence, filling the activity's fields and wiring handlers.
   * A missing id or a wrong view type stops the binding with an exception; fields assigned before
   * that point stay set and the rest stay untouched.
   */
  @UiThread
  public JJEDetailTransactionActivity_ViewBinding(final JJEDetailTransactionActivity target,
      View source) {
    // Stored first so unbind can reach the activity; the listeners below do not read this field
    // and capture the final parameter directly instead.
    this.target = target;

    // Scratch variable reused for every view that also needs a listener; each result is copied
    // into its own field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType combines lookup and cast. The quoted description is used only in the
    // exception message raised when the id is absent or the view has another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // Views that get both a field and a handler are looked up untyped first and then cast
    // separately: the listener goes on the plain View, while the activity field needs the concrete
    // type.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'submitImageButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.submitImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    submitImageButtonView = view;
    // The debouncing listener ignores further clicks until a re-enable step it posts to the main
    // thread has run, so a quick double tap calls the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    target.imageThumbContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_image_thumb_container_linear_layout, "field 'imageThumbContainerLinearLayout'", JJUImageThumbContainerLinearLayout.class);
    target.addPhotoContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_add_photo_container_linear_layout, "field 'addPhotoContainerLinearLayout'", LinearLayout.class);
    target.statusAndReferenceLayout = Utils.findRequiredViewAsType(source, R.id.statusAndReferenceLinearLayout, "field 'statusAndReferenceLayout'", LinearLayout.class);
    target.photoContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_photo_container_linear_layout, "field 'photoContainerLinearLayout'", LinearLayout.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.add_expense_amount_edit_text, "field 'amountEditText'", JJUEditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.add_expense_description_edit_text, "field 'descriptionEditText'", JJUEditText.class);
    target.locationNotFoundTextView = Utils.findRequiredViewAsType(source, R.id.add_expense_location_not_found_text_view, "field 'locationNotFoundTextView'", JJUTextView.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.add_expense_rate_text_view, "field 'rateTextView'", JJUTextView.class);
    target.convertedAmountTextView = Utils.findRequiredViewAsType(source, R.id.add_expense_converted_amount_text_view, "field 'convertedAmountTextView'", JJUTextView.class);
    target.refIdTextView = Utils.findRequiredViewAsType(source, R.id.add_expense_ref_id_text_view, "field 'refIdTextView'", JJUTextView.class);
    // The note text view gets only a long-click listener here and no plain click handler.
    view = Utils.findRequiredView(source, R.id.add_expense_note_text_view, "field 'noteTextView' and method 'onNoteLongClicked$JojoExpenseLib_release'");
    target.noteTextView = Utils.castView(view, R.id.add_expense_note_text_view, "field 'noteTextView'", JJUTextView.class);
    noteView = view;
    // The handler's boolean goes straight back to Android: true consumes the long press, and false
    // leaves the event unconsumed for the view's default handling.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onNoteLongClicked$JojoExpenseLib_release();
      }
    });
    target.noteLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_note_linear_layout, "field 'noteLinearLayout'", LinearLayout.class);
    target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_additional_input_container_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.updateDeleteButtonLayout = Utils.findRequiredViewAsType(source, R.id.expense_delete_update_layout, "field 'updateDeleteButtonLayout'", LinearLayout.class);
    // The whole currency picker row is the click target. The currency name and flag bound further
    // down get no listener of their own.
    view = Utils.findRequiredView(source, R.id.expense_currency_picker_layout, "field 'currencyPickerLayout' and method 'onChangeCurrencyClicked$JojoExpenseLib_release'");
    target.currencyPickerLayout = Utils.castView(view, R.id.expense_currency_picker_layout, "field 'currencyPickerLayout'", LinearLayout.class);
    currencyPickerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeCurrencyClicked$JojoExpenseLib_release();
      }
    });
    target.exchangeSummaryLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_exchange_summary_linear_layout, "field 'exchangeSummaryLinearLayout'", LinearLayout.class);
    target.isUseCardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.expense_is_use_card_relative_layout, "field 'isUseCardRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.expense_date_picker_text_view, "field 'datePickerTextView' and method 'onDatePickerClicked$JojoExpenseLib_release'");
    target.datePickerTextView = Utils.castView(view, R.id.expense_date_picker_text_view, "field 'datePickerTextView'", JJUTextView.class);
    datePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDatePickerClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.expense_expense_category_text_view, "field 'expenseCategoryTextView' and method 'onChangeCategoryClicked$JojoExpenseLib_release'");
    target.expenseCategoryTextView = Utils.castView(view, R.id.expense_expense_category_text_view, "field 'expenseCategoryTextView'", JJUTextView.class);
    expenseCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeCategoryClicked$JojoExpenseLib_release();
      }
    });
    target.currencyNameTextView = Utils.findRequiredViewAsType(source, R.id.expense_currency_name, "field 'currencyNameTextView'", JJUTextView.class);
    target.flagCurrencyImage = Utils.findRequiredViewAsType(source, R.id.expense_currency_icon, "field 'flagCurrencyImage'", ImageView.class);
    target.expenseCategoryImage = Utils.findRequiredViewAsType(source, R.id.expense_expense_category_image, "field 'expenseCategoryImage'", ImageView.class);
    // The submit button here and the update button below both call
    // onUpdateSubmitClicked$JojoExpenseLib_release. The handler receives no view argument, so it
    // cannot tell from the call which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.expense_submit_button, "field 'expenseSubmitButton' and method 'onUpdateSubmitClicked$JojoExpenseLib_release'");
    target.expenseSubmitButton = Utils.castView(view, R.id.expense_submit_button, "field 'expenseSubmitButton'", JJUButton.class);
    expenseSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateSubmitClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.expense_update_button, "field 'expenseUpdateButton' and method 'onUpdateSubmitClicked$JojoExpenseLib_release'");
    target.expenseUpdateButton = Utils.castView(view, R.id.expense_update_button, "field 'expenseUpdateButton'", JJUButton.class);
    expenseUpdateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateSubmitClicked$JojoExpenseLib_release();
      }
    });
    // Delete and report each get a handler of their own, unlike the submit and update pair above.
    view = Utils.findRequiredView(source, R.id.expense_delete_button, "field 'expenseDeleteButton' and method 'onDeleteClicked$JojoExpenseLib_release'");
    target.expenseDeleteButton = Utils.castView(view, R.id.expense_delete_button, "field 'expenseDeleteButton'", JJUButton.class);
    expenseDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.expense_report_button, "field 'expenseReportButton' and method 'onReportClicked$JojoExpenseLib_release'");
    target.expenseReportButton = Utils.castView(view, R.id.expense_report_button, "field 'expenseReportButton'", JJUButton.class);
    expenseReportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportClicked$JojoExpenseLib_release();
      }
    });
    target.projectContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.expense_project_container_linear_layout, "field 'projectContainerLinearLayout'", LinearLayout.class);
    // The project name text and the project icon picker below share
    // onProjectClicked$JojoExpenseLib_release, so tapping either one runs the same handler.
    view = Utils.findRequiredView(source, R.id.expense_project_text_view, "field 'projectNameTextView' and method 'onProjectClicked$JojoExpenseLib_release'");
    target.projectNameTextView = Utils.castView(view, R.id.expense_project_text_view, "field 'projectNameTextView'", JJUTextView.class);
    projectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProjectClicked$JojoExpenseLib_release();
      }
    });
    // Second view wired to the project handler; it is cast to ImageView because the activity field
    // has that type.
    view = Utils.findRequiredView(source, R.id.expense_add_project_icon_picker, "field 'projectIconPickerImageView' and method 'onProjectClicked$JojoExpenseLib_release'");
    target.projectIconPickerImageView = Utils.castView(view, R.id.expense_add_project_icon_picker, "field 'projectIconPickerImageView'", ImageView.class);
    projectIconPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProjectClicked$JojoExpenseLib_release();
      }
    });
    target.refIdCashAdvance = Utils.findRequiredViewAsType(source, R.id.expense_ref_id_cash_advance, "field 'refIdCashAdvance'", JJUTextView.class);
    target.requestForContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_ownership_container_linear_layout, "field 'requestForContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.memberContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_member_container_linear_layout, "field 'memberContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.externalApproverContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_expense_extra_approver_container_linear_layout, "field 'externalApproverContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    // The tutorial overlay layout gets its own click handler. The close image bound near the end
    // calls a different one, onTutorialClicked$JojoExpenseLib_release.
    view = Utils.findRequiredView(source, R.id.expense_tutorial_on_board_relative_layout, "field 'tutorialOnBoardRelativeLayout' and method 'onBaseOnBoardClicked$JojoExpenseLib_release'");
    target.tutorialOnBoardRelativeLayout = Utils.castView(view, R.id.expense_tutorial_on_board_relative_layout, "field 'tutorialOnBoardRelativeLayout'", RelativeLayout.class);
    tutorialOnBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBaseOnBoardClicked$JojoExpenseLib_release();
      }
    });
    target.optionalDescriptionText = Utils.findRequiredViewAsType(source, R.id.add_expense_optional_description_text, "field 'optionalDescriptionText'", JJUTextView.class);
    target.transactionUsedTextView = Utils.findRequiredViewAsType(source, R.id.expense_transaction_used_text_view, "field 'transactionUsedTextView'", JJUTextView.class);
    target.taxContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.expense_tax_container_linear_layout, "field 'taxContainerLinearLayout'", JJETaxContainerLinearLayout.class);
    target.generateExternalLinearLayout = Utils.findRequiredViewAsType(source, R.id.externalDataLinearLayout, "field 'generateExternalLinearLayout'", LinearLayout.class);
    target.numberExternalData = Utils.findRequiredViewAsType(source, R.id.numberExternalDataEditText, "field 'numberExternalData'", JJUEditText.class);
    target.externalDataView = Utils.findRequiredViewAsType(source, R.id.externalDataView, "field 'externalDataView'", JJEExternalDataContainerView.class);
    // Second binding to onChangeCategoryClicked$JojoExpenseLib_release, so both the category text
    // view above and this layout trigger it. The id and field are spelled expense_cateogry and
    // expenseCateogryLayout; both must keep matching the resource and the activity field, or the
    // lookup or the assignment breaks.
    view = Utils.findRequiredView(source, R.id.expense_expense_cateogry_layout, "field 'expenseCateogryLayout' and method 'onChangeCategoryClicked$JojoExpenseLib_release'");
    target.expenseCateogryLayout = Utils.castView(view, R.id.expense_expense_cateogry_layout, "field 'expenseCateogryLayout'", LinearLayout.class);
    expenseCategoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeCategoryClicked$JojoExpenseLib_release();
      }
    });
    // The handler is called without arguments, so it has only the activity's fields, such as
    // numberExternalData bound above, to work from.
    view = Utils.findRequiredView(source, R.id.generateExternalDataButton, "field 'generateExternalDataButton' and method 'generateExternalData$JojoExpenseLib_release'");
    target.generateExternalDataButton = Utils.castView(view, R.id.generateExternalDataButton, "field 'generateExternalDataButton'", JJUButton.class);
    generateExternalDataButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.generateExternalData$JojoExpenseLib_release();
      }
    });
    // The card switch is bound without a listener here; any change listener for it has to be set
    // elsewhere.
    target.isUseCardSwitch = Utils.findRequiredViewAsType(source, R.id.expense_is_use_card_switch, "field 'isUseCardSwitch'", Switch.class);
    target.taggingContainerView = Utils.findRequiredViewAsType(source, R.id.expense_tagging_container_view, "field 'taggingContainerView'", JJETaggingContainerView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.add_expense__status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.statusCircleTextView = Utils.findRequiredViewAsType(source, R.id.add_expense__circle_status_text_view, "field 'statusCircleTextView'", JJUTextView.class);
    target.dynamicCategoryContainerView = Utils.findRequiredViewAsType(source, R.id.expense_dynamic_category_container_view, "field 'dynamicCategoryContainerView'", JJEDynamicCategoryContainerView.class);
    target.categoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.expense_category_title_text_view, "field 'categoryTitleTextView'", JJUTextView.class);
    target.tagContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.expense_tag_container_linear_layout, "field 'tagContainerLinearLayout'", LinearLayout.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.add_expense_tag_text_view, "field 'tagTextView'", JJUTextView.class);
    target.tagOptionalTextView = Utils.findRequiredViewAsType(source, R.id.add_expense_tag_optional_text_view, "field 'tagOptionalTextView'", JJUTextView.class);
    // This tag text view and the tag layout bound later both call
    // onChangeTagClicked$JojoExpenseLib_release.
    view = Utils.findRequiredView(source, R.id.expense_tag_text_view, "field 'addTagExpenseTextView' and method 'onChangeTagClicked$JojoExpenseLib_release'");
    target.addTagExpenseTextView = Utils.castView(view, R.id.expense_tag_text_view, "field 'addTagExpenseTextView'", JJUTextView.class);
    addTagExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeTagClicked$JojoExpenseLib_release();
      }
    });
    // From here on, views are bound only for their handlers. The description names just a method,
    // no activity field is written, and the private field is the only reference this object keeps
    // to the view.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackImageClicked$JojoExpenseLib_release'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackImageClicked$JojoExpenseLib_release();
      }
    });
    // The add-photo text and the image button below both route to
    // onClickAddReceiptClicked$JojoExpenseLib_release, so either one triggers the same receipt
    // handler.
    view = Utils.findRequiredView(source, R.id.add_expense_add_photo_text_view, "method 'onClickAddReceiptClicked$JojoExpenseLib_release'");
    addPhotoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddReceiptClicked$JojoExpenseLib_release();
      }
    });
    // Second trigger for the receipt handler, bound exactly like the text view above.
    view = Utils.findRequiredView(source, R.id.add_expense_add_photo_image_button, "method 'onClickAddReceiptClicked$JojoExpenseLib_release'");
    addPhotoImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddReceiptClicked$JojoExpenseLib_release();
      }
    });
    // Completes the tag pair with the tag text view bound earlier. Tapping the surrounding layout
    // or the text view runs the same handler.
    view = Utils.findRequiredView(source, R.id.expense_add_tag_expense_layout, "method 'onChangeTagClicked$JojoExpenseLib_release'");
    addTagLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeTagClicked$JojoExpenseLib_release();
      }
    });
    // Last binding. The close image calls the tutorial handler, separate from the overlay's
    // onBaseOnBoardClicked$JojoExpenseLib_release.
    view = Utils.findRequiredView(source, R.id.on_board_create_transaction_close_image_view, "method 'onTutorialClicked$JojoExpenseLib_release'");
    closeTutorialImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTutorialClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJEDetailTransactionActivity target = this.target;
    // A second call fails fast instead of dereferencing listener fields that the first call has
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    // Each activity field assigned in the constructor is nulled, in the same order, so the
    // activity no longer holds the views. Activity code that reads these fields afterwards gets
    // null.
    target.titleTextView = null;
    target.submitImageButton = null;
    target.imageThumbContainerLinearLayout = null;
    target.addPhotoContainerLinearLayout = null;
    target.statusAndReferenceLayout = null;
    target.photoContainerLinearLayout = null;
    target.amountEditText = null;
    target.descriptionEditText = null;
    target.locationNotFoundTextView = null;
    target.rateTextView = null;
    target.convertedAmountTextView = null;
    target.refIdTextView = null;
    target.noteTextView = null;
    target.noteLinearLayout = null;
    target.additionalInputContainerLinearLayout = null;
    target.updateDeleteButtonLayout = null;
    target.currencyPickerLayout = null;
    target.exchangeSummaryLinearLayout = null;
    target.isUseCardRelativeLayout = null;
    target.datePickerTextView = null;
    target.expenseCategoryTextView = null;
    target.currencyNameTextView = null;
    target.flagCurrencyImage = null;
    target.expenseCategoryImage = null;
    target.expenseSubmitButton = null;
    target.expenseUpdateButton = null;
    target.expenseDeleteButton = null;
    target.expenseReportButton = null;
    target.projectContainerLinearLayout = null;
    target.projectNameTextView = null;
    target.projectIconPickerImageView = null;
    target.refIdCashAdvance = null;
    target.requestForContainerLinearLayout = null;
    target.memberContainerLinearLayout = null;
    target.externalApproverContainerLinearLayout = null;
    target.tutorialOnBoardRelativeLayout = null;
    target.optionalDescriptionText = null;
    target.transactionUsedTextView = null;
    target.taxContainerLinearLayout = null;
    target.generateExternalLinearLayout = null;
    target.numberExternalData = null;
    target.externalDataView = null;
    target.expenseCateogryLayout = null;
    target.generateExternalDataButton = null;
    target.isUseCardSwitch = null;
    target.taggingContainerView = null;
    target.statusTextView = null;
    target.statusCircleTextView = null;
    target.dynamicCategoryContainerView = null;
    target.categoryTitleTextView = null;
    target.tagContainerLinearLayout = null;
    target.tagTextView = null;
    target.tagOptionalTextView = null;
    target.addTagExpenseTextView = null;

    // The listeners are anonymous classes that capture the activity. Detaching them stops any view
    // that outlives this binding from keeping the activity reachable, and the field is nulled
    // right after for the same reason.
    submitImageButtonView.setOnClickListener(null);
    submitImageButtonView = null;
    // The note view was given a long-click listener, so that is the one cleared here; clearing a
    // plain click listener would leave the long-click handler attached.
    noteView.setOnLongClickListener(null);
    noteView = null;
    currencyPickerLayoutView.setOnClickListener(null);
    currencyPickerLayoutView = null;
    datePickerView.setOnClickListener(null);
    datePickerView = null;
    expenseCategoryView.setOnClickListener(null);
    expenseCategoryView = null;
    expenseSubmitButtonView.setOnClickListener(null);
    expenseSubmitButtonView = null;
    expenseUpdateButtonView.setOnClickListener(null);
    expenseUpdateButtonView = null;
    expenseDeleteButtonView.setOnClickListener(null);
    expenseDeleteButtonView = null;
    expenseReportButtonView.setOnClickListener(null);
    expenseReportButtonView = null;
    projectNameView.setOnClickListener(null);
    projectNameView = null;
    projectIconPickerView.setOnClickListener(null);
    projectIconPickerView = null;
    tutorialOnBoardView.setOnClickListener(null);
    tutorialOnBoardView = null;
    expenseCategoryLayoutView.setOnClickListener(null);
    expenseCategoryLayoutView = null;
    generateExternalDataButtonView.setOnClickListener(null);
    generateExternalDataButtonView = null;
    addTagExpenseView.setOnClickListener(null);
    addTagExpenseView = null;
    // The handler-only views are released the same way as the others, dropping the only reference
    // this object keeps to them.
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
    addPhotoTextView.setOnClickListener(null);
    addPhotoTextView = null;
    addPhotoImageButtonView.setOnClickListener(null);
    addPhotoImageButtonView = null;
    addTagLayoutView.setOnClickListener(null);
    addTagLayoutView = null;
    // With this last pair, all twenty listener-bearing views have had their listener removed and
    // their field cleared.
    closeTutorialImageView.setOnClickListener(null);
    closeTutorialImageView = null;
  }
}
