/*
 * Drives the mileage history list. Records are paged through the mileage connection manager, but
 * the visible list is always rebuilt from the local mileage database, whether the request succeeds
 * or fails. topId and bottomId remember the first and last loaded ids, so refresh and load-more
 * can ask only for what lies beyond them. The list is also reloaded when a local broadcast with
 * MenuType 401 arrives, or when the detail screen returns result code 100. The activity must call
 * registerReceiver and unregisterReceiver in pairs.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEMileageConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.screen.activity.JJEMileageDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMileageHistoryActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJEMileageHistoryController (private val activity: JJEMileageHistoryActivity){

    /**
     * Filled in place and never reassigned, so the list given to configureLoadMore stays the same
     * list the adapter shows.
     */
    private val showData: MutableList<JJEMileageModel> = ArrayList()
    private var userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()

    /**
     * Both ids start at 0, so the first request in init is sent with no bounds. After that,
     * refresh sends only topId and load-more sends only bottomId.
     */
    private var topId: Long = 0
    private var bottomId: Long = 0

    init {
        activity.configureLoadMore(showData, userModel.company.companyCurrency)
        loadDataMileage(topId, bottomId)
    }

    /**
     * Kotlin runs initializers in declaration order, so this receiver is created after the init
     * block. That block does not use the receiver.
     */
    private val broadcastReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("MenuType")){
                val menuType = intent.getIntExtra("MenuType", 0)
                if (menuType == 401){
                    loadDataFromDatabase()
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun loadDataMileage(topId: Long, bottomId: Long) {
        activity.showLoading()
        JJEMileageConnectionManager.requestGetMileage(activity, topId, bottomId, object: MultipleRequestListener<JJEMileageModel>{
            override fun onRequestSuccess(message: String, models: List<JJEMileageModel>) {
                activity.dismissLoading()
                loadDataFromDatabase()
                activity.adapter.notifyDataSetChanged()
                activity.listLayout.onRefreshDone()
                activity.listLayout.onLoadMoreDone(true)
                // Ids follow the database's order: with rows 58 down to 40, topId becomes 58 and
                // bottomId becomes 40. An empty list or a failed request keeps the old bounds.
                if (showData.size > 0) {
                    this@JJEMileageHistoryController.topId = showData[0].id
                    this@JJEMileageHistoryController.bottomId = showData[showData.size - 1].id
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                loadDataFromDatabase()
                activity.adapter.notifyDataSetChanged()
                activity.listLayout.onRefreshDone()
                activity.listLayout.onLoadMoreDone(true)
            }

        })
    }

    fun onClickView(id: Int){
        when(id){
            R.id.toolbar_back_image_button -> activity.onBackPressed()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == JJEConstant.REQUEST_CODE_DETAIL && resultCode == 100)
        {
            loadDataFromDatabase()
            activity.adapter.notifyDataSetChanged()
        }
    }

    fun registerReceiver(){
        val filter: IntentFilter = IntentFilter("action_home")
        filter.addCategory("category_home")
        LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, filter)
    }

    fun unregisterReceiver(){
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver)
    }

    fun onRefreshData(){
        loadDataMileage(topId, 0)
    }

    fun onLoadMoreData(){
        loadDataMileage(0, bottomId)
    }

    fun onOpenMileageDetail(model: JJEMileageModel){
        val intent: Intent = Intent(activity, JJEMileageDetailActivity::class.java)
        // Changes the passed model itself before it is sent. Only a saved record (one with a
        // positive id) that is still marked "start" opens as "uncategorized".
        if (model.status == "start" && model.id > 0){
            model.status = "uncategorized"
        }

        intent.putExtra("Data", model)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DETAIL)
    }

    private fun loadDataFromDatabase(){
        showData.clear()
        showData.addAll(JJEDatabaseMileageManager.getDataMileages(activity.applicationContext))
    }
}
