/*
 * Runs the report screen: a horizontal strip of titles sits above a ViewPager of report pages, and
 * each follows the other. createListData builds the page keys and generateTitleModel builds the
 * titles. Both use the same shared-preference flags in the same order, so title position p shows
 * page p - 1. A tap on a title or a swipe to a page updates activeTeks, rebuilds the title list
 * and swaps in a new strip adapter. That adapter takes the highlighted index when it is built.
 * initiateDefaultValue sets up the strip and the controller, but the pager gets its adapter only
 * when setUpViewPager is called.
 */
package com.synodex.welverix.screen.fragment

import android.util.DisplayMetrics

import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.synodex.welverix.R
import com.synodex.welverix.screen.fragment.controller.JNReportController
import com.synodex.welverix.support.adapter.JNReportFragmentAdapter
import com.synodex.welverix.support.adapter.JNTitleListAdapter
import com.synodex.welverix.support.adapter.listener.ItemClickListener
import com.synodex.welverix.support.extensions.view.JNCustomHorizontalScrollView
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.util.ArrayList

class JNReportFragment: JJUBaseAutoFragment() {
    @BindView(R.id.report_scrool_view)
    lateinit var centerLockHorizontalScrollview: JNCustomHorizontalScrollView
    /**
     * Replaced by a new list on every generateTitleModel call, so adapters built earlier keep the
     * old list.
     */
    private var list :ArrayList<String> = ArrayList()
    /**
     * Index of the highlighted title, one ahead of the page index, so 1 marks the first page.
     */
    private var activeTeks = 0
    private var screenWidth = 0
    private var listReportType: MutableList<String> = ArrayList()
    private var controller: JNReportController? = null
    lateinit var customListAdapter: JNTitleListAdapter
    private lateinit var fragmentAdapter: JNReportFragmentAdapter
    /**
     * Read once when the fragment is built, while the attendance and roles_13 flags are read again
     * on every list build.
     */
    private val isHaveConfigOvertime = JJUJojoSharePreference.getDataBoolean("features_times_features_times_9")


    @BindView(R.id.report_view_pager)
    lateinit var viewPager: ViewPager

    override fun getLayoutId(): Int {
        return R.layout.fragment_report
    }

    override fun initiateDefaultValue() {
        listReportType = ArrayList()
        createListData()
        activeTeks = 1
        generateTitleModel()
        val displayMetrics = DisplayMetrics()
        // With no activity or display, screenWidth stays 0 and each title is given zero width.
        activity?.windowManager?.defaultDisplay?.let {
            it.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
        }
        // Without a context the adapter is never assigned, and reading the lateinit
        // customListAdapter would then throw.
        context?.let {
            // Each title gets a third of the screen width, e.g. 1080 px gives 360 px. listener is
            // already set here because property initializers run at construction, before this
            // lifecycle call.
            customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, listener, activeTeks, (screenWidth / 3))
            centerLockHorizontalScrollview.setAdapter(customListAdapter)
        }
        controller = JNReportController(this)
    }

    /**
     * Order and conditions must match generateTitleModel, or titles would open the wrong pages.
     */
    private fun createListData() {
        listReportType.add("report_type_reimbursment")
        listReportType.add("report_type_advance")

        if(JJUJojoSharePreference.getDataBoolean("is_have_attendance")){
            listReportType.add("report_type_attendance")
            listReportType.add("report_type_leave")

            if (isHaveConfigOvertime) {
                listReportType.add("overtime")
            }
        }

        if(JJUJojoSharePreference.getDataBoolean("roles_13")){
            listReportType.add("report_type_procurement")
        }
    }

    fun setUpViewPager(){
        childFragmentManager.let {
            fragmentAdapter = JNReportFragmentAdapter(it, listReportType)
            viewPager.adapter = fragmentAdapter
            viewPager.addOnPageChangeListener(pageChangeListener)
            viewPager.currentItem = 0
        }
    }

    /**
     * Receives title indices from the strip, e.g. a tap on position 2 selects page 1.
     */
    private val listener = object: ItemClickListener {
        override fun onClick(position: Int) {
            centerLockHorizontalScrollview.setCenter(position)
            activeTeks = position
            // If this changes the page, onPageSelected also runs and rebuilds the adapter again
            // with the same index.
            viewPager.currentItem = position - 1

            generateTitleModel()
            context?.let {
                // Here this is the listener object itself, so the new adapter keeps sending taps
                // to it.
                customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, this, activeTeks, (screenWidth / 3))
                centerLockHorizontalScrollview.setAdapter(customListAdapter)
            }
        }
    }

    fun generateTitleModel() {
        // Blank titles pad both ends, so title positions are page index + 1
        list = ArrayList()
        list.add(" ")
        list.add(getString(R.string.reimbursement))
        list.add(getString(R.string.cash_advance))

        if(JJUJojoSharePreference.getDataBoolean("is_have_attendance")){
            list.add(getString(R.string.attendance))
            list.add(getString(R.string.leave))

            if (isHaveConfigOvertime) {
                // A literal rather than a string resource, the same text as the key in
                // createListData.
                list.add("overtime")
            }
        }

        if(JJUJojoSharePreference.getDataBoolean("roles_13")){
            list.add(getString(R.string.procurement))
        }
        list.add(" ")
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Page 0 maps to title 1, past the leading blank.
        override fun onPageSelected(position: Int) {
            centerLockHorizontalScrollview.setCenter(position + 1)
            activeTeks = position + 1
            generateTitleModel()
            context?.let {
                customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, listener, activeTeks, (screenWidth / 3))
                centerLockHorizontalScrollview.setAdapter(customListAdapter)
            }
        }
    }
}
