/*
 * Runs the approval screen: a ViewPager of approval categories picked from stored feature flags,
 * kept in step with a horizontal strip of titles centred on the active one, plus an approve/reject
 * bar. The title list has a blank spacer at each end, so a title's index is its page index plus
 * one, which only holds while both lists are built from the same flags in the same order. Page
 * swipes and title taps both set activeTeks, rebuild the title list and create a new strip
 * adapter. A local broadcast slides the approve/reject bar in or out, and button taps go to the
 * current page's listener and then to the controller.
 */
package com.synodex.welverix.screen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoformlib.screen.home.fragment.approval.JJUMenuApprovalListener
import com.synodex.welverix.R
import com.synodex.welverix.screen.fragment.controller.JNApprovalController
import com.synodex.welverix.support.adapter.JNApprovalFragmentAdapter
import com.synodex.welverix.support.adapter.JNTitleListAdapter
import com.synodex.welverix.support.adapter.listener.ItemClickListener
import com.synodex.welverix.support.extensions.view.JNCustomHorizontalScrollView
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Implements HasSupportFragmentInjector so child fragments inside this one can be injected through
 * dispatchingAndroidInjector.
 */
class JNApprovalFragment : JJUBaseAutoFragment(), HasSupportFragmentInjector {

    @BindView(R.id.approval_view_pager)lateinit var viewPager : ViewPager
    @BindView(R.id.approval_scrool_view)lateinit var centerLockHorizontalScrollview: JNCustomHorizontalScrollView
    @BindView(R.id.approval_list_menu_linear_layout)lateinit var approveRejectLinearLayout: LinearLayout
    /**
     * Hidden only while the Biztrip page is selected and the features_biztrip_42 flag is set.
     */
    @BindView(R.id.approve_verify_reject_relative_layout)lateinit var rejectRelativeLayout: RelativeLayout

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var controller: JNApprovalController
    private lateinit var fragmentAdapter  : JNApprovalFragmentAdapter
    /**
     * generateTitleModel replaces this list with a new one rather than clearing it, so every strip
     * adapter must be created again to see new titles.
     */
    private var list : ArrayList<String> = ArrayList()
    private lateinit var customListAdapter: JNTitleListAdapter
    /**
     * Index into list of the highlighted title; 0 is the leading spacer, so 1 is the first real
     * title.
     */
    private var activeTeks = 0
    private var screenWidth: Int = 0
    /**
     * Supplied by the pager adapter's callback; while null, approve and reject reach only the
     * controller.
     */
    private var jjuMenuApprovalListener: JJUMenuApprovalListener? = null

    private val onActionApprovalReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without the "action" extra is ignored; true shows the bar and false
            // hides it.
            if( intent == null || !intent.hasExtra("action") ) return
            intent.getBooleanExtra("action", false).apply {
                if( this ) {
                    slideUp(approveRejectLinearLayout)
                } else {
                    slideDown(approveRejectLinearLayout)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because that call can restore child fragments,
        // which then ask supportFragmentInjector for an injector.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(onActionApprovalReceiver) }
        controller.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_approval
    }

    override fun initiateDefaultValue() {
        controller = JNApprovalController(this)
        // Selects the first real title, which matches page 0.
        activeTeks = 1
        generateTitleModel()
        val displayMetrics = DisplayMetrics()
        // If there is no activity, widthPixels stays 0 and every title cell gets width 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        // Must follow generateTitleModel and the width lookup, because the adapter is built from
        // list and screenWidth.
        setUpAdapter()
        // Registration happens last, once approveRejectLinearLayout is bound for the receiver to
        // animate.
        registerServices()

    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    @OnClick(R.id.approve_button)
    fun onApproveButtonClicked() {
        // The current page's own listener runs before the controller.
        jjuMenuApprovalListener?.onApprove()
        controller.onApproveButtonClicked()
    }

    @OnClick(R.id.reject_button)
    fun onRejectButtonClicked() {
        jjuMenuApprovalListener?.onReject()
        controller.onRejectButtonClicked()
    }

    private fun setUpAdapter() {
        context?.let {
            // Each title cell gets a third of the screen width, for example 360 px on a 1080 px
            // screen.
            customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, listener, activeTeks, screenWidth / 3)
            centerLockHorizontalScrollview.setAdapter(customListAdapter)
        }
    }

    fun configureViewPager() {
        val approvalList: MutableList<String> = mutableListOf()
        approvalList.add("Reimbursement")
        approvalList.add("Pre-Approval")
        // These flags and their order must match generateTitleModel, or the page-plus-one mapping
        // to titles breaks.
        if(JJUJojoSharePreference.getDataBoolean("is_have_invoice")){
            approvalList.add("Invoice")
        }

        if(JJUJojoSharePreference.getDataBoolean("roles_14")){
            approvalList.add("Procurement")
        }

        if(JJUJojoSharePreference.getDataBoolean("is_have_attendance")) {
            if(isHaveConfigOvertime) {
                approvalList.add("overtime")
            }

            if(isHaveConfigChallange) {
                approvalList.add("challenge")
            }
            approvalList.add("leave")
        }
        if(JJUJojoSharePreference.getDataBoolean("is_have_biztrip")){
            approvalList.add("Biztrip")
        }
        if(JJUJojoSharePreference.getDataBoolean("is_have_form")){
            approvalList.add("Smart Form")
        }

        // The callback hands over the listener of the page that should receive approve and reject
        // taps.
        fragmentAdapter = JNApprovalFragmentAdapter(childFragmentManager, approvalList) {
            jjuMenuApprovalListener = it
        }
        // The listener is attached before the adapter, so it is registered before the pager shows
        // its first page.
        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.adapter = fragmentAdapter
        viewPager.currentItem = 0
    }

    private val listener = object : ItemClickListener {
        override fun onClick(position: Int) {
            centerLockHorizontalScrollview.setCenter(position)
            activeTeks = position
            // Titles are one ahead of pages, so tapping title 3 opens page 2.
            viewPager.setCurrentItem(position - 1)
            generateTitleModel()
            context?.let {
                // This passes the listener itself again so the new adapter keeps handling taps the
                // same way.
                customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, this, activeTeks, screenWidth / 3)
                centerLockHorizontalScrollview.setAdapter(customListAdapter)
            }
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // title list starts with a blank spacer, so titles are one ahead of pages
            val pos = position + 1
            centerLockHorizontalScrollview.setCenter(pos)
            activeTeks = pos
            generateTitleModel()
            context?.let {
                customListAdapter = JNTitleListAdapter(it, R.layout.adapter_title_jn, list, listener, activeTeks, screenWidth / 3)
                centerLockHorizontalScrollview.setAdapter(customListAdapter)
            }
            // Example: with only the biztrip flag on, titles are [" ", reimbursement, cash
            // advance, "Biztrip", " "], so page 2 maps to index 3 and the reject area hides if
            // features_biztrip_42 is set.
            if (list[activeTeks] == "Biztrip" &&
                    JJUJojoSharePreference.getDataBoolean("features_biztrip_42")
            ) {
                rejectRelativeLayout.visibility = View.GONE
            } else {
                rejectRelativeLayout.visibility = View.VISIBLE
            }

        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Read once, when the fragment is constructed. Later changes to these two flags are not seen,
     * while the other flags are read again on every call.
     */
    private val isHaveConfigOvertime = JJUJojoSharePreference.getDataBoolean(
            "features_times_features_times_9")
    private val isHaveConfigChallange = JJUJojoSharePreference.getDataBoolean(
            "features_times_features_times_20")

    fun generateTitleModel() {
        // Builds a new list so adapters made earlier keep their old titles.
        list = ArrayList()
        list.add(" ")
        list.add(getString(R.string.reimbursement))
        list.add(getString(R.string.cash_advance))
        if(JJUJojoSharePreference.getDataBoolean("is_have_invoice")){
            list.add(getString(R.string.invoice))
        }
        if(JJUJojoSharePreference.getDataBoolean("roles_14")){
            list.add(getString(R.string.procurement))
        }

        if(JJUJojoSharePreference.getDataBoolean("is_have_attendance")) {
            if(isHaveConfigOvertime) {
                list.add("overtime")
            }

            if(isHaveConfigChallange) {
                list.add("challenge")
            }

            list.add("leave")
        }

        if(JJUJojoSharePreference.getDataBoolean("is_have_biztrip")){
            list.add("Biztrip")
        }

        if(JJUJojoSharePreference.getDataBoolean("is_have_form")){
            list.add("Smart Form")
        }

        // Trailing spacer, so the last real title can also be centred in the strip.
        list.add(" ")
    }

    private fun registerServices(){
        val iFilter = IntentFilter("action_approval_show_hide_biztrip")
        // Unregistering first stops a second call from registering the same receiver twice and
        // getting each broadcast twice.
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(onActionApprovalReceiver) }
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(onActionApprovalReceiver, iFilter) }
    }

    private fun slideUp(view: View) {
        // Slides in only a hidden bar, starting one view height below its place and moving up to
        // it.
        if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
            val animate = TranslateAnimation(
                    0f,                 // fromXDelta
                    0f,                 // toXDelta
                    view.height.toFloat(),  // fromYDelta
                    0f)                // toYDelta
            animate.duration = 200
            // fillAfter keeps the view at its end offset until the listener below switches its
            // visibility.
            animate.fillAfter = true
            animate.interpolator = AccelerateDecelerateInterpolator()
            animate.setAnimationListener(animationListener)
            view.startAnimation(animate)
        }
    }

    private fun slideDown(view: View) {
        // Only a visible bar slides out, moving down by its own height.
        if (view.visibility != View.VISIBLE) return
        val animate = TranslateAnimation(
                0f,                 // fromXDelta
                0f,                 // toXDelta
                0f,                 // fromYDelta
                view.height.toFloat()) // toYDelta
        animate.duration = 200
        animate.fillAfter = true
        animate.interpolator = AccelerateDecelerateInterpolator()
        animate.setAnimationListener(animationListener)
        view.startAnimation(animate)
    }

    val animationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }
        override fun onAnimationRepeat(animation: Animation?) {

        }
        override fun onAnimationEnd(animation: Animation?) {
            // Ending any slide switches the bar's visibility: GONE becomes VISIBLE, and any other
            // state becomes GONE.
            if (approveRejectLinearLayout.visibility == View.GONE) {
                approveRejectLinearLayout.visibility = View.VISIBLE;
            } else {
                approveRejectLinearLayout.visibility = View.GONE;
            }
        }
    }

}
