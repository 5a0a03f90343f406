/*
 * Purchase order detail screen that sets up a toolbar with a title and a visible log icon button,
 * then builds its controller. Tabbed pages come later, when settingPagerAdapter receives an order
 * model and a listener, and activity results are relayed to every attached fragment.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton

import androidx.viewpager.widget.ViewPager

import butterknife.BindDrawable
import butterknife.BindString
import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPDetailPOPurchaserController
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPDetailPOListener
import com.synodex.jojoprocurelib.support.adapter.JJPDetailPOPagerAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPDetailPOPurchaserActivitiy : JJUBaseAutoActivity(){
    @BindView(R.id.toolbar_title_text_view) lateinit var titleToolbarTextView : JJUTextView
    @BindView(R.id.tab_layout) lateinit var tabLayout: TabLayout
    @BindView(R.id.view_pager) lateinit var viewPager: ViewPager
    @BindString(R.string.purchase_order) lateinit var purchaseOrder: String
    @BindDrawable(R.drawable.ic_log) lateinit var icLog: Drawable
    @BindView(R.id.toolbar_submit_custom_image_button) lateinit var submitImageButton: ImageButton
    /**
     * Stays null until initiateDefaultValue runs, and the reference keeps the controller alive for
     * the life of the screen.
     */
    private var controller: JJPDetailPOPurchaserController? = null
    private lateinit var pagerAdapter: JJPDetailPOPagerAdapter

    override fun getContentViewId(): Int = R.layout.activity_detail_po

    /**
     * Reads the ButterKnife-bound fields, so it must run only after binding. Otherwise those
     * lateinit properties throw on access.
     */
    override fun initiateDefaultValue() {
        titleToolbarTextView.setText(purchaseOrder)
        submitImageButton.setImageDrawable(icLog)
        submitImageButton.visibility = View.VISIBLE
        // The controller is created last, so any work it does on construction sees the toolbar
        // already set up.
        controller = JJPDetailPOPurchaserController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment in the support manager gets the same result, so each fragment must check
        // the request code itself and ignore results it did not ask for.
        supportFragmentManager.fragments.forEach{
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * pagerAdapter is lateinit and is only assigned here. Calling this again swaps in a fresh
     * adapter, and setupWithViewPager rebuilds the tabs from the new adapter's pages.
     */
    fun settingPagerAdapter(model: JJPPurchaseOrderModel, listener: JJPDetailPOListener){
        pagerAdapter = JJPDetailPOPagerAdapter(supportFragmentManager, this, model, listener)
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
    }
}
