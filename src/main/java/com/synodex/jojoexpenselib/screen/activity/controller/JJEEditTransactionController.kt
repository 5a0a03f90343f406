/*
 * Loads an existing expense transaction from the activity intent, shows it on the edit screen,
 * validates the user's edits and saves them, deletes the transaction, or opens its log.
 * loadDataExpenseFromIntent copies the parcelled model into the controller state inherited from
 * JJEDetailTransactionController. It then calls loadDataToUI and configureStartEndDate to fill the
 * views and work out the current budget period. submitData validates that state and passes a
 * snapshot of it to a SaveEditTransactionToDatabase task. That task builds the companion trxModel,
 * writes it and adjusts budgets on a background thread. The result returns through
 * asynchronousListener, which either closes the screen with a reload result or sends trxModel to
 * the server as a duplicate.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.AsyncTask
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseBudgetManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCategoryManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJEEditTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJEGroupLogActivity
import com.synodex.jojoexpenselib.screen.activity.JJELogTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAsynchronousListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEHelper
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Edit variant of the detail-transaction controller. It works on currentExpenseModel, which stays
 * null when the intent has no "Data" extra. In that case submitData does nothing, onClickDelete
 * shows an error, and onDeleteExpense only finishes the activity.
 */
class JJEEditTransactionController(activity: JJEBaseActivity) :
    JJEDetailTransactionController(activity) {
    /**
     * Start of the budget period that contains today. Only configureStartEndDate sets it. Because
     * it is lateinit, it may be read only after loadDataExpenseFromIntent has run with a non-null
     * model. submitData and onDeleteExpense both meet this by working inside
     * currentExpenseModel?.let.
     */
    private lateinit var startDate: Date
    /**
     * End of that same budget period, one month after startDate, set together with it.
     */
    private lateinit var endDate: Date
    /**
     * Held in a field so that onDestroy can null it. Both callbacks check it for null first, so a
     * server reply that arrives after destroy no longer touches the activity.
     */
    private var loadCategoryTransactionListener: RequestListener? = null
    /**
     * The single save task in flight. submitData cancels a running one before it starts a new one,
     * and onDestroy cancels it as well.
     */
    private var updateDataExpenseToDatabase: AsyncTask<Void, Void, Boolean>? = null
    /**
     * False while the rate picker shown for an uncategorized transaction is still unanswered.
     * updateCurrency sets it, and resetCurrency reads it so that the fall-back to the company
     * currency happens at most once.
     */
    private var isRateHaveAction = false
    /**
     * This is an unchecked cast, so the controller must be built with a
     * JJEEditTransactionActivity, or the first call here throws ClassCastException.
     */
    private fun getEditTransactionActivity() = activity as JJEEditTransactionActivity

    /**
     * With the dynamic category feature on, the category layer loads during construction, before
     * the intent data is read in loadDataExpenseFromIntent.
     */
    init {
        if(JJEFeatureManager.isExpenseDynamicCategory) {
            onLoadCategoryLayer()
        }
    }

    /**
     * Reads the "Data" parcelable and copies it into the shared controller state, then configures
     * every view from it. The order matters. copyAdditionalInputFromCurrentExpense runs before
     * loadDataToUI, which hands additionalInputModelList to the view. configureStartEndDate then
     * sets startDate and endDate, which any later save or delete needs. Without the extra, or with
     * a null parcel, nothing is loaded.
     */
    override fun loadDataExpenseFromIntent() {
        if (activity.intent.hasExtra("Data")) {
            currentExpenseModel = activity.intent.getParcelableExtra("Data")
            currentExpenseModel?.let {
                // Receipts, members, approvers and tags are appended, not replaced, so the lists
                // must start empty for the screen to show each entry once.
                filePathList.addAll(it.trxReceipts)
                longitude = it.trxLongitude
                latitude = it.trxLatitude
                currentPersonalCurrencyModel =
                    JJUCurrencyHelper.getCurrency(activity, it.trxCurrencyPersonal)
                currentCompanyCurrencyModel =
                    JJUCurrencyHelper.getCurrency(activity, it.trxCurrencyCompany)
                currentDate = Date(it.trxDateLong)
                isHaveDescription = it.isHaveDescription
                isHaveLocation = it.isHaveLocation
                isHaveDateTime = it.isHaveDateTime
                isLockLocation = it.isLockLocation
                isNeedReceipt = it.isNeedReceipt
                isNeedTag = it.isNeedTag
                isShowTransactionLocation = true
                currentAmount = it.trxAmountPersonal
                // oldAmount keeps the stored personal amount, while currentAmount starts equal to
                // it and then follows the user's input.
                oldAmount = it.trxAmountPersonal
                memberList.addAll(it.memberList)
                extraApproverList.addAll(it.extraApproverList)
                taggingList.addAll(it.taggingList)
                val ownership = it.ownership
                if (ownership != null) {
                    // An ownership with id 0 counts as no owner and is not added to the
                    // request-for list.
                    if (ownership.id != 0L)
                        requestForList.add(ownership)
                }
                // A stored tax invoice marks taxModel as an update. A later save with tax switched
                // off then sets isTaxDelete. Tax counts as active only when the vendor name and
                // the vendor address are both non-empty.
                it.taxModel?.let { tax ->
                    taxModel = tax
                    taxModel.isUpdate = true
                    isTaxActive =
                        tax.invoiceVendorName.isNotEmpty() && tax.invoiceVendorAddress.isNotEmpty()
                }

                // The rates saved with the transaction replace the ones the currency helper
                // returned, so the form shows the stored conversion.
                currentPersonalCurrencyModel?.currencyRate = it.trxRatePersonal
                currentCompanyCurrencyModel?.currencyRate = it.trxRateCompany
                castedActivity.textWatcher.updateCurrency(currentPersonalCurrencyModel?.currencyCode)
                // Any positive pre-approval id hides the submit button; zero or negative ids show
                // it.
                if (it.trxPreApprovalId > 0) {
                    castedActivity.submitImageButton.visibility = View.GONE
                } else {
                    castedActivity.submitImageButton.visibility = View.VISIBLE
                }
                if (it.isNeedTag) {
                    castedActivity.tagOptionalTextView.visibility = View.GONE
                } else {
                    castedActivity.tagOptionalTextView.visibility = View.VISIBLE
                }
                copyAdditionalInputFromCurrentExpense()
                loadDataToUI()
                configureStartEndDate()
                // An uncategorized transaction hides its location. When its personal and company
                // currency codes differ (ignoring case), the rate picker opens and
                // isRateHaveAction drops to false until the user acts.
                if (it.trxReimburseStatus.equals("uncategorized", true)) {
                    isShowTransactionLocation = false
                    val personalCurrency = currentPersonalCurrencyModel?.currencyCode
                    val companyCurrency = currentCompanyCurrencyModel?.currencyCode
                    if (!personalCurrency.equals(companyCurrency, true)) {
                        isRateHaveAction = false
                        getEditTransactionActivity().showRatePicker(
                            currentPersonalCurrencyModel,
                            currentCompanyCurrencyModel
                        )
                    }
                }
                // With a pre-approval id, ready and pre_ready call configureTax with true, and the
                // container is shown only if the "features_expense_8" preference is on. Other
                // statuses call configureTax with false when a vendor name exists, and otherwise
                // hide the section. Without a pre-approval id the tax section is always hidden.
                if (it.trxPreApprovalId != 0L) {
                    if (it.trxReimburseStatus == "ready" || it.trxReimburseStatus == "pre_ready") {
                        if (JJUJojoSharePreference.getDataBoolean("features_expense_8"))
                            castedActivity.taxContainerLinearLayout.visibility = View.VISIBLE
                        castedActivity.configureTax(isTaxActive, true, taxModel, userModel)
                    } else {
                        if (taxModel.invoiceVendorName.isNotEmpty()) castedActivity.configureTax(
                            isTaxActive,
                            false,
                            taxModel,
                            userModel
                        )
                        else castedActivity.taxContainerLinearLayout.visibility = View.GONE
                    }
                } else {
                    castedActivity.taxContainerLinearLayout.visibility = View.GONE
                }
                // Only the first project is used. A project with id 0 on a transaction with no
                // tags counts as empty: its code becomes "empty" and the tagging section is
                // hidden. Otherwise the section depends on the "features_expense_29" preference.
                if (it.projectList.size > 0) {
                    currentProject = it.projectList[0]
                    if (!(currentProject!!.projectId == 0L && it.taggingList.size == 0)) {
                        castedActivity.taggingContainerView.visibility =
                            if (JJUJojoSharePreference.getDataBoolean("features_expense_29")) View.VISIBLE else View.GONE
                        castedActivity.projectNameTextView.text =
                            currentProject?.projectName ?: ""
                    } else {
                        castedActivity.taggingContainerView.visibility = View.GONE
                        currentProject!!.projectCode = "empty"
                        castedActivity.projectNameTextView.setText(R.string.empty_project)
                    }
                } else {
                    castedActivity.taggingContainerView.visibility = View.GONE
                    castedActivity.projectNameTextView.setText(R.string.empty_project)
                }

                // A stored external data number locks the number field, the generate button and
                // both category views, so the category can't be changed once external data is
                // linked.
                externalDataNumber = it.numberExternalData
                if (externalDataNumber.isNotEmpty()) {
                    castedActivity.generateExternalLinearLayout.visibility = View.VISIBLE
                    castedActivity.numberExternalData.setText(externalDataNumber)
                    castedActivity.numberExternalData.isEnabled = false
                    castedActivity.generateExternalDataButton.isEnabled = false
                    castedActivity.expenseCategoryTextView.isEnabled = false
                    castedActivity.expenseCateogryLayout.isEnabled = false
                }

                // externalData is JSON whose "data" array becomes listExternalData. Malformed JSON
                // is only printed. Because the list was cleared first, it stays empty, and that
                // empty list is still bound to the view.
                if (it.externalData.isNotEmpty()) {
                    listExternalData.clear()
                    externalData = it.externalData
                    try {
                        val json = JSONObject(it.externalData)
                        if (json.has("data")) {
                            listExternalData.addAll(
                                JJEHelper.generateExternalData(
                                    json.getJSONArray("data")
                                )
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    castedActivity.externalDataView.bindData(listExternalData)
                }

                // dynamic category widgets
                if (it.dynamicCategoryList.size > 0) {
                    // Each stored dynamic category gets a view model appended in the same order,
                    // so the two lists grow in step before the container refreshes.
                    dynamicCategoryModels.addAll(it.dynamicCategoryList)
                    for (model in dynamicCategoryModels) {
                        dynamicContainerViewModels.add(model.generateDynamicCategoryViewModel())
                    }
                    castedActivity.dynamicCategoryContainerView.refreshList()
                }

                // for secretaries mode
                castedActivity.configureRequestForView(
                    it.trxPreApprovalId == 0L
                            && JJUJojoSharePreference.getDataBoolean(
                        "is_have_secretaries_mode"
                    )
                )

                // Passes five flags to configureUIForEdit. The first is set for failed, ready,
                // uncategorized or pre_ready. The second needs the dynamic category feature off,
                // status pre_ready or uncategorized, and a positive pre-approval id. The third
                // needs a status other than uncategorized and no multiplier-calculate input. The
                // fourth is set for ready or pre_ready. The fifth is set for any status except
                // ready. Example: uncategorized, pre-approval id 5, feature off gives true, true,
                // false, false, true.
                it.trxReimburseStatus.let { status ->
                    getEditTransactionActivity().configureUIForEdit(
                        (status == "failed" || status == "ready" || status == "uncategorized" || status.equals(
                            "pre_ready", true
                        )),
                        (!JJEFeatureManager.isExpenseDynamicCategory && (status.equals(
                            "pre_ready",
                            true
                        ) || status.equals(
                            "uncategorized",
                            true
                        )) && it.trxPreApprovalId > 0),
                        (status != "uncategorized" && !castedActivity.additionalInputContainerLinearLayout.isMultiplierCalculateTypeAvailable),
                        (status == "ready" || status.equals(
                            "pre_ready",
                            true
                        )),
                        (status != "ready")
                    )
                }
            }
        }
    }

    /**
     * The checks run in order, and the first failure shows an error and returns: category needed
     * when uncategorized, a status that allows editing, the tag rule, then the budget limit. Only
     * when all pass does it show loading and start a new save task. The task's outcome arrives in
     * asynchronousListener.onLoadFinished.
     */
    override fun submitData() {
        currentExpenseModel?.let {
            // A changed description sets isHaveDescription, so the saved model carries the
            // description flag even if the original had none.
            if (it.trxDescription != currentDescription) {
                isHaveDescription = true
            }
            if (it.trxReimburseStatus.equals(
                    "uncategorized",
                    true
                ) && currentCategory == null
            ) {
                activity.showError(activity.getString(R.string.error_category))
                return
            }
            // Editing is allowed only for the five listed statuses, or when isDuplicateSettlement
            // is true. For example, an approved transaction stops here unless it is a duplicate
            // settlement.
            if (!it.trxReimburseStatus.equals("pre_ready", true) &&
                !it.trxReimburseStatus.equals("ready", true) &&
                !it.trxReimburseStatus.equals("rejected", true) &&
                !it.trxReimburseStatus.equals("failed", true) &&
                !it.trxReimburseStatus.equals("uncategorized", true) &&
                !isDuplicateSettlement()
            ) {
                activity.showError(activity.getString(R.string.error_edit_transaction))
                return
            }
            // The tag rule applies only when tags are needed and a category is set. If that
            // category is the transaction's own (same id and pre-approval id), the stored trxTagId
            // must be nonzero. For any other category, the user must have picked currentTag.
            // Example: switching to a new category with no tag chosen fails, even if the old tag
            // id was 12.
            if (isNeedTag && currentCategory != null && if (currentCategory?.id == it.trxExpenseId && currentCategory?.preApprovalId == it.trxPreApprovalId) it.trxTagId == 0L else currentTag == null) {
                activity.showError(activity.getString(R.string.tag_require))
                return
            }

            // With no category picked, the stored trxMaxLimitBudget is the limit, compared with
            // the amount converted at the company rate. Example: amount 100 at rate 1.5 gives 150,
            // which fails a limit of 120. A limit of 0 skips the check.
            if (currentCategory == null) {
                currentCompanyCurrencyModel?.let { currency ->
                    if (it.trxMaxLimitBudget > 0 && it.trxMaxLimitBudget < (currency.currencyRate * currentAmount)) {
                        activity.showError("Your spend is beyond budget limit, the maximum spend per transaction is ${
                            JJUCurrencyHelper.generateNumberFormatter(currency.currencyCode).format(
                                it.trxMaxLimitBudget
                            )
                        }")
                        return
                    }
                }
            }
            // With a category picked, the category's own limit is checked the same way. Since the
            // previous block needs currentCategory to be null, only one of the two limits is ever
            // checked.
            currentCategory?.let { category ->
                currentCompanyCurrencyModel?.let { currency ->
                    if (category.limit > 0 && category.limit < (currency.currencyRate * currentAmount)) {
                        activity.showError("Your spend is beyond budget limit, the maximum spend per transaction is ${
                            JJUCurrencyHelper.generateNumberFormatter(currency.currencyCode).format(
                                category.limit
                            )
                        }")
                        return
                    }
                }
            }

            // The card switch is read here on the main thread and passed in as a value, so the
            // background task gets a plain boolean instead of reading the view.
            castedActivity.isUseCardSwitch.isChecked.let { isUseCard ->
                activity.showLoading()
                // A running earlier save is cancelled and dropped. A cancelled AsyncTask does not
                // reach onPostExecute, so only the newest task reports to asynchronousListener.
                if (updateDataExpenseToDatabase != null) {
                    if (updateDataExpenseToDatabase!!.status == AsyncTask.Status.RUNNING) {
                        updateDataExpenseToDatabase!!.cancel(true)
                    }
                    updateDataExpenseToDatabase = null
                }
                // Values are taken at submit time, but the lists passed are the controller's own
                // objects. Receipt paths that the task rewrites therefore also change the entries
                // in filePathList. isDuplicateSettlement() is evaluated here and again when the
                // result arrives.
                updateDataExpenseToDatabase = SaveEditTransactionToDatabase(
                    filePathList,
                    it,
                    isLoadDataFromServer,
                    currentCategory,
                    currentDate,
                    currentDescription,
                    longitude,
                    latitude,
                    isHaveDateTime,
                    isHaveDescription,
                    isHaveLocation,
                    isUseCard,
                    additionalInputModelList,
                    currentCompanyCurrencyModel,
                    currentPersonalCurrencyModel,
                    currentAmount,
                    extraApproverList,
                    memberList,
                    requestForList,
                    currentTag,
                    startDate,
                    endDate,
                    taxModel,
                    isTaxActive,
                    asynchronousListener,
                    isDuplicateSettlement(),
                    externalDataNumber,
                    listExternalData,
                    dynamicCategoryModels,
                    currentProject
                )
                updateDataExpenseToDatabase?.execute()
            }
        }
    }

    /**
     * Deletion needs a loaded transaction with trxSendStatus 0 and one of five statuses. It then
     * asks the activity for a confirmation. The removal itself is in onDeleteExpense.
     */
    override fun onClickDelete() {
        if (currentExpenseModel == null || currentExpenseModel?.trxSendStatus != 0) {
            activity.showError(
                activity.resources.getString(R.string.error_delete_transaction)
            )
            return
        }
        when (currentExpenseModel?.trxReimburseStatus) {
            "ready",
            "failed",
            "rejected",
            "pre_ready",
            "uncategorized" -> {
                getEditTransactionActivity().showDeleteConfirmation()
            }
            else -> {
                activity.showError(activity.getString(R.string.error_delete_transaction))
            }
        }
    }


    /**
     * Both log screens receive the same extras: the server trxId under "id" and "Transaction"
     * under "Type". The feature flag only decides which screen opens.
     */
    override fun onClickShowLog() {
        val isJojoFlow = JJEFeatureManager.isJojoflowActive
        if (isJojoFlow) {
            val intent = Intent(activity, JJEGroupLogActivity::class.java)
            intent.putExtra("id", currentExpenseModel?.trxId)
            intent.putExtra("Type", "Transaction")
            (activity).startActivity(intent)
        } else {
            val intent = Intent(activity, JJELogTransactionActivity::class.java)
            intent.putExtra("id", currentExpenseModel?.trxId)
            intent.putExtra("Type", "Transaction")
            (activity).startActivity(intent)
        }
    }

    /**
     * Takes a currency the caller supplies. Marking the rate action first makes any later
     * resetCurrency call return at once.
     */
    fun updateCurrency(currency: JJUCurrencyModel) {
        isRateHaveAction = true
        onSelectCurrency(currency)
    }

    /**
     * Falls back to the company currency only while no rate action has happened yet, and records
     * one. Repeated calls therefore switch at most once, and never after updateCurrency.
     */
    fun resetCurrency() {
        if (isRateHaveAction) return
        isRateHaveAction = true
        val model = JJUCurrencyHelper.getCurrency(activity, userModel.company.companyCurrency)
        onSelectCurrency(model)
    }

    /**
     * Cancelling the save task and dropping the category listener stop late results from reaching
     * the destroyed screen. The listener callbacks check for that null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (updateDataExpenseToDatabase != null) {
            if (updateDataExpenseToDatabase!!.status == AsyncTask.Status.RUNNING) {
                updateDataExpenseToDatabase!!.cancel(true)
            }
            updateDataExpenseToDatabase = null
        }
        if (loadCategoryTransactionListener != null) {
            loadCategoryTransactionListener = null
        }
    }

    /**
     * Receives the save task's result on the main thread and decides how the screen closes.
     */
    private val asynchronousListener: JJEAsynchronousListener<Boolean> =
        object :
            JJEAsynchronousListener<Boolean> {
            override fun onLoadFinished(success: Boolean) {
                // For a duplicate settlement the task skipped the local save. trxModel therefore
                // gets a new local id from the current time and is sent to the server. Loading
                // stays on until duplicateTransaction's callback dismisses it.
                if (isDuplicateSettlement()) {
                    trxModel.trxLocalId = Date().time
                    duplicateTransaction(trxModel)
                } else {
                    // success is the task's isNeedToUpdate. Only a real change sends the service
                    // broadcast and RESULT_CODE_RELOAD. With nothing changed the screen still
                    // closes, with no result set here.
                    if (success) {
                        startService()
                        activity.setResult(JJEConstant.RESULT_CODE_RELOAD)
                    }
                    activity.dismissLoading()
                    activity.finish()
                }
            }

            // The save task reads this for every database call, so each call receives the
            // application context.
            override val context: Context get() {
                return activity.applicationContext
            }
        }

    /**
     * Writes send status 2 for the transaction to the local database. If isNeedToUpdateBudget
     * holds for the current period, it returns the company amount to the category budget and to
     * the id-0 budget, then broadcasts. Example: used 500, remain 300, amount 80 gives used 420,
     * remain 380. The id-0 budget changes only when the category budget exists with a nonzero id.
     */
    fun onDeleteExpense() {
        currentExpenseModel?.let {
            JJEDatabaseTransactionManager.updateTransactionSendStatus(
                activity.applicationContext,
                it,
                it.trxId,
                it.trxLocalId,
                2
            )
            if (JJEUIHelper.isNeedToUpdateBudget(it, startDate, endDate)) {
                var budget =
                    JJEDatabaseBudgetManager.getBudget(activity.applicationContext, it.trxExpenseId)
                if (budget != null && budget.budgetId != 0L) {
                    val budgetList: MutableList<JJEBudgetModel> = ArrayList()
                    budget!!.budgetUsed = budget.budgetUsed - it.trxAmountCompany
                    budget.budgetRemain = budget.budgetRemain + it.trxAmountCompany
                    budgetList.add(budget)
                    budget = JJEDatabaseBudgetManager.getBudget(activity.applicationContext, 0)
                    if (budget != null) budget.budgetUsed =
                        budget.budgetUsed - it.trxAmountCompany
                    if (budget != null) budget.budgetRemain =
                        budget.budgetRemain + it.trxAmountCompany
                    if (budget != null) budgetList.add(budget)
                    JJEDatabaseBudgetManager.saveBudget(activity.applicationContext, budgetList)
                }
            }
            startService()
            activity.setResult(JJEConstant.RESULT_CODE_RELOAD)
        }
        // finish runs even without a model, while the reload result is set only when a transaction
        // was loaded.
        activity.finish()
    }

    /**
     * Sends the local broadcast "action_start_service". LocalBroadcastManager delivers it only to
     * receivers registered in this app process.
     */
    private fun startService() {
        val intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Fills every view from currentExpenseModel. The status decides the title, whether amount and
     * currency can be edited, which buttons show, and whether additional inputs are editable. It
     * also resolves the category when dynamic categories are off.
     */
    private fun loadDataToUI() {
        currentExpenseModel?.let {
            // The formatter comes from the personal currency code, so the amount text follows that
            // currency's format.
            val numberFormat =
                JJUCurrencyHelper.generateNumberFormatter(it.trxCurrencyPersonal)
            val amount = numberFormat.format(it.trxAmountPersonal)
            castedActivity.amountEditText.setText(amount)
            if (it.trxReimburseStatus.equals("ready", true)) {
                castedActivity.titleTextView.text = activity.getString(R.string.edit_transaction)
            } else {
                castedActivity.titleTextView.text = activity.getString(R.string.detail_transaction)
            }
            updateCurrency()
            // Uncategorized transactions leave the category view unset and lock the amount and the
            // currency picker, so choosing a category is the main edit left.
            if (!it.trxReimburseStatus.equals("uncategorized", true)) {
                if (it.trxIcon != null) {
                    castedActivity.expenseCategoryImage.setImageResource(JJUUtils.getIcon(it.trxIcon))
                    castedActivity.expenseCategoryImage.visibility = View.VISIBLE
                }
                castedActivity.expenseCategoryTextView.text = it.trxExpenseName
                castedActivity.expenseCategoryTextView.setTextColor(
                    activity.resources.getColor(
                        R.color.dark_gray
                    )
                )
            } else {
                castedActivity.amountEditText.isEnabled = false
                castedActivity.currencyPickerLayout.setOnClickListener(null)
            }
            // An empty tag name shows the no-tag message in the default colour; any other name
            // shows in dark gray.
            if (it.trxTagName.equals("", true)) {
                castedActivity.addTagExpenseTextView.setText(R.string.no_tag_message)
            } else {
                castedActivity.addTagExpenseTextView.text = it.trxTagName
                castedActivity.addTagExpenseTextView.setTextColor(
                    activity.resources.getColor(
                        R.color.dark_gray
                    )
                )
            }
            // The reference shows trxReferenceId when it is non-empty, otherwise the server trxId
            // when it is positive. A transaction with neither leaves the view unchanged.
            if (it.trxReferenceId != null && !it.trxReferenceId.equals("", true)) {
                castedActivity.refIdTextView.text = it.trxReferenceId
                castedActivity.refIdTextView.setTextColor(activity.resources.getColor(R.color.dark_gray))
            } else if (it.trxId > 0) {
                castedActivity.refIdTextView.text = it.trxId.toString()
                castedActivity.refIdTextView.setTextColor(activity.resources.getColor(R.color.dark_gray))
            }
            if (it.isHaveDescription) {
                castedActivity.descriptionEditText.setText(it.trxDescription)
            }
            // The note shows only when it is non-empty and the status is not process, approved,
            // rejected or reimbursed, matched case-sensitively.
            if (it.trxNote != "" && !(it.trxReimburseStatus.equals(
                    "process",
                    false
                ) ||
                        it.trxReimburseStatus.equals("approved", false) ||
                        it.trxReimburseStatus.equals("rejected", false) ||
                        it.trxReimburseStatus.equals("reimbursed", false))
            ) {
                castedActivity.noteLinearLayout.visibility = View.VISIBLE
                castedActivity.noteTextView.text = it.trxNote
            }
            updateRefIdCashAdvance(it.trxPreApprovalId)
            // A ready transaction with a pre-approval id shows the expense report button and swaps
            // the project section for the tag section. Any other status with a pre-approval id
            // hides the button.
            if (it.trxPreApprovalId != 0L) {
                if (it.trxReimburseStatus.equals("ready", true)) {
                    castedActivity.expenseReportButton.visibility = View.VISIBLE
                    castedActivity.projectContainerLinearLayout.visibility = View.GONE
                    castedActivity.tagContainerLinearLayout.visibility = View.VISIBLE
                } else {
                    castedActivity.expenseReportButton.visibility = View.GONE
                }
            }
            // The status dot is an oval whose colour comes from the status, next to the status
            // text generated for the same status.
            val statusCircle = ShapeDrawable()
            statusCircle.paint.color =
                JJEUIHelper.getColorStatus(activity, it.trxReimburseStatus)
            statusCircle.shape = OvalShape()
            castedActivity.statusCircleTextView.background = statusCircle
            JJUUIHelper.generateStatus(
                activity,
                it.trxReimburseStatus,
                castedActivity.statusTextView
            )
            castedActivity.isUseCardSwitch.isChecked = it.isUseCard
            castedActivity.externalApproverContainerLinearLayout.setUpData(extraApproverList)
            castedActivity.externalApproverContainerLinearLayout.refreshView()
            castedActivity.memberContainerLinearLayout.setUpData(memberList)
            castedActivity.memberContainerLinearLayout.refreshView()
            castedActivity.requestForContainerLinearLayout.setUpData(requestForList)
            castedActivity.requestForContainerLinearLayout.refreshView()
            // The six editable statuses hide submit, show update and delete, and build the
            // additional inputs with two extra true flags. Every other status hides all three
            // buttons and passes false.
            if (it.trxReimburseStatus.equals("pre_ready", true)
                || it.trxReimburseStatus.equals("rejected", true)
                || it.trxReimburseStatus.equals("ready", true)
                || it.trxReimburseStatus.equals("pre_rejected", true)
                || it.trxReimburseStatus.equals("failed", true)
                || it.trxReimburseStatus.equals("uncategorized", true)
            ) {
                castedActivity.expenseSubmitButton.visibility = View.GONE
                castedActivity.expenseUpdateButton.visibility = View.VISIBLE
                castedActivity.expenseDeleteButton.visibility = View.VISIBLE
                castedActivity.setUpDataAdditionalInputContainer(
                    additionalInputModelList,
                    currentPersonalCurrencyModel?.currencyCode,
                    currentPersonalCurrencyModel?.currencyRate,
                    true,
                    true
                )
            } else {
                castedActivity.expenseSubmitButton.visibility = View.GONE
                castedActivity.expenseUpdateButton.visibility = View.GONE
                castedActivity.expenseDeleteButton.visibility = View.GONE
                castedActivity.setUpDataAdditionalInputContainer(
                    additionalInputModelList,
                    currentPersonalCurrencyModel?.currencyCode,
                    currentPersonalCurrencyModel?.currencyRate,
                    false
                )
            }

            // Member, approver and request-for sections are hidden when their lists are empty,
            // after their data has been set above.
            if (memberList.size == 0) {
                castedActivity.memberContainerLinearLayout.visibility = View.GONE
            } else {
                castedActivity.memberContainerLinearLayout.visibility = View.VISIBLE
            }
            if (extraApproverList.size == 0) {
                castedActivity.externalApproverContainerLinearLayout.visibility = View.GONE
            } else {
                castedActivity.externalApproverContainerLinearLayout.visibility = View.VISIBLE
            }
            if (requestForList.size == 0) {
                castedActivity.requestForContainerLinearLayout.visibility = View.GONE
            } else {
                castedActivity.requestForContainerLinearLayout.visibility = View.VISIBLE
            }

            // When the "dynamic_category" preference is off, the category is resolved.
            // Transactions with a positive pre-approval id also get a cash-advance limit check
            // using the personal currency, expense id and pre-approval id.
            if (!JJUJojoSharePreference.getDataBoolean("dynamic_category")) {
                loadCategoryTransaction()
                if (it.trxPreApprovalId > 0L) {
                    checkCashAdvanceLimit(it.trxCurrencyPersonal, it.trxExpenseId, it.trxPreApprovalId)
                }
            }
            getEditTransactionActivity().configurePersonPickerWithStatus(it.trxReimburseStatus)
        }
    }

    /**
     * Resolves currentCategory only when it is still null. It uses the cached categories when
     * there are any, otherwise it fetches from the server. The category limit check runs after
     * either path.
     */
    private fun loadCategoryTransaction() {
        val categories = JJEDatabaseCategoryManager.getCategoryExpense(activity.applicationContext)
        if (currentCategory == null) {
            if (categories.size == 0) onLoadCategoryTransaction() else {
                updateCurrentCategory(categories)
                checkExpenseCategoryLimit(currentCategory)
            }
        }
    }

    /**
     * The fetch result is read back from the local database on success. Both callbacks dismiss
     * loading only while the listener field is still set.
     */
    private fun onLoadCategoryTransaction() {
        loadCategoryTransactionListener = object : RequestListener {
            override fun onRequestSuccess(msg: String) {
                if (loadCategoryTransactionListener != null) {
                    updateCurrentCategory(
                        JJEDatabaseCategoryManager.getCategoryExpense(
                            activity
                        )
                    )
                    checkExpenseCategoryLimit(currentCategory)
                    activity.dismissLoading()
                }
            }

            override fun onRequestFailed(msg: String) {
                if (loadCategoryTransactionListener != null) {
                    activity.dismissLoading()
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
        loadDataCategoryTransactionFromServer(loadCategoryTransactionListener as RequestListener)
    }

    /**
     * Picks the first category whose id and pre-approval id both match the transaction, so one
     * category id under different pre-approvals stays distinct. The tag is looked up by trxTagId
     * only when that id is positive. With no match, currentCategory stays null and currentTag is
     * untouched.
     */
    private fun updateCurrentCategory(categoryList: List<JJECategoryTransactionModel>) {
        currentExpenseModel?.let{
            for (category in categoryList) {
                if (it.trxExpenseId == category.id && it.trxPreApprovalId == category.preApprovalId) {
                    currentCategory = category
                    if (it.trxTagId > 0) {
                        currentCategory?.let { category ->
                            for (tag in category.tagLists) {
                                if (tag.tagId == it.trxTagId) {
                                    currentTag = tag
                                    break
                                }
                            }
                        }
                    }

                    break
                }
            }

        }
    }

    /**
     * Sets startDate and endDate to the monthly budget period around now, anchored on the company
     * budget day at midnight. Example: budget day 25 and today 10 March give 25 February to 25
     * March. Today 28 March gives 25 March to 25 April.
     */
    private fun configureStartEndDate() {
        val budgetDate = userModel.company.companyBudgetDate
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Calendar is lenient by default, so a budget day past the month's end rolls forward. For
        // example, day 31 in April becomes 1 May.
        calendar[Calendar.DAY_OF_MONTH] = budgetDate

        if (currentDate.time >= calendar.time.time) {
            startDate = calendar.time
            calendar.add(Calendar.MONTH, 1)
            endDate = calendar.time
        } else {
            endDate = calendar.time
            calendar.add(Calendar.MONTH, -1)
            startDate = calendar.time
        }
    }

    /**
     * Background save for one edit. Every value comes through the constructor, so the task does
     * not read controller fields while it runs. The result goes to asynchronousListener in
     * onPostExecute.
     */
    private class SaveEditTransactionToDatabase(private val filePathList: List<JJEReceiptModel>,
                                                private val currentExpenseModel: JJETransactionExpenseModel,
                                                private val isLoadDataFromServer: Boolean,
                                                private val currentCategory: JJECategoryTransactionModel?,
                                                private val currentDate: Date,
                                                private val currentDescription: String,
                                                private val longitude: Double,
                                                private val latitude: Double,
                                                private val isHaveDateTime: Boolean,
                                                private val isHaveDescription: Boolean,
                                                private val isHaveLocation: Boolean,
                                                private val isUseCard: Boolean,
                                                private val additionalInputModelList: MutableList<JJUAdditionalInputModel>,
                                                private val currentCompanyCurrencyModel: JJUCurrencyModel?,
                                                private val currentPersonalCurrencyModel: JJUCurrencyModel?,
                                                private val currentAmount: Double,
                                                private val extraApproverList: List<JJUPersonModel>,
                                                private val memberList: List<JJUPersonModel>,
                                                private val requestForList: List<JJUPersonModel>,
                                                private val currentTag: JJUTagModel?,
                                                private val startDate: Date,
                                                private val endDate: Date,
                                                private val taxModel: JJEInvoiceTaxModel,
                                                private val isTaxActive: Boolean,
                                                private val asynchronousListener: JJEAsynchronousListener<Boolean>?,
                                                private val isDuplicateSetlement: Boolean,
                                                private val externalDataNumber: String,
                                                private val listExternalData: List<Map<String, String>>,
                                                private val dynamicCategoryModel: MutableList<JJEDynamicCategoryModel>,
                                                private val currentProject: JJEProjectModel?
    ) :
        AsyncTask<Void, Void, Boolean>() {
        // Builds a fresh trxModel from the snapshot and tracks in isNeedToUpdate whether anything
        // differs from the stored transaction. Only then does it write the model and adjust
        // budgets. The flag is returned to onPostExecute either way.
        override fun doInBackground(vararg params: Void?): Boolean {
            var isNeedToUpdate = false
            var newFilePath: String
            // Album images that are not already S3 URLs are moved to a newly generated path. All
            // three size URLs then point to that one file, and the change forces a save.
            for (receiptModel in filePathList) {
                if (!JJUUIHelper.isS3Url(receiptModel.receiptUrlLarge) && JJUGenerator.isImageFromAlbum(
                        receiptModel.receiptUrlLarge
                    )
                ) {
                    newFilePath = JJUGenerator.generateFilePath(false)
                    JJUGenerator.moveFile(receiptModel.receiptUrlLarge, newFilePath)
                    receiptModel.receiptUrlLarge = newFilePath
                    receiptModel.receiptUrlMedium = newFilePath
                    receiptModel.receiptUrlSmall = newFilePath
                    isNeedToUpdate = true
                }
            }
            // The new model is stored in the companion field, where the listener's duplicate path
            // reads it after onPostExecute. An uncategorized transaction is saved as ready.
            trxModel = JJETransactionExpenseModel()
            if (currentExpenseModel.trxReimburseStatus.equals("uncategorized", true)) {
                trxModel.trxReimburseStatus = "ready"
            } else {
                trxModel.trxReimburseStatus = currentExpenseModel.trxReimburseStatus
            }

            trxModel.trxId = currentExpenseModel.trxId
            trxModel.trxLocalId = currentExpenseModel.trxLocalId
            trxModel.isReimburse = currentExpenseModel.isReimburse
            trxModel.isUseCard = isUseCard
            trxModel.trxReceipts.addAll(filePathList)
            trxModel.isHaveDateTime = isHaveDateTime
            trxModel.isHaveDescription = isHaveDescription
            trxModel.isHaveLocation = isHaveLocation
            trxModel.trxDescription = currentDescription
            // External data is rebuilt as JSON with "po_number" and "data". A JSON error leaves
            // externalData unset, but the number is still copied.
            if (externalDataNumber.isNotEmpty()) {
                val externalJsonObject = JSONObject()
                try {
                    externalJsonObject.put("po_number", externalDataNumber)
                    externalJsonObject.put("data", JSONArray(listExternalData))
                    trxModel.externalData = externalJsonObject.toString()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                trxModel.numberExternalData = externalDataNumber
            }

            // The project list is replaced only when a project is set; otherwise the new model
            // keeps its default list.
            if (currentProject != null) {
                trxModel.projectList.clear()
                trxModel.projectList.add(currentProject)
            }
            // Every model saved by this task gets send status 1, and the tax model is always
            // carried over.
            trxModel.trxSendStatus = 1
            trxModel.taxModel = taxModel
            // Ownership is the first request-for person only in secretaries mode with someone
            // listed. Otherwise it is an empty person.
            if (JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode") && requestForList.isNotEmpty()) {
                trxModel.ownership = requestForList[0]
            } else {
                trxModel.ownership = JJUPersonModel()
            }
            // Extra approvers and members are carried over only when their preference flags are
            // on; otherwise the lists are left empty.
            if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver")) {
                trxModel.extraApproverList.addAll(extraApproverList)
            } else {
                trxModel.extraApproverList.clear()
            }

            if (JJUJojoSharePreference.getDataBoolean("is_have_member")) {
                trxModel.memberList.addAll(memberList)
            } else {
                trxModel.memberList.clear()
            }
            // Compares the personal amount entered with the stored trxAmountPersonal.
            if (currentAmount != currentExpenseModel.trxAmountPersonal) isNeedToUpdate = true

            // A different date is copied and forces a save; an equal date keeps the stored value.
            if (currentDate.time != currentExpenseModel.trxDateLong) {
                trxModel.trxDateLong = currentDate.time
                isNeedToUpdate = true
            } else {
                trxModel.trxDateLong = currentExpenseModel.trxDateLong
            }

            // Tax that was loaded from the transaction and is now inactive is flagged for
            // deletion.
            if (!isTaxActive && taxModel.isUpdate) {
                trxModel.isTaxDelete = true
            }
            // Currency counts as changed when the personal code differs, the personal model is
            // null, or the personal rate differs. Then both current models supply codes and rates.
            // Otherwise all five stored values are kept.
            if (currentPersonalCurrencyModel?.currencyCode != currentExpenseModel.trxCurrencyPersonal ||
                currentPersonalCurrencyModel == null || currentPersonalCurrencyModel.currencyRate != currentExpenseModel.trxRatePersonal
            ) {
                trxModel.trxCurrency = currentCompanyCurrencyModel?.currencyCode
                trxModel.trxCurrencyPersonal = currentPersonalCurrencyModel?.currencyCode
                trxModel.trxCurrencyCompany = currentCompanyCurrencyModel?.currencyCode
                if (currentCompanyCurrencyModel != null) trxModel.trxRateCompany =
                    currentCompanyCurrencyModel.currencyRate
                if (currentPersonalCurrencyModel != null) trxModel.trxRatePersonal =
                    currentPersonalCurrencyModel.currencyRate
                isNeedToUpdate = true

            } else {
                trxModel.trxCurrency = currentExpenseModel.trxCurrency
                trxModel.trxCurrencyPersonal = currentExpenseModel.trxCurrencyPersonal
                trxModel.trxCurrencyCompany = currentExpenseModel.trxCurrencyCompany
                trxModel.trxRateCompany = currentExpenseModel.trxRateCompany
                trxModel.trxRatePersonal = currentExpenseModel.trxRatePersonal

            }

            // Amounts come from the entered personal amount and the chosen rates. Example: 100 at
            // personal rate 2 and company rate 0.5 gives trxAmount 200, trxAmountCompany 50, and a
            // reimbursed amount of 50.
            trxModel.trxAmount = currentAmount * trxModel.trxRatePersonal
            trxModel.trxAmountPersonal = currentAmount
            trxModel.trxAmountCompany = currentAmount * trxModel.trxRateCompany
            trxModel.trxReimbursedAmount = trxModel.trxAmountCompany

            // The device time zone id and the submit time are recorded on every save, whether or
            // not anything changed.
            val timeZone = TimeZone.getDefault()
            val timeZoneId = timeZone.id
            trxModel.trxOfflineTimeZone = timeZoneId
            trxModel.trxOfflineSubmitDateLong = System.currentTimeMillis()
            trxModel.dynamicCategoryList.addAll(dynamicCategoryModel)

            // A changed longitude or latitude takes this branch only when isLoadDataFromServer is
            // false.
            if (!isLoadDataFromServer && (longitude != currentExpenseModel.trxLongitude || latitude != currentExpenseModel.trxLatitude)) {
                trxModel.trxLongitude = longitude
                trxModel.trxLatitude = latitude
                isNeedToUpdate = true
            } else {
                trxModel.trxLongitude = currentExpenseModel.trxLongitude
                trxModel.trxLatitude = currentExpenseModel.trxLatitude
            }
            // A set category supplies the pre-approval id, icon, lock, tag need, name, id and
            // limit, and always forces a save. Since updateCurrentCategory fills currentCategory
            // with the transaction's own category on load, this branch can run even when the user
            // picked nothing new.
            if (currentCategory != null) {
                trxModel.trxPreApprovalId = currentCategory.preApprovalId
                trxModel.trxIcon = currentCategory.icon
                trxModel.isLockLocation = currentCategory.isLockLocation
                trxModel.isNeedTag = currentCategory.isNeedTag
                trxModel.trxExpenseName = currentCategory.name
                trxModel.trxExpenseId = currentCategory.id
                trxModel.trxMaxLimitBudget = currentCategory.limit

                // A different category id marks every old additional data entry as deleted and
                // adds it. The new inputs are then added alongside, so the saved list holds both.
                if (currentCategory.id != currentExpenseModel.trxExpenseId) {
                    for (additionalDataModel in currentExpenseModel.trxAdditionalDataList) {
                        additionalDataModel.isDelete = true
                        trxModel.addTrxAdditionalDataList(additionalDataModel)
                    }
                    JJEUIHelper.addAdditionalDataToSavedModel(
                        trxModel,
                        additionalInputModelList
                    )
                } else {
                    JJEUIHelper.updateAdditionalDataToSavedModel(
                        trxModel,
                        additionalInputModelList,
                        currentExpenseModel
                    )
                }
                isNeedToUpdate = true
            } else {
                trxModel.trxPreApprovalId = currentExpenseModel.trxPreApprovalId
                trxModel.trxIcon = currentExpenseModel.trxIcon
                trxModel.isLockLocation = currentExpenseModel.isLockLocation
                trxModel.isNeedTag = currentExpenseModel.isNeedTag
                trxModel.trxExpenseName = currentExpenseModel.trxExpenseName
                trxModel.trxExpenseId = currentExpenseModel.trxExpenseId
                trxModel.trxMaxLimitBudget = currentExpenseModel.trxMaxLimitBudget
                JJEUIHelper.updateAdditionalDataToSavedModel(
                    trxModel,
                    additionalInputModelList,
                    currentExpenseModel
                )
            }
            // A picked tag replaces the stored one and forces a save; otherwise the stored tag id
            // and name are kept.
            if (currentTag != null) {
                trxModel.trxTagId = currentTag.tagId
                trxModel.trxTagName = currentTag.tagName
                isNeedToUpdate = true
            } else {
                trxModel.trxTagId = currentExpenseModel.trxTagId
                trxModel.trxTagName = currentExpenseModel.trxTagName
            }

            // Rejected transactions go back to ready. Zeroing the old trxAmount makes the budget
            // step below count the full new company amount.
            if (currentExpenseModel.trxReimburseStatus.equals("rejected", true)) {
                trxModel.trxReimburseStatus = "ready"
                currentExpenseModel.trxAmount = 0.0
                isNeedToUpdate = true
            }

            // Multiplier sum options lose their child entries before the model is saved.
            for (additionalInputModel in trxModel.trxAdditionalDataList) {
                if (additionalInputModel.keyboardType.equals("multiplier_calculate_sum_option", true)) {
                    additionalInputModel.additionalDataChild.clear()
                }
            }

            // Saves and adjusts budgets only when something changed and this is not a duplicate
            // settlement. The budget step also needs isNeedToUpdateBudget to hold for the old
            // transaction in this period.
            if (isNeedToUpdate && !isDuplicateSetlement) {

                if (asynchronousListener?.context != null)
                    JJEDatabaseTransactionManager.saveTransactionExpense(
                        asynchronousListener.context!!,
                        trxModel
                    )

                if (JJEUIHelper.isNeedToUpdateBudget(
                        currentExpenseModel,
                        startDate,
                        endDate
                    )
                ) {
                    // Same category: the difference between the new company amount and the old
                    // trxAmount moves the category budget. Example: used 500 with new 120 and old
                    // 100 gives used 520, and remain drops by 20.
                    if (trxModel.trxExpenseId == currentExpenseModel.trxExpenseId
                        && trxModel.trxPreApprovalId == currentExpenseModel.trxPreApprovalId
                    ) {
                        val budget = asynchronousListener?.context?.let {
                            JJEDatabaseBudgetManager.getBudget(
                                it,
                                trxModel.trxExpenseId
                            )
                        }
                        // Budgets with id 0 or amount 0 are skipped, and then the id-0 budget is
                        // left untouched too.
                        if (budget != null && budget.budgetId != 0L && budget.budgetAmount != 0.0) {
                            val budgetList: MutableList<JJEBudgetModel> = ArrayList()
                            budget.budgetUsed =
                                budget.budgetUsed + trxModel.trxAmountCompany - currentExpenseModel.trxAmount
                            budget.budgetRemain =
                                budget.budgetRemain - trxModel.trxAmountCompany + currentExpenseModel.trxAmount
                            budgetList.add(budget)
                            val totalBudget =
                                asynchronousListener?.context?.let {
                                    JJEDatabaseBudgetManager.getBudget(
                                        it,
                                        0
                                    )
                                }
                            // The id-0 budget (named totalBudget here) moves by the same
                            // difference applied to the category budget above.
                            if (totalBudget != null) totalBudget.budgetUsed = totalBudget.budgetUsed + trxModel.trxAmountCompany - currentExpenseModel.trxAmount
                            if (totalBudget != null) totalBudget.budgetRemain = totalBudget.budgetRemain - trxModel.trxAmountCompany + currentExpenseModel.trxAmount
                            totalBudget?.let{ budgetList.add(it) }

                            asynchronousListener?.context?.let {ctx ->
                                JJEDatabaseBudgetManager.saveBudget(
                                    ctx,
                                    budgetList
                                )
                            }

                        }
                    } else {
                        // Different category: the old amount is returned to the old budget and the
                        // new amount charged to the new one. Both budgets must exist with nonzero
                        // ids.
                        val prevBudget =
                            asynchronousListener?.context?.let {
                                JJEDatabaseBudgetManager.getBudget(
                                    it,
                                    currentExpenseModel.trxExpenseId
                                )
                            }
                        val newBudget = asynchronousListener?.context?.let {
                            JJEDatabaseBudgetManager.getBudget(
                                it,
                                trxModel.trxExpenseId
                            )
                        }
                        // A budget whose amount is 0 is skipped, and its share of the total
                        // difference stays 0. Example: old 100 on a budget with amount 0, new 120
                        // on a funded budget gives an id-0 change of 120.
                        if (newBudget != null && prevBudget != null && newBudget.budgetId != 0L && prevBudget.budgetId != 0L) {

                            val budgetList: MutableList<JJEBudgetModel> = ArrayList()
                            var prevTrxAmount = 0.0
                            var newTrxAmount = 0.0
                            if (prevBudget.budgetAmount != 0.0) {
                                prevTrxAmount = currentExpenseModel.trxAmountCompany
                                prevBudget.budgetUsed =
                                    prevBudget.budgetUsed - currentExpenseModel.trxAmountCompany
                                prevBudget.budgetRemain =
                                    prevBudget.budgetRemain + currentExpenseModel.trxAmountCompany
                                budgetList.add(prevBudget)
                            }

                            if (newBudget.budgetAmount != 0.0) {
                                newTrxAmount = trxModel.trxAmountCompany
                                newBudget.budgetUsed = newBudget.budgetUsed + trxModel.trxAmountCompany
                                newBudget.budgetRemain =
                                    newBudget.budgetRemain - trxModel.trxAmountCompany
                                budgetList.add(newBudget)
                            }
                            var totalBudget = asynchronousListener?.context?.let {
                                JJEDatabaseBudgetManager.getBudget(
                                    it,
                                    0
                                )
                            }
                            // The id-0 budget moves by newTrxAmount minus prevTrxAmount. For
                            // example, 120 and 100 raise used by 20 and lower remain by 20.
                            if (totalBudget != null) {
                                totalBudget.budgetUsed =
                                    totalBudget.budgetUsed + (newTrxAmount - prevTrxAmount)
                            }
                            if (totalBudget != null) {
                                totalBudget.budgetRemain =
                                    totalBudget.budgetRemain - (newTrxAmount - prevTrxAmount)
                            }
                            totalBudget?.let { budgetList.add(it) }

                            if (asynchronousListener?.context != null) JJEDatabaseBudgetManager.saveBudget(
                                asynchronousListener.context!!,
                                budgetList
                            )
                        }
                    }
                }
            }
            return isNeedToUpdate
        }

        // Runs on the main thread after doInBackground and forwards the change flag when a
        // listener was given.
        override fun onPostExecute(isNeedToUpdate: Boolean) {
            super.onPostExecute(isNeedToUpdate)
            if (asynchronousListener!=null) asynchronousListener.onLoadFinished(isNeedToUpdate)
        }

    }

    /**
     * Marks the model as duplicable and sends it to the server. Success closes the screen with
     * RESULT_CODE_RELOAD_TO_SERVER. Failure dismisses loading, shows the message and keeps the
     * screen open.
     */
    fun duplicateTransaction(transactionExpenseModel: JJETransactionExpenseModel) {
        transactionExpenseModel.isDuplicable = true
        JJETransactionConnectionManager.requestDuplicateTransaction(activity, transactionExpenseModel, object :
            RequestListener {
            override fun onRequestSuccess(msg: String) {
                activity.dismissLoading()
                activity.setResult(JJEConstant.RESULT_CODE_RELOAD_TO_SERVER)
                activity.finish()
            }
            override fun onRequestFailed(msg: String) {
                activity.dismissLoading()
                activity.showError(msg)

            }
        })
    }

    /**
     * Shared across all instances. The save task writes trxModel in doInBackground, and
     * asynchronousListener reads it after onPostExecute.
     */
    companion object{
        /**
         * lateinit, so reading it before any save task has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var trxModel : JJETransactionExpenseModel
    }
}
