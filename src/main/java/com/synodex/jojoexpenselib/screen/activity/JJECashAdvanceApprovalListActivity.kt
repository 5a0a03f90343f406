/*
 * Runs the cash advance approval screen: a two-page ViewPager with Approve and Verify pages and a
 * bar under the tabs that slides to the selected page. Clicks on back, the two tab buttons and the
 * refresh icon all go to a lazily built JJECashAdvanceApprovalListController. configureViewPager
 * builds the adapter, registers the page listener and places the bar. It must run before any page
 * is selected, because the listener reads the lateinit pagerAdapter.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJECashAdvanceApprovalListController
import com.synodex.jojoexpenselib.support.adapter.JJECashAdvanceApprovalPagerAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApproverListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJECashAdvanceApprovalListActivity : JJEBaseActivity(){
    @BindView(R.id.view_pager_view)
    lateinit var viewPager : ViewPager
    @BindView(R.id.indicator_view)
    lateinit var indicatorView : View
    @BindView(R.id.filter_image_view)
    lateinit var refreshButtonImage: ImageView
    @BindView(R.id.title_text_view)
    lateinit var titleTextView : JJUTextView

    private lateinit var pagerAdapter : JJECashAdvanceApprovalPagerAdapter

    override val controller : JJEBaseController by lazy {
        JJECashAdvanceApprovalListController(this)
    }

    /**
     * The lazy initializer always builds a JJECashAdvanceApprovalListController, so this cast
     * cannot fail.
     */
    private val castedController: JJECashAdvanceApprovalListController
        get() = controller as JJECashAdvanceApprovalListController

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        castedController.initiateDefaultValue()

        titleTextView.setText(R.string.approval_cash_advance)

        // The filter icon is reused as a refresh button: its click handler, onSubmitClicked,
        // reloads data from the server.
        refreshButtonImage.visibility = View.VISIBLE
        refreshButtonImage.setImageResource(R.drawable.ic_refresh)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_cash_advance_approval_list
    }

    /**
     * super is not called, so the activity closes only if the controller closes it.
     */
    override fun onBackPressed() {
        castedController.onBackPressed()
    }

    @OnClick(R.id.back_image_view)
    internal fun onBackButtonClicked(){
        castedController.onBackPressed()
    }

    @OnClick(R.id.approve_button)
    internal fun onApproveClicked(){
        // Page indexes follow the tabList order in configureViewPager: 0 is Approve and 1 is
        // Verify.
        castedController.onChangeViewPagerScreenTo(0)
    }

    @OnClick(R.id.verify_button)
    internal fun onVerifyClicked(){
        castedController.onChangeViewPagerScreenTo(1)
    }

    @OnClick(R.id.filter_image_view)
    internal fun onSubmitClicked(){
        castedController.loadDataFromServer()
    }

    fun configureViewPager(listener: JJEApproverListener, currentItem : Int) {
        val tabList = ArrayList<String>()
        tabList.add("Approve")
        tabList.add("Verify")

        // The order of tabList sets the page indexes used by the tab buttons and by the color
        // check in onUpdateIndicator.
        pagerAdapter = JJECashAdvanceApprovalPagerAdapter(supportFragmentManager, tabList, this, listener)
        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.adapter = pagerAdapter

        viewPager.currentItem = currentItem

        // The bar is placed here by hand, because ViewPager does not call onPageSelected for the
        // first page shown, for example when currentItem is 0.
        onUpdateIndicator(currentItem, pagerAdapter.count)

    }

    /**
     * Created when the activity is constructed, so it already exists when configureViewPager
     * registers it.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            onUpdateIndicator(position, pagerAdapter.count)
        }
    }

    /*
	indicator
	*/
    fun onUpdateIndicator(index: Int, totalIndex:Int) {
        // The bar width is the screen width divided by the page count, and its left margin is that
        // width times the index. For example, on a 1080 px screen with 2 pages and index 1, the
        // width is 540 and the margin is 540.
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val params = indicatorView.layoutParams as RelativeLayout.LayoutParams
        params.width = size.x/totalIndex
        params.setMargins(size.x*index/totalIndex, 0, 0, 0)

        indicatorView.layoutParams = params
        // The Verify page (index 1) gets one color, and every other index gets the other.
        if(index == 1){
            indicatorView.setBackgroundColor(Color.parseColor("#72716F"))
        }else{
            indicatorView.setBackgroundColor(Color.parseColor("#30B2D7"))
        }


    }
}
