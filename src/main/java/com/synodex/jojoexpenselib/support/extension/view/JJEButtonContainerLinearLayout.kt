/*
 * Shows a row of four text tabs, one active at a time, and reports which tab the user picks. After
 * construction, initiateDefaultValue must be called: it inflates the layout, fills the tab models
 * and then draws the tabs. Tapping an inactive tab passes its index to the listener, marks only
 * that tab active and rebuilds every tab view from the models. setOnItemClickListener must be
 * called before any tab is tapped, since the listener is lateinit and is read inside the click
 * handler.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.model.JJUTitleModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEButtonContainerLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var container: LinearLayout
    /**
     * Tab models in display order; a model's index here is the position passed to the listener,
     * and "all" starts as the active one.
     */
    private val buttonSelectorList = ArrayList<JJUTitleModel>()
    private lateinit var itemClickListener : JJEItemClickListener

    fun initiateDefaultValue(){
        val view = LayoutInflater.from(context).inflate(R.layout.linear_layout_button_container, this, true)
        initiateView(view)
        setUpListData()
        setUpViewData()
    }
    private fun initiateView(view: View){
        this.container = view.findViewById(R.id.button_container_linear_layout)
    }
    private fun setUpViewData(){
        // One params object is shared by every tab; weight 1 gives each tab an equal share of
        // spare space along the container's orientation.
        val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (params as LinearLayout.LayoutParams).setMargins(2, 3, 2, 3)
        params.weight = 1.0f
        // Clearing first lets each rebuild after a click replace the tabs instead of appending
        // four more.
        container.removeAllViews()
        for (i in 0 until buttonSelectorList.size) {
            val buttonModel: JJUTitleModel = buttonSelectorList[i]
            val textView = JJUTextView(context)
            textView.layoutParams = params
            textView.gravity = Gravity.CENTER
            textView.setOnClickListener( object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Tapping the already active tab does nothing; for example, tapping "approved"
                    // while "all" is active calls onClick(2), sets all four models inactive, marks
                    // "approved" active and redraws the tabs.
                    if(!buttonModel.isActive) {
                        itemClickListener.onClick(i)
                        resetDataModel()
                        buttonModel.isActive = true
                        setUpViewData()
                    }
                }
            })
            // The tab's look is chosen from its title and active flag, so the redraw is what shows
            // the new selection.
            JJEUIHelper.generateTextTypeForBudgetCategory(context, buttonModel.title, textView, buttonModel.isActive)
            container.addView(textView)
        }
    }
    private fun setUpListData() {
        buttonSelectorList.add(JJUTitleModel("all", true))
        buttonSelectorList.add(JJUTitleModel("sent", false))
        buttonSelectorList.add(JJUTitleModel("approved", false))
        buttonSelectorList.add(JJUTitleModel("reimbursed", false))
    }
    private fun getScreenWidth(): Int {
        return resources.displayMetrics.widthPixels
    }
    private fun resetDataModel(){
        buttonSelectorList.forEach { it.isActive = false }
    }
    fun setOnItemClickListener(listener: JJEItemClickListener){
        this.itemClickListener = listener
    }
}
