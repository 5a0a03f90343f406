/*
 * Hosts a list of expense picker rows inside an inflated layout. The constructor inflates the
 * layout and keeps its inner container. setUpData then clears that container and adds one
 * JJEMultipleExpensePickerLinearLayout per model, and every row shares the same listener.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.support.extension.view.listener.JJEMultipleExpensePickerListener

import kotlin.jvm.JvmOverloads

class JJEMultipleExpensePickerContainerLinearLayout : LinearLayout {
    /**
     * Null until inflateView finds it; the safe calls below make setUpData do nothing if the
     * layout has no view with that id.
     */
    private var expensePickerContainerLinearLayout: LinearLayout? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    fun setUpData(expensePickerModels: List<JJETransactionPickerModel>, multipleExpensePickerListener: JJEMultipleExpensePickerListener) {
        // Clearing first means a second setUpData call replaces the rows instead of appending
        // duplicates; an empty list leaves the container empty.
        expensePickerContainerLinearLayout?.removeAllViews()
        for (model in expensePickerModels) {
            val expensePickerLinearLayout = JJEMultipleExpensePickerLinearLayout(context, model)
            val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // Each row fills the width, wraps its height and gets a 5-pixel margin on every side.
            layoutParams.setMargins(5,5,5,5)
            expensePickerLinearLayout.layoutParams = layoutParams
            expensePickerLinearLayout.setListener(multipleExpensePickerListener)
            expensePickerContainerLinearLayout?.addView(expensePickerLinearLayout)
        }
    }

    private fun inflateView() {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true adds the inflated layout as a child of this view, so
        // findViewById can reach its views.
        inflater.inflate(R.layout.linear_layout_multiple_expense, this, true)
        expensePickerContainerLinearLayout = findViewById(R.id.multiple_expense_expense_picker_linear_layout)
    }
}
