/*
 * Shows the purchase cart as tabbed pages. onCreate sets the layout and binds the views and the
 * title string through ButterKnife. It then sets the toolbar title and creates the controller
 * bound to this activity. configureViewPagerAndTab builds a pager adapter on the support fragment
 * manager, attaches it to the pager, and links the tab layout so the tabs follow the pages.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.os.Bundle
import android.widget.ImageButton

import androidx.viewpager.widget.ViewPager

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.tabs.TabLayout
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaseCartController
import com.synodex.jojoprocurelib.support.adapter.JJPCartPagerAdapter
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPPurchaseCartActivity : JJPBaseActivity() {
    private lateinit var pagerAdapter: JJPCartPagerAdapter
    private lateinit var controller: JJPPurchaseCartController

    @BindString(R.string.purchase_cart)
    lateinit var purchaseCart: String

    @BindView(R.id.tv_title_toolbar)
    lateinit var titleToolbarTextView: JJUTextView

    @BindView(R.id.back_imagebutton)
    lateinit var backToolbarImageButton: ImageButton

    @BindView(R.id.cart_imagebutton)
    lateinit var cartToolbarImageButton: ImageButton

    @BindView(R.id.tl_cart)
    lateinit var cartTabLayout: TabLayout

    @BindView(R.id.vp_cart)
    lateinit var cartViewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_purchase_cart)
        // Binding must come after setContentView, because the views are looked up in that layout.
        // It must also come before initiateDefaultValue, which reads titleToolbarTextView and
        // purchaseCart.
        ButterKnife.bind(this)
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        titleToolbarTextView.text = purchaseCart
        controller = JJPPurchaseCartController(this)
    }

    fun configureViewPagerAndTab() {
        pagerAdapter = JJPCartPagerAdapter(supportFragmentManager, this)
        cartViewPager.adapter = pagerAdapter
        // The tabs are built from the pager's adapter, so the adapter must be set on the pager
        // first.
        cartTabLayout.setupWithViewPager(cartViewPager)
    }

}
