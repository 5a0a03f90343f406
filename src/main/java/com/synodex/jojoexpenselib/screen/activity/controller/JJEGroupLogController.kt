/*
 * Loads the log entries of a group into a list shared with the activity's adapter. The title, type
 * and id all come from the launching intent. The title falls back to a string resource, and type
 * stays empty when absent. With no id extra no request is made, so the list stays empty.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEUtilitiesConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGroupLogRequestListener
import com.synodex.jojoexpenselib.model.JJEGroupLogModel
import com.synodex.jojoexpenselib.screen.activity.JJEGroupLogActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity

class JJEGroupLogController(private val activity: JJUBaseActivity) {

    private val groupLogModelList: MutableList<JJEGroupLogModel>
    private var type = ""
    private val castedActivity: JJEGroupLogActivity


    init {
        groupLogModelList = ArrayList()

        // The cast throws ClassCastException for any other activity type. It must precede
        // setUpAdapter, because castedActivity is a stored val that is unset until this line.
        castedActivity = activity as JJEGroupLogActivity

        castedActivity.setUpAdapter(groupLogModelList)

        loadDataFromIntent()
    }

    private fun loadDataFromIntent() {
        if (activity.intent.hasExtra("Title")) {
            castedActivity.titleTextView.text = castedActivity.intent.getStringExtra("Title")
        } else {
            castedActivity.titleTextView.text = activity.getString(R.string.all_log)
        }

        // This must run before loadDataFromServer below, which sends type with the request.
        if (activity.intent.hasExtra("Type")) {
            type = activity.intent.getStringExtra("Type")
        }

        if (activity.intent.hasExtra("id")) {
            loadDataFromServer(activity.intent.getLongExtra("id", 0))
        }
    }


    private fun loadDataFromServer(id: Long) {
        JJEUtilitiesConnectionManager.requestGetGroupLog(id, type, object : JJEGroupLogRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJEGroupLogModel>) {
                // The list is cleared and refilled, never replaced, so the adapter holding this
                // instance sees the new rows after the notify.
                groupLogModelList.clear()
                groupLogModelList.addAll(model)
                castedActivity.adapter.notifyDataSetChanged()
            }

            override fun onRequestFailed(message: String) {
                activity.showError(message)
            }
        })
    }
}
