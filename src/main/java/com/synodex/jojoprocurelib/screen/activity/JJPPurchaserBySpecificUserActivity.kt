/*
 * Shows the purchase requests of one chosen user. onCreate inflates the layout and binds the
 * annotated views and resources, then sets the toolbar title and cart icon and creates the
 * controller. onResume and onActivityResult are passed on to that controller. setFrameLayout is a
 * public entry point that puts a list fragment carrying the user model into the frame.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton

import butterknife.BindDrawable
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaserBySpecificUserController
import com.synodex.jojoprocurelib.screen.fragment.JJPListPurchaseRequestPurchaserFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPPurchaserBySpecificUserActivity : JJPBaseActivity(){

    @BindView(R2.id.frame_layout_activity)  lateinit var frameLayout    :FrameLayout
    @BindDrawable(R2.drawable.ic_cart) lateinit var icCart : Drawable

    @BindString(R2.string.common_purchase)  lateinit var purchase : String
    @BindView(R2.id.toolbar_title_text_view)  lateinit var titleToolbarTextView : JJUTextView
    @BindView(R2.id.toolbar_cart_image_button) lateinit var purchaseCartToolbarImageButton : ImageButton
    @BindView(R2.id.toolbar_back_image_button) lateinit var backToolbarImageButton  : ImageButton

    private lateinit var controller : JJPPurchaserBySpecificUserController

    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_purchaser_by_specific_user)
        // Binding has to run after setContentView and before initiateDefaultValue, because the
        // lateinit fields are only assigned here and reading them earlier throws.
        ButterKnife.bind(this)

        initiateDefaultValue()
    }

    private fun initiateDefaultValue(){
        titleToolbarTextView.text = purchase
        purchaseCartToolbarImageButton.setImageDrawable(icCart)
        // The controller is created last. onResume and onActivityResult both read it, so they rely
        // on onCreate having run this method first.
        controller = JJPPurchaserBySpecificUserController(this)
    }

    override fun onResume(){
        super.onResume()
        controller.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each call builds a new fragment and replaces whatever is in the frame, so only the list for
     * the latest model is shown.
     */
    fun setFrameLayout(model: JJPUserApproverModel){
        val transaction = supportFragmentManager.beginTransaction()
        var fragment    = JJPListPurchaseRequestPurchaserFragment()

        var bundle  = Bundle()
        // The fragment receives the model only through this argument bundle, under the key "Data".
        bundle.putParcelable("Data", model)
        fragment.arguments = bundle

        transaction.replace(R.id.purchaser_by_specific_user_frame_layout, fragment)
        // commitAllowingStateLoss lets the replacement go through even after the activity state
        // has been saved, but then the change may not survive recreation.
        transaction.commitAllowingStateLoss()
    }
}
