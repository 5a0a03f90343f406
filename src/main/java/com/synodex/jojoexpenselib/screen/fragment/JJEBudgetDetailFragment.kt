/*
 * Shows one budget in a card whose content section collapses and expands, with layout transitions
 * animating the height change. isHide holds the state: each setBudgetHide call flips it, rotates
 * the minimize button and sets the content height to zero or wrap-content. initiateDefaultValue
 * installs the transitions and collapses the content, and onViewCreated sizes the root view.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.screen.fragment.controller.JJEBudgetDetailController
import com.synodex.jojoexpenselib.support.extension.view.JJEGraphView
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEBudgetDetailFragment : JJUBaseAutoFragment() {

    companion object {
        /**
         * Puts the id as a Long under "Data" and the type as an Int under "Type"; code reading the
         * bundle must use these exact keys and types.
         */
        fun setUpExtraData(id: Long, type: Int): Bundle {
            val bundle = Bundle()
            bundle.putLong("Data", id)
            bundle.putInt("Type", type)

            return bundle
        }
    }

    override fun getLayoutId(): Int = com.synodex.jojoexpenselib.R.layout.fragment_budget_detail

    @BindView(R.id.budget_card_view)
    lateinit var baseCardView : CardView

    @BindView(R.id.budget_content_cs)
    lateinit var contentLinearLayout : LinearLayout

    @BindView(R.id.gvl_budget_graph)
    lateinit var graphView : JJEGraphView

    @BindView(R.id.jjb_minimize_down)
    lateinit var minimizeImageButton : ImageButton

    @BindView(R.id.jjtv_budget_allocated)
    lateinit var totalTextView : JJUTextView

    @BindView(R.id.jjtv_budget_requested)
    lateinit var requestedTextView : JJUTextView

    @BindView(R.id.jjtv_budget_approve)
    lateinit var approvedTextView : JJUTextView

    @BindView(R.id.jjtv_budget_title)
    lateinit var titleTextView : JJUTextView

    @BindView(R.id.jjtv_budget_remaining)
    lateinit var remainingTextView : JJUTextView

    /**
     * Starts false, so the setBudgetHide call in initiateDefaultValue turns it true and the
     * content opens collapsed.
     */
    private var isHide : Boolean = false

    private var controller : JJEBudgetDetailController? = null

    override fun initiateDefaultValue() {
        val transition = LayoutTransition()
        // CHANGING animates size changes of existing children, so collapsing the content slides
        // instead of jumping.
        transition.enableTransitionType(LayoutTransition.CHANGING)
        baseCardView.layoutTransition = transition

        val contentTransition = LayoutTransition()
        contentTransition.enableTransitionType(LayoutTransition.CHANGING)
        contentLinearLayout.layoutTransition = contentTransition

        setBudgetHide()
        controller = JJEBudgetDetailController(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the root's layout params with full parent width and content height, so
        // collapsing the content also shrinks the fragment.
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        controller = JJEBudgetDetailController(this)
    }

    @OnClick(R.id.jjb_minimize_down)
    protected fun minimizeOnClick(){
        setBudgetHide()
    }

    fun setBudgetHide(){
        isHide = !isHide

        // The arrow is turned 180 degrees while collapsed and 0 while expanded, so it shows the
        // current state.
        if (isHide){
            minimizeImageButton.rotation = 180.0f
        }else{
            minimizeImageButton.rotation = 0.0f
        }

        setHeightContent(isHide)
    }

    private fun setHeightContent(isHide : Boolean){
        val params = contentLinearLayout.layoutParams
        if (isHide){
            params.height = 0
        }else{
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the params back makes the view request a new layout; changing the height field
        // alone would not be re-measured.
        contentLinearLayout.layoutParams = params
    }
}
