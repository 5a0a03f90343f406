/*
 * Android screen that shows a cash advance across two or three ViewPager pages, with tab buttons
 * and a sliding indicator bar under them. Views are bound through ButterKnife annotations. Tab
 * clicks, the header action button and page changes are passed to JJEDetailCashAdvanceController.
 * configureViewPager builds the pages, and each selected page index then moves the indicator,
 * recolors the tabs and is reported to the controller's validationIsExpense. Activity results are
 * forwarded to every hosted fragment.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJEDetailCashAdvanceController
import com.synodex.jojoexpenselib.support.adapter.JJEDetailCashAdvancePagerAdapter
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEDetailCashAdvanceActivity : JJEBaseActivity() {

    @BindView(R2.id.jjuIBSubmit)
    lateinit var submitImageButton: ImageButton
    @BindView(R2.id.jjuTVTitleHeader)
    lateinit var titleTextView: JJUTextView
    @BindView(R2.id.relLayIndicatorContainer)
    lateinit var indicatorContainerRelativeLayout: RelativeLayout
    @BindView(R2.id.viewVPIndicator)
    lateinit var indicatorView: View
    @BindView(R2.id.jjuBDetail)
    lateinit var detailButton: JJUButton
    @BindView(R2.id.jjuBReport)
    lateinit var reportButton: JJUButton
    @BindView(R2.id.jjuBCashCard)
    lateinit var cashCardButton: JJUButton

    @BindView(R2.id.vpDetailCashAdvance)
    lateinit var viewPager: ViewPager

    private lateinit var adapter: JJEDetailCashAdvancePagerAdapter

    override val controller: JJEBaseController by lazy { JJEDetailCashAdvanceController(this) }

    /**
     * Reading controller here forces the lazy controller to be built while the activity object is
     * constructed, so castedController and controller refer to the same instance.
     */
    private val castedController = controller as JJEDetailCashAdvanceController

    override fun getContentViewId(): Int {
        return R.layout.activity_detail_cash_advance
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every fragment receives every result regardless of requestCode, so each fragment has to
        // ignore codes it did not start.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()

        // With CHANGING enabled, the margin and width changes made in onUpdateIndicator animate
        // instead of jumping.
        indicatorContainerRelativeLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        submitImageButton.visibility = View.VISIBLE
        submitImageButton.setImageResource(R.drawable.ic_clock)

        titleTextView.setText(R.string.cash_advance)

        // Runs last, so the controller sees the header already set up by the lines above.
        castedController.initiateDefaultValue()
    }

    /**
     * Tab buttons map to fixed page indexes 0, 1 and 2, matching the title order built in
     * configureViewPager.
     */
    @OnClick(R2.id.jjuBDetail)
    internal fun onDetailClicked() {
        (controller as JJEDetailCashAdvanceController).onChangeViewPagerScreenTo(0)
    }

    @OnClick(R2.id.jjuBReport)
    internal fun onReportClicked() {
        (controller as JJEDetailCashAdvanceController).onChangeViewPagerScreenTo(1)
    }

    @OnClick(R2.id.jjuBCashCard)
    internal fun onBankUsageClicked() {
        (controller as JJEDetailCashAdvanceController).onChangeViewPagerScreenTo(2)
    }

    @OnClick(R2.id.jjuIBBack)
    internal fun onBackClicked() {
        onBackPressed()
    }

    @OnClick(R2.id.jjuIBSubmit)
    internal fun onSubmitClicked() {
        (controller as JJEDetailCashAdvanceController).onClickActionButton()
    }

    /**
     * The cash card title is appended only when isHasCashCard is true, giving two pages or three.
     */
    fun configureViewPager(isHasCashCard: Boolean) {
        val titles = ArrayList<String>()
        titles.add("Detail")
        titles.add("Expense")

        if (isHasCashCard) {
            titles.add("cash_card")
        }

        // adapter must be assigned before the listener can fire, because onPageSelected reads
        // adapter.getCount().
        adapter = JJEDetailCashAdvancePagerAdapter(supportFragmentManager, titles, isHasCashCard)
        viewPager.addOnPageChangeListener(this.pageChangeListener)
        viewPager.adapter = adapter

        // ViewPager does not call onPageSelected for the starting page, so the indicator and tab
        // colors for page 0 are set here directly.
        onUpdateIndicator(0, adapter.getCount())
    }

    fun setUpCashCardButton(isHasCashCard: Boolean) {
        if (isHasCashCard) {
            cashCardButton.visibility = View.VISIBLE
        } else {
            cashCardButton.visibility = View.GONE
        }
    }

    /**
     * Only page selection matters here; scrolling callbacks are left empty, so the indicator moves
     * after a swipe settles on a page rather than following the finger.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            onUpdateIndicator(position, adapter.getCount())
        }

    }

    /**
     * The indicator spans one page's share of the screen width and is offset by index shares; for
     * a 1080 px wide display and 3 pages, index 2 gives width 360 and left margin 720.
     */
    private fun onUpdateIndicator(index: Int, totalIndex: Int) {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val layoutParam = indicatorView.layoutParams as RelativeLayout.LayoutParams
        layoutParam.width = size.x / totalIndex
        layoutParam.setMargins(size.x * (index) / totalIndex, 0, 0, 0)
        indicatorView.layoutParams = layoutParam
        validationTitleColor(index)

        (controller as JJEDetailCashAdvanceController).validationIsExpense(index)
    }

    /**
     * Highlights the tab for the selected index in dark aqua and grays the others; an index
     * outside 0 to 2 leaves the colors unchanged.
     */
    private fun validationTitleColor(index: Int) {
        when (index) {
            0 -> {
                detailButton.setTextColor(resources.getColor(R.color.dark_aqua))
                reportButton.setTextColor(resources.getColor(R.color.dark_gray))
                cashCardButton.setTextColor(resources.getColor(R.color.dark_gray))
            }
            1 -> {
                detailButton.setTextColor(resources.getColor(R.color.dark_gray))
                reportButton.setTextColor(resources.getColor(R.color.dark_aqua))
                cashCardButton.setTextColor(resources.getColor(R.color.dark_gray))
            }
            2 -> {
                detailButton.setTextColor(resources.getColor(R.color.dark_gray))
                reportButton.setTextColor(resources.getColor(R.color.dark_gray))
                cashCardButton.setTextColor(resources.getColor(R.color.dark_aqua))
            }
        }
    }
}
