/*
 * Runs an approval screen: a horizontal strip of titles sits above a ViewPager of approval pages,
 * and an approve/reject button bar slides in and out when local broadcasts arrive. Tapping a title
 * moves the pager, and each page change highlights and scrolls to the matching title. Blank
 * padding titles keep the two lists one index apart. One feature flag adds a title and a page
 * together, and another hides the reject button on the trip menu page. Approve and reject clicks
 * go to a controller built during setup, and the broadcast receiver is registered at setup and
 * removed in onDestroy.
 */
package com.synodex.biztrip.screen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.support.adapter.BTApprovalPagerAdapter
import com.synodex.jojoutilitieslib.model.JJUTitleModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.adapter.JJUTitleAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.manager.JJUCenterLayoutManager
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.util.ArrayList

class BTMenuApprovalFragment : JJUBaseAutoFragment() {

    @BindView(R.id.titleviewpager)
    lateinit var titleViewPager : RecyclerView

    @BindView(R.id.approval_view_pager)
    lateinit var viewPager : ViewPager

    @BindView(R.id.fragment_approval_user_approve_layout)
    lateinit var approvalButtonLinearLayout : LinearLayout

    @BindView(R.id.fragment_approval_user_reject_button)
    lateinit var rejectButton : JJUButton

    private val titleModels = ArrayList<JJUTitleModel>()
    private lateinit var titleAdapter : JJUTitleAdapter
    /**
     * Stays 0 until configureTitleList reads the display width, and stays 0 if the activity is
     * null at that point.
     */
    private var screenWidth = 0
    /**
     * Created in initiateDefaultValue, which must run before onDestroy because onDestroy uses it.
     */
    private lateinit var controller: BTMenuApprovalController

    override fun getLayoutId(): Int {
        return R.layout.fragment_menu_approval
    }

    /**
     * Order matters here. The titles must exist before the adapter wraps them. titleAdapter must
     * be assigned before configureViewPager attaches a page listener that uses it. The layout
     * listener removes itself so it runs only once, and it hides the button bar after the first
     * layout pass.
     */
    override fun initiateDefaultValue() {
        generateTitleList()
        configureTitleList()
        configureViewPager()
        controller = BTMenuApprovalController(this)
        val viewTreeObserver = approvalButtonLinearLayout.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                approvalButtonLinearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                approvalButtonLinearLayout.visibility = View.GONE
            }
        })

        registerServices()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both receivers are released here: the controller's and this fragment's local approval
        // receiver.
        controller.unRegisterBroadcastReceiver()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(onActionApprovalReceiver) }
    }

    /**
     * Passes every result on to each child fragment, so the pages inside the pager also see
     * results delivered to this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { fragmentItem ->
            fragmentItem.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun configureTitleList() {
        activity?.windowManager?.defaultDisplay?.width?.let {
            screenWidth = it
        }
        // Each title cell gets a third of the screen width. For example, a 1080 px display gives
        // 360 px cells, so three titles are visible at once and the padding entries let the first
        // and last real titles sit in the middle.
        titleAdapter = JJUTitleAdapter(titleModels, itemListener, screenWidth/3)
        titleViewPager.itemAnimator = DefaultItemAnimator()
        titleViewPager.layoutManager = JJUCenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        titleViewPager.adapter = titleAdapter
    }

    private fun registerServices(){
        // This action string must match the one the sender uses, or slideUp and slideDown never
        // run.
        val intFilter = IntentFilter("action_approval_show_hide_biztrip")
        // Unregistering first means calling this again does not register the receiver twice.
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(onActionApprovalReceiver) }
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(onActionApprovalReceiver, intFilter) }
    }

    // Blank entries at both ends pad the title strip, so title index = page index + 1
    private fun generateTitleList() {
        titleModels.add(JJUTitleModel(" ", false))
        titleModels.add(JJUTitleModel(getString(R.string.menuapprovalfragment_tripmenu), true))
        titleModels.add(JJUTitleModel(getString(R.string.cash_advance), false))

        // The same flag decides the extra page in configureViewPager, so title and page counts
        // change together.
        if (JJUJojoSharePreference.getDataBoolean("features_biztrip_31")) {
            titleModels.add(JJUTitleModel(getString(R.string.reimbursement), false))
        }

        titleModels.add(JJUTitleModel(" ", false))
    }

    fun configureViewPager(){
        // Page keys for the pager adapter. Their order must match titles 1..n. With the flag on
        // there are three pages and five titles.
        val fragmentPagerAdapter = ArrayList<String>().apply {
            add("menu_trip")
            add("Pre-Approval")
            if (JJUJojoSharePreference.getDataBoolean("features_biztrip_31")) {
                add("Reimbursement")
            }
        }

        val pagerAdapter = childFragmentManager?.let {BTApprovalPagerAdapter(it, fragmentPagerAdapter)}
        viewPager.addOnPageChangeListener(onPageChangeListener)
        viewPager.adapter = pagerAdapter
        // Page 0 matches title 1 (trip menu), which generateTitleList already marks active.
        viewPager.currentItem = 0
        // The first page is the trip menu page, so its reject-button rule is applied here before
        // any page change happens.
        if (JJUJojoSharePreference.getDataBoolean("features_biztrip_42"))
            rejectButton.visibility = View.GONE
        else
            rejectButton.visibility = View.VISIBLE
    }

    /**
     * Exactly one title ends up active. position must be a valid title index, otherwise the list
     * access throws.
     */
    private fun setActiveText(position: Int){
        titleModels.forEach { model ->
            model.active = false
        }
        titleModels[position].active = true
    }

    private val itemListener = object : JJUItemClickListener {
        override fun onClick(position: Int) {
            // Titles are one ahead of pages: tapping title 2 (cash advance) shows page 1. Setting
            // currentItem also fires onPageSelected, so a tap runs both paths.
            viewPager.currentItem = position-1
            setActiveText(position)
            titleAdapter.notifyDataSetChanged()
            titleViewPager.smoothScrollToPosition(position)
        }
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {
            // This is the reverse of the tap mapping: page p highlights title p+1, which skips the
            // leading blank entry.
            setActiveText(position+1)
            titleAdapter.notifyDataSetChanged()
            titleViewPager.smoothScrollToPosition(position+1)
            // The check compares title text rather than an index. Reject is hidden only when the
            // trip menu page is selected and features_biztrip_42 is set; every other case shows
            // it.
            if (titleModels[position+1].title.equals(getString(R.string.menuapprovalfragment_tripmenu)) && JJUJojoSharePreference.getDataBoolean("features_biztrip_42"))
                rejectButton.visibility = View.GONE
            else
                rejectButton.visibility = View.VISIBLE
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    private fun slideUp(view : View ) {
        if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
            // The view starts one view-height below its place and moves up to 0. fillAfter keeps
            // the end position, and the shared listener sets visibility when the animation ends.
            val animate = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
            animate.duration = 200
            animate.fillAfter = true
            animate.interpolator = AccelerateDecelerateInterpolator()
            animate.setAnimationListener(animationListener)
            view.startAnimation(animate)
        }
    }

    private fun slideDown(view : View) {
        // Only a visible bar slides down, so repeated hide broadcasts start no animation.
        if (view.visibility != View.VISIBLE) return
        val animate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animate.duration = 200
        animate.fillAfter = true
        animate.interpolator = AccelerateDecelerateInterpolator()
        animate.setAnimationListener(animationListener)
        view.startAnimation(animate)
    }

    val animationListener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        // This toggles the button bar no matter which animation ended: after slideUp it becomes
        // VISIBLE, and after slideDown it becomes GONE. So it only stays right while these
        // animations run on approvalButtonLinearLayout.
        override fun onAnimationEnd(animation: Animation?) {
            if (approvalButtonLinearLayout.visibility == View.GONE)
                approvalButtonLinearLayout.visibility = View.VISIBLE
            else
                approvalButtonLinearLayout.visibility = View.GONE
        }


        override fun onAnimationStart(animation: Animation?) {
        }

    }

    @OnClick(value = [R.id.btnApprove_ActionApprovalView])
    fun onApprove(){
        controller?.onApprove()
    }

    @OnClick(value = [R.id.btnReject_ActionApprovalView])
    fun onReject(){
        controller?.onReject()
    }

    private val onActionApprovalReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without an "action" extra are ignored. true slides the bar up, and false
            // slides it down.
            if (intent?.hasExtra("action") == true) {
                if (intent.getBooleanExtra("action", false)) {
                    slideUp(approvalButtonLinearLayout)
                } else {
                    slideDown(approvalButtonLinearLayout)
                }
            }
        }
    }
}
