/*
 * Shows a mostly read-only screen for approving, rejecting or rolling back a cash advance request.
 * The views are bound with ButterKnife annotations, and each tap is forwarded to a
 * JJECashAdvanceApprovalDetailController. initiateDefaultValue sets up the fixed layout from
 * stored feature flags and then hands over to the controller, which fills the screen by calling
 * back into setModelToUI, configureTags, configureImage, setUpDataAdditionalInputContainer and
 * setUpBudgetUI. Approve and reject open note dialogs whose listeners send the typed message back
 * to the controller. The amount, rate and converted amount fields share decimal text watchers that
 * keep the converted value in step and report it to the controller.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJECashAdvanceApprovalDetailController
import com.synodex.jojoexpenselib.screen.fragment.JJEBudgetDetailFragment
import com.synodex.jojoexpenselib.support.extension.view.JJEDynamicCategoryContainerView
import com.synodex.jojoexpenselib.support.extension.view.JJEExternalDataContainerView
import com.synodex.jojoexpenselib.support.extension.view.JJETagCashAdvanceLinearLayout
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingContainerView
import com.synodex.jojoutilitieslib.manager.camera.JJUCameraManager
import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader
import java.text.DateFormat
import org.jetbrains.anko.textResource

class JJECashAdvanceApprovalDetailActivity : JJEBaseActivity() {
    @BindView(R2.id.tv_title_approval_detail)
    lateinit var titleTextView : JJUTextView

    @BindView(R2.id.rl_doc_container_approval_detail)
    lateinit var docContainerLayout : RelativeLayout

    @BindView(R2.id.ll_exchange_approval)
    lateinit var exchangeLinearLayout : LinearLayout

    @BindView(R2.id.jj_menu_invoice_image_layout_approval_detail)
    lateinit var showAttachDocImageView : ImageView

    /**
     * Despite its name, this field is bound to the attach document image view id, and
     * showAttachDocImageView is bound to the invoice image layout id; both ids also trigger
     * onShowAttachDocClicked.
     */
    @BindView(R2.id.jj_show_attach_doc_image_view_approval_detail)
    lateinit var showAttachDocLayout : RelativeLayout

    /**
     * Only one of approvalRelativeLayout and approvalRelativeLayout2 is visible, chosen by a
     * feature flag in initiateDefaultValue; both ids call onApproveClicked.
     */
    @BindView(R2.id.rl_approve)
    lateinit var approvalRelativeLayout : RelativeLayout

    @BindView(R2.id.rl_approve_2)
    lateinit var approvalRelativeLayout2 : RelativeLayout

    @BindView(R2.id.rl_rollback)
    lateinit var rollbackRelativeLayout : RelativeLayout

    @BindView(R2.id.et_input_approval_name)
    lateinit var nameTextView : JJUEditText

    @BindView(R2.id.tv_project_selected_cash_advance_detail)
    lateinit var projectTextView : JJUTextView

    @BindView(R2.id.tag_cash_advance_detail_linear_layout)
    lateinit var tagContainerLinearLayout : LinearLayout

    @BindView(R2.id.tv_start_date_approval)
    lateinit var startDateTextView : JJUTextView

    @BindView(R2.id.tv_end_date_approval)
    lateinit var endDateTextView : JJUTextView

    @BindView(R2.id.jjui_currency_castransaction)
    lateinit var currencyTextView : JJUTextView

    @BindView(R2.id.jjui_currency_image_view_cash_advance_detail)
    lateinit var currencyImageView : ImageView

    @BindView(R2.id.input_amount_approval)
    lateinit var amountEditText : JJUEditText

    @BindView(R2.id.title_converted_amount_textview_approval)
    lateinit var titleConvertedAmountTextView : JJUTextView

    @BindView(R2.id.converted_amount_edit_text_approval)
    lateinit var convertedAmountEditText : JJUEditText

    @BindView(R2.id.rate_edit_text_approval)
    lateinit var rateEditText : JJUEditText

    @BindView(R2.id.jjgi_uv_expense_image_approval)
    lateinit var expenseImageView : ImageView

    @BindView(R2.id.jjgi_uv_expense_title_approval)
    lateinit var expenseTextView : JJUTextView

    @BindView(R2.id.tv_budget_amount_transaction)
    lateinit var usageAmountTextView : JJUTextView

    @BindView(R2.id.ll_budget_amount_linearlayout_tag)
    lateinit var usageAmountLinearLayout : LinearLayout

    @BindView(R2.id.description_detail_et_approval)
    lateinit var descriptionEditText : JJUEditText

    @BindView(R2.id.img_add_doc_image_view_approval_detail)
    lateinit var addDocImageButton : ImageButton

    @BindView(R2.id.tv_add_doc_text_approval_view_detail)
    lateinit var addDocTextView : JJUTextView

    @BindView(R2.id.rl_add_doc_container_approval_detail)
    lateinit var addDocContainerLayout : LinearLayout

    @BindView(R2.id.jjpssc_member_list)
    lateinit var memberPersonSelectorContainerLinearLayout : JJUPersonSelectorContainerLinearLayout

    @BindView(R2.id.transaction_external_data_linear_layout)
    lateinit var externalDataLinearLayout : LinearLayout

    @BindView(R2.id.transaction_external_data_edit_text)
    lateinit var numberExternalDataEditText : JJUEditText

    @BindView(R2.id.jj_image_thumb_layout_approval_detail)
    lateinit var imageThumbContainerLinearLayout : JJUImageThumbContainerLinearLayout

    @BindView(R2.id.transaction_external_data_view)
    lateinit var externalDataView : JJEExternalDataContainerView

    @BindView(R2.id.llv_tag_menu)
    lateinit var tagMenuLinearLayout : LinearLayout

    @BindView(R2.id.jjui_tv_tag_name_cashtransaction)
    lateinit var addTagButton : JJUButton

    @BindView(R2.id.rv_list_doc)
    lateinit var listDoc : RecyclerView

    @BindView(R2.id.i_detail_comment_cash_advance_detail)
    lateinit var detailCommentImageButton : ImageButton

    @BindView(R2.id.img_log_approval_detail)
    lateinit var logImageButton : ImageButton

    @BindView(R2.id.project_container_linear_layout)
    lateinit var projectContainerLinearLayout : LinearLayout

    @BindView(R2.id.tagging_container_view)
    lateinit var taggingContainerView: JJETaggingContainerView

    @BindView(R2.id.dynamic_category_view)
    lateinit var dynamicCategoryView : JJEDynamicCategoryContainerView

    @BindView(R2.id.additional_input_container_linear_layout_approval)
    lateinit var additionalInputContainerLinearLayout : JJUAdditionalInputContainerLinearLayout

    /**
     * Created in initiateDefaultValue, so onRequestPermissionsResult must not run before that
     * method, or the lateinit read throws.
     */
    lateinit var cameraManager : JJUCameraManager

    /**
     * Each of these three watchers is created on first use by configureAmountTextWatcher and
     * reused afterwards, so repeated setModelToUI calls do not stack listeners on the same field.
     */
    var amountTextWatcher : JJUDecimalTextWatcher? = null

    var convertedAmountTextWatcher : JJUDecimalTextWatcher? = null

    var rateTextWatcher : JJUDecimalTextWatcher? = null

    /**
     * Cast once, when the activity is constructed, from the controller getter below; every
     * listener and click handler in this class talks to this single instance.
     */
    private val castedController = controller as JJECashAdvanceApprovalDetailController

    /**
     * Hands the note typed in the approve dialog to the controller; the dialog is opened by
     * showConfirmationForApprove.
     */
    private val approveListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            castedController.onApprove(message)
        }
    }

    /**
     * Same as approveListener, but the note goes to onReject; it is wired up in
     * showConfirmationForReject.
     */
    private val rejectListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            castedController.onReject(message)
        }
    }

    /**
     * Given to the thumbnail container in configureImage, so removing a thumbnail asks the
     * controller to drop that file path.
     */
    private val imageThumbListener : JJUImageThumbListener = object : JJUImageThumbListener{
        override fun onDeleteImage(filePath: String) {
            castedController.OnDeleteImage(filePath)
        }
    }

    /**
     * Passed to the additional input container in setUpDataAdditionalInputContainer. Reload
     * requests and amount updates go to the controller, while recalculation is deliberately
     * ignored here.
     */
    private val additionalContainerListener : JJUAdditionalContainerListener = object : JJUAdditionalContainerListener{
        override fun recalculateAdditionalData() {
            // NO Action
        }

        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            castedController.onReloadAdditionalData(model, listener)
        }

        override fun onUpdateAmount(amount: Double){
            castedController.onUpdateAmount(amount)
        }
    }

    /**
     * The camera manager calls this once permission is granted, after onRequestPermissionsResult
     * relays the system result; the controller then opens the camera screen.
     */
    private val cameraListener : JJUCameraListener = object : JJUCameraListener{
        override fun onPermissionCameraGranted() {
            castedController.intentToCameraActivity()
        }
    }

    /**
     * Stores every parsed value of the watched field as the controller's current amount. This is
     * the amount field when the rate is 1.0, and the converted amount field otherwise.
     */
    private val convertedAmountTextWatcherListener = object : JJUTextWatcherListener {
        override fun onTextValueChanged(value : Number) {
            castedController.currentEditTextAmount = value.toDouble()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_cash_advance_approval_detail
    }

    /**
     * Each read builds a new controller bound to this activity, so code in this class goes through
     * castedController to keep one instance.
     */
    override val controller: JJEBaseController get() {
        return JJECashAdvanceApprovalDetailController(this)
    }

    fun setController(value: JJEBaseController) {
    }

    /**
     * Sets up the fixed parts of the screen before any data arrives, then lets the controller
     * start loading.
     */
    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        // Animates size changes inside the document container when its contents grow or shrink.
        docContainerLayout.layoutTransition
                .enableTransitionType(LayoutTransition.CHANGING)

        titleTextView.setText(R.string.approval_detail)
        logImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_clock))
        logImageButton.visibility = View.VISIBLE

        cameraManager = JJUCameraManager(this)
        cameraManager.setOnCameraListener(cameraListener)

        // When either stored flag is true, the project row is shown instead of the tag list, and
        // the two never show together.
        if(JJUJojoSharePreference.getDataBoolean("features_expense_29")
                || JJUJojoSharePreference.getDataBoolean("features_expense_41")){
            projectContainerLinearLayout.visibility = View.VISIBLE
            tagContainerLinearLayout.visibility = View.GONE
        }
        else {
            projectContainerLinearLayout.visibility = View.GONE
            tagContainerLinearLayout.visibility = View.VISIBLE
        }

        // With this flag, the rollback button appears together with the second approve layout;
        // without it, only the first approve layout is shown.
        if(JJUJojoSharePreference.getDataBoolean("features_expense_54")){
            rollbackRelativeLayout.visibility = View.VISIBLE
            approvalRelativeLayout.visibility = View.GONE
            approvalRelativeLayout2.visibility = View.VISIBLE
        } else {
            rollbackRelativeLayout.visibility = View.GONE
            approvalRelativeLayout.visibility = View.VISIBLE
            approvalRelativeLayout2.visibility = View.GONE
        }

        // An approver only views these fields, so the tag picker, name and description cannot be
        // edited here.
        tagMenuLinearLayout.isEnabled = false
        addTagButton.isEnabled = false
        nameTextView.isEnabled = false
        descriptionEditText.isEnabled = false

        addDocContainerLayout.visibility = View.GONE

        // Called last so the controller finds the views, flags and camera manager already set up
        // when it starts filling the screen.
        castedController.initiateClass()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The additional input container keeps its own state, so it is restored from and saved
        // into the same bundle as the activity.
        additionalInputContainerLinearLayout.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        additionalInputContainerLinearLayout.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // The base back handling runs before the additional input container is told about the back
        // press.
        super.onBackPressed()
        additionalInputContainerLinearLayout.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes first to the additional input container and then to the controller, so
        // both can react to the same request code.
        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
        castedController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnClick(R2.id.btn_back_page_approval_detail)
    internal fun onBackClicked() {
        onBackPressed()
    }

    @OnClick(R2.id.rl_reject)
    internal fun onRejectClicked() {
        castedController.onClickReject()
    }

    @OnClick(value = [R2.id.rl_approve,R2.id.rl_approve_2])
    internal fun onApproveClicked() {
        castedController.onClickApprove()
    }

    @OnClick(R2.id.rl_rollback)
    internal fun onRollbackClicked() {
        castedController.onClickRollback()
    }

    /**
     * Both the invoice image layout and the attach document image view open the attached
     * documents.
     */
    @OnClick(value = [R2.id.jj_menu_invoice_image_layout_approval_detail, R2.id.jj_show_attach_doc_image_view_approval_detail])
    internal fun onShowAttachDocClicked() {
        castedController.onClickShowAttachDoc()
    }

    /**
     * Bound to the log button; it opens the log detail screen, not a submit action.
     */
    @OnClick(R2.id.img_log_approval_detail)
    internal fun onSubmitClicked() {
        castedController.intentToLogDetail()
    }

    /**
     * The tag menu is disabled in initiateDefaultValue, so taps on that view may never arrive,
     * while the tag name field can still forward here.
     */
    @OnClick(value = [R2.id.llv_tag_menu, R2.id.jjui_et_input_tag_name_cashtransaction])
    internal fun onTagMenuClicked() {
        castedController.intentToTagActivity()
    }

    @OnClick(value = [R2.id.img_add_doc_image_view_approval_detail, R2.id.tv_add_doc_text_approval_view_detail])
    internal fun onAddDocClicked() {
        castedController.onClickAddDocs()
    }

    @OnClick(R2.id.i_detail_comment_cash_advance_detail)
    internal fun onCommentClicked() {
        castedController.onCommentClicked()
    }

    /**
     * Fills every view from the loaded approval model. The case is chosen by exchangeModel.rate:
     * exactly 1.0 shows a single amount in the model currency, and any other rate shows the
     * foreign amount, the rate and the converted amount. Date fields use dateFormat;
     * serverDateFormat is accepted but not read here. currency is only used for the budget usage
     * label.
     */
    fun setModelToUI(model : JJEDetailApprovalModel, currency : String, dateFormat : DateFormat, serverDateFormat : DateFormat, listExternalData: List<Map<String, String>>?){
        if(model.exchangeModel.rate == 1.0){
            currencyTextView.text = model.currency
            ImageLoader.getInstance().displayImage(JJUConstantConnection.URL_FLAG + model.currency + ".png", currencyImageView)

            amountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.currency).format(model.exchangeModel.amount))
            exchangeLinearLayout.visibility = View.GONE
            // With no conversion, the controller's current amount comes straight from the amount
            // field.
            convertedAmountTextWatcher = configureAmountTextWatcher(model.currency, convertedAmountTextWatcher, amountEditText, convertedAmountTextWatcherListener)
        } else{
            exchangeLinearLayout.visibility = View.VISIBLE

            val exchangeModel = model.exchangeModel

            currencyTextView.text = exchangeModel.currency
            // For example, a model currency of IDR gives a label of the converted amount string
            // followed by "(IDR)".
            titleConvertedAmountTextView.text = getString(R.string.converted_amount) + "(" + model.currency + ")"

            ImageLoader.getInstance().displayImage(JJUConstantConnection.URL_FLAG + exchangeModel.currency + ".png", currencyImageView)
            amountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(exchangeModel.currency).format(exchangeModel.amount))
            convertedAmountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.currency).format(exchangeModel.convertedAmount))
            rateEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.currency).format(exchangeModel.rate))

            // Recomputes the converted amount as amount times rate on each change to either field,
            // using 0.0 for a watcher that is not set yet. For example, an amount of 100 with a
            // rate of 15000 writes 1500000, formatted in the model currency.
            val listener = object : JJUTextWatcherListener {
                override fun onTextValueChanged(value : Number) {
                    convertedAmountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.currency).format((amountTextWatcher?.amount ?: 0.0) * (rateTextWatcher?.amount ?: 0.0)))
                }
            }

            amountTextWatcher = configureAmountTextWatcher(exchangeModel.currency, amountTextWatcher, amountEditText, listener)
            rateTextWatcher = configureAmountTextWatcher(model.currency, rateTextWatcher, rateEditText, listener)
            // Writing the converted field from the listener above fires this watcher, so the
            // controller's current amount follows amount and rate edits.
            convertedAmountTextWatcher = configureAmountTextWatcher(model.currency, convertedAmountTextWatcher, convertedAmountEditText, convertedAmountTextWatcherListener)
        }

        // The label shows the first project when there is one, "no project" when only tags exist,
        // and "no data" when both lists are empty; in that last case the tagging view is hidden.
        if (model.projectList.isNotEmpty()) {
            projectTextView.text = model.projectList[0].projectName
        }
        else if(model.taggingList.isNotEmpty()) projectTextView.textResource = R.string.no_project
        else {
            projectTextView.textResource = R.string.no_data
            taggingContainerView.visibility = View.GONE
        }

        // Only the first tag's name is shown on the button, even when the list holds more than one
        // tag.
        if (model.tagCashAdvanceModelList.isNotEmpty()) {
            addTagButton.text = model.tagCashAdvanceModelList[0].name
        }

        taggingContainerView.setUpData(model.taggingList, model.currency, false)
        // Visibility is set again after setUpData, so it always matches whether the tagging list
        // is empty, whatever the project branch above did.
        if(model.taggingList.isNotEmpty()) taggingContainerView.visibility = View.VISIBLE
        else taggingContainerView.visibility = View.GONE

        nameTextView.setText(model.name)
        expenseImageView.setImageResource(JJUUtils.getIcon(model.icon))
        expenseTextView.text = model.expenseName

        // An empty description leaves whatever text the field already holds.
        if(!model.description.equals("",true)) descriptionEditText.setText(model.description)

        // A positive over-budget date locks the amount field and shows the used amount.
        // setUpDataAdditionalInputContainer also sets amountEditText.isEnabled, so whichever of
        // the two runs last decides whether the field can be edited.
        if (model.overBudgetDateLong > 0) {
            usageAmountLinearLayout.visibility = View.VISIBLE
            amountEditText.isEnabled = false
            usageAmountTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(this, currency).format(model.usedAmount)
        } else {
            amountEditText.isEnabled = true
            usageAmountLinearLayout.visibility = View.GONE
        }

        startDateTextView.text = dateFormat.format(model.startDate)
        endDateTextView.text = dateFormat.format(model.endDate)

        val memberViewName = getString(R.string.member)
        // Set up as a view-only selector with no limit argument other than 0; the member list is
        // then shown or hidden depending on whether it is empty.
        memberPersonSelectorContainerLinearLayout.setUpView(memberViewName, false, false, 0)

        if (model.memberList.size == 0) memberPersonSelectorContainerLinearLayout.visibility = View.GONE
        else {
            memberPersonSelectorContainerLinearLayout.visibility = View.VISIBLE
            memberPersonSelectorContainerLinearLayout.setUpData(model.memberList)
        }

        // External data is only shown when this flag is true and the list passed in is not null;
        // otherwise the row keeps its layout visibility.
        if(JJUJojoSharePreference.getDataBoolean("features_expense_23")){
            listExternalData?.let {
                externalDataLinearLayout.visibility = View.VISIBLE
                numberExternalDataEditText.setText(model.numberExternalData)
                externalDataView.bindData(it)
            }
        }
    }

    fun showConfirmationForApprove() {
        dialogConfirmationWithNote(
                getString(R.string.confirmation),
                getString(R.string.approve_this_message),
                approveListener
        )
    }

    /**
     * Unlike the approve dialog, this passes an extra true argument to dialogConfirmationWithNote.
     */
    fun showConfirmationForReject() {
        dialogConfirmationWithNote(
                getString(R.string.confirmation),
                getString(R.string.reject_this_message),
                true,
                rejectListener
        )
    }

    /**
     * Rebuilds the tag list from scratch, adding one row per model in list order; an empty list
     * leaves the container empty.
     */
    fun configureTags(tagModels : MutableList<JJETagCashAdvanceModel>, selectedCurrency : String) {
        tagContainerLinearLayout.removeAllViews()
        for (tagModel in tagModels) {
            val tagLinearLayout = JJETagCashAdvanceLinearLayout(this, tagModel, selectedCurrency)
            tagContainerLinearLayout.addView(tagLinearLayout)
        }
    }

    fun showConfirmationWithMessage(message : String, confirmationListener: JJUConfirmationAlertDialogListener) {
        dialogConfirmationSimple(
                getString(R.string.confirmation),
                message,
                confirmationListener
        )
    }

    fun configureImage(filePathList : MutableList<JJUAttachDocumentModel>){
        // Thumbnails are set up with deletion routed through imageThumbListener to the controller.
        imageThumbContainerLinearLayout.setUpDocumentModelData(filePathList, true, imageThumbListener)
    }

    fun setUpDataAdditionalInputContainer(inputModelList : MutableList<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        additionalInputContainerLinearLayout.setUpData(inputModelList, currency, isEditable, additionalContainerListener, true)
        // When the additional inputs contain a multiplier-type calculation, the amount field is
        // locked, since that calculation supplies the amount.
        amountEditText.isEnabled = !additionalInputContainerLinearLayout.isMultiplierCalculateTypeAvailable()
    }

    /**
     * Returns the watcher to keep in the caller's field. A new one is attached only when none
     * exists yet. An existing one just switches currency, so the edit text and listener passed in
     * are ignored, and the watcher stays on the field it was first attached to.
     */
    private fun configureAmountTextWatcher(currency: String, textWatcher: JJUDecimalTextWatcher?,
                                              amountEditText : JJUEditText, listener: JJUTextWatcherListener) : JJUDecimalTextWatcher {

        if(textWatcher == null) {
            val newTextWatcher = JJUDecimalTextWatcher(amountEditText, currency, listener)
            amountEditText.addTextChangedListener(newTextWatcher)
            return newTextWatcher
        } else {
            textWatcher.updateCurrency(currency)
            return textWatcher
        }
    }

    /**
     * Replaces whatever budget fragment is in the graph frame with a new one for this tag, so
     * calling this again does not stack fragments.
     */
    fun setUpBudgetUI(tagId: Long) {
        val budgetFragment = JJEBudgetDetailFragment()
        budgetFragment.arguments = JJEBudgetDetailFragment.setUpExtraData(tagId, 2)
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.cash_advance_approval_detail_graph_container_frame_layout, budgetFragment)
        ft.commit()
    }

    /**
     * Asks the dynamic category view to reload its list, for use after the controller changes the
     * data behind it.
     */
    fun refreshDynamicView(){
        dynamicCategoryView.refreshList()
    }
}
