/*
 * An abstract Android fragment that shows the detail screen of a cash advance and hands almost
 * every user action to a controller that each subclass supplies. Views are bound with ButterKnife
 * annotations. Click handlers and the anonymous listener objects for image thumbnails, additional
 * inputs, the currency text watcher, tagging and the external-data dialog pass their events to
 * that controller. The controller then drives the screen back through the public configure and
 * setUp methods, which fill in tags, documents, currency, the exchange summary and the dynamic
 * category views. configureAmountEditText must run before configureCurrency or
 * updateSummaryExchange, because both of those read the lateinit textWatcher.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnLongClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel
import com.synodex.jojoexpenselib.screen.activity.JJETagPeopleWithRcPickerActivity
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEDetailCashAdvanceController
import com.synodex.jojoexpenselib.support.extension.view.JJEDynamicCategoryContainerView
import com.synodex.jojoexpenselib.support.extension.view.JJEExternalDataContainerView
import com.synodex.jojoexpenselib.support.extension.view.JJETagCashAdvanceLinearLayout
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingContainerView
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaggingListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithCancelAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithCancelAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUCurrencyTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

abstract class JJEDetailCashAdvanceFragment : JJEBaseCashAdvanceFragment() {
    @BindView(R2.id.rejectImageView)
    lateinit var statusTextView: JJUTextView
    @BindView(R2.id.archiveLinearLayout)
    lateinit var categoryImageView: ImageView
    @BindView(R2.id.rowFlightLinearLayout)
    lateinit var categoryTextView: JJUTextView
    @BindView(R2.id.buttonContainer)
    lateinit var statusCashAdvance: LinearLayout
    @BindView(R2.id.employeeCardIDTextView)
    lateinit var circleStatusTextView: JJUTextView

    @BindView(R2.id.projectNameTextView)
    lateinit var projectNameTextView: JJUTextView
    @BindView(R2.id.cashAdvanceAddProjectIconPicker)
    lateinit var cashAdvanceAddProjectIconPicker: ImageView
    @BindView(R2.id.memberContainerLinearLayout)
    lateinit var memberContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.requestForContainerLinearLayout)
    lateinit var requestForContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.createdByContainerLinearLayout)
    lateinit var createdByContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.projectContainerLinearLayout)
    lateinit var projectContainerLinearLayout: LinearLayout

    @BindView(R2.id.nameEditText)
    lateinit var nameEditText: JJUEditText
    @BindView(R2.id.startDateButton)
    lateinit var startDateButton: JJUButton
    @BindView(R2.id.endDateButton)
    lateinit var endDateButton: JJUButton
    @BindView(R2.id.descriptionEditText)
    lateinit var descriptionEditText: JJUEditText

    @BindView(R2.id.externalDataView)
    lateinit var externalDataView: JJEExternalDataContainerView
    @BindView(R2.id.numberExternalData)
    lateinit var numberExternalData: JJUEditText
    @BindView(R2.id.generateExternalDataButton)
    lateinit var generateExternalDataButton: JJUButton
    @BindView(R2.id.generateExternalLinearLayout)
    lateinit var generateExternalLinearLayout: LinearLayout

    @BindView(R2.id.categoryTextView)
    lateinit var tagTextView: JJUTextView
    @BindView(R2.id.tagContainerLinearLayout)
    lateinit var tagContainerLinearLayout: LinearLayout
    @BindView(R2.id.tagOptionalTextView)
    lateinit var tagOptionalTextView: JJUTextView
    @BindView(R2.id.tagMenuLinearLayout)
    lateinit var tagMenuLinearLayout: LinearLayout
    @BindView(R2.id.addTagLinearLayout)
    lateinit var addTagLinearLayout: LinearLayout
    @BindView(R2.id.taggingContainerView)
    lateinit var taggingContainerView: JJETaggingContainerView

    @BindView(R2.id.optionalDescriptionText)
    lateinit var optionalDescriptionText: JJUTextView
    @BindView(R2.id.additionalInputContainerLinearLayout)
    lateinit var additionalInputContainerLinearLayout: JJUAdditionalInputContainerLinearLayout
    @BindView(R2.id.imageThumbContainerLinearLayout)
    lateinit var imageThumbContainerLinearLayout: JJUImageThumbContainerLinearLayout

    @BindView(R2.id.addDocLinearLayout)
    lateinit var addDocLinearLayout: LinearLayout
    @BindView(R2.id.addDocTitleTextView)
    lateinit var addDocTitleTextView: JJUTextView
    @BindView(R2.id.currencyFlagImageView)
    lateinit var currencyFlagImageView: ImageView
    @BindView(R2.id.currencyPickerContainerLinearLayout)
    lateinit var currencyPickerContainerLinearLayout: LinearLayout
    @BindView(R2.id.amountEditText)
    lateinit var amountEditText: JJUEditText
    @BindView(R2.id.currencyTextView)
    lateinit var currencyTextView: JJUTextView
    @BindView(R2.id.exchangeSummaryLinearLayout)
    lateinit var exchangeSummaryLinearLayout: LinearLayout
    @BindView(R2.id.convertedAmountTextView)
    lateinit var convertedAmountTextView: JJUTextView
    @BindView(R2.id.rateTextView)
    lateinit var rateTextView: JJUTextView

    @BindView(R2.id.refIdTextView)
    lateinit var refIdTextView: JJUTextView
    @BindView(R2.id.refIdLinearLayout)
    lateinit var refIdLinearLayout: LinearLayout
    @BindView(R2.id.extraApproverContainerLinearLayout)
    lateinit var extraApproverContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.extraApproverBatchContainerLinearLayout)
    lateinit var extraApproverBatchContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.sendReportToEmailLinearLayout)
    lateinit var sendReportToEmailLinearLayout: LinearLayout
    @BindView(R2.id.noteTextView)
    lateinit var noteTextView: JJUTextView
    @BindView(R2.id.noteLinearLayout)
    lateinit var noteLinearLayout: LinearLayout
    @BindView(R2.id.showAttachedDocButton)
    lateinit var showAttachedDocButton: JJUButton
    @BindView(R2.id.sendCommentTextView)
    lateinit var sendCommentTextView: JJUTextView
    @BindView(R2.id.commentButton)
    lateinit var commentButton: LinearLayout
    @BindView(R2.id.deleteCashAdvanceButton)
    lateinit var deleteCashAdvanceButton: JJUButton
    @BindView(R2.id.saveCashAdvanceButton)
    lateinit var saveCashAdvanceButton: JJUButton
    @BindView(R2.id.submitCashAdvanceButton)
    lateinit var submitCashAdvanceButton: JJUButton

    @BindView(R2.id.dynamicCategoryView)
    lateinit var dynamicCategoryView: JJEDynamicCategoryContainerView

    /**
     * Assigned only in configureAmountEditText. Because it is lateinit, any read before that call
     * throws UninitializedPropertyAccessException. Each later call replaces the reference with a
     * new watcher for the given currency.
     */
    lateinit var textWatcher: JJUCurrencyTextWatcher

    /**
     * Passed to the thumbnail container in configureImage. Deleting a thumbnail there reaches the
     * controller only as the file path of that document.
     */
    private val imageThumbListener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            controller.onDeleteImage(filePath)
        }
    }

    /**
     * Protected, so subclasses can use or replace it before setUpDataAdditionalInputContainer
     * hands it to the additional-input container. Each callback forwards directly to the
     * controller.
     */
    protected var additionalInputListener = object : JJUAdditionalContainerListener {
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            controller.onReloadAdditionalData(model, listener)
        }

        override fun recalculateAdditionalData() {
            controller.recalculateAmount(false)
        }

        override fun onUpdateAmount(amount: Double) {
            controller.onUpdateAmount(amount)
        }
    }

    /**
     * Used only by showExternalDataAlertDialog. Confirming clears the rendered external-data views
     * and then asks the controller to reset its data. Cancelling asks the controller to revert the
     * external-data number instead.
     */
    private val confirmationAlertDialogListener = object : JJUConfirmationWithCancelAlertDialogListener {
        override fun onChoose() {
            // The fragment removes the views itself, because the controller call that follows does
            // not receive the container.
            externalDataView.removeAllViews()
            controller.onResetExternalData()
        }

        override fun onCancel() {
            controller.onRevertExternalDataNumber()
        }
    }

    /**
     * Installed on every JJUCurrencyTextWatcher made in configureAmountEditText, so each amount
     * change reaches the controller as a parsed Number rather than raw text.
     */
    private val textWatcherListener = object : JJUTextWatcherListener {
        override fun onTextValueChanged(number: Number) {
            controller.ontextValueChanged(number)
        }
    }

    /**
     * Attached to taggingContainerView in setUpTaggingContainerView before any data is set, so
     * callbacks from the first render are already routed to the controller.
     */
    private val taggingListener = object : JJETaggingListener {
        override fun onAddTagPerson() {
            controller.onAddTagPerson()
        }

        override fun onGoToDetailPerson() {
            controller.onGoToDetailPerson()
        }

        override fun onDeletePerson(model: JJETaggingModel) {
            controller.onDeletePerson(model)
        }
    }

    /**
     * The category label and the category icon share one handler, so both open the same category
     * change.
     */
    @OnClick(R2.id.categoryTextView, R2.id.categoryImageView)
    internal fun onCategoryClicked() {
        controller.onClickChangeCategory()
    }

    @OnClick(R2.id.startDateButton)
    internal fun onStartDateClicked() {
        controller.onClickStartDate()
    }

    @OnClick(R2.id.endDateButton)
    internal fun onEndDateClicked() {
        controller.onClickEndDate()
    }

    @OnClick(R2.id.deleteCashAdvanceButton)
    internal fun onDeleteClicked() {
        controller.onClickDelete()
    }

    /**
     * Save and submit go through the same mandatory check and differ only in the string passed.
     * Save passes "ready", which is also a status that configureImage treats as still allowing
     * document removal.
     */
    @OnClick(R2.id.saveCashAdvanceButton)
    internal fun onSaveClicked() {
        controller.onCheckMandatory("ready")
    }

    /**
     * Submit passes "process". In configureImage that status turns document removal off.
     */
    @OnClick(R2.id.submitCashAdvanceButton)
    internal fun onSubmitClicked() {
        controller.onCheckMandatory("process")
    }

    @OnClick(R2.id.addDocLinearLayout, R2.id.addDocTitleTextView)
    internal fun onAddImageClicked() {
        controller.onClickAddDocs()
    }

    @OnClick(R2.id.tagMenuLinearLayout, R2.id.tagContainerLinearLayout)
    internal fun onAddTagClicked() {
        controller.onClickAddUpdateTags()
    }

    @OnClick(R2.id.currencyPickerContainerLinearLayout)
    internal fun onCurrencyClicked() {
        controller.showCurrencyPicker()
    }

    @OnClick(R2.id.sendReportToEmailLinearLayout)
    internal fun onSendReportToEmailClicked() {
        controller.onSendReportToEmailClicked()
    }

    /**
     * Returning true marks the long press as consumed, so Android does not also deliver a normal
     * click for the note row.
     */
    @OnLongClick(R2.id.noteLinearLayout)
    internal fun onLongNoteClicked(): Boolean {
        controller.onLongClickNote()
        return true
    }

    @OnClick(R2.id.showAttachedDocButton)
    internal fun onAttachDocs() {
        controller.onClickShowAttachedDocs()
    }

    /**
     * Three separate views, the send-comment text, the comment text and the comment button, all
     * open the same comment action.
     */
    @OnClick(R2.id.sendCommentTextView, R2.id.commentTextView, R2.id.commentButton)
    internal fun onCommentClicked() {
        controller.onCommentClicked()
    }

    /**
     * Whitespace is not trimmed, so input of only spaces still reaches the controller. Only a
     * completely empty field is silently ignored.
     */
    @OnClick(R2.id.generateExternalDataButton)
    internal fun onGenerateClicked() {
        val number = numberExternalData.text.toString()
        if (number.isNotEmpty()) {
            controller.onGenerateExternalData(number)
        }
    }

    @OnClick(R2.id.cashAdvanceAddProjectIconPicker, R2.id.projectNameTextView)
    internal fun onProjectClicked() {
        controller.onProjectClicked()
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_detail_cash_advance

    /**
     * Sets fixed defaults first and calls the controller last, so anything the controller sets in
     * its own initiateDefaultValue overrides these. The project row starts with its picker and
     * name disabled.
     */
    override fun initiateDefaultValue() {
        saveCashAdvanceButton.visibility = View.VISIBLE
        currencyFlagImageView.visibility = View.VISIBLE
        projectNameTextView.isEnabled = false
        cashAdvanceAddProjectIconPicker.isEnabled = false
        // Each person-selector container takes its title from a string resource. The created-by
        // container is the only one given the boolean pair true, false. Request-for and created-by
        // pass 1 where the others pass 0.
        memberContainerLinearLayout.setUpView(getString(R.string.member), false, true, 0)
        extraApproverContainerLinearLayout.setUpView(getString(R.string.extra_approver), false, true, 0)
        requestForContainerLinearLayout.setUpView(getString(R.string.request_for), false, true, 1)
        createdByContainerLinearLayout.setUpView(getString(R.string.created_by), true, false, 1)
        extraApproverBatchContainerLinearLayout.setUpView(getString(R.string.extra_approver_batch), false, true, 0)

        // The project row is shown when either of the two stored feature flags is true. The flags
        // are read only here, so a flag that changes later has no effect until this method runs
        // again.
        if (JJUJojoSharePreference.getDataBoolean("features_expense_29") ||
                JJUJojoSharePreference.getDataBoolean("features_expense_41")) {
            projectContainerLinearLayout.visibility = View.VISIBLE
        } else {
            projectContainerLinearLayout.visibility = View.GONE
        }

        controller.initiateDefaultValue()
    }

    /**
     * The controller is torn down before the fragment's own onDestroy runs.
     */
    override fun onDestroy() {
        controller.onDestroy()
        super.onDestroy()
    }

    /**
     * Every result goes first to the additional-input container and then to the controller,
     * whatever the request code. This includes REQUEST_CODE_DETAIL_PERSON from
     * intentToDetailPersonPicker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Container state and controller state are written into outState before super, so both are in
     * the bundle the framework keeps.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        additionalInputContainerLinearLayout.onSaveInstanceState(outState)
        controller.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Restores in the same order used when saving: the container first, then the controller.
     * savedInstanceState may be null on a fresh start, and it is passed on as null.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        additionalInputContainerLinearLayout.onRestoreInstanceState(savedInstanceState)
        controller.onViewStateRestored(savedInstanceState)
    }

    /**
     * When the fragment has no context (it is detached), the input type is not changed but the
     * watcher is still created and attached. Calling this again adds another watcher to
     * amountEditText.
     */
    fun configureAmountEditText(currency: String) {
        context?.let {
            JJEUIHelper.setInputType(it, currency, amountEditText)
        }
        textWatcher = JJUCurrencyTextWatcher(amountEditText, currency, textWatcherListener)
        amountEditText.addTextChangedListener(textWatcher)
    }

    abstract val controller: JJEDetailCashAdvanceController

    fun setUpTaggingContainerView(list: List<JJETaggingModel>, currency: String, isEditable: Boolean) {
        taggingContainerView.listener = taggingListener
        taggingContainerView.setUpData(list, currency, isEditable)
    }

    /**
     * Clears the container before adding one row per model, so repeated calls do not pile up rows.
     * An empty list leaves the tag area empty. Each row is given the selected currency.
     */
    fun configureTags(tagModels: List<JJETagCashAdvanceModel>, selectedCurrency: String) {
        tagContainerLinearLayout.removeAllViews()
        for (model in tagModels) {
            val tagCashAdvance = JJETagCashAdvanceLinearLayout(tagContainerLinearLayout.context, model, selectedCurrency)
            tagContainerLinearLayout.addView(tagCashAdvance)
        }
    }

    /**
     * For example, status "READY" or "" keeps removal on, while "process" turns it off. The chosen
     * flag and imageThumbListener go to the container together.
     */
    fun configureImage(filePathList: List<JJUAttachDocumentModel>, status: String) {
        var isRemoveAvailable = true
        // Document removal is on for an empty status and for "reject" or "ready" in any letter
        // case. Every other status disables removal.
        if (!(status.isEmpty() || status.equals("reject", true) || status.equals("ready", true))) {
            isRemoveAvailable = false
        }
        imageThumbContainerLinearLayout.setUpDocumentModelData(filePathList, isRemoveAvailable, imageThumbListener)
    }

    /**
     * After the container is filled, the amount field stays editable only if the container reports
     * no multiplier calculate type. Otherwise the user cannot type into amountEditText.
     */
    fun setUpDataAdditionalInputContainer(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        additionalInputContainerLinearLayout.setUpData(inputModelList, currency, isEditable, additionalInputListener, true)
        amountEditText.isEnabled = !additionalInputContainerLinearLayout.isMultiplierCalculateTypeAvailable()
    }

    /**
     * The flag image URL is the connection flag base plus the currency code plus ".png". For
     * example, a code "USD" loads "<base>USD.png". The watcher is switched to the new code, which
     * needs configureAmountEditText to have run already. The exchange summary is then recomputed
     * for the new currency.
     */
    fun configureCurrency(model: JJUCurrencyModel, companyCurrency: JJUCurrencyModel) {
        currencyTextView.text = model.getCurrencyCode()
        ImageLoader.getInstance().displayImage(JJUConstantConnection.getURL_FLAG() + model.getCurrencyCode() + ".png", currencyFlagImageView)
        textWatcher.updateCurrency(model.getCurrencyCode())
        context?.let {
            JJEUIHelper.setInputType(it, model.getCurrencyCode(), amountEditText)
        }
        updateSummaryExchange(model, companyCurrency)
    }

    /**
     * The codes are compared without regard to case. When they match, the summary is hidden.
     * Otherwise the watcher's last parsed amount is multiplied by the selected currency's rate and
     * formatted in the company currency. For example, an amount of 100 at a rate of 15000 shows
     * 1,500,000 in the company format, with the rate shown after the "rate" label.
     */
    fun updateSummaryExchange(model: JJUCurrencyModel, companyCurrency: JJUCurrencyModel) {
        if (!model.getCurrencyCode().equals(companyCurrency.getCurrencyCode(), true)) {
            val amount = textWatcher.amount
            exchangeSummaryLinearLayout.visibility = View.VISIBLE
            val convertedAmount = amount * model.getCurrencyRate()

            convertedAmountTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(context, companyCurrency.getCurrencyCode()).format(convertedAmount)

            val rateText = getString(R.string.rate) + " : " + JJUCurrencyHelper.generateNumberFormatter(companyCurrency.getCurrencyCode()).format(model.getCurrencyRate())
            rateTextView.text = rateText
        } else {
            exchangeSummaryLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the row takes no space when the report option is
     * off.
     */
    fun setUpButtonSendEmail(isVisible : Boolean){
        if(isVisible){
            sendReportToEmailLinearLayout.visibility = View.VISIBLE
        } else {
            sendReportToEmailLinearLayout.visibility = View.GONE
        }
    }

    /**
     * The dialog's outcome is handled by confirmationAlertDialogListener: confirming resets the
     * external data, and cancelling reverts the number.
     */
    fun showExternalDataAlertDialog() {
        val dialog = JJUConfirmationWithCancelAlertDialog(context)
        dialog.setTitle(getString(R.string.warning))
        dialog.setMessage(getString(R.string.warning_changed_external_data_number))
        dialog.setListener(confirmationAlertDialogListener)
        dialog.show()
    }

    /**
     * The picker opens with the current tagging list and false as its third argument. Its result
     * comes back through onActivityResult under REQUEST_CODE_DETAIL_PERSON. Without a context,
     * nothing is launched.
     */
    fun intentToDetailPersonPicker(list: MutableList<JJETaggingModel>) {
        context?.let {
            startActivityForResult(JJETagPeopleWithRcPickerActivity.createIntent(it, list, false), JJEConstant.REQUEST_CODE_DETAIL_PERSON)
        }
    }

    /**
     * The view receives the same mutable list object that the caller holds. It is not copied here.
     */
    fun setUpDynamicCategoryLayer(list: MutableList<JJEDynamicContainerViewModel>) {
        dynamicCategoryView.configureData(list)
    }

    /**
     * No data is passed in; what refreshList shows comes from state that dynamicCategoryView
     * already holds, such as the list from setUpDynamicCategoryLayer.
     */
    fun refreshDynamicView() {
        dynamicCategoryView.refreshList()
    }

}
