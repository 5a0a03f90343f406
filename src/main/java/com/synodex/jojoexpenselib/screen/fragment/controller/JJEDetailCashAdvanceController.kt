package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECategoryConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEAdditionalInputRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryTransactionRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetDynamicCategoryListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEProjectListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJERequestExtraDataListener
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCommentActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMultiplePersonPickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJETagCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionCategoryPickerActivity
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAdditionalInputLoadListener
import com.synodex.jojoexpenselib.screen.fragment.JJEDetailCashAdvanceFragment
import com.synodex.jojoexpenselib.screen.fragment.controller.listener.LoadDataExpenseListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEHelper
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUExtraApproverListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUMemberListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPersonPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Subclasses supply the loading, saving, deleting and log behaviour through the abstract members.
 * Several field initialisers below call fragment.context and fragment.requireContext(), so the
 * fragment must already be attached when the controller is built, or requireContext throws
 * IllegalStateException.
 */
abstract class JJEDetailCashAdvanceController(protected var fragment: JJEDetailCashAdvanceFragment){

    /**
     * Read once when the controller is built; dateFormat and currency below are derived from it at
     * that moment.
     */
    protected var userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()
    /**
     * The pattern gives a two-digit day, the month name abbreviated in the user's property
     * language and a four-digit year. It is used for the date buttons and for the names given to
     * new photos in createDocModelList.
     */
    protected var dateFormat = SimpleDateFormat(
        "dd MMM yyyy",
        Locale(userModel.property.propertyLanguage)
    )
    /**
     * This single Date object is changed in place by setUpTodayDate to local midnight, and
     * onChooseDate compares a new start date against it.
     */
    protected var todayDate = Date()
    /**
     * Mirrors the amount field: ontextValueChanged, onUpdateAmount and state restore write it.
     * onCheckMandatory treats exactly 0.0 as "no amount entered".
     */
    protected var currentAmount = 0.0
    /**
     * Null means no category is chosen. resetCurrentCategory sets it back to null, and most checks
     * in onCheckMandatory only apply while it is set.
     */
    protected var currentCategory: JJECategoryTransactionModel? = null
    /**
     * Stays uninitialised until a date is picked or restored, so every read is guarded with
     * ::startDate.isInitialized, and submitting fails while either date is missing.
     */
    protected lateinit var startDate: Date
    protected lateinit var endDate: Date
    /**
     * The cash advance being viewed, or null for a new one; this class only reads it, for the
     * report id, the comment thread, the saved status, expenseId and isAllowNoAmount.
     */
    protected var currentModel: JJECategoryCashAdvanceModel? = null
    /**
     * Both date buttons open the same calendar picker with the same request code, so this flag is
     * the only way onChooseDate knows which date a result belongs to.
     */
    private var isSelectStartDate = true
    private var selectedAdditionalInputModel: JJUAdditionalInputModel? = null
    /**
     * Rebuilt from scratch by onCheckMandatory and recalculateAmount. It is kept as a field so
     * that a confirmation dialog's onChoose, which runs after those methods have returned, can
     * still read the total.
     */
    private var totalBudgetTags = 0.0
    /**
     * The company currency code. It is used at start-up for the label and the flag image; later
     * currency changes only replace currencyModel.
     */
    protected var currency: String = userModel.company.companyCurrency
    /**
     * Both models start from the same code. currencyModel changes through the currency picker or
     * checkLockBudget, and companyCurrencyModel keeps the company's currency for the exchange
     * summary.
     */
    protected var currencyModel: JJUCurrencyModel = JJUCurrencyHelper.getCurrency(fragment.context, currency)
    protected var companyCurrencyModel: JJUCurrencyModel = JJUCurrencyHelper.getCurrency(fragment.context, currency)
    /**
     * Replaced as a whole by the tag screen's result. Entries flagged isCalculateAmount add their
     * budget to totalBudgetTags.
     */
    protected var cashAdvanceTagList = mutableListOf<JJETagCashAdvanceModel>()
    protected var documentModels = mutableListOf<JJUAttachDocumentModel>()
    /**
     * Inputs that belong to the current category. They are cleared whenever the category changes,
     * and each input's value is added to the budget total.
     */
    protected var additionalInputList = mutableListOf<JJUAdditionalInputModel>()
    /**
     * This list and the three below are each handed to a person container view, which shows the
     * live list after refreshView. onActivityResult appends to them and skips any person whose id
     * is already present.
     */
    protected var memberList = mutableListOf<JJUPersonModel>()
    protected var extraApproverList = mutableListOf<JJUPersonModel>()
    protected var extraApproverBatchList = mutableListOf<JJUPersonModel>()
    protected var requestForList = mutableListOf<JJUPersonModel>()
    /**
     * Caches of picker candidates fetched from the server; an empty cache triggers a fetch before
     * the picker opens. The member and request-for pickers share availableMemberList.
     */
    protected var availableMemberList = mutableListOf<JJUPersonModel>()
    protected var availableExtraApproverList = mutableListOf<JJUPersonModel>()
    /**
     * Rows returned by the external-data request; submitting is refused while this is empty and
     * the category needs external data.
     */
    protected var listExternalData = mutableListOf<Map<String, String>>()
    /**
     * Set true only after a category fetch succeeds and reset by resetCurrentCategory. With the
     * dynamic-category feature on, onClickChangeCategory reuses the cached list while it is true.
     */
    private var isLoadDataFromServer = false
    /**
     * Passed on to the additional input container and checked by onGoToDetailPerson; this class
     * only reads it.
     */
    protected var isEditable = true
    private var isMandatoryDescription = false
    /**
     * Set true by checkLockBudget and never set back to false in this class. While true, the
     * currency picker does not open and a mismatched budget only produces a warning instead of the
     * offer to use the total.
     */
    protected var isLockBudget = false
    protected var categoryList = mutableListOf<JJECategoryTransactionModel>()
    protected var creatorModel: JJUPersonModel? = null
    /**
     * The external-data number whose rows are currently accepted. onCheckMandatory compares the
     * field's text against it to catch a number edited after its data was loaded.
     */
    protected var savedExternalDataNumber = ""
    /**
     * The last number sent to the external-data request, recorded when the request is made,
     * whether or not it succeeds.
     */
    protected var numberExternalData = ""
    /**
     * Rebuilt together with dynamicCategoryList so that the view model at each index comes from
     * the category at the same index.
     */
    protected var dynamicCategoryViewModelList: MutableList<JJEDynamicContainerViewModel> = mutableListOf()
    protected var dynamicCategoryList: MutableList<JJEDynamicCategoryModel> = mutableListOf()
    /**
     * Filled by loadProjectFromServer with an empty project at index 0, and cleared when a batch
     * extra approver is added so that the next tap fetches again.
     */
    protected var projectList : MutableList<JJEProjectModel> = mutableListOf()
    protected var currentProject = JJEProjectModel.emptyProject(fragment.requireContext())
    protected var taggingList : MutableList<JJETaggingModel> = mutableListOf()

    /**
     * Counts every entry in documentModels, restored and newly added alike; the receipt check uses
     * it.
     */
    private val actualFileCount: Int
        get() = documentModels.size

    abstract fun loadDataFromIntent()

    abstract fun getCategoryMandatory(): Boolean

    abstract fun actionOnReceiveBroadcastReceiver(intent: Intent)

    /**
     * Must run before the other entry points: it sets todayDate, lets the subclass fill state
     * through loadDataFromIntent, and registers the receivers that onDestroy removes. The
     * preference flags read afterwards only decide which sections are shown and which listeners
     * the containers get.
     */
    fun initiateDefaultValue() {
        setUpTodayDate()

        //configure currency label
        fragment.configureAmountEditText(currency)
        fragment.currencyTextView.text = currency
        // The flag image URL is the base URL plus the currency code plus ".png", so it follows the
        // company currency and not a currency picked later.
        ImageLoader.getInstance().displayImage(
            JJUConstantConnection.getURL_FLAG() + currency + ".png",
            fragment.currencyFlagImageView
        )

        // Skipped while the fragment has no context.
        fragment.context?.let {
            JJEUIHelper.generateStatus(it, "ready" , fragment.statusTextView, 0L, false)
        }

        //load data from intent
        loadDataFromIntent()

        //register broadcastreceiver
        registerBroadcastReceiver()

        // Runs after loadDataFromIntent, so a currencyModel set by the subclass is already the one
        // shown.
        fragment.configureCurrency(currencyModel, companyCurrencyModel)


        // show tag option menu if it have tag
        val isHaveTag = JJUJojoSharePreference.getDataBoolean("is_have_cash_advance_tag")
        if (isHaveTag){
            fragment.tagMenuLinearLayout.visibility = View.VISIBLE
        }else{
            fragment.tagMenuLinearLayout.visibility = View.GONE
        }

        // show tag optionmenu if cash advance feature 2 active
        val isHaveCashAdvanceFeature2 = JJUJojoSharePreference.getDataBoolean("features_expense_2")
        if(isHaveCashAdvanceFeature2){
            fragment.tagMenuLinearLayout.visibility = View.VISIBLE
        }else{
            fragment.tagMenuLinearLayout.visibility = View.GONE
        }

        // configure pre approval
        val isHavePreApproval = JJUJojoSharePreference.getDataBoolean("is_have_member_pre_approval")
        // The container keeps a reference to the same memberList, so entries added later by
        // onActivityResult show up once refreshView is called.
        if (isHavePreApproval) {
            fragment.memberContainerLinearLayout.setUpData(memberList)
            fragment.memberContainerLinearLayout.listener = memberContainerLayoutListener
        } else {
            fragment.memberContainerLinearLayout.visibility = View.GONE
        }
        fragment.extraApproverContainerLinearLayout.apply {
            // When the flag is off the container is hidden and gets no listener, so the approver
            // picker can never be opened from it.
            if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver_pre_approval")) {
                setUpData(extraApproverList)
                listener = extraApproverContainerLayoutListener
            } else {
                visibility = View.GONE
            }
        }
        fragment.apply {
            if (JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode")) {
                // In secretaries mode the created-by row is hidden only for a new record; because
                // this runs after loadDataFromIntent, a record the subclass loaded keeps the row
                // as laid out.
                if (currentModel == null)
                    createdByContainerLinearLayout.visibility = View.GONE
                requestForContainerLinearLayout.setUpData(requestForList)
                requestForContainerLinearLayout.listener = requestForContainerLayoutListener
            } else {
                requestForContainerLinearLayout.visibility = View.GONE
                createdByContainerLinearLayout.visibility = View.GONE
            }
        }
        fragment.extraApproverBatchContainerLinearLayout.apply {
            if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver_batch")) {
                setUpData(extraApproverBatchList)
                listener = extraApproverBatchContainerLayoutListener
            } else {
                visibility = View.GONE
            }
        }

        // check if description is mandotory or not
        isMandatoryDescription = JJUJojoSharePreference.getDataBoolean("is_cash_advance_description_mandatory")
        // Only the "optional" hint changes here; onCheckMandatory enforces the rule by refusing an
        // empty description.
        if (isMandatoryDescription){
            fragment.optionalDescriptionText.visibility = View.GONE
        }else{
            fragment.optionalDescriptionText.visibility = View.VISIBLE
        }

        // currentProject is still the empty project at this point unless the subclass replaced it
        // in loadDataFromIntent.
        fragment.projectNameTextView.text = currentProject.projectName
    }

    /**
     * The picker opens on the current start date when there is one. Its reply reaches onChooseDate
     * through onActivityResult, where the range checks are made.
     */
    fun onClickStartDate() {
        isSelectStartDate = true
        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        if (::startDate.isInitialized)
            intent.putExtra("selected_date", startDate.time)
        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DATE_PICKER)
    }

    /**
     * Same as onClickStartDate, but the flag routes the picked date to endDate.
     */
    fun onClickEndDate() {
        isSelectStartDate = false
        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        if (::endDate.isInitialized)
            intent.putExtra("selected_date", endDate.time)
        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DATE_PICKER)
    }

    fun onLongClickNote() {
        // The as? cast yields null when the service is not a ClipboardManager, in which case
        // nothing is copied; the toast is shown either way.
        val manager = fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The note text is used both as the clip label and as its content.
        val clipData = ClipData.newPlainText(fragment.noteTextView.text, fragment.noteTextView.text)
        manager?.setPrimaryClip(clipData)
        Toast.makeText(fragment.context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * Request code 20 is paired with result code 201 in onActivityResult. While the budget is
     * locked the currency stays at the company currency, so the picker is not opened.
     */
    fun showCurrencyPicker() {
        if (!isLockBudget) {
            val intent = Intent(fragment.context, JJUCurrencyPickerActivity::class.java)
            fragment.startActivityForResult(intent, 20)
        }
    }

    /**
     * Asks the server to generate the report for the current record's id. Success shows the
     * server's message under the success title, and failure shows it as an error; both dismiss the
     * loading indicator first.
     */
    fun onSendReportToEmailClicked(){
        fragment.showLoading()
        currentModel?.let {
            JJECashAdvanceConnectionManager.requestGenerateReportCashAdvance(it.id, object : RequestListener{
                override fun onRequestSuccess(message: String) {
                    fragment.dismissLoading()
                    fragment.showWarning(fragment.getString(R.string.success), message)
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    /**
     * Restores the last accepted number in the field, which clears the mismatch that makes
     * onCheckMandatory stop with the external-data dialog.
     */
    fun onRevertExternalDataNumber() {
        fragment.numberExternalData.setText(savedExternalDataNumber)
    }

    /**
     * Accepts the edited number: old rows are dropped and the number is saved before the new
     * request is sent. A failed or empty reply therefore leaves listExternalData empty, and
     * submitting stays blocked until rows arrive.
     */
    fun onResetExternalData() {
        listExternalData.clear()
        savedExternalDataNumber = fragment.numberExternalData.text.toString()
        onGenerateExternalData(savedExternalDataNumber)
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns. Only a
     * form that passes every check reaches onClickAction(status). A mismatched budget total pauses
     * the check behind a confirmation dialog, which restarts the whole check when accepted.
     */
    fun onCheckMandatory(status: String) {
        // Only a completely empty name fails; text made only of spaces passes.
        if (fragment.nameEditText.text.toString() == "") {
            fragment.showError(fragment.getString(R.string.error_name))
            return
        }

        if (getCategoryMandatory() && currentCategory == null) {
            fragment.showError(fragment.getString(R.string.error_category))
            return
        }

        // With a category that forbids a zero amount the check fails at once. Otherwise it fails
        // when an existing record has isAllowNoAmount false. It passes when the record is new
        // (currentModel null) and either no category is chosen or the category allows a zero
        // amount.
        if (currentAmount == 0.0) {
            if (currentCategory != null && !currentCategory!!.isAllowNoAmount) {
                fragment.showError(fragment.getString(R.string.error_amount))
                return
            } else if (currentModel?.isAllowNoAmount == false) {
                fragment.showError(fragment.getString(R.string.error_amount))
                return
            }
        }

        if (!::startDate.isInitialized || !::endDate.isInitialized) {
            fragment.showError(fragment.getString(R.string.error_date))
            return
        }

        // Equal start and end dates pass; only a start after the end is rejected.
        if (startDate.time > endDate.time) {
            fragment.showError(fragment.getString(R.string.error_date))
            return
        }

        // add new validation if category is need tag
        currentCategory?.apply {
            // A category with isNeedTag needs at least one tag, whatever tagMin says.
            if (isNeedTag && cashAdvanceTagList.size == 0) {
                fragment.showError(fragment.getString(R.string.tag_require))
                return
            }
        }

        if (currentCategory != null) {
            // The external-data rules apply only when both the feature flag and the category's
            // isExternalData are set. The number must be present, must not have been edited since
            // its data loaded (the dialog lets the user revert or reload), and must have produced
            // rows.
            if (JJUJojoSharePreference.getDataBoolean("features_expense_23") && currentCategory!!.isExternalData) {
                if (fragment.numberExternalData.text.toString().isEmpty()) {
                    fragment.showError(fragment.getString(R.string.error_pr_number_external_data_empty))
                    return
                }

                if (savedExternalDataNumber.isNotEmpty() && savedExternalDataNumber != fragment.numberExternalData.text.toString()) {
                    fragment.showExternalDataAlertDialog()
                    return
                }

                if (listExternalData.isEmpty()) {
                    fragment.showError(fragment.getString(R.string.error_external_data_empty))
                    return
                }
            }

            // Any attached document satisfies isNeedReceipt, whether it was restored or newly
            // picked.
            if (actualFileCount == 0 && currentCategory!!.isNeedReceipt) {
                fragment.showError(fragment.getString(R.string.error_no_docs))
                return
            }
        }

        // The total adds the budget of each tag flagged isCalculateAmount plus every additional
        // input's value. For example, a tag of 100 that counts, a tag of 50 that does not and an
        // input of 20 give 120.
        totalBudgetTags = 0.0
        for (i in cashAdvanceTagList.indices) {
            if (cashAdvanceTagList[i].isCalculateAmount)
                totalBudgetTags += cashAdvanceTagList[i].budget
        }

        val mAdditionalInputListSize = additionalInputList.size
        for (i in 0 until mAdditionalInputListSize) {
            // Only the twelfth component of the model is bound; the rest are skipped, so this
            // depends on the order of JJUAdditionalInputModel's componentN functions.
            val (_, _, _, _, _, _, _, _, _, _, _, value) = additionalInputList[i]
            totalBudgetTags += value
        }

        // The step runs only when the total is positive. It compares against the text watcher's
        // amount using exact Double equality, so 120.0 typed against a total of 120.0 passes, and
        // 119.99 stops here.
        if (totalBudgetTags > 0) {
            var amount = fragment.textWatcher.amount
            if (amount != totalBudgetTags) {
                // show alert dialog only when budget is not locked
                if (isLockBudget){
                    // While the budget is locked the user gets a warning only; no dialog offers to
                    // take over the total.
                    fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.cashadvance_notmatchbudget_warning))
                    return
                }

                var message = "Your budget is ${JJUCurrencyHelper.generateCurrencyFormatter(
                        fragment.context,
                        currencyModel.currencyCode)
                    .format(totalBudgetTags)},\nDo you want to use this amount for your budget?"
                // Declining the dialog does nothing, so the submission stays stopped until the
                // amount or the budget changes.
                fragment.dialogConfirmationSimple(
                        fragment.getString(R.string.confirmation),
                        message,
                        object : JJUConfirmationAlertDialogListener {
                            override fun onChoose() {

                                fragment.amountEditText.setText(
                                    JJUCurrencyHelper.generateCurrencyFormatter(
                                        fragment.context,
                                        currencyModel.currencyCode
                                    ).format(totalBudgetTags)
                                )

                                fragment.updateSummaryExchange(
                                    currencyModel,
                                    companyCurrencyModel
                                )

                                // Restarts every check from the top once the total has been put in
                                // the field; this callback is the only way to continue past a
                                // mismatch.
                                onCheckMandatory(status)
                            }

                        }

                    )
                return
            }
        }


        if (getCategoryMandatory() && currentCategory != null) {
            // A tagMin of 0 means no minimum, and the minimum is only enforced when the subclass
            // makes the category mandatory.
            if (currentCategory!!.tagMin != 0L) {
                if (cashAdvanceTagList.size < currentCategory!!.tagMin) {
                    fragment.showError(fragment.getString(R.string.error_min_tag))
                    return
                }
            }
        }


        if (isMandatoryDescription){
            if (fragment.descriptionEditText.text.toString().isEmpty()){
                fragment.showError(fragment.getString(R.string.error_description))
                return
            }
        }

        // validate for additional input
        if (additionalInputList.size > 0) {
            // The container runs its own validation and decides whether submission continues.
            if (!fragment.additionalInputContainerLinearLayout.validateInput())
                return
        }

        // Runs only after every check has passed, immediately before the subclass's action.
        fragment.additionalInputContainerLinearLayout.onClearDeletedFile()
        onClickAction(status)
    }

    /**
     * Any result without an Intent is dropped, whatever its request code. Each branch matches a
     * request code together with its result code; several branches read an extra with !!, so a
     * reply missing that extra throws NullPointerException.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return

        // Request 22 is the tag screen opened by onClickAddUpdateTags. Its list replaces the
        // current tags, and the amount is recalculated with confirmation unless the budget is
        // locked.
        if (requestCode == 22 && resultCode == 100) {
            val mResult = data.getParcelableArrayListExtra<JJETagCashAdvanceModel>("cash_advance_tag_list")
            cashAdvanceTagList.clear()
            cashAdvanceTagList.addAll(mResult!!)

            fragment.configureTags(cashAdvanceTagList, currencyModel.currencyCode)

            if (!isLockBudget)
                recalculateAmount(true)
        } else if (requestCode == 20 && resultCode == 201) {
            if (data.hasExtra("Data")) {
                val currency = data.getParcelableExtra<JJUCurrencyModel>("Data")
                changeCurrency(currency!!)
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_DATE_PICKER && resultCode == JJEConstant.RESULT_CODE_DATE_PICKER) {
            if (data.hasExtra("Data")) {
                val dateLong = data.getLongExtra("Data", 0L)
                onChooseDate(Date(dateLong))
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_CATEGORY_PICKER && resultCode == JJEConstant.RESULT_CODE_CATEGORY_PICKER) {
            if (data.hasExtra("Data")) {
                val selectedCategory = data.getParcelableExtra<JJECategoryTransactionModel>("Data")
                onSelectCategory(selectedCategory!!)
            }
        } else if (requestCode == 18 && resultCode == 111) {
            val personModel = data.getParcelableExtra<JJUPersonModel>("Data")!!
            var isContainModel = false
            if (memberList.any { it.id == personModel.id }) {
                isContainModel = true
            }
            if (!isContainModel) {
                memberList.add(personModel)
                fragment.memberContainerLinearLayout.refreshView()
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_EXTRA_APPROVER && resultCode == 111) {
            val personModel = data.getParcelableExtra<JJUPersonModel>("Data")!!
            var isContainModel = false
            if (extraApproverList.any { it.id == personModel.id }) {
                isContainModel = true
            }
            if (!isContainModel) {
                extraApproverList.add(personModel)
                fragment.extraApproverContainerLinearLayout.refreshView()
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_EXTRA_APPROVER_BATCH && resultCode == 111) {
            val personModel = data.getParcelableExtra<JJUPersonModel>("Data")!!
            var isContainModel = false
            if (extraApproverBatchList.any { it.id == personModel.id }) {
                isContainModel = true
            }
            if (!isContainModel) {
                extraApproverBatchList.add(personModel)
                fragment.extraApproverBatchContainerLinearLayout.refreshView()

                // remove project if their is a extra approver
                projectList.clear()
                val currentProject = JJEProjectModel.emptyProject(fragment.requireContext())
                this.currentProject = currentProject
                fragment.projectNameTextView.text = this.currentProject.projectName
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_REQUEST_FOR && resultCode == 111) {
            val personModel = data.getParcelableExtra<JJUPersonModel>("Data")!!
            var isContainModel = false
            if (requestForList.any { it.id == personModel.id }) {
                isContainModel = true
            }
            if (!isContainModel) {
                requestForList.add(personModel)
                fragment.requestForContainerLinearLayout.refreshView()
                resetCurrentCategory()
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_ADD_DOCS && resultCode == 100) {
            documentModels.clear()
            val attachedDocument = data.getParcelableArrayListExtra<JJUAttachDocumentModel>("Data")
            documentModels.addAll(attachedDocument!!)

            fragment.imageThumbContainerLinearLayout.visibility = View.VISIBLE
            configureImageWithStatus(documentModels as ArrayList<JJUAttachDocumentModel>)

            val textViewCaption = fragment.getString(R.string.attach_docs)
            val finalCaption =
                    if (documentModels.size > 0) {
                        textViewCaption + "(" + documentModels.size + ")"
                    } else {
                        textViewCaption
                    }
            fragment.showAttachedDocButton.text = finalCaption

        } else if (requestCode == JJEConstant.REQUEST_CODE_ADD_DOCS && resultCode == 102) {
            if (data.hasExtra("FilePaths")) {
                val result = data.getStringArrayListExtra("FilePaths")

                val fileList = createDocModelList(result!!)
                documentModels.addAll(fileList)

                fragment.imageThumbContainerLinearLayout.visibility = View.VISIBLE
                configureImageWithStatus(documentModels as ArrayList<JJUAttachDocumentModel>)

                val textViewCaption = fragment.getString(R.string.attach_docs)
                val finalCaption =
                        if (documentModels.size > 0) {
                            textViewCaption + "(" + documentModels.size + ")"
                        } else {
                            textViewCaption
                        }
                fragment.showAttachedDocButton.text = finalCaption
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_PROJECT && resultCode == 111) {
            val pickerModel = data.getParcelableExtra<JJUPickerModel>("Data")
            pickerModel?.let {
                projectList.forEach { project ->
                    if (it.helperId == project.projectId && (it.helperId != 0L || it.code == project.projectCode)) {
                        currentProject = project
                    }
                }
                fragment.projectNameTextView.text = currentProject.projectName

                // Tagged people are picked from the chosen project's people (see onAddTagPerson),
                // so changing the project clears them.
                taggingList.clear()
                fragment.taggingContainerView.refreshView()

                if (JJUJojoSharePreference.getDataBoolean("features_expense_29")) {
                    // An entry with id 0 and code "empty" hides the tagging section; any other
                    // project shows it, but only while the feature flag is on.
                    if (currentProject.projectId == 0L && currentProject.projectCode == "empty")
                        fragment.taggingContainerView.visibility = View.GONE
                    else
                        fragment.taggingContainerView.visibility = View.VISIBLE
                }
            }
        } else if ((requestCode == JJEConstant.REQUEST_CODE_MULTIPLE_PERSON_PICKER || requestCode == JJEConstant.REQUEST_CODE_DETAIL_PERSON) && resultCode == 111) {
            // 52 adds the people just picked; 54 gives back the whole edited list.
            if (requestCode == JJEConstant.REQUEST_CODE_DETAIL_PERSON) taggingList.clear()
            // Throws NullPointerException when the reply has no "Data" list.
            taggingList.addAll(data.getParcelableArrayListExtra<JJETaggingModel>("Data")!!)
            fragment.taggingContainerView.refreshView()
        }
    }

    /**
     * Null values, uninitialised dates and empty lists are left out, so onViewStateRestored uses
     * containsKey to tell what was saved. The list casts depend on mutableListOf returning
     * java.util.ArrayList on the JVM.
     */
    fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean("is_select_start_date", isSelectStartDate)
        bundle.putParcelable("selected_additional_input_model", selectedAdditionalInputModel)
        // Saving the total keeps it available to a confirmation dialog that outlives the
        // recreation.
        bundle.putDouble("total_budget_tags", totalBudgetTags)

        if (currentCategory != null)
            bundle.putParcelable("cash_advance_category", currentCategory)

        if (::startDate.isInitialized)
            bundle.putLong("start_date", startDate.time)

        if (::endDate.isInitialized)
            bundle.putLong("end_date",endDate.time)

        // Always saved, so restore reads it without a containsKey check.
        bundle.putDouble("Amount",currentAmount)

        bundle.putParcelable("currency",currencyModel)

        if (cashAdvanceTagList.size > 0)
            bundle.putParcelableArrayList("cash_advance_tag_list", cashAdvanceTagList as ArrayList<out Parcelable>)

        if (documentModels.size > 0)
            bundle.putParcelableArrayList("document_models", documentModels as ArrayList<out Parcelable?>?)

        if (additionalInputList.size > 0)
            bundle.putParcelableArrayList("additional_input_list", additionalInputList as ArrayList<out Parcelable>?)

        if (memberList.size > 0)
            bundle.putParcelableArrayList("member_list", memberList as ArrayList<out Parcelable>)

        if (extraApproverList.size > 0)
            bundle.putParcelableArrayList("extra_approver_list", extraApproverList as ArrayList<out Parcelable>)

        if (extraApproverBatchList.size > 0)
            bundle.putParcelableArrayList("extra_approver_batch_list", extraApproverBatchList as ArrayList<out Parcelable>)

        if (requestForList.size > 0)
            bundle.putParcelableArrayList("request_for_list", requestForList as ArrayList<out Parcelable>)

        // The creator is saved only with an id above 0, so the presence of "created_by" on restore
        // means a real creator.
        creatorModel?.also {
            if (it.id > 0)
                bundle.putParcelable("created_by", it)
        }

        if (availableMemberList.size > 0)
            bundle.putParcelableArrayList("available_member_list", availableMemberList as ArrayList<JJUPersonModel>)

        if (availableExtraApproverList.size > 0)
            bundle.putParcelableArrayList("available_extra_approver_list", availableExtraApproverList as ArrayList<JJUPersonModel>)
    }

    /**
     * Lists are restored with addAll, so this expects a controller whose lists are still empty.
     * View updates that need laid-out containers are posted to the view's message queue and run
     * after the restore pass.
     */
    fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState == null)
            return

        // Falls back to false, which would send the next picked date to the end date, only when
        // the key is missing.
        isSelectStartDate = savedInstanceState.getBoolean("is_select_start_date", false)
        selectedAdditionalInputModel = savedInstanceState.getParcelable("selected_additional_input_model") as JJUAdditionalInputModel?
        totalBudgetTags = savedInstanceState.getDouble("total_budget_tags", 0.0)
        currentAmount = savedInstanceState.getDouble("Amount")

        val mCurrency = savedInstanceState.getParcelable("currency") as JJUCurrencyModel?
        mCurrency?.let{
            currencyModel = it
        }
        // Runs even when no currency was saved, so the views reflect the currency built at
        // construction.
        fragment.configureCurrency(currencyModel, companyCurrencyModel)
        // Falls back to "IDR" when the model has no code.
        val mCurrencyCode = currencyModel.currencyCode ?: "IDR"

        if (savedInstanceState.containsKey("cash_advance_category")){
            currentCategory = savedInstanceState.getParcelable("cash_advance_category")

            currentCategory?.let {
                fragment.categoryImageView.setImageResource(JJUUtils.getIcon(it.icon))
                fragment.categoryImageView.visibility = View.VISIBLE
                fragment.categoryTextView.text = it.name
            }
        }

        if (savedInstanceState.containsKey("start_date")) {
            val dateLong = savedInstanceState.getLong("start_date")
            startDate = Date(dateLong)
            fragment.startDateButton.text = dateFormat.format(startDate)
        }

        if (savedInstanceState.containsKey("end_date")) {
            val dateLong = savedInstanceState.getLong("end_date")
            endDate = Date(dateLong)
            fragment.endDateButton.text = dateFormat.format(endDate)
        }

        if (savedInstanceState.containsKey("cash_advance_tag_list")) {
            // This local list shadows the taggingList field; only cashAdvanceTagList is filled
            // here.
            val taggingList = savedInstanceState.getParcelableArrayList<JJETagCashAdvanceModel>("cash_advance_tag_list")
            taggingList?.let { cashAdvanceTagList.addAll(it) }
            fragment.configureTags(cashAdvanceTagList, mCurrencyCode)
        }

        if (savedInstanceState.containsKey("document_models")) {
            val attachDocumentModels = savedInstanceState.getParcelableArrayList<JJUAttachDocumentModel>("document_models")
            attachDocumentModels?.let { documentModels.addAll(it) }
            fragment.imageThumbContainerLinearLayout.visibility = View.VISIBLE

            // Posting defers the thumbnails until the container has been through the current
            // layout pass.
            fragment.imageThumbContainerLinearLayout.post {
                configureImageWithStatus(documentModels as ArrayList<JJUAttachDocumentModel>)
            }
        }

        if (savedInstanceState.containsKey("additional_input_list")) {
            val attachDocumentModels = savedInstanceState.getParcelableArrayList<JJUAdditionalInputModel>("additional_input_list")
            attachDocumentModels?.let { additionalInputList.addAll(it) }

            fragment.setUpDataAdditionalInputContainer(additionalInputList, mCurrencyCode, true)
        }

        if (savedInstanceState.containsKey("member_list")) {
            val listModel = savedInstanceState.getParcelableArrayList<JJUPersonModel>("member_list")
            listModel?.let { memberList.addAll(it) }

            fragment.memberContainerLinearLayout.post {
                fragment.memberContainerLinearLayout.setUpData(memberList)
            }
        }

        if (savedInstanceState.containsKey("extra_approver_list")) {
            val listModel = savedInstanceState.getParcelableArrayList<JJUPersonModel>("extra_approver_list")
            listModel?.let { extraApproverList.addAll(it) }

            fragment.extraApproverContainerLinearLayout.post {
                fragment.extraApproverContainerLinearLayout.setUpData(extraApproverList)
            }
        }

        if (savedInstanceState.containsKey("extra_approver_batch_list")) {
            val listModel = savedInstanceState.getParcelableArrayList<JJUPersonModel>("extra_approver_batch_list")
            listModel?.let { extraApproverBatchList.addAll(it) }

            fragment.extraApproverBatchContainerLinearLayout.post {
                fragment.extraApproverBatchContainerLinearLayout.setUpData(extraApproverBatchList)
            }
        }

        if (savedInstanceState.containsKey("request_for_list")) {
            val listModel = savedInstanceState.getParcelableArrayList<JJUPersonModel>("request_for_list")
            listModel?.let { requestForList.addAll(it) }

            fragment.requestForContainerLinearLayout.post {
                fragment.requestForContainerLinearLayout.setUpData(requestForList)
            }
        }

        // The creator row is shown only when the creator's name differs, ignoring case, from both
        // the user's email and first name; then the request-for row is hidden. When the name
        // matches, neither row changes here. The ?: branch runs only when the saved value cannot
        // be read back.
        if (savedInstanceState.containsKey("created_by")) {
            creatorModel = savedInstanceState.getParcelable<JJUPersonModel>("created_by")

            fragment.createdByContainerLinearLayout.post {
                creatorModel?.let {
                    // setContainer
                    if (!it.name.equals(userModel.userProfile.userEmail, true) && !it.name.equals(userModel.userProfile.userFirstName, true)) {
                        val list = arrayListOf<JJUPersonModel>()
                        list.add(it)
                        fragment.createdByContainerLinearLayout.apply {
                            visibility = View.VISIBLE
                            fragment.requestForContainerLinearLayout.visibility = View.GONE
                            setUpData(list)
                            refreshView()
                        }
                    }
                } ?: run {
                    fragment.createdByContainerLinearLayout.visibility = View.GONE
                    fragment.requestForContainerLinearLayout.apply {
                        visibility = View.VISIBLE
                        setUpData(requestForList)
                        refreshView()
                    }
                }

            }
        } else {
            // Without a creator, the request-for container still gets the restored list.
            fragment.requestForContainerLinearLayout.post {
                fragment.requestForContainerLinearLayout.setUpData(requestForList)
            }
        }

        // Restoring the caches lets the pickers open without fetching again.
        if (savedInstanceState.containsKey("available_member_list")) {
            val listModel = savedInstanceState.getParcelableArrayList<JJUPersonModel>("available_member_list")
            listModel?.let { availableMemberList.addAll(it) }
        }

        if (savedInstanceState.containsKey("available_extra_approver_list")) {
            val listModel = savedInstanceState.getParcelableArrayList<JJUPersonModel>("available_extra_approver_list")
            listModel?.let { availableExtraApproverList.addAll(it) }
        }

    }

    /**
     * Sends the ids of people already tagged, with 0 for an entry that has no person, so the
     * picker can mark them. For example, two tagged entries, one without a person, give [id, 0].
     */
    fun onAddTagPerson(){
        var arrayId = LongArray(taggingList.size)
        var index = 0
        if (taggingList.size > 0) {
            for (tagging in taggingList) {
                arrayId[index] = tagging.personModel?.id ?: 0
                index++
            }
        }

        // Any project id of 0 or below is sent as 0, the same value used when no project is
        // chosen.
        if (currentProject.projectId > 0) {
            fragment.startActivityForResult(
                JJEMultiplePersonPickerActivity.createIntent(
                    fragment.requireContext(), currentProject.projectId,
                    arrayId
                ),
                JJEConstant.REQUEST_CODE_MULTIPLE_PERSON_PICKER
            )
        } else {
            fragment.startActivityForResult(
                JJEMultiplePersonPickerActivity.createIntent(
                    fragment.requireContext(), 0,
                    arrayId
                ),
                JJEConstant.REQUEST_CODE_MULTIPLE_PERSON_PICKER
            )

        }
    }

    /**
     * The detail screen shows the whole tagging list, and its reply replaces the list in
     * onActivityResult.
     */
    fun onGoToDetailPerson(){
        if (isEditable) {
            fragment.intentToDetailPersonPicker(taggingList)

        }
    }

    /**
     * The iterator allows removing while looping, and every entry with the model's id is removed,
     * not only the first.
     */
    fun onDeletePerson(model: JJETaggingModel) {
        val iterator = taggingList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == model.id) {
                iterator.remove()
            }
        }

        fragment.taggingContainerView.refreshView()
    }

    /**
     * For a new record the thread keeps the model's default transactionId; the type is always
     * "cash-advance".
     */
    fun onCommentClicked() {
        val mThreadCommentModel = JJEThreadCommentModel()
        currentModel?.let {
            mThreadCommentModel.transactionId = it.id
        }
        mThreadCommentModel.type = "cash-advance"

        // Launched without a request code, so nothing comes back through onActivityResult.
        val intent = Intent(fragment.activity, JJEDetailCommentActivity::class.java)
        intent.putExtra("Data", mThreadCommentModel)
        fragment.activity?.startActivity(intent)
    }

    abstract fun onClickShowAttachedDocs()

    abstract fun onClickDelete()

    abstract fun onClickAction(status: String)

    abstract fun onClickShowLogs(intent: Intent)

    /**
     * Uses the same total as onCheckMandatory. When the total is positive and differs from the
     * typed amount and confirmation is asked for, it warns if locked and otherwise offers the
     * total in a dialog. In every other positive case it writes the total straight into the field;
     * with a total of 0 the field is left alone.
     */
    fun recalculateAmount(isWithConfirmation: Boolean) {
        totalBudgetTags = 0.0
        for (i in cashAdvanceTagList.indices) {
            if (cashAdvanceTagList.get(i).isCalculateAmount)
                totalBudgetTags += cashAdvanceTagList[i].budget
        }

        val mAdditionalInputListSize = additionalInputList.size
        for (i in 0 until mAdditionalInputListSize) {
            val (_, _, _, _, _, _, _, _, _, _, _, value) = additionalInputList[i]
            totalBudgetTags += value
        }

        if (totalBudgetTags > 0) {
            var amount = fragment.textWatcher.amount
            if (amount != totalBudgetTags && isWithConfirmation) {
                if (isLockBudget){
                    fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.cashadvance_notmatchbudget_warning))
                    return
                }

                var message = "Your budget is ${JJUCurrencyHelper.generateCurrencyFormatter(
                        fragment.context,
                        currencyModel.currencyCode)
                    .format(totalBudgetTags)},\nDo you want to use this amount for your budget?"
                fragment.dialogConfirmationSimple(
                        fragment.getString(R.string.confirmation),
                        message,
                        object : JJUConfirmationAlertDialogListener {
                            override fun onChoose() {

                                // Like the submit check, this replaces the typed amount with the
                                // budget total. Example: an amount of 300 with a total of 120
                                // becomes 120.
                                fragment.amountEditText.setText(
                                        JJUCurrencyHelper.generateCurrencyFormatter(
                                                fragment.context,
                                                currencyModel.currencyCode
                                        ).format(totalBudgetTags)
                                )

                                fragment.updateSummaryExchange(
                                        currencyModel,
                                        companyCurrencyModel
                                )

                            }
                        }
                )
                // The dialog's onChoose only updates the amount and the summary; it does not go on
                // to submit.
                return
            }

            // Reached when no confirmation is asked for or the amount already equals the total,
            // for example 120 against a total of 120, which rewrites the same value.
            fragment.amountEditText.setText(JJUCurrencyHelper.generateCurrencyFormatter(fragment.context,currencyModel.currencyCode)
                .format(totalBudgetTags))
        }
    }

    /**
     * Fetches every input of the current category, then finds the one with inputModel's id and
     * appends its options: the group list when keyboardType is "group" (any case), the plain list
     * otherwise. The listener is called when the target list is non-empty afterwards, counting
     * options it already had. An empty reply, no match or a null listener shows "data not found".
     */
    fun onReloadAdditionalData(inputModel: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener?) {
        loadDataAdditionalInputFromServer( object : JJEAdditionalInputLoadListener {
            override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                if (models.isNotEmpty()) {
                    var isHaveData = false
                    for (model in models) {
                        // Binds the first component as id and the last two as the plain and group
                        // option lists; this depends on the model's componentN order.
                        val (id, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, availableList, groupAvailableList) = model

                        if (id == inputModel.id) {
                            if (inputModel.keyboardType.equals("group", true)) {
                                inputModel.availableAdditionalInputGroupList.addAll(groupAvailableList)
                                isHaveData = inputModel.availableAdditionalInputGroupList.size > 0
                            } else {
                                inputModel.availableList.addAll(availableList)
                                isHaveData = inputModel.availableList.size > 0
                            }

                            break
                        }
                    }

                    if (isHaveData && listener != null) {
                        listener.onSuccessReload(inputModel)
                    } else {
                        fragment.showError(fragment.getString(R.string.error_data_not_found))
                    }
                } else
                    fragment.showError(fragment.getString(R.string.error_data_not_found))

            }
        }
        )
    }

    /**
     * Removes the three receivers registered by initiateDefaultValue; it needs the fragment's
     * context to reach the same LocalBroadcastManager.
     */
    fun onDestroy() {
        val mContext = fragment.context
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiverEditTag)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(showLogReceiver)
        }
    }

    /**
     * Fed by the amount field's changes: it stores the number, tells listening inputs about it and
     * updates the exchange summary.
     */
    fun ontextValueChanged(textChanged: Number) {
        currentAmount = textChanged.toDouble()
        onTextAmountValueChanged(textChanged)
        fragment.updateSummaryExchange(currencyModel,companyCurrencyModel)
    }

    /**
     * The first input whose keyboardType is "multiplier_calculate_sum" or
     * "multiplier_calculate_sum_option" (any case) locks the budget and switches to the company
     * currency, which rebuilds the input container. It runs after each additional input load, so a
     * later reload can lock the budget too.
     */
    fun checkLockBudget(dataList: List<JJUAdditionalInputModel>) {
        for (i in dataList.indices) {
            if (dataList[i].keyboardType.equals("multiplier_calculate_sum", ignoreCase = true) ||
                    dataList[i].keyboardType.equals("multiplier_calculate_sum_option", ignoreCase = true)) {
                isLockBudget = true
                changeCurrency(companyCurrencyModel)
                break
            }
        }
    }

    /**
     * Started from the activity rather than the fragment, unlike the date and category pickers.
     * Replies are handled under REQUEST_CODE_ADD_DOCS with result 100 (whole list) or 102 (new
     * paths).
     */
    fun onClickAddDocs() {
        val intent = Intent(fragment.context, JJUCameraActivity::class.java)
        fragment.activity?.startActivityForResult(intent, JJEConstant.REQUEST_CODE_ADD_DOCS)
    }

    /**
     * Removes only the first document whose path matches, ignoring case. The break leaves the
     * for-each right after the removal; carrying on with the iterator after changing the list
     * would throw ConcurrentModificationException.
     */
    fun onDeleteImage(filePath: String) {
        for (attachDocumentModel in documentModels) {
            if (attachDocumentModel.documentPath.equals(filePath, ignoreCase = true)) {
                documentModels.remove(attachDocumentModel)
                break
            }
        }
        configureImageWithStatus(documentModels as ArrayList<JJUAttachDocumentModel>)
    }

    /**
     * Also triggered by the edit-tag broadcast. Without a category, or with a category that offers
     * no tags, it shows an error; otherwise it opens the tag screen with request code 22, passing
     * the current tags, the category's tags, the currency, the category and the record's status.
     */
    fun onClickAddUpdateTags() {
        val mTagList = ArrayList<Parcelable>()

        if (currentCategory == null) {
            fragment.showError(fragment.getString(R.string.tag_error_no_expense_id))
            return
        }

        if (currentCategory != null) {

            currentCategory?.also {
                mTagList.addAll(it.tagLists)
            }


            if (mTagList.size == 0) {
                fragment.showError(fragment.getString(R.string.tag_error_no_tag))
                return
            }

            val intent = Intent(fragment.context, JJETagCashAdvanceActivity::class.java)
            // The current tags are sent so the screen starts from them, and its reply replaces
            // them as a whole.
            intent.putParcelableArrayListExtra("cash_advance_tag_list", cashAdvanceTagList as ArrayList<JJETagCashAdvanceModel?>)
            intent.putParcelableArrayListExtra("Tag_List", mTagList)
            intent.putExtra("currency", currencyModel)
            intent.putExtra("cash_advance_category",currentCategory)
            currentModel?.let {
                intent.putExtra("status", it.status)
            }
            fragment.activity?.startActivityForResult(intent, 22)

        } else if (currentModel != null) {
            currentModel?.let { model ->
                if (!JJEFeatureManager.isExpenseDynamicCategory) {
                    loadDataCategoryExpenseFromServer(object : LoadDataExpenseListener {
                        override fun onSuccess() {
                            currentCategory = categoryList.firstOrNull { category -> category.id == model.expenseId }
                            onClickAddUpdateTags()
                        }
                    })
                }
            }
        } else {
            // no category selected and no current model
            fragment.showError(fragment.getString(R.string.tag_error_no_expense_id))

        }
    }

    /**
     * The cached list is reused only with the dynamic-category feature on and a completed fetch.
     * Otherwise categories are always fetched: for the user when nobody is in request-for, or else
     * for the first request-for person's id.
     */
    fun onClickChangeCategory() {
        if (isLoadDataFromServer && JJEFeatureManager.isExpenseDynamicCategory) {
            showCategoryPicker()
        } else if (requestForList.size == 0) {
            loadDataCategoryExpenseFromServer(object : LoadDataExpenseListener {
                override fun onSuccess() {
                    showCategoryPicker()
                }
            })

        } else  {
            loadDataCategoryExpenseFromServer(requestForList[0].id, object : LoadDataExpenseListener {
                override fun onSuccess() {
                    showCategoryPicker()
                }
            })
        }

    }

    /**
     * On success the fetched list replaces categoryList, the loaded flag is set and the listener
     * is called. On failure only the error is shown and the listener is never called.
     */
    protected fun loadDataCategoryExpenseFromServer(listener: LoadDataExpenseListener) {
        fragment.showLoading()
        JJECashAdvanceConnectionManager.requestGetCategoryCashAdvance( object : JJECategoryTransactionRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJECategoryTransactionModel>) {
                categoryList.clear()
                categoryList.addAll(model)

                fragment.dismissLoading()

                isLoadDataFromServer = true

                listener.onSuccess()

            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }

        })
    }

    /**
     * Same as the overload above, but asks for the categories of the given owner id.
     */
    protected fun loadDataCategoryExpenseFromServer(ownerId: Long, listener: LoadDataExpenseListener) {
        fragment.showLoading()
        JJECashAdvanceConnectionManager.requestGetCategoryCashAdvance(ownerId, object : JJECategoryTransactionRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJECategoryTransactionModel>) {
                categoryList.clear()
                categoryList.addAll(model)

                fragment.dismissLoading()

                isLoadDataFromServer = true

                listener.onSuccess()

            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }

        })
    }

    /**
     * Appends one new data entry per input without clearing the model's list first, so repeated
     * calls add duplicates.
     */
    protected fun addAdditionalDataToSavedModel(model: JJECategoryCashAdvanceModel) {
        additionalInputList.forEach {
            var dataPm = JJEAdditionalDataModel()
            dataPm.updateData(it)
            model.cashAdvanceAdditionalDataList.add(dataPm)
        }

    }

    /**
     * Updates only entries whose inputId matches an input; inputs without an entry are not added.
     */
    protected fun updateAdditionalDataToSavedModel(model: JJECategoryCashAdvanceModel) {
        additionalInputList.forEach {
            model.cashAdvanceAdditionalDataList.firstOrNull { data -> data.inputId == it.id }?.updateData(it)
        }
    }

    /**
     * Rebuilds inputs from the saved record, skipping entries flagged isDelete, and gives each the
     * current amount. It does not clear additionalInputList; onSelectCategory clears it before
     * calling.
     */
    protected fun copyAdditionalInputFromCurrentExpense() {
        currentModel?.also {
            it.cashAdvanceAdditionalDataList.forEach { data ->
                if (data.isDelete) return@forEach

                // Uses the record's expenseId, which onSelectCategory has already checked equals
                // the chosen category's id.
                var dataPm: JJUAdditionalInputModel = data.generateInputModel(it.expenseId)
                dataPm.currentAmount = currentAmount
                additionalInputList.add(dataPm)
            }
        }
    }

    /**
     * The field is written with the number formatter, not the currency formatter used by the
     * budget paths. The same amount is then broadcast to the inputs and the summary updated.
     */
    fun onUpdateAmount(amount: Double) {
        fragment.amountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(currencyModel.currencyCode).format(amount))
        this.currentAmount = amount

        onTextAmountValueChanged(amount)
        fragment.updateSummaryExchange(currencyModel, companyCurrencyModel)
    }

    /**
     * Does nothing while the fragment has no context. A filter with a category accepts intents
     * carrying that category or no category at all; the edit-tag filter has none, so it only
     * accepts intents without categories.
     */
    private fun registerBroadcastReceiver() {
        val mContext = fragment.context
        if (mContext != null) {
            var mFilter = IntentFilter("action_cash_advance_detail")
            mFilter.addCategory("category_cash_advance_detail")
            LocalBroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver, mFilter)

            mFilter = IntentFilter("action_edit_tag")
            LocalBroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiverEditTag, mFilter)

            mFilter = IntentFilter("action_click_toolbar")
            mFilter.addCategory("category_show_log_cash_advance")
            LocalBroadcastManager.getInstance(mContext).registerReceiver(showLogReceiver, mFilter)
        }

    }

    /**
     * Hands cash advance detail broadcasts to the subclass.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            actionOnReceiveBroadcastReceiver(intent)
        }
    }

    /**
     * Any matching broadcast opens the tag screen exactly as the tag menu does.
     */
    private val broadcastReceiverEditTag = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onClickAddUpdateTags()
        }
    }

    /**
     * Passes the whole intent so the subclass can read its extras.
     */
    private val showLogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onClickShowLogs(intent)
        }
    }

    /**
     * Sets todayDate to local midnight in the default time zone; for example, a call at 14:35
     * gives 00:00:00.000 of the same day.
     */
    private fun setUpTodayDate() {
        val mCal = Calendar.getInstance()
        mCal.set(Calendar.MILLISECOND, 0)
        mCal.set(Calendar.SECOND, 0)
        mCal.set(Calendar.MINUTE, 0)
        mCal.set(Calendar.HOUR_OF_DAY, 0)
        todayDate.setTime(mCal.timeInMillis)
    }

    /**
     * A start date may not come after the end date, and an end date may not come before the start;
     * equal dates pass. A rejected pick shows an error and leaves the stored date and button
     * unchanged.
     */
    private fun onChooseDate(data: Date) {
        if (isSelectStartDate) {
            if (JJUJojoSharePreference.getDataBoolean("features_expense_13")) {
                // With this flag on, start dates before todayDate are rejected; because todayDate
                // is midnight, any time today passes.
                if (data.time < todayDate.time) {
                    fragment.showError("Start date must greater equals today")
                    return
                }
            }

            if (::endDate.isInitialized && data.time > endDate.time) {
                fragment.showError(fragment.getString(R.string.error_date))
                return
            }
            startDate = data
            fragment.startDateButton.text = dateFormat.format(startDate)
        } else {
            if (::startDate.isInitialized && startDate.time > data.time) {
                fragment.showError(fragment.getString(R.string.error_date))
                return
            }
            endDate = data
            fragment.endDateButton.text = dateFormat.format(endDate)
        }

    }

    /**
     * The additional input container is rebuilt so its amounts use the new currency code.
     */
    private fun changeCurrency(currency: JJUCurrencyModel) {
        currencyModel = currency

        fragment.configureCurrency(currencyModel, companyCurrencyModel)
        fragment.setUpDataAdditionalInputContainer(additionalInputList, currencyModel.currencyCode, isEditable)

    }

    /**
     * Order matters: the inputs are cleared, then copied from the saved record or fetched, the
     * tags are cleared, and dynamic categories are fetched last. A fetch completes later, so the
     * container is first shown with the list as it stands and rebuilt once the reply arrives.
     */
    private fun onSelectCategory(selectedCategory: JJECategoryTransactionModel) {
        currentCategory = selectedCategory

        currentCategory?.also {
            fragment.categoryImageView.setImageResource(JJUUtils.getIcon(it.icon))
            fragment.categoryImageView.visibility = View.VISIBLE
            fragment.categoryTextView.text = it.name
            fragment.tagTextView.setText(R.string.tag)

            // A category that needs tags hides the "optional" hint, matching the isNeedTag check
            // in onCheckMandatory.
            if (selectedCategory.isNeedTag)
                fragment.tagOptionalTextView.visibility = View.GONE
            else
                fragment.tagOptionalTextView.visibility = View.VISIBLE

            // Turning the panel off also removes any rows shown for a previous category.
            if (JJUJojoSharePreference.getDataBoolean("features_expense_23") && selectedCategory.isExternalData) {
                fragment.generateExternalLinearLayout.visibility = View.VISIBLE
            } else {
                fragment.generateExternalLinearLayout.visibility = View.GONE
                fragment.externalDataView.removeAllViews()
            }

            additionalInputList.clear()
            if (it.isHaveAdditionalInput) {

                // Saved inputs are reused only when the record's expenseId equals the chosen
                // category's id; any other category loads fresh inputs.
                if (currentModel != null && currentModel?.expenseId == it.id) {
                    copyAdditionalInputFromCurrentExpense()
                } else {
                    loadDataAdditionalInputFromServer(object : JJEAdditionalInputLoadListener {
                        override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                            models.forEach {
                                it.currentAmount = currentAmount
                                additionalInputList.add(it)
                            }

                            fragment.setUpDataAdditionalInputContainer(additionalInputList, currencyModel.currencyCode, true)
                            fragment.configureTags(cashAdvanceTagList, currencyModel.currencyCode)

                            // Sends the typed amount to the newly built inputs so they start from
                            // it.
                            onTextAmountValueChanged(fragment.textWatcher.amount)
                        }

                    })
                }
            }

            fragment.setUpDataAdditionalInputContainer(additionalInputList, currencyModel.currencyCode, true)
            // Tags belong to a category, so every category choice starts with none.
            cashAdvanceTagList.clear()
            fragment.configureTags(cashAdvanceTagList, currencyModel.currencyCode)

            // load dynamic category
            if (JJEFeatureManager.isExpenseDynamicCategory)
                loadDynamicCategoryFromServer(it.id)
        }
    }

    /**
     * An empty list shows an error instead of opening the picker.
     */
    private fun showCategoryPicker() {
        when {
            categoryList.size == 0 -> {
                fragment.showError(fragment.getString(R.string.error_no_category))
                return
            }
        }

        val intent = Intent(fragment.context, JJETransactionCategoryPickerActivity::class.java)
        // The list travels through a static data holder instead of the intent.
        JJETransactionCategoryPickerDataHolder.cashAdvanceList = categoryList
        intent.putExtra("IsCashAdvanceOnly",true)
        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_CATEGORY_PICKER)
    }

    /**
     * Called when the request-for person changes. The category, its inputs, tags, external data
     * and the cached category list all belonged to the previous owner, so they are cleared, and
     * the loaded flag is reset so the next category tap fetches again.
     */
    private fun resetCurrentCategory() {
        currentCategory = null
        fragment.categoryImageView.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_logo))
        fragment.categoryImageView.visibility = View.VISIBLE
        fragment.categoryTextView.text = fragment.getString(R.string.hint_expense_category)
        fragment.tagTextView.setText(R.string.tag)

        // Falls back to "IDR" when the model has no code.
        val currency = currencyModel.currencyCode ?: "IDR"

        //clear additional input
        additionalInputList.clear()
        fragment.setUpDataAdditionalInputContainer(additionalInputList, currency, true)

        categoryList.clear()
        isLoadDataFromServer = false

        // clear tag
        cashAdvanceTagList.clear()
        fragment.configureTags(cashAdvanceTagList, currency)

        fragment.externalDataView.bindData(mutableListOf())
        fragment.generateExternalLinearLayout.visibility = View.GONE
    }

    /**
     * On success the candidates replace availableMemberList. Request code 18 then opens the member
     * picker and any other code opens the request-for picker. An empty reply shows "data not
     * found" and leaves the cache as it was.
     */
    private fun loadDataMemberFromServer(requestCode: Int) {
        fragment.showLoading()

        JJUUtilitiesConnectionManager.getSingleton().requestGetMember(object : JJUMemberListener {
            override fun onRequestSuccess(message: String, model: List<JJUPersonModel>) {
                fragment.dismissLoading()

                if (model.isEmpty())
                    fragment.showError(fragment.getString(R.string.error_data_not_found))
                else {
                    availableMemberList.clear()
                    availableMemberList.addAll(model)

                    if (requestCode == 18) actionAddMember()
                    else actionAddRquestFor()
                }
            }

            override fun onRequestFailed(message: String) {
                fragment.showError(message)
                fragment.dismissLoading()
            }

        })
    }

    /**
     * The request code is passed through so the picker's reply lands in the regular or the batch
     * approver list.
     */
    private fun loadDataExtraApprover(requestCode: Int) {
        fragment.showLoading()
        JJUUtilitiesConnectionManager.getSingleton().requestGetExtaApprover(object : JJUExtraApproverListener {
            override fun onRequestSuccess(message: String, model: MutableList<JJUPersonModel>) {
                fragment.dismissLoading()

                if (model.isEmpty())
                    fragment.showError(fragment.getString(R.string.error_data_not_found))
                else {
                    availableExtraApproverList.clear()
                    availableExtraApproverList.addAll(model)

                    actionAddExtraApprover(requestCode)
                }
            }

            override fun onRequestFailed(message: String) {
                fragment.showError(message)
                fragment.dismissLoading()
            }

        })

    }

    /**
     * The id starts at 0 and becomes the record's expenseId when a record exists; a chosen
     * category's id overrides both. checkLockBudget runs after the listener, so the lock and
     * currency switch apply to inputs the listener has already added.
     */
    private fun loadDataAdditionalInputFromServer(listener: JJEAdditionalInputLoadListener?) {
        fragment.showLoading()

        var id = 0L
        currentModel?.let {
            id = it.expenseId
        }

        if (currentCategory != null)
            id = currentCategory!!.id

        JJECategoryConnectionManager.requestGetAdditionalCashAdvanceInput(id, object : JJEAdditionalInputRequestListener{
            override fun onRequestSuccess(message: String, model: List<JJUAdditionalInputModel>) {
                fragment.dismissLoading()
                listener?.onLoadSuccess(model)

                checkLockBudget(model)
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }

        })
    }

    /**
     * The amount goes out as a Double under "value" through the context's sendBroadcast; nothing
     * is sent while the fragment is detached.
     */
    private fun onTextAmountValueChanged(value: Number) {
        val amountIntent = Intent()
        amountIntent.action = "action_percentage"
        amountIntent.addCategory("category_percentage")
        amountIntent.putExtra("value", value.toDouble())
        fragment.context?.sendBroadcast(amountIntent)
    }

    /**
     * The status is empty for a new record or one with an empty status; otherwise the record's
     * status is passed with the documents.
     */
    private fun configureImageWithStatus(documentModels: ArrayList<JJUAttachDocumentModel>) {
        var mStatus = ""

        currentModel?.let {
            if (it.status.isNotEmpty())
                mStatus = it.status
        }

        fragment.configureImage(documentModels, mStatus)
    }

    /**
     * Removes the first element equal to the given person.
     */
    private fun actionDeleteMember(person: JJUPersonModel) {
        memberList.remove(person)
        fragment.memberContainerLinearLayout.refreshView()
    }

    /**
     * REQUEST_CODE_EXTRA_APPROVER_BATCH selects the batch list and REQUEST_CODE_EXTRA_APPROVER the
     * regular extra approver list. Other codes do nothing.
     */
    private fun actionDeleteExtraApproval(person: JJUPersonModel, requestCode: Int){
        // Each branch refreshes only the container of the list it changed.
        if (requestCode == JJEConstant.REQUEST_CODE_EXTRA_APPROVER_BATCH) {
            extraApproverBatchList.remove(person)
            fragment.extraApproverBatchContainerLinearLayout.refreshView()
        } else if (requestCode == JJEConstant.REQUEST_CODE_EXTRA_APPROVER){
            extraApproverList.remove(person)
            fragment.extraApproverContainerLinearLayout.refreshView()
        }
    }

    /**
     * Request code 18 is matched in onActivityResult together with result 111.
     */
    private fun actionAddMember(){
        val intent = Intent(fragment.context, JJUPersonPickerActivity::class.java)
        intent.putExtra("Title", fragment.getString(R.string.list_member))
        intent.putParcelableArrayListExtra("Data", availableMemberList as ArrayList<out Parcelable?>)
        fragment.startActivityForResult(intent, 18)
    }

    /**
     * The approver kinds share availableExtraApproverList; only the request code differs.
     */
    private fun actionAddExtraApprover(requestCode: Int){
        val intent = Intent(fragment.context, JJUPersonPickerActivity::class.java)
        intent.putExtra("Title",  fragment.getString(R.string.list_extra_approver))
        intent.putParcelableArrayListExtra("Data", availableExtraApproverList as ArrayList<out Parcelable?>)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Uses the same candidates and title as the member picker; the replies differ only by request
     * code.
     */
    private fun actionAddRquestFor(){
        val intent = Intent(fragment.context, JJUPersonPickerActivity::class.java)
        intent.putExtra("Title", fragment.getString(R.string.list_member))
        intent.putParcelableArrayListExtra("Data", availableMemberList as ArrayList<out Parcelable?>)
        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_REQUEST_FOR)
    }

    /**
     * This listener and the ones below tie each person container's delete and add buttons to the
     * matching list.
     */
    private val memberContainerLayoutListener = object : JJUPersonSelectorContainerListener {
        override fun personSelectorOnDelete(pm: JJUPersonModel) {
            actionDeleteMember(pm)
        }

        override fun personSelectorOnAddMore() {
            showMemberPicker()
        }

    }

    private fun showMemberPicker() {
        if (availableMemberList.size == 0)
            // The request code 18 passed on makes loadDataMemberFromServer open the member picker
            // after the fetch.
            loadDataMemberFromServer(18)
        else
            actionAddMember()
    }

    private val extraApproverContainerLayoutListener = object : JJUPersonSelectorContainerListener {
        override fun personSelectorOnDelete(pm: JJUPersonModel) {
            actionDeleteExtraApproval(pm,JJEConstant.REQUEST_CODE_EXTRA_APPROVER)
        }

        override fun personSelectorOnAddMore() {
            showExtraApproverPicker(JJEConstant.REQUEST_CODE_EXTRA_APPROVER)
        }
    }

    private val extraApproverBatchContainerLayoutListener = object : JJUPersonSelectorContainerListener {
        override fun personSelectorOnDelete(pm: JJUPersonModel) {
            actionDeleteExtraApproval(pm,JJEConstant.REQUEST_CODE_EXTRA_APPROVER_BATCH)
        }

        override fun personSelectorOnAddMore() {
            showExtraApproverPicker(JJEConstant.REQUEST_CODE_EXTRA_APPROVER_BATCH)
        }
    }

    /**
     * Removing a request-for person resets the category, just as adding one does.
     */
    private val requestForContainerLayoutListener = object :JJUPersonSelectorContainerListener{
        override fun personSelectorOnDelete(pm: JJUPersonModel) {
            requestForList.remove(pm)
            fragment.requestForContainerLinearLayout.refreshView()
            resetCurrentCategory()
        }

        override fun personSelectorOnAddMore() {
            showRequestForPicker()
        }
    }

    /**
     * An empty cache triggers a fetch, and the picker opens once the fetch returns.
     */
    private fun showExtraApproverPicker(requestCode: Int) {
        if (availableExtraApproverList.size == 0)
            loadDataExtraApprover(requestCode)
        else
            actionAddExtraApprover(requestCode)
    }

    private fun showRequestForPicker() {
        if (availableMemberList.size == 0)
            loadDataMemberFromServer(JJEConstant.REQUEST_CODE_REQUEST_FOR)
        else
            actionAddRquestFor()
    }

    /**
     * Each path becomes a new local document with documentId 0. Its local id is its own creation
     * time plus its index, so the entries of one batch differ: a batch made at time T gets local
     * ids of at least T, T+1 and T+2. The names carry the formatted date and the index in
     * brackets.
     */
    private fun createDocModelList(filePaths: List<String>): ArrayList<JJUAttachDocumentModel> {
        val fileList = ArrayList<JJUAttachDocumentModel>()
        for (i in filePaths.indices) {
            val attachDocumentPm = JJUAttachDocumentModel()
            attachDocumentPm.documentId = 0
            attachDocumentPm.documentDateLong = Date().time
            attachDocumentPm.documentLocalId = attachDocumentPm.documentDateLong + i
            attachDocumentPm.documentName = "Photo " + dateFormat.format(Date()) + "(" + i + ")"
            attachDocumentPm.documentPath = filePaths[i]
            // The device's default time zone id is stored with each document.
            val tz = TimeZone.getDefault()
            attachDocumentPm.documentTimeZone = tz.id
            fileList.add(attachDocumentPm)
        }
        return fileList
    }

    /**
     * On success both lists are cleared and refilled in the same order, then the fragment redraws;
     * on failure the old lists stay.
     */
    private fun loadDynamicCategoryFromServer(categoryId: Long) {
        fragment.showLoading()
        JJECategoryConnectionManager.requestGetDynamicCategory(categoryId,
                listener = object : JJEGetDynamicCategoryListener {

                    override fun onRequestSuccess(message: String, models: List<JJEDynamicCategoryModel>) {
                        fragment.dismissLoading()
                        dynamicCategoryList.clear()
                        dynamicCategoryViewModelList.clear()

                        dynamicCategoryList.addAll(models)

                        dynamicCategoryList.forEach {
                            dynamicCategoryViewModelList.add(it.generateDynamicCategoryViewModel())
                        }
                        fragment.refreshDynamicView()
                    }

                    override fun onRequestFailed(failed: String) {
                        fragment.dismissLoading()
                        fragment.showError(failed)
                    }
                }
        )

    }

    /**
     * The owner id is the first request-for person's id, or 0 when there is none, and no loading
     * indicator is shown. After a reply the empty project is put at index 0 whenever a context
     * exists, and onProjectClicked is called again to open the picker.
     */
    private fun loadProjectFromServer() {
        val iId = if (requestForList.size > 0) requestForList.get(0).id else 0L
        JJETransactionConnectionManager.requestProjectToServer(iId, object : JJEProjectListener {
            override fun onRequestFailed(message: String) {
                fragment.showError(message)
            }

            override fun onRequestSuccess(message: String, model: List<JJEProjectModel>) {
                projectList.clear()
                projectList.addAll(model)

                fragment.context?.let {
                    projectList.add(0, JJEProjectModel.emptyProject(it))
                }
                onProjectClicked()
            }

        })
    }

    /**
     * Nothing happens without a category. The request is sent with the type "pr", and
     * numberExternalData records the input before the reply comes back.
     */
    fun onGenerateExternalData(input: String) {
        if (currentCategory != null) {
            fragment.showLoading()
            JJETransactionConnectionManager.requestExternalData("pr",
                    input, currentCategory!!.id, externalDataListener)
            numberExternalData = input
        }
    }

    /**
     * A non-empty reply accepts the field's current text as the saved number and replaces the
     * rows. An empty reply or a failure only shows a warning and keeps the earlier rows and saved
     * number.
     */
    private val externalDataListener = object : JJERequestExtraDataListener {
        override fun onSuccess(message: String, data: List<Map<String, String>>) {
            fragment.dismissLoading()

            if (data.isNotEmpty()) {
                savedExternalDataNumber = fragment.numberExternalData.text.toString()
                fragment.externalDataView.bindData(data)
                listExternalData.clear()
                listExternalData.addAll(data)
            } else
                fragment.showWarning(fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.warning_not_found_external_data))
        }

        override fun onFailed(message: String) {
            fragment.dismissLoading()
            fragment.showWarning(fragment.getString(R.string.warning), message)
        }
    }

    /**
     * The first tap fetches the projects and then calls back here; later taps open the picker at
     * once. It is started from the activity, and its reply is matched by REQUEST_CODE_PROJECT with
     * result 111.
     */
    fun onProjectClicked(){
        if (projectList.size == 0)
            loadProjectFromServer()
        else{
            val intent = Intent(fragment.context, JJUPickerActivity::class.java)
            intent.putExtra("Title", fragment.getString(R.string.no_project))
            val dataPM = JJEHelper.convertProjectModelToPickerModel(projectList)
            intent.putParcelableArrayListExtra("Data", dataPM as java.util.ArrayList<out Parcelable?>)
            fragment.activity?.startActivityForResult(intent, JJEConstant.REQUEST_CODE_PROJECT)
        }
    }
}
