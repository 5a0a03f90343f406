/*
 * Shows comments as pages in a ViewPager, with a horizontal title list above it that starts hidden
 * and is filled by setUpTitleList. Tapping a title or swiping a page updates the other view,
 * because a title's index is always the page index plus one. Each change passes the active title
 * index to the controller, redraws every title and scrolls the list to that title.
 */
package com.synodex.welverix.screen.fragment

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.synodex.welverix.R
import com.synodex.welverix.screen.fragment.controller.JNCommentController
import com.synodex.welverix.support.adapter.JNCommentPagerAdapter
import com.synodex.jojoutilitieslib.model.JJUTitleModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.adapter.JJUTitleAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener
import com.synodex.jojoutilitieslib.support.manager.JJUCenterLayoutManager

/** [JJUBaseAutoFragment] for Comment Fragment
 *
 * @property       controller          object of [JNCommentController] controller
 * @property       titleRecyclerView   object of RecyclerView for Title
 * @property       contentViewPager    object of ViewPager for Comment List
 * @property       titleAdapter        object of [JJUTitleAdapter] for Title
 * @property       pagerAdapter        object of [JNCommentPagerAdapter] for Comment List
 * @property       onPageChangeListener object of [OnPageChangeListener] for [contentViewPager]
 * @property       itemClickListener   object of [JJUItemClickListener] for [titleRecyclerView]
 *
 */
class JNCommentFragment : JJUBaseAutoFragment() {
    @BindView(R.id.comment_title_recycler_view)
    lateinit var titleRecyclerView: RecyclerView
    @BindView(R.id.comment_content_view_pager)
    lateinit var contentViewPager: ViewPager

    private lateinit var controller: JNCommentController
    private lateinit var titleAdapter: JJUTitleAdapter
    private lateinit var pagerAdapter: JNCommentPagerAdapter

    private val itemClickListener = object: JJUItemClickListener {
        override fun onClick(position: Int) {
            // Title 1 maps to page 0; notifyDataSetChanged after setActiveText makes every visible
            // title redraw with the new active index.
            contentViewPager.currentItem = position.minus(1)
            controller.setActiveText(position)
            titleAdapter.notifyDataSetChanged()
            titleRecyclerView.smoothScrollToPosition(position)
        }
    }

    private val onPageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // For example, selecting page 2 activates title 3 and scrolls to it.
            controller.setActiveText(position.plus(1))
            titleAdapter.notifyDataSetChanged()
            titleRecyclerView.smoothScrollToPosition(position.plus(1))
        }

    }

    override fun initiateDefaultValue() {
        controller = JNCommentController(this)
        // setUpTitleList fills this list but does not change its visibility.
        titleRecyclerView.visibility = View.GONE
        setUpViewPager()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment
    }

    fun setUpTitleList(titleList: List<JJUTitleModel>) {
        // Each title is a third of the screen wide, for example 360 px on a 1080 px screen.
        titleAdapter = JJUTitleAdapter(titleList, itemClickListener, screenWidth() / 3)
        titleRecyclerView.layoutManager = JJUCenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        titleRecyclerView.itemAnimator = DefaultItemAnimator()
        titleRecyclerView.adapter = titleAdapter
    }

    private fun screenWidth(): Int {
        // Falls back to 0 when the fragment has no context, which makes every title zero wide.
        return context?.resources?.displayMetrics?.widthPixels?: 0
    }

    private fun setUpViewPager() {
        pagerAdapter = JNCommentPagerAdapter(childFragmentManager)
        contentViewPager.adapter = pagerAdapter
        contentViewPager.addOnPageChangeListener(onPageChangeListener)
        // Opens on the second page, index 1, whose title is index 2.
        contentViewPager.currentItem = 1
    }
}
