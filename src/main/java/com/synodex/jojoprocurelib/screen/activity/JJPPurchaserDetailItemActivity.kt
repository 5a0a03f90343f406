/*
 * Item detail screen for purchasers. It plugs a purchaser-specific controller into the shared item
 * screen, and on back it returns the current item to the caller instead of only closing.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoprocurelib.screen.activity.controller.JJPItemController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaserDetailItemController
import com.synodex.jojoprocurelib.utilities.JJPConstant

class JJPPurchaserDetailItemActivity : JJPItemActivity(){
    override fun getActivityController(): JJPItemController {
        return JJPPurchaserDetailItemController(this)
    }

    /**
     * The purchaser controller's onResume can only be reached through a cast, which holds because
     * getActivityController creates that type.
     */
    override fun onResume() {
        super.onResume()

        (controller as JJPPurchaserDetailItemController).onResume()
    }

    /**
     * Back never calls super. It always sets RESULT_CODE_DETAIL_ITEM with the current item, which
     * may be null, under "Data" and then finishes.
     */
    override fun onBackPressed() {
        val intent  = Intent()
        intent.putExtra("Data", controller.getCurrentItem() as Parcelable?)
        setResult(JJPConstant.RESULT_CODE_DETAIL_ITEM, intent)
        finish()
    }

}
