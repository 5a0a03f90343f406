/*
 * Hosts the purchaser screen, which has a filter label and a frame whose content is a child
 * fragment. The controller, created in onViewCreated from this fragment and its view, drives the
 * screen and gets an onDestroy call when the fragment is torn down. replaceFrame swaps the
 * fragment shown in the purchaser frame through the child fragment manager.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPPurchaserController
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPPurchaserFragment : JJPBaseFragment() {

    @BindView(2131493676)
    lateinit var filterTextView: JJUTextView
    @BindView(2131493677)
    lateinit var frameLayout: FrameLayout

    override fun initiateDefaultValue() {
    }

    private lateinit var controller: JJPPurchaserController

    override fun getLayoutId(): Int {
        return R.layout.fragment_purchaser
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = JJPPurchaserController(this, view)
    }

    /**
     * Each call replaces any fragment already in the purchaser frame. commit() schedules the
     * transaction, so the new fragment is not yet attached when this method returns.
     */
    fun replaceFrame(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.purchaser_frame_layout, fragment)
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

}
