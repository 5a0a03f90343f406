/*
 * Shows budget periods as a horizontal strip of titles above a ViewPager of pages, and keeps the
 * two in step. initiateDefaultValue creates the JJEBudgetController, which is told the active
 * title and unregisters its receiver in onDestroy. Title positions run one ahead of page
 * positions: a tap on title p shows page p - 1, and selecting page p marks title p + 1 active.
 */
package com.synodex.jojoexpenselib.screen.fragment

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.synodex.jojoexpenselib.screen.fragment.controller.JJEBudgetController
import com.synodex.jojoexpenselib.support.adapter.JJEBudgetViewPagerAdapter
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.model.JJUTitleModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.adapter.JJUTitleAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener
import com.synodex.jojoutilitieslib.support.manager.JJUCenterLayoutManager

class JJEBudgetFragment : JJUBaseAutoFragment() {

    override fun getLayoutId(): Int = com.synodex.jojoexpenselib.R.layout.fragment_budget_period

    @BindView(R.id.jjrv_budget_title)
    lateinit var titleRecyclerView : RecyclerView
    @BindView(R.id.jjvp_budget_period)
    lateinit var viewPager : ViewPager

    private lateinit var adapter : JJUTitleAdapter
    private lateinit var viewPagerAdapter : JJEBudgetViewPagerAdapter
    private lateinit var controller : JJEBudgetController

    /**
     * The getter ignores the stored field and reads the current display width on every access.
     */
    private var screenWidth : Int = 0
    get() = resources.displayMetrics.widthPixels


    override fun initiateDefaultValue() {
        controller = JJEBudgetController(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.unregisterReceiver()
    }

    // List Title
    fun setUpTitleList(titleList : List<JJUTitleModel>){
        // Each title gets a third of the screen width; for example, a width of 1080 px gives 360.
        adapter = JJUTitleAdapter(titleList, itemClickListener, screenWidth / 3)
        titleRecyclerView.itemAnimator = DefaultItemAnimator()
        titleRecyclerView.layoutManager = JJUCenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        titleRecyclerView.adapter = adapter
    }

    private val itemClickListener = object : JJUItemClickListener {
        override fun onClick(position: Int) {
            controller.setActiveText(position)
            adapter.notifyDataSetChanged()
            titleRecyclerView.smoothScrollToPosition(position)
            // Setting currentItem fires onPageSelected, which marks title (p - 1) + 1 = p active
            // again, so both paths agree on the same title.
            viewPager.currentItem = (position - 1)
        }
    }

    // View Pager
    fun setUpViewPager(titleModels : List<JJUTitleModel>){
        childFragmentManager.let {
            viewPagerAdapter = JJEBudgetViewPagerAdapter(it, titleModels)
            viewPager.adapter = viewPagerAdapter
            // Starts on page 0, which pairs with title 1.
            viewPager.currentItem = 0
            viewPager.addOnPageChangeListener(onPageChangeListener)
        }
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Uses adapter, so setUpTitleList must run before any page is selected, or the lateinit
        // access throws.
        override fun onPageSelected(position: Int) {
            controller.setActiveText(position+1)
            adapter.notifyDataSetChanged()
            titleRecyclerView.smoothScrollToPosition(position+1)
        }
    }

}
