/*
 * Shows a budget screen made of a button group and a graph view bound from the layout, with its
 * behaviour handed to a controller. During setup the fragment creates the controller and attaches
 * a listener to the button group. That listener forwards each clicked position to the controller,
 * and the fragment itself never touches the graph.
 */
package com.synodex.jojoexpenselib.screen.fragment

import butterknife.BindView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEBudgetContentController
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.support.extension.view.JJEButtonContainerLinearLayout
import com.synodex.jojoexpenselib.support.extension.view.JJEGraphView
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment

class JJEBudgetContentFragment : JJUBaseAutoFragment() {
    @BindView(R2.id.view_container_button_group)
    lateinit var buttonContainerLinearLayout: JJEButtonContainerLinearLayout
    @BindView(R2.id.view_graph_value)
    lateinit var graphView: JJEGraphView

    private lateinit var controller: JJEBudgetContentController

    override fun getLayoutId(): Int
            = R.layout.fragment_budget_content

    override fun initiateDefaultValue() {
        // The controller gets this fragment so it can reach the bound views. It must exist before
        // any button click arrives, because the listener dereferences it.
        controller = JJEBudgetContentController(this)
        buttonContainerLinearLayout.setOnItemClickListener(itemClickListener)
    }

    private val itemClickListener = object : JJEItemClickListener{
        // Passes the clicked index through unchanged. The controller decides what each position
        // means.
        override fun onClick(position: Int) {
            controller.onClick(position)
        }
    }
}
