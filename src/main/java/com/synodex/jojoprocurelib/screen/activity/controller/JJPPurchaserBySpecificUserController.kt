/*
 * Drives the screen that shows purchases for one approver user. On construction it binds views
 * with ButterKnife and fills the frame layout from the intent's "Data" model. Each onResume asks
 * JJPPurchaserConnectionManager for the cart list to choose the toolbar cart icon. The cart button
 * opens the cart for a result, and onActivityResult rebuilds the frame layout from the stored
 * model when the cart returns the expected code. The activity must forward onResume and
 * onActivityResult to this controller.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.graphics.drawable.Drawable

import butterknife.BindDrawable
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCartListListener
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseCartActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaserBySpecificUserActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant

class JJPPurchaserBySpecificUserController(private val activity: JJPPurchaserBySpecificUserActivity) {
    @BindDrawable(R.id.adapter_home_amount_text_view)
    lateinit var icCartRed : Drawable

    private lateinit var userApproverModel : JJPUserApproverModel

    init {
        // This call attaches the @OnClick handlers below, so it has to run before the user can tap
        // the buttons.
        ButterKnife.bind(this, activity)
        loadDataFromIntent()
    }

    private fun loadDataFromIntent() {
        if(activity.intent.hasExtra("Data")) {
            // The model is kept in a field so that onActivityResult can rebuild the frame layout
            // without reading the intent again.
            userApproverModel = activity.intent.getParcelableExtra("Data")
            activity.setFrameLayout(userApproverModel)
        }
    }

    private fun requestCartList() {
        // A non-empty cart switches the toolbar cart button to icCartRed and an empty cart back to
        // the plain icon; a failed request leaves the button as it is.
        JJPPurchaserConnectionManager.requestCartList(0, 0, 0, object : JJPCartListListener {
            override fun onRequestSuccess(message: String, model: List<JJPCartModel>) {
                if(!model.isEmpty()) {
                    activity.purchaseCartToolbarImageButton.setImageDrawable(icCartRed)
                } else {
                    activity.purchaseCartToolbarImageButton.setImageDrawable(activity.icCart)
                }
            }

            override fun onRequestFailed(message: String) {}
        })
    }

    @OnClick(R.id.toolbar_back)
    fun onBackPressed() {
        activity.onBackPressed()
    }

    @OnClick(R.id.purchase_cart_image_button)
    fun cartAction() {
        val intent = Intent(activity, JJPPurchaseCartActivity::class.java)
        // 518: request code for opening the cart from this screen
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_TO_DETAIL_CART)
    }

    fun onResume() {
        // Asking again on every resume keeps the cart icon current after the user comes back from
        // the cart or another screen.
        requestCartList()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and result codes are ignored, and the current frame layout stays as
        // it is.
        if(requestCode == JJPConstant.REQUEST_CODE_TO_DETAIL_CART) {
            // 612: the cart reports that the content needs a refresh
            if(resultCode == JJPConstant.RESULT_CODE_TO_DETAIL_CART) {
                activity.setFrameLayout(userApproverModel)
            }
        }
    }
}
