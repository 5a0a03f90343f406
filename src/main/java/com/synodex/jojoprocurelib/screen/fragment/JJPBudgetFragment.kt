/*
 * Hosts a collapsible budget card. The fragment binds its views and drawables, then passes itself
 * and its root view to a budget controller once the view exists. updateScrollHeight collapses or
 * expands the card. Collapsing hides the scroll area and lets the card wrap its content. Expanding
 * shows the scroll area again and sizes the card from the display height through
 * setCardBudgetHeight.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView

import butterknife.BindDrawable
import butterknife.BindView

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPBudgetController
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPBudgetFragment : JJUBaseAutoFragment() {

    // Entity
    @field:BindView(R.layout.adapter_tag_picker)
    lateinit var minimizeImageButton: ImageButton

    @field:BindView(R.layout.adapter_tax_type)
    lateinit var budgetScrollView : ScrollView

    @field:BindView(R.id.budget_text_view)
    lateinit var budgetTextView: JJUTextView

    @field:BindView(R.layout.adapter_tag_cash_advance)
    lateinit var budgetLinearLayout: LinearLayout

    @field:BindView(R.layout.adapter_status_spinner_report)
    lateinit var graphView: JJUGraphView

    @field:BindDrawable(R.id.adapter_flight_price_text_view)
    lateinit var icDown: Drawable

    @field:BindDrawable(R.id.adapter_flight_time_text_view)
    lateinit var icUp: Drawable

    // Controller
    private var controller: JJPBudgetController? = null

    override fun getLayoutId(): Int {
        // Uses the library's own R class, while the bindings above use the imported R.
        return com.synodex.jojoprocurelib.R.layout.fragment_budget
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = JJPBudgetController(this, view)
    }

    override fun initiateDefaultValue() {
    }

    /**
     * When isHide is true, the card collapses and shows icUp. When it is false, the card expands
     * and shows icDown.
     */
    fun updateScrollHeight(isHide : Boolean){
        if (isHide){
            budgetScrollView.visibility = View.GONE
            minimizeImageButton.setImageDrawable(icUp)
            // Wrap-content height replaces the fixed height that setCardBudgetHeight sets.
            budgetLinearLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }else{
            budgetScrollView.visibility = View.VISIBLE
            minimizeImageButton.setImageDrawable(icDown)
            setCardBudgetHeight()
        }
    }

    fun setCardBudgetHeight() {
        // Skipped when the fragment is not attached, because the window manager comes from the
        // activity. The card height then stays as it was.
        if (isAdded){
            activity?.let{
                val windowManager = it.windowManager
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                // The card takes 30% of the display height, truncated to an int. A 1920 px tall
                // display gives 576 px.
                budgetLinearLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (size.y*0.3).toInt())
            }
        }
    }
}
