/*
 * Specializes the cash advance detail controller for a record that does not exist yet. The hooks
 * for loading, logs and broadcasts do nothing, delete just closes the screen, and a category is
 * required. onClickAction gathers the form state held by the parent controller into one model,
 * saves it, broadcasts "action_start_service" and closes the activity with result 100.
 * initializeDefaultValue hides the controls that only apply to an existing advance and builds the
 * tagging area.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.JJEAttachDocumentActivity
import com.synodex.jojoexpenselib.screen.fragment.JJEDetailCashAdvanceFragment
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Form logic of a new cash advance: nothing is loaded, the user fills the form, and save ("ready")
 * or submit ("process") stores it locally with sendStatus 1; the upload service then creates (and
 * submits) it on the server.
 */
class JJECreateCashAdvanceController(fragment: JJEDetailCashAdvanceFragment) : JJEDetailCashAdvanceController(fragment) {

    /**
     * A new advance has no logs, no delete and no status yet, and the creator is the current user.
     */
    fun initializeDefaultValue() {
        fragment.deleteCashAdvanceButton.visibility = View.GONE
        fragment.showAttachedDocButton.visibility = View.GONE
        fragment.statusCashAdvance.visibility = View.GONE
        fragment.refIdLinearLayout.visibility = View.GONE
        fragment.noteLinearLayout.visibility = View.GONE
        fragment.commentButton.visibility = View.GONE
        fragment.setUpTaggingContainerView(taggingList, currencyModel.currencyCode, isEditable)
    }

    /**
     * Nothing to load: the form starts empty.
     */
    override fun loadDataFromIntent() {
    }

    /**
     * A new advance must have a category.
     */
    override fun getCategoryMandatory(): Boolean {
        return true
    }

    override fun actionOnReceiveBroadcastReceiver(intent: Intent) {
    }

    /**
     * Nothing is stored yet, so deleting only leaves the screen.
     */
    override fun onClickDelete() {
        fragment.activity?.finish()
    }

    /**
     * The documents picked so far, editable, under request code 23.
     */
    override fun onClickShowAttachedDocs() {
        val intent = Intent(fragment.context, JJEAttachDocumentActivity::class.java)
        // The documents are put in a new ArrayList for the extra. The result goes to the activity,
        // not to this fragment, because the activity starts the request.
        intent.putParcelableArrayListExtra("Data", ArrayList<JJUAttachDocumentModel>(documentModels))
        intent.putExtra("is_editable", true)
        fragment.activity?.startActivityForResult(intent, JJEConstant.REQUEST_CODE_ADD_DOCS)
    }

    /**
     * A cash advance that is not saved has no logs.
     */
    override fun onClickShowLogs(intent: Intent) {
    }

    override fun onClickAction(status: String) {
        // Without a chosen category nothing is saved and the screen stays open.
        val category = currentCategory ?: return
        val model = JJECategoryCashAdvanceModel()

        model.name = fragment.nameEditText.text.toString()
        model.description = fragment.descriptionEditText.text.toString()
        model.startDateLong = startDate.time
        model.endDateLong = endDate.time
        model.createdDateLong = Date().time
        model.originAmount = currentAmount
        model.rate = currencyModel.currencyRate
        // The entered amount is scaled by the selected currency's rate, e.g. 100 at rate 2.5 gives
        // 250, while originAmount keeps the entered 100.
        model.amount = currencyModel.currencyRate * currentAmount
        // Falls back to the controller's currency when the selected currency has no code.
        model.currency = currencyModel.currencyCode ?: currency
        model.timeZone = TimeZone.getDefault().id

        model.expenseId = category.id
        model.expenseName = category.name
        model.icon = category.icon
        model.isNeedTag = category.isNeedTag
        model.isAllowNoAmount = category.isAllowNoAmount
        model.isExternalData = category.isExternalData
        // External data is stored only when the feature flag is on and the category uses it. The
        // JSON holds the number typed in the form and the list of external rows. If building it
        // throws, externalData stays unset but numberExternalData is still filled.
        if (JJUJojoSharePreference.getDataBoolean("features_expense_23") && category.isExternalData) {
            try {
                val mainJson = JSONObject()
                mainJson.put("pr_number", fragment.numberExternalData.text.toString())
                mainJson.put("data", JSONArray(listExternalData))
                model.externalData = mainJson.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            model.numberExternalData = fragment.numberExternalData.text.toString()
        }

        model.projectList = arrayListOf(currentProject)
        model.cashAdvanceAdditionalDataList = ArrayList()
        addAdditionalDataToSavedModel(model)
        // Additional data goes into the empty list set just above; dynamic category values are
        // added only when that feature is enabled.
        if (JJEFeatureManager.isExpenseDynamicCategory) {
            JJEUIHelper.addDynamicCategoryToSavedModel(model, dynamicCategoryViewModelList)
        }

        model.cashAdvanceTagList = cashAdvanceTagList
        model.cashAdvanceAttachDocumentList = documentModels
        model.isHaveDocs = documentModels.size > 0
        // Each approver-related list is attached only when its preference flag is on; otherwise
        // the model keeps its default.
        if (JJUJojoSharePreference.getDataBoolean("is_have_member_pre_approval")) model.membersList = memberList
        if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver")) model.extraApproverList = extraApproverList
        if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver_batch")) model.extraApproverBatchList = extraApproverBatchList
        // In secretary mode the first person in requestForList owns the advance. When the mode is
        // off or the list is empty, an empty person is used.
        model.ownership = if (JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode") && requestForList.size != 0)
            requestForList[0] else JJUPersonModel()

        // status "ready" only saves; "process" also submits once created.
        model.status = status
        model.submitStatus = if (status.equals("process", true)) 1 else 0
        model.sendStatus = 1

        // Analytics, the database save and the service broadcast all need a context; if the
        // fragment has none, the advance is not saved.
        fragment.context?.let {
            JJEAnalyticConnectionManager.logEventCreateCashAdvance(it)
            JJEDatabaseCashAdvanceManager.saveCashAdvance(it, model)
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("action_start_service"))
        }

        // Result 100 with an empty intent reports to the calling screen that the form was handled,
        // for save and for submit alike.
        fragment.activity?.setResult(100, Intent())
        fragment.activity?.finish()
    }
}
