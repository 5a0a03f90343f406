/*
 * Creates a new expense transaction from the form state held by the inherited detail controller.
 * On submit it checks the category's per-transaction limit, disables the submit button and passes
 * a snapshot of the form to a background task. The task moves album receipts, builds the
 * transaction with converted amounts, saves it and updates the category and global budgets. The
 * listener then broadcasts a service-start intent, returns a reload result and closes the
 * activity. The task reference lives in the companion, so a new submission or onDestroy cancels a
 * running task even if another controller instance started it.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Context
import android.content.Intent
import android.os.AsyncTask

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseBudgetManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAsynchronousListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JJECreateTransactionController : JJEDetailTransactionController {

    /**
     * Shared by every instance of this controller, so there is one slot for the pending save task
     * per process rather than one per screen.
     */
    companion object {
        private var createTransactionAsyncTask: AsyncTask<Void, Void, JJETransactionExpenseModel>? = null
    }

    /**
     * During onboarding, tutorial state 303 is reset to 300 and receipt capture opens at once;
     * submitData later moves 300 on to 304.
     */
    constructor (activity: JJEBaseActivity) : super(activity) {
        if (JJUJojoSharePreference.getDataBoolean("user_from_onboard")
                && JJUJojoSharePreference.getDataLong("tutorial_state") == 303L) {
            JJUJojoSharePreference.putDataLong("tutorial_state", 300L)
            onClickAddReceipt()
        }
        // The dynamic category layer loads only when the feature flag is on, matching the check in
        // doInBackground that copies dynamic categories into the saved model.
        if (JJEFeatureManager.isExpenseDynamicCategory)
            onLoadCategoryLayer()
    }

    /**
     * Left empty because a new transaction has no existing expense to read from the intent.
     */
    override fun loadDataExpenseFromIntent() {}

    override fun submitData() {
        // Only state 300 advances, so users outside that tutorial step keep their state.
        if (JJUJojoSharePreference.getDataLong("tutorial_state") == 300L)
            JJUJojoSharePreference.putDataLong("tutorial_state", 304L)
        // The flag is computed before the category name fills an empty description, so a
        // transaction described by its category is still saved with isHaveDescription false.
        isHaveDescription = currentDescription != ""
        currentCategory?.let {
            if (!isHaveDescription) {
                currentDescription = it.name
            }
            currentCompanyCurrencyModel?.let { currency ->
                if (it.limit > 0 && it.limit < currency.currencyRate * currentAmount) {
                    activity.showError("Your spend is beyond budget limit, the maximum spend per transaction is " +
                            JJUCurrencyHelper.generateNumberFormatter(currency.currencyCode).format(it.limit))
                    return
                }
            }
        }

        // The enabled button guards against double submission: it is disabled here and enabled
        // again only in onLoadFinished.
        if (castedActivity?.expenseSubmitButton?.isEnabled!!) {
            castedActivity?.expenseSubmitButton?.isEnabled = false

            startCreateTransactionAsyncTask()
        }
    }

    override fun onDestroy() {
        createTransactionAsyncTask?.let {
            if (it.status == AsyncTask.Status.RUNNING)
                it.cancel(true)
        }
        createTransactionAsyncTask = null
    }

    /**
     * Cancels any save still running before a new one is built, then clears the slot.
     */
    private fun startCreateTransactionAsyncTask() {
        createTransactionAsyncTask?.let {
            if (it.status == AsyncTask.Status.RUNNING)
                it.cancel(true)
        }
        createTransactionAsyncTask = null

        // Reads the form state at this moment, so later edits to scalar fields do not reach the
        // task; the lists are passed as the same references.
        createTransactionAsyncTask = SaveCreateTransactionToDatabase(filePathList, currentCategory, currentDate, currentDescription, longitude, latitude,
                isHaveDateTime, isHaveDescription, isHaveLocation, isNeedReceipt, isNeedTag, castedActivity?.isUseCardSwitch?.isChecked!!,
                additionalInputModelList, currentCompanyCurrencyModel, currentPersonalCurrencyModel, currentAmount, extraApproverList, memberList,
                requestForList, currentTag, taxModel, isTaxActive, asynchronousListener, listExternalData, externalDataNumber, dynamicContainerViewModels, currentProject).execute()
    }

    /**
     * No-op: there is nothing stored yet to delete.
     */
    override fun onClickDelete() {
    }

    /**
     * No-op: an unsaved transaction has no log.
     */
    override fun onClickShowLog() {
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this app process get the
     * intent.
     */
    private fun startService() {
        val localBroadcaster: Intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(localBroadcaster)
    }

    /**
     * Builds and persists the transaction off the main thread. All inputs are fixed at
     * construction, and results reach the caller only through asynchronousListener.
     */
    class SaveCreateTransactionToDatabase : AsyncTask<Void, Void, JJETransactionExpenseModel> {

        private val filePathList: List<JJEReceiptModel>
        private val currentCategory: JJECategoryTransactionModel?
        private val currentDate: Date
        private val currentDescription: String
        private val longitude: Double
        private val latitude: Double
        private val isHaveDateTime: Boolean
        private val isHaveDescription: Boolean
        private val isHaveLocation: Boolean
        private val isNeedReceipt: Boolean
        private val isNeedTag: Boolean
        private val isUseCard: Boolean
        /**
         * Passed to JJEUIHelper.addAdditionalDataToSavedModel while the model is being built.
         */
        private val additionalInputModelList: MutableList<JJUAdditionalInputModel>
        private val currentCompanyCurrencyModel: JJUCurrencyModel?
        private val currentPersonalCurrencyModel: JJUCurrencyModel?
        private val currentAmount: Double
        private val extraApproverList: List<JJUPersonModel>
        private val memberList: List<JJUPersonModel>
        private val requestForList: List<JJUPersonModel>
        private val currentTag: JJUTagModel?
        private val taxModel: JJEInvoiceTaxModel
        private val isTaxActive: Boolean
        /**
         * Supplies the Context used for analytics, saving and budget lookups. If it is null, the
         * model is built but neither logged nor saved.
         */
        private val asynchronousListener: JJEAsynchronousListener<JJETransactionExpenseModel>?
        private val listExternalData: List<Map<String, String>>
        /**
         * Written both into the external data JSON as po_number and into numberExternalData.
         */
        private val externalDataNumber: String
        /**
         * Copied into the model only when dynamic categories are enabled.
         */
        private val dynamicContainerViewModels: MutableList<JJEDynamicContainerViewModel>
        private val currentProject: JJEProjectModel?


        constructor(filePathList: List<JJEReceiptModel>, currentCategory: JJECategoryTransactionModel?, currentDate: Date, currentDescription: String, longitude: Double, latitude: Double,
                    isHaveDateTime: Boolean, isHaveDescription: Boolean, isHaveLocation: Boolean, isNeedReceipt: Boolean, isNeedTag: Boolean, isUseCard: Boolean,
                    additionalInputModelList: MutableList<JJUAdditionalInputModel>, currentCompanyCurrencyModel: JJUCurrencyModel?, currentPersonalCurrencyModel: JJUCurrencyModel?,
                    currentAmount: Double, extraApproverList: List<JJUPersonModel>, memberList: List<JJUPersonModel>, requestForList: List<JJUPersonModel>,
                    currentTag: JJUTagModel?, taxModel: JJEInvoiceTaxModel, isTaxActive: Boolean, asynchronousListener: JJEAsynchronousListener<JJETransactionExpenseModel>?,
                    listExternalData: List<Map<String, String>>, externalDataNumber: String,
                    dynamicContainerViewModels: MutableList<JJEDynamicContainerViewModel>, currentProject: JJEProjectModel?) : super() {
            this.filePathList = filePathList
            this.currentCategory = currentCategory
            this.currentDate = currentDate
            this.currentDescription = currentDescription
            this.longitude = longitude
            this.latitude = latitude
            this.isHaveDateTime = isHaveDateTime
            this.isHaveDescription = isHaveDescription
            this.isHaveLocation = isHaveLocation
            this.isNeedReceipt = isNeedReceipt
            this.isNeedTag = isNeedTag
            this.isUseCard = isUseCard
            this.additionalInputModelList = additionalInputModelList
            this.currentCompanyCurrencyModel = currentCompanyCurrencyModel
            this.currentPersonalCurrencyModel = currentPersonalCurrencyModel
            this.currentAmount = currentAmount
            this.extraApproverList = extraApproverList
            this.memberList = memberList
            this.requestForList = requestForList
            this.currentTag = currentTag
            this.taxModel = taxModel
            this.isTaxActive = isTaxActive
            this.asynchronousListener = asynchronousListener
            this.listExternalData = listExternalData
            this.externalDataNumber = externalDataNumber
            this.dynamicContainerViewModels = dynamicContainerViewModels
            this.currentProject = currentProject
        }

        /**
         * The steps run in this order: relocate receipts, fill the model, log analytics, save the
         * transaction, then adjust budgets.
         */
        override fun doInBackground(vararg voids: Void?): JJETransactionExpenseModel {
            filePathList.forEach {
                // An album image is moved to a newly generated path. The large, medium and small
                // URLs then all point to that one file, and the receipt objects themselves are
                // changed.
                if(JJUGenerator.isImageFromAlbum(it.receiptUrlLarge)){
                    val newFilePath = JJUGenerator.generateFilePath(false)
                    JJUGenerator.moveFile(it.receiptUrlLarge, newFilePath)
                    it.receiptUrlLarge = newFilePath
                    it.receiptUrlMedium = newFilePath
                    it.receiptUrlSmall = newFilePath
                }
            }

            val transactionModel: JJETransactionExpenseModel = JJETransactionExpenseModel()
            transactionModel.trxReimburseStatus = "ready"
            transactionModel.trxId = 0
            // The current time in milliseconds serves as the local id; trxId 0 marks the
            // transaction as not yet known to the server.
            transactionModel.trxLocalId = Date().getTime()
            transactionModel.trxDateLong = currentDate.getTime()
            transactionModel.trxDescription = currentDescription
            transactionModel.trxLongitude = longitude
            transactionModel.trxLatitude = latitude
            transactionModel.trxReceipts!!.addAll(filePathList)
            transactionModel.isHaveDateTime = isHaveDateTime
            transactionModel.isHaveDescription = isHaveDescription
            transactionModel.isHaveLocation = isHaveLocation
            transactionModel.isNeedReceipt = isNeedReceipt
            transactionModel.isNeedTag = isNeedTag
            transactionModel.isUseCard = isUseCard
            transactionModel.trxSendStatus = 1
            // Stores the device time zone ID and the submit time, so the offline submission can be
            // read in its original zone.
            val tz = TimeZone.getDefault()
            transactionModel.trxOfflineTimeZone = tz.getID()
            transactionModel.trxOfflineSubmitDateLong = System.currentTimeMillis()
            transactionModel.taxModel = taxModel

            if(JJEFeatureManager.isExpenseDynamicCategory)
                JJEUIHelper.addDynamicCategoryToSavedModel(transactionModel, dynamicContainerViewModels)

            currentProject?.let {
                transactionModel.projectList.add(it)
            }

            // Copies identity, limit and flags from the category. With no category, these fields
            // keep the model's defaults, and the budget lookup later uses that default expense id.
            currentCategory?.let {category ->
                transactionModel.trxExpenseId = category.id
                transactionModel.trxExpenseName = category.name
                transactionModel.trxPreApprovalId = category.preApprovalId
                transactionModel.trxIcon = category.icon
                transactionModel.trxMaxLimitBudget = category.limit
                transactionModel.isLockLocation = category.isLockLocation
                transactionModel.isReimburse = category.isReimburse

                // Requires both the preference flag and an external-data category. The JSON looks
                // like {"po_number": number, "data": [maps]}. If building it throws, externalData
                // is left unset but numberExternalData is still assigned.
                if(JJUJojoSharePreference.getDataBoolean("features_expense_23") && category.isExternalData) {
                    val externalDataObject: JSONObject = JSONObject()
                    try {
                        externalDataObject.put("po_number", externalDataNumber)
                        externalDataObject.put("data", JSONArray(listExternalData))
                        transactionModel.externalData = externalDataObject.toString()
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                    transactionModel.numberExternalData = externalDataNumber
                }
            }

            // The company currency code is also the transaction's main currency.
            currentCompanyCurrencyModel?.apply {
                transactionModel.trxCurrency = this.currencyCode
                transactionModel.trxCurrencyCompany = this.currencyCode
                transactionModel.trxRateCompany = this.currencyRate
            }
            currentPersonalCurrencyModel?.apply {
                transactionModel.trxCurrencyPersonal = this.currencyCode
                transactionModel.trxRatePersonal = this.currencyRate
            }
            // Example: amount 50, personal rate 1 and company rate 2 give trxAmount 50, personal
            // 50, company 100 and reimbursed 100. A null currency model leaves its rate at the
            // model default.
            transactionModel.trxAmount = transactionModel.trxRatePersonal * currentAmount
            transactionModel.trxAmountPersonal = currentAmount
            transactionModel.trxAmountCompany = transactionModel.trxRateCompany * currentAmount
            transactionModel.trxReimbursedAmount = transactionModel.trxAmountCompany

            // Each list is copied only when its company preference is on; otherwise the model
            // keeps whatever its lists start with.
            if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver"))
                transactionModel.extraApproverList.addAll(extraApproverList)

            if(JJUJojoSharePreference.getDataBoolean("is_have_member"))
                transactionModel.memberList.addAll(memberList)

            // In secretaries mode the first request-for person becomes the owner; any others are
            // ignored.
            if(JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode")
                    && requestForList.size > 0)
                transactionModel.ownership = requestForList.get(0)

            currentTag?.let {
                transactionModel.trxTagId = it.tagId
                transactionModel.trxTagName = it.tagName
            }

            JJEUIHelper.addAdditionalDataToSavedModel(transactionModel, additionalInputModelList)

            // A positive pre-approval id from the category logs a cash-advance event; anything
            // else logs a reimbursement event, each with quantity 1.
            if(transactionModel.trxPreApprovalId > 0){
                asynchronousListener?.context?.let {
                    JJEAnalyticConnectionManager.logEventCreateTransactionCashAdvanceWithQuantity(1, it)
                }
            } else {
                asynchronousListener?.context?.let {
                    JJEAnalyticConnectionManager.logEventCreateTransactionReimbursementWithQuantity(1, it)
                }
            }

            // Save runs before the budget update, so the transaction is stored even if the budget
            // step changes nothing.
            asynchronousListener?.context?.let {
                JJEDatabaseTransactionManager.saveTransactionExpense(it, transactionModel)
            }

            // Update Budget
            var budgetModel: JJEBudgetModel? = null
            // Example: a category budget with used 200 and remain 300, after a company amount of
            // 100, becomes used 300 and remain 200. The global budget (id 0) gets the same change,
            // and both are saved in one call.
            var globalBudgetModel: JJEBudgetModel? = null
            asynchronousListener?.context?.let {
                budgetModel = JJEDatabaseBudgetManager.getBudget(it, transactionModel.trxExpenseId)
            }

            // Skips the update when the category has no budget, or its id or amount is zero, so
            // unbudgeted categories leave the global budget alone too.
            if(budgetModel != null && budgetModel!!.budgetId != 0L && budgetModel!!.budgetAmount != 0.0) {
                val listBudget: ArrayList<JJEBudgetModel> = ArrayList()

                budgetModel?.apply {
                    this.budgetUsed += transactionModel.trxAmountCompany
                    this.budgetRemain -= transactionModel.trxAmountCompany
                }
                listBudget.add(budgetModel!!)

                asynchronousListener?.context?.let {
                    // Looked up only inside this branch, so the global budget moves only together
                    // with a category budget.
                    globalBudgetModel = JJEDatabaseBudgetManager.getBudget(it, 0L)
                }
                globalBudgetModel?.apply {
                    this.budgetUsed += transactionModel.trxAmountCompany
                    this.budgetRemain -= transactionModel.trxAmountCompany
                }
                globalBudgetModel?.let {
                    listBudget.add(it)
                }

                asynchronousListener?.context?.let {
                    JJEDatabaseBudgetManager.saveBudget(it, listBudget)
                }
            }
            return transactionModel
        }

        /**
         * Runs on the main thread. AsyncTask does not call it after cancel, so a cancelled save
         * never closes the activity.
         */
        override fun onPostExecute(model: JJETransactionExpenseModel) {
            super.onPostExecute(model)
            asynchronousListener?.onLoadFinished(model)
        }
    }

    /**
     * Uses the application context, so the background work does not hold the activity as its
     * Context.
     */
    private val asynchronousListener: JJEAsynchronousListener<JJETransactionExpenseModel> = object: JJEAsynchronousListener<JJETransactionExpenseModel>{
        override val context: Context get() {
            return activity.applicationContext
        }

        // Broadcasts the service start, then dismisses loading, sets RESULT_CODE_RELOAD so the
        // caller refreshes, and finishes the activity.
        override fun onLoadFinished(model: JJETransactionExpenseModel) {
            startService()

            activity.dismissLoading()
            activity.setResult(JJEConstant.RESULT_CODE_RELOAD)
            activity.finish()

            // Re-enables the submit button that submitData disabled, undoing the double-submission
            // guard.
            castedActivity?.expenseSubmitButton?.isEnabled = true
        }
    }
}
