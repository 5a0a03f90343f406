/*
 * Keeps a horizontal title strip and a ViewPager of history pages in step. The strip's list has a
 * blank entry at each end, so a title's index is the pager position plus one. Selecting a page or
 * tapping a title moves the other view, rebuilds the list and gives the strip a fresh adapter that
 * marks the active title. The Invoice title and its page appear only when the is_have_invoice
 * preference is true.
 */
package com.synodex.welverix.screen.fragment

import android.util.DisplayMetrics
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.synodex.welverix.R
import com.synodex.welverix.screen.fragment.controller.JNApprovalHistoryController
import com.synodex.welverix.support.adapter.JNApprovalHistoryFragmentAdapter
import com.synodex.welverix.support.adapter.JNTitleListAdapter
import com.synodex.welverix.support.adapter.listener.ItemClickListener
import com.synodex.welverix.support.extensions.view.JNCustomHorizontalScrollView
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

class JNApprovalHistoryFragment : JJUBaseAutoFragment() {

    @BindView(R.id.approval_scrool_view)
    lateinit var centerLockHorizontalScrollview: JNCustomHorizontalScrollView

    @BindView(R.id.history_view_pager)
    lateinit var viewPager: ViewPager
    /**
     * Index of the highlighted title in list; it starts at 1, the first entry after the leading
     * blank.
     */
    private var activeTeks: Int = 0
    private var screenWidth: Int = 0
    /**
     * generateTitleModel replaces this list rather than clearing it, so an adapter already given
     * to the strip keeps the old list; for that reason every change builds a new adapter.
     */
    private var list: ArrayList<String> = ArrayList()
    private lateinit var fragmentAdapter: JNApprovalHistoryFragmentAdapter
    private lateinit var customListAdapter: JNTitleListAdapter
    private lateinit var controller: JNApprovalHistoryController

    private val pageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // Pager page 0 maps to title 1 because of the leading blank entry.
            centerLockHorizontalScrollview.setCenter(position + 1)
            activeTeks = position+1
            generateTitleModel()
            context?.let {
                // Each title gets a third of the screen width, for example 360 px on a 1080 px
                // screen, so three titles fit across.
                customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, listener, activeTeks, screenWidth / 3)
                centerLockHorizontalScrollview.setAdapter(customListAdapter)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

    }

    private val listener = object : ItemClickListener {
        override fun onClick(position: Int) {
            centerLockHorizontalScrollview.setCenter(position)
            activeTeks = position
            // This is the reverse of the page mapping: title 1 opens page 0.
            viewPager.currentItem = position - 1
            generateTitleModel()
            context?.let {
                // Passing this hands the same click listener to the new adapter, so taps keep
                // working after each rebuild.
                customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, this, activeTeks, screenWidth / 3)
                centerLockHorizontalScrollview.setAdapter(customListAdapter)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    override fun initiateDefaultValue() {
        controller = JNApprovalHistoryController(this)
        activeTeks = 1
        generateTitleModel()

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // If there is no activity, metrics keeps its default width of 0 and every title is sized
        // 0.
        screenWidth = metrics.widthPixels

        // Runs last because the adapter needs both the title list and screenWidth, which are set
        // above.
        setUpAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_approval
    }

    private fun setUpAdapter() {
        context?.let {
            customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, listener, activeTeks, screenWidth / 3)
            centerLockHorizontalScrollview.setAdapter(customListAdapter as JNTitleListAdapter)
        }
    }

    fun configureViewPager() {
        val titleList = ArrayList<String>()
        // Uses the same preference key as generateTitleModel, so there are always two fewer pages
        // than titles; when the preference is false, neither the pager nor the strip has a real
        // entry.
        if (JJUJojoSharePreference.getDataBoolean("is_have_invoice")) titleList.add("Invoice")
        childFragmentManager.let {
            fragmentAdapter = JNApprovalHistoryFragmentAdapter(it, titleList)
            viewPager.addOnPageChangeListener(pageChangeListener)
            viewPager.adapter = fragmentAdapter
            viewPager.currentItem = 0
        }
    }

    fun generateTitleModel() {
        list = ArrayList()
        list.add(" ")
        if (JJUJojoSharePreference.getDataBoolean("is_have_invoice")) list.add(getString(R.string.invoice))
        list.add(" ")
    }
}
