/*
 * Shows the budget for one tag: a title, a minimize arrow, a collapsible content area, a budget
 * graph, and text views for the total, approved, remaining and requested amounts. The fragment
 * only binds these views. Once the view exists, it forces full-width, content-height sizing and
 * passes itself and the root view to JJPSpecificTagBudgetController.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPSpecificTagBudgetController
import com.synodex.jojoprocurelib.support.extensions.view.JJPProcurementBudgetGraphView
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPSpecificTagBudgetFragment : JJUBaseAutoFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_procurement_budget_specific

    @BindView(R.id.textView_tag_budgetSpecific_title)
    lateinit var titleTextView: JJUTextView
    @BindView(R.id.imageButton_tag_budgetSpecific_arrowDown)
    lateinit var minimizeImageButton: ImageButton
    @BindView(R.id.linearLayout_tag_budgetSpecific_content)
    lateinit var contentLinearLayout: LinearLayout
    @BindView(R.id.jjpProcurementBudgetGraphView_tag_budget_specific)
    lateinit var graphView: JJPProcurementBudgetGraphView
    @BindView(R.id.textView_tag_budgetSpecific_total)
    lateinit var totalTextView: JJUTextView
    @BindView(R.id.textView_tag_budgetSpecific_approved)
    lateinit var approvedTextView: JJUTextView
    @BindView(R.id.textView_tag_budgetSpecific_remaining)
    lateinit var remainingTextView: JJUTextView
    @BindView(R.id.textView_tag_budgetSpecific_requested)
    lateinit var requestedTextView: JJUTextView

    /**
     * Assigned on each view creation, so a recreated view gets a fresh controller bound to the new
     * root.
     */
    private lateinit var controller : JJPSpecificTagBudgetController

    override fun initiateDefaultValue() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the inflated root's layout params. The fragment fills its parent's width but
        // takes only the height of its content. The FrameLayout params type matters only when the
        // parent is a FrameLayout.
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        controller = JJPSpecificTagBudgetController(this, view)
    }
}
