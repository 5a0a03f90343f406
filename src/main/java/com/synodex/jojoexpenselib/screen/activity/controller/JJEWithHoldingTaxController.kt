/*
 * Lets the user edit a list of withholding tax entries and hands the list back to the opening
 * screen. At construction the list is read from the "withholding_tax" extra, with one blank row
 * added if it is empty, and given to the recycler view; add and delete change it and refresh the
 * adapter. Choosing a tax type opens the income tax picker and records the row in position, so
 * onActivityResult writes the chosen key, title and percentage into that row. Submit checks every
 * row and returns the list under "Data".
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoexpenselib.screen.activity.JJEIncomeTaxPickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJEWithHoldingTaxActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant

class JJEWithHoldingTaxController(private val activity: JJEWithHoldingTaxActivity) {
    /**
     * Can be replaced by getDataFromIntent, which runs in init before setUpRecyclerView, so the
     * adapter is given the final list.
     */
    private var withHoldingTaxModels: ArrayList<JJEWithHoldingTaxModel> = arrayListOf()
    /**
     * The row whose tax type is being picked; set by onTaxPickerClicked and read by
     * onActivityResult.
     */
    private var position = 0

    init {
        getDataFromIntent()
        activity.setUpRecyclerView(withHoldingTaxModels)
    }

    /**
     * Stops at the first invalid row and shows its error. An "other" row needs a typed title and a
     * non-zero percentage, other rows need both from the picker, and every row needs a non-zero
     * base amount; e.g. a picked type with base amount 0.0 fails on the last check.
     */
    private fun isValidate(): Boolean {
        for (unit in withHoldingTaxModels) {
            if (unit.taxType.equals("other", true)) {
                if (unit.taxTitle.isEmpty()) {
                    activity.showError(activity.getString(R.string.withholding_error_name))
                    return false
                } else if (unit.taxPercentage == 0.0) {
                    activity.showError(activity.getString(R.string.withholding_error_percentage))
                    return false
                }
            } else {
                if (unit.taxTitle.isEmpty() || unit.taxPercentage == 0.0) {
                    activity.showError(activity.getString(R.string.withholding_error_select_type))
                    return false
                }
            }
            if (unit.taxBaseAmount == 0.0) {
                activity.showError(activity.getString(R.string.withholding_error_tax_amount))
                return false
            }
        }
        return true
    }

    fun onAddMoreButtonClicked(){
        val item = JJEWithHoldingTaxModel()
        withHoldingTaxModels.add(item)

        activity.getAdapter().notifyDataSetChanged()
    }

    fun onDeleteItem(position: Int){
        // removeAt throws if position is outside the list.
        withHoldingTaxModels.removeAt(position)
        activity.getAdapter().notifyDataSetChanged()
    }

    fun onTaxPickerClicked(position: Int){
        this@JJEWithHoldingTaxController.position = position
        val intent = Intent(activity, JJEIncomeTaxPickerActivity::class.java)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_TAX_PICKER)
    }

    fun onSubmitClicked(){
        if(isValidate()) {
            // The incoming intent is reused as the result, so it still carries its original extras
            // alongside "Data".
            activity.intent.putParcelableArrayListExtra("Data", withHoldingTaxModels)
            activity.setResult(JJEConstant.RESULT_CODE_WITH_HOLDING_PICKER, activity.intent)
            activity.finish()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code matches the one onTaxPickerClicked uses, and the result code is the
        // one the income tax picker sets on a selection.
        if (requestCode == JJEConstant.REQUEST_CODE_TAX_PICKER && resultCode == JJEConstant.RESULT_CODE_TAX_PICKER && data != null) {
            val selectedTax = data.getParcelableExtra<JJECategoryIncomeTaxModel>("Data")
            withHoldingTaxModels[position].taxType = selectedTax.taxKey
            withHoldingTaxModels[position].taxTitle = selectedTax.taxTitle
            withHoldingTaxModels[position].taxPercentage = selectedTax.percentage.toDouble()
            activity.getAdapter().notifyDataSetChanged()
        }
    }

    private fun getDataFromIntent() {
        if (activity.intent != null && activity.intent.hasExtra("withholding_tax")) {
            withHoldingTaxModels = activity.intent.getParcelableArrayListExtra<JJEWithHoldingTaxModel>("withholding_tax")
        }
        // Ensures the screen always starts with at least one editable row.
        if(withHoldingTaxModels.size == 0){
            withHoldingTaxModels.add(JJEWithHoldingTaxModel())
        }
    }

}
