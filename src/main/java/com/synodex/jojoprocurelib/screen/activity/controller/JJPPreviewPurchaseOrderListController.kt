/*
 * Lists the purchase order previews passed in by the launching activity. Opening one shows it in a
 * web preview, with the order's number as the title and its url as the page.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoprocurelib.model.JJPPurchaseOrderPreviewModel
import com.synodex.jojoprocurelib.screen.activity.JJPPreviewPurchaseOrderListActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity

class JJPPreviewPurchaseOrderListController(private val activity: JJPPreviewPurchaseOrderListActivity) {
    private var models : ArrayList<JJPPurchaseOrderPreviewModel>

    init {
        // Without a "Data" extra the list starts empty, so the recycler view is still configured.
        if(activity.intent.hasExtra("Data"))
            models = activity.intent.getParcelableArrayListExtra("Data")
        else
            models = ArrayList()

        activity.configureRecyclerView(models)
    }

    fun onClickPreviewPO(model: JJPPurchaseOrderPreviewModel) {
        val newIntent = Intent(activity, JJUWebPreviewActivity::class.java)
        newIntent.putExtra("Title", model.number)
        newIntent.putExtra("Url", model.url)
        activity.startActivity(newIntent)
    }
}
