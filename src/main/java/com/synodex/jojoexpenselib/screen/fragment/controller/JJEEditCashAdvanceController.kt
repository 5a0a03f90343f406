/*
 * Drives the edit screen for an existing cash advance on top of the shared detail controller.
 * loadDataFromIntent copies the stored model into the inherited editing state and pushes it to the
 * UI, then fetches categories so the listener can resolve currentCategory. Delete and submit are
 * only offered when the status is "rejected" or "ready". Submitting writes the edited state back
 * into the model, saves it locally, broadcasts a service start and finishes the activity with
 * result 100. Deleting stores status code 2 and takes the same broadcast-and-finish path.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.screen.activity.JJEAttachDocumentActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDocumentListActivity
import com.synodex.jojoexpenselib.screen.activity.JJEGroupLogActivity
import com.synodex.jojoexpenselib.screen.activity.JJELogTransactionActivity
import com.synodex.jojoexpenselib.screen.fragment.JJEDetailCashAdvanceFragment
import com.synodex.jojoexpenselib.screen.fragment.JJEEditCashAdvanceFragment
import com.synodex.jojoexpenselib.screen.fragment.controller.listener.LoadDataExpenseListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JJEEditCashAdvanceController(fragment : JJEDetailCashAdvanceFragment) : JJEDetailCashAdvanceController(fragment) {

    /**
     * Runs after the superclass constructor and reads currentModel as it stands then. A "ready"
     * record (matched case-insensitively) gets the Submit label and any other status gets Update.
     * A null model leaves the button text untouched.
     */
    init {
        fragment.categoryImageView.visibility = View.VISIBLE

        // Copied to a local so the null check smart-casts; the mutable property itself cannot be
        // smart-cast.
        val expenseModel = currentModel
        if(expenseModel != null){
            if(expenseModel.status.equals("ready", ignoreCase = true)){
                fragment.submitCashAdvanceButton.setText(R.string.submit)
            }else{
                fragment.submitCashAdvanceButton.setText(R.string.update)
            }
        }
    }


    /**
     * Cast again on every access, so it throws ClassCastException if the controller is built with
     * a different fragment subclass.
     */
    private val castedFragment : JJEEditCashAdvanceFragment get() = fragment as JJEEditCashAdvanceFragment

    /**
     * Broadcasts are deliberately ignored on the edit screen.
     */
    override fun actionOnReceiveBroadcastReceiver(intent: Intent) {
    }

    /**
     * Confirming the dialog is the only route into onDeleteExpense.
     */
    private val deleteConfirmationListener : JJUConfirmationAlertDialogListener =
        object : JJUConfirmationAlertDialogListener{
            override fun onChoose() {
                onDeleteExpense()
            }
        }

    /**
     * The status check here is an exact, case-sensitive match. Any other status shows an error and
     * no dialog.
     */
    override fun onClickDelete() {
        val model = currentModel
        if(model != null){
            if(model.status == "rejected" || model.status == "ready") {
                fragment.dialogConfirmationSimple(
                    fragment.getString(R.string.confirmation),
                    fragment.getString(R.string.delete_confirmation),
                    deleteConfirmationListener
                )
            }else {
                fragment.showError(
                    fragment.getString(R.string.error_delete_cause_of_status)
                )
            }
        }
    }

    /**
     * Leaving the category empty is allowed while editing.
     */
    override fun getCategoryMandatory(): Boolean {
        return false
    }

    /**
     * The activity intent is read first and the fragment arguments second. When both carry "Data",
     * the arguments' model wins.
     */
    override fun loadDataFromIntent() {
        val fragmentActivity = fragment.activity
        if(fragmentActivity != null){
            if(fragmentActivity.intent.hasExtra("Data")){
                val model = fragmentActivity.intent.getParcelableExtra<JJECategoryCashAdvanceModel>("Data")
                if(model != null){
                    currentModel = model
                }
            }
        }

        val arguments = fragment.arguments
        if(arguments != null && arguments.containsKey("Data")){
            val model = arguments.getParcelable<JJECategoryCashAdvanceModel>("Data")
            if(model != null){
                currentModel = model
            }
        }

        val model = currentModel
        if(model != null){
            // The rate stored in the model replaces the helper's rate. Converted amounts therefore
            // keep the rate from the original entry.
            if(!model.currency.isNullOrEmpty()){
                currencyModel = JJUCurrencyHelper.getCurrency(fragment.context, model.currency)
                currencyModel.currencyRate = model.rate
                fragment.textWatcher.updateCurrency(currencyModel.currencyCode)
            }

            startDate = Date(model.startDateLong)
            endDate = Date(model.endDateLong)
            currentAmount = model.originAmount
            // These append to the inherited lists rather than replacing them, so a second load
            // would duplicate entries.
            cashAdvanceTagList.addAll(model.cashAdvanceTagList)
            memberList.addAll(model.membersList)
            extraApproverList.addAll(model.extraApproverList)
            extraApproverBatchList.addAll(model.extraApproverBatchList)
            taggingList.addAll(model.tagPeopleList)
            creatorModel = model.creator

            // With a project id of 0, an empty tag list maps to emptyProject and a non-empty one
            // to noProject. An empty projectList leaves currentProject unchanged.
            if(model.projectList.size > 0) {
                val project = model.projectList[0]
                if(project.projectId == 0L){
                    currentProject = if(model.tagPeopleList.size == 0){
                        JJEProjectModel.CREATOR.emptyProject(fragment.requireContext())
                    } else {
                        JJEProjectModel.CREATOR.noProject(fragment.requireContext())
                    }
                } else {
                    currentProject = project
                }
            }

            val ownership = model.ownership
            // An ownership id of 0 is treated as no requester, so requestForList gains nothing.
            if(ownership != null && ownership.id != 0L){
                requestForList.add(ownership)
            }

            documentModels.addAll(model.cashAdvanceAttachDocumentList)
            // The send-email button is set up only when this feature flag is on. Editable statuses
            // pass false and every other status passes true.
            if(JJUJojoSharePreference.getDataBoolean("features_expense_11")) {
                if (model.status == "rejected" || model.status == "ready") {
                    fragment.setUpButtonSendEmail(false)
                } else {
                    fragment.setUpButtonSendEmail(true)
                }
            }

            // Expects a JSON array of objects, and only String values survive. For example,
            // [{"a":"x","b":5}] yields one map {a=x}. The LinkedHashMap keeps key order. If
            // parsing fails midway, the maps added before the error stay in listExternalData.
            if(model.externalData.isNotEmpty()) {
                numberExternalData = model.externalData
                listExternalData.clear()
                try {
                    val json = JSONArray(model.externalData)
                    for (index in 0 until json.length()) {
                        val mapResult: MutableMap<String, String> = LinkedHashMap()
                        val map = json.getJSONObject(index)
                        for (key in map.keys()) {
                            val value = map[key]
                            if (value is String) {
                                mapResult[key] = value
                            }
                        }
                        listExternalData.add(mapResult)
                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            }

            // The additional inputs must be copied from the model before checkLockBudget inspects
            // them.
            copyAdditionalInputFromCurrentExpense()
            checkLockBudget(additionalInputList)

            // For a "ready" record, a single multiplier-style input is enough to lock the amount
            // field, which suggests the amount is computed rather than typed. The break stops at
            // the first match.
            if(currentModel?.status.equals("ready", true)){
                for(index in 0 until additionalInputList.size){
                    if(
                        additionalInputList[index].keyboardType.equals(
                            "multiplier_calculate_sum", true
                        )
                        ||
                        additionalInputList[index].keyboardType.equals(
                            "multiplier_calculate_sum_option", true
                        )
                        ||
                        additionalInputList[index].keyboardType.equals(
                            "multiplier_calculate_sum_threshold", true
                        )
                    ){
                        fragment.amountEditText.isEnabled = false
                        break
                    }
                }
            }

            // currentCategory is set only when the category load's listener succeeds. Until then
            // it stays as it was, and submitUpdate refuses to save while it is null.
            reloadExpenseCategory(currentModel)

            fragment.setUpTaggingContainerView(
                taggingList,
                currencyModel.currencyCode,
                isEditable
            )

            // Runs after all the state above is filled, so the UI receives the fully populated
            // lists.
            castedFragment.setModelToUI(
                userModel, model, currencyModel, dateFormat, additionalInputList,
                memberList, extraApproverList, requestForList, extraApproverBatchList, creatorModel,
                listExternalData, taggingList, isEditable
            )
        }


    }


    /**
     * The same case-sensitive status gate as delete. Otherwise an error is shown and nothing is
     * saved.
     */
    override fun onClickAction(status: String) {
        val model = currentModel
        if(model != null) {
            if (model.status == "rejected" || model.status == "ready") {
                submitUpdate(status)
            } else {
                fragment.showError(
                    fragment.getString(R.string.error_update_cause_of_status)
                )
            }
        }
    }

    /**
     * An id of 0 opens the attach screen read-only with the local document list, for result
     * REQUEST_CODE_ADD_DOCS. Any other id opens the server-side document list by id. The cast
     * throws if documentModels is not an ArrayList.
     */
    override fun onClickShowAttachedDocs() {
        val model = currentModel
        if(model != null && model.id == 0L){
            val intent = Intent(fragment.context, JJEAttachDocumentActivity::class.java)
            intent.putParcelableArrayListExtra("Data",
                documentModels as ArrayList<JJUAttachDocumentModel>
            )
            intent.putExtra("is_editable", false)
            fragment.activity?.startActivityForResult(intent, JJEConstant.REQUEST_CODE_ADD_DOCS)
        } else{
            val intent = Intent(fragment.activity, JJEDocumentListActivity::class.java)
            intent.putExtra("id", currentModel?.id)
            intent.putExtra("Type", "Pre-Approval")
            fragment.activity?.startActivity(intent)
        }
    }

    /**
     * The id in the passed intent takes precedence over currentModel's id. If neither exists, no
     * id extra is sent. The jojoflow feature selects the grouped log screen instead of the
     * transaction log.
     */
    override fun onClickShowLogs(intent: Intent) {
        if(JJEFeatureManager.isJojoflowActive) {
            val logIntent = Intent(fragment.context, JJEGroupLogActivity::class.java)

            if (intent.hasExtra("id"))
                logIntent.putExtra("id", intent.getLongExtra("id", 0L))
            else if (currentModel != null)
                logIntent.putExtra("id", currentModel?.id)

            logIntent.putExtra("Type", "Pre-Approval")
            fragment.activity?.startActivity(logIntent)
        } else {
            val logIntent = Intent(fragment.context, JJELogTransactionActivity::class.java)

            if (intent.hasExtra("id"))
                logIntent.putExtra("id", intent.getLongExtra("id", 0L))
            else if (currentModel != null)
                logIntent.putExtra("id", currentModel?.id)

            logIntent.putExtra("Type", "Pre-Approval")
            fragment.activity?.startActivity(logIntent)
        }
    }

    /**
     * Sends a local "action_start_service" broadcast. Nothing is sent when the fragment is
     * detached from its activity.
     */
    private fun startService(){
        fragment.activity?.let {
            val intent = Intent("action_start_service")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Requires the application context. Without it, or without a model, nothing is changed and the
     * screen stays open.
     */
    private fun onDeleteExpense(){
        val context = fragment.activity?.applicationContext
        if(context != null){
            val model = currentModel
            if(model != null) {
                JJEDatabaseCashAdvanceManager.updateStatusCashAdvance(
                    context,
                    model,
                    2
                )

                startService()

                fragment.activity?.setResult(100)
                fragment.activity?.finish()
            }
        }
    }

    /**
     * Uses the status guard from onClickAction as its precondition. It mutates currentModel in
     * place, field by field.
     */
    private fun submitUpdate(action: String){

        val model = currentModel
        if(model != null) {

            // Compares the typed amount with the converted amount, not originAmount. For example,
            // with rate 15000 and currentAmount 10, amount and disbursedAmount become 150000 and
            // originAmount becomes 10.
            if(currentAmount != model.amount){
                model.amount = currencyModel.currencyRate * currentAmount
                model.rate = currencyModel.currencyRate
                model.originAmount = currentAmount
                model.disbursedAmount  = model.amount
            }

            if(!fragment.nameEditText.text.toString().equals(model.name))
                currentModel?.name = fragment.nameEditText.text.toString()

            // The amount and name have already been written into the model above, so an early
            // return leaves those in-memory changes in place without saving.
            if(currentCategory == null) {
                fragment.showError(fragment.getString(R.string.error_category_invoked))
                return
            }

            currentCategory?.let {
                model.isExternalData = it.isExternalData
                // Produces {"pr_number": <field text>, "data": [<each map as an object>]}. A
                // JSONException leaves externalData unchanged, but numberExternalData is still
                // set.
                if(JJUJojoSharePreference.getDataBoolean("features_expense_23")) {
                    if(it.isExternalData) {
                        val mainJson = JSONObject()
                        try {
                            mainJson.put("pr_number", fragment.numberExternalData.text.toString())
                            mainJson.put("data", JSONArray(listExternalData))
                            model.externalData = mainJson.toString()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        model.numberExternalData = fragment.numberExternalData.text.toString()
                    }
                }

                // Captured before expenseId is overwritten, so a category change can be detected
                // below.
                val previousExpenseId = model.expenseId
                model.expenseId = it.id
                model.expenseName = it.name
                model.icon = it.icon
                model.isNeedTag = it.isNeedTag
                model.isAllowNoAmount = it.isAllowNoAmount

                // The project list is replaced by the single current project only when one is
                // selected.
                currentProject?.let {project ->
                    model.projectList.clear()
                    model.projectList.add(project)
                }

                // A new category marks every old additional-data item as deleted before adding the
                // new inputs. The same category updates the existing items instead.
                if(it.id != previousExpenseId){

                    for(item in model.cashAdvanceAdditionalDataList){
                        item.isDelete = true
                    }

                    addAdditionalDataToSavedModel(model)
                } else {
                    updateAdditionalDataToSavedModel(model)
                }
            }

            if(startDate.time != model.startDateLong)
                model.startDateLong = startDate.time
            if(endDate.time != model.endDateLong)
                model.endDateLong = endDate.time
            if(!fragment.descriptionEditText.text.toString().equals(model.description))
                model.description = fragment.descriptionEditText.text.toString()

            // sendStatus 1 is set on every save.
            model.sendStatus = 1

            // A rejected record goes back to "ready" whatever the action. Otherwise the action
            // becomes the status, and only "process" sets submitStatus to 1.
            if (model.status.equals("rejected", true)) {
                model.status = "ready"
            } else {
                model.status = action
                if (action.equals("process", true)) model.submitStatus = 1
                else model.submitStatus = 0
            }

            if (JJEFeatureManager.isExpenseDynamicCategory) {
                JJEUIHelper.addDynamicCategoryToSavedModel(model, dynamicCategoryViewModelList)
            }

            // The model's own list is emptied before the controller's list is assigned to it.
            model.cashAdvanceTagList.clear()
            model.cashAdvanceTagList = cashAdvanceTagList
            model.cashAdvanceAttachDocumentList = documentModels
            model.isHaveDocs = documentModels.size > 0

            // Records the device's default zone id, for example "Asia/Jakarta", at the time of
            // saving.
            val timezone: String = TimeZone.getDefault().id
            model.timeZone = timezone

            // A null currency code keeps the model's previous currency.
            currencyModel.currencyCode?.let {
                model.currency = it
            }

            // Each of these three lists is kept only when its preference flag is on. Otherwise the
            // model's copy is emptied.
            if(JJUJojoSharePreference.getDataBoolean("is_have_member_pre_approval"))
                model.membersList = memberList
            else
                model.membersList.clear()

            if(JJUJojoSharePreference.getDataBoolean("is_have_extra_approver"))
                model.extraApproverList = extraApproverList
            else
                model.extraApproverList.clear()

            if(JJUJojoSharePreference.getDataBoolean("is_have_extra_approver_batch"))
                model.extraApproverBatchList = extraApproverBatchList
            else
                model.extraApproverBatchList.clear()


            // The requester is stored only in secretaries mode with a non-empty requestForList.
            // Otherwise an empty JJUPersonModel clears the ownership.
            if(JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode")
                && requestForList.size != 0){
                model.ownership = requestForList[0]
            } else {
                model.ownership = JJUPersonModel()
            }

            // The analytics event, save and broadcast all need a context. The activity still
            // finishes with result 100 when the context is missing.
            fragment.context?.let {
                JJEAnalyticConnectionManager.logEventUpdateCashAdvance(it)

                currentModel?.apply {
                    JJEDatabaseCashAdvanceManager.saveCashAdvance(it, this)
                    startService()
                }
            }

            val resultIntent = Intent()
            fragment.activity?.setResult(100, resultIntent)
            fragment.activity?.finish()
        }
    }


    /**
     * A null ownership skips loading entirely, so currentCategory is never resolved. An id of 0
     * uses the overload without an owner id.
     */
    private fun reloadExpenseCategory(model: JJECategoryCashAdvanceModel?){
        model?.let {
            model.ownership?.let {
                if(it.id == 0L){
                    loadDataCategoryExpenseFromServer(generateLoadDataListener())
                } else {
                    loadDataCategoryExpenseFromServer(it.id, generateLoadDataListener())
                }
            }
        }
    }

    /**
     * Scans every loaded category for one whose id matches the model's expenseId. If ids repeat,
     * the last match wins. With no match, currentCategory keeps its previous value.
     */
    private fun generateLoadDataListener() : LoadDataExpenseListener {
        return object : LoadDataExpenseListener {
            override fun onSuccess() {
                for(index in 0 until categoryList.size){
                    val category =categoryList[index]
                    val categoryId = category.id
                    currentModel?.apply {
                        if(categoryId == this.expenseId){
                            currentCategory = category
                        }
                    }
                }
            }
        }
    }
}
