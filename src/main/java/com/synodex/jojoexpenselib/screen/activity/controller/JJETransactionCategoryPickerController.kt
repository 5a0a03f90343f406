/*
 * Shows transaction categories as collapsible groups taken from a shared static data holder,
 * filters them by search text, and returns the picked category to the calling screen. loadData
 * fills dataList with a reimbursement group, unless the intent asks for cash advance only, and
 * then a cash advance group. getViewedDataList rebuilds filtered copies of those groups for each
 * search. Header clicks toggle a group and reload the view. onDestroy empties the holder, so its
 * lists must be filled again before each launch.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJETransactionCategoryPickerController(activity: JJUBasePickerActivity<JJUPickerGroupModel>): JJUBasePickerController<JJUPickerGroupModel>(activity) {
    override fun loadData() {
        // A missing extra reads as false, so both groups are shown by default.
        val isCashAdvanceOnly = if (activity.intent.hasExtra("IsCashAdvanceOnly")) activity.intent.getBooleanExtra("IsCashAdvanceOnly", false) else false
        if (!isCashAdvanceOnly){
            val reimbursementList = JJETransactionCategoryPickerDataHolder.reimbursementList
            val reimbursementModel = JJUPickerGroupModel(activity.resources.getString(R.string.reimbursement), true, reimbursementList)
            dataList.add(reimbursementModel)
            // Empty groups are still kept in dataList but are left out of the first visible list.
            if (reimbursementList.size > 0) viewedDataList.add(reimbursementModel)
        }

        val cashAdvanceList = JJETransactionCategoryPickerDataHolder.cashAdvanceList
        val cashAdvanceModel = JJUPickerGroupModel(activity.resources.getString(R.string.cash_advance), true, cashAdvanceList)
        dataList.add(cashAdvanceModel)
        if (cashAdvanceList.size > 0) viewedDataList.add(cashAdvanceModel)
    }

    override fun getViewedDataList(search: String): List<JJUPickerGroupModel> {
        val list: MutableList<JJUPickerGroupModel> = mutableListOf()
        for (i in 0 until dataList.size) {
            val item = dataList[i]
            val subList: MutableList<JJECategoryTransactionModel> = mutableListOf()
            for(j in 0 until item.listModel.size) {
                // The cast expects every entry in a group to be a JJECategoryTransactionModel and
                // throws otherwise.
                val model = item.listModel[j] as JJECategoryTransactionModel

                // Only non-matches are skipped when search is non-empty, and matching ignores
                // case; for example "fu" keeps "Fuel" but skips "Meals". An empty search keeps
                // every entry.
                if (search != "" && !(search == "" || model.name.lowercase().contains(search.lowercase()))) continue
                subList.add(model)
            }

            // A new group is built so the lists in dataList are never filtered in place, and the
            // group's active flag is carried over.
            val subItem = JJUPickerGroupModel(item.groupName, item.isGroupActive, subList)
            // Groups with no matching entries are dropped from the result.
            if (subItem.listModel.isNotEmpty()) list.add(subItem)
        }

        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        JJETransactionCategoryPickerDataHolder.clear()
    }

    fun onClickContent(model: JJECategoryTransactionModel){
        val data = Intent()
        data.putExtra("Data", model)
        // The chosen model travels back under the "Data" extra, using this picker's result code.
        activity.setResult(JJEConstant.RESULT_CODE_CATEGORY_PICKER, data)
        activity.finish()
    }

    fun onClickHeader(model: JJUPickerGroupModel){
        model.isGroupActive = !model.isGroupActive
        // The clicked header may be a filtered copy made by getViewedDataList, so the new flag is
        // copied onto the dataList group with the same name, and the next rebuild keeps it.
        dataList.firstOrNull { it.groupName == model.groupName }?.isGroupActive = model.isGroupActive
        onReloadData()
    }
}
