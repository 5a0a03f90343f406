/*
 * Displays budget data in a graph inside a card that the user can collapse and expand.
 * onViewCreated gets the view model, shows an empty graph, observes the budget LiveData and then
 * asks the view model to load. The minimize button flips isHide, and updateScrollHeight switches
 * between a wrap-content card with the scroll view gone and a card sized to 30% of the screen
 * height.
 */
package com.synodex.biztrip.newscreen.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.newscreen.viewmodel.BTBudgetViewModel
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView

class BTBudgetFragment: JJUBaseAutoFragment() {

    @BindView(R.id.minimizeImageButton)
    lateinit var minimizeImageButton: ImageButton
    @BindView(R.id.cardBudgetConstraintLayout)
    lateinit var budgetConstraintLayout: ConstraintLayout
    @BindView(R.id.budgetGraphLayout)
    lateinit var budgetGraphLayout: JJUGraphView
    @BindView(R.id.budgetScrollView)
    lateinit var budgetScrollView: ScrollView
    @BindView(R.id.budgetTextView)
    lateinit var budgetTextView: TextView

    lateinit var viewModel: BTBudgetViewModel

    /**
     * false means expanded; only onClickMinimize flips it.
     */
    private var isHide = false

    override fun getLayoutId(): Int = R.layout.bt_fragment_budget

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(BTBudgetViewModel::class.java)

        // Keeps the graph empty until the first result arrives.
        budgetGraphLayout.setData(emptyList(), true)

        viewModel.setUpBudgetViewLiveData.observe(this, object : Observer<Resource<out List<JJUBudgetModel>>>{
            override fun onChanged(resource: Resource<out List<JJUBudgetModel>>?) {
                // Any status other than SUCCESS clears the graph, while a SUCCESS carrying null
                // data leaves the previous graph as it was.
                if (resource?.status == ResourceState.SUCCESS) {
                    resource?.data?.let {
                        budgetGraphLayout.setData(it, false)
                    }
                } else {
                    budgetGraphLayout.setData(emptyList(), false)
                }
            }
        })

        viewModel.loadBudgetData()
    }

    /**
     * The first expanded size comes from the layout file; the 30% height is applied only on later
     * expands, since isHide starts false and the first click hides.
     */
    private fun updateScrollHeight(isHide: Boolean) {
        if (isHide) {
            minimizeImageButton.rotation = 180F
            budgetScrollView.visibility = View.GONE
            budgetConstraintLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        } else {
            minimizeImageButton.rotation = 0F
            budgetScrollView.visibility = View.VISIBLE
            setCardBudgetHeight()
        }
    }

    /**
     * All setup for this screen happens in onViewCreated.
     */
    override fun initiateDefaultValue() {
    }

    @OnClick(R.id.minimizeImageButton)
    fun onClickMinimize() {
        isHide = !isHide
        updateScrollHeight(isHide)
    }

    /**
     * Returns early when the fragment is detached, since activity!! would then throw.
     */
    private fun setCardBudgetHeight() {
        if (!isAdded || activity == null) return

        val display = activity!!.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // toInt truncates, so a 1921 px tall display gives 576 px (576.3 rounded down).
        val height = (size.y * 0.3).toInt()

        budgetConstraintLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
    }
}
