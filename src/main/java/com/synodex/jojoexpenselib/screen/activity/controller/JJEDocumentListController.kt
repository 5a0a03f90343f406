/*
 * Shows the documents attached to a record. On construction it reads a type and an id from the
 * launching intent, hands an empty list to the activity, and fetches the documents into that same
 * list. Because the activity keeps the list instance, the success callback refills it in place and
 * then notifies the adapter. Selecting a row opens a web preview of that document's path.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle

import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEDocumentRequestListener
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDocumentListActivity
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity

class JJEDocumentListController (activity: JJEBaseActivity) : JJEBaseController(activity) {
    private val type: String
    private val dataId: Long
    private val documentList: MutableList<JJUAttachDocumentModel>

    init {
        type = activity.intent.getStringExtra("Type")
        // With no id extra this is 0, and that 0 is still sent in the request.
        dataId = activity.intent.getLongExtra("id", 0)
        // This single list instance is shared with the activity's adapter, so loads must mutate it
        // and never reassign it.
        documentList = ArrayList()

        // castedActivity can be used here even though it is declared below init, because it is a
        // getter with no backing field that casts activity on each read.
        castedActivity.initiateList(documentList)
        loadDataFromServer()
    }


    private val castedActivity: JJEDocumentListActivity
        get() = activity as JJEDocumentListActivity

    fun onSelectItem(documentModel: JJUAttachDocumentModel) {
        val i = Intent(activity, JJUWebPreviewActivity::class.java)
        i.putExtra("Title", documentModel.documentName)
        i.putExtra("Url", documentModel.documentPath)
        activity.startActivity(i)
    }

    private fun loadDataFromServer(){
        activity.showLoading()
        JJECashAdvanceConnectionManager
                .requestGetDoc(dataId, type, object : JJEDocumentRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJUAttachDocumentModel>) {
                activity.dismissLoading()
                // Clearing before addAll makes a repeated success replace the rows instead of
                // appending to them.
                documentList.clear()
                documentList.addAll(model)
                castedActivity.adapter.notifyDataSetChanged()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}
}
