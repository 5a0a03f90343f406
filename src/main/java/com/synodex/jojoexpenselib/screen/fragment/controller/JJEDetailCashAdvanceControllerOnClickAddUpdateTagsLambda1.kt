/*
 * Runs when the expense data load succeeds, choosing the controller category whose id matches the
 * cash advance's expenseId, then opening the tag add or update flow.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.screen.fragment.controller.listener.LoadDataExpenseListener

class JJEDetailCashAdvanceControllerOnClickAddUpdateTagsLambda1(
    private val categoryCashAdvance: JJECategoryCashAdvanceModel,
    private val controller: JJEDetailCashAdvanceController) : LoadDataExpenseListener {
    public override fun onSuccess() {
        // Stops at the first match, so with duplicate ids the earliest category wins.
        for (category in controller.categoryList) {
            if ((categoryCashAdvance.expenseId == category.id)) {
                controller.currentCategory = category
                break
            }
        }
        // A failed search leaves currentCategory unchanged, so an error appears only if it was
        // already null.
        if (controller.currentCategory == null) {
            controller.fragment
                .showError(controller.fragment.getString(R.string.tag_error_expense_id_not_available))
        } else {
            controller.onClickAddUpdateTags()
        }
    }
}
