/*
 * Tag picker that loads its choices from JJEApprovalConnectionManager for a staff id and an
 * expense id read from the intent. loadData reads the ids, shows loading, and sends the request.
 * On success, both dataList and viewedDataList are replaced with the response before onReloadData
 * runs; on failure, loading is dismissed and the message is shown. A selection goes back to the
 * caller under "extra_key_tag_model" with RESULT_CODE_TAG_PICKER, and the picker then finishes.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJETagListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.screen.activity.JJUTagPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUTagPickerController

public class JJETagTransactionPickerController: JJUTagPickerController{

    /**
     * Both ids stay 0 when the intent lacks their extras, and 0 is then sent in the request.
     */
    private var expenseId : Long = 0
    private var staffId : Long = 0

    /*
      *  Constructor
    */

    public constructor( activity: JJUTagPickerActivity) : super(activity) {}

    override fun onSelectModel(model: JJUTagModel) {
        val intent = Intent()
        intent.putExtra("extra_key_tag_model", model)
        activity.setResult( JJEConstant.RESULT_CODE_TAG_PICKER, intent)
        activity.finish()
    }

    override fun loadData() {
        // The ids must be read before the request is built, since the request uses them.
        loadDataIntent()
        this.activity.showLoading()
        JJEApprovalConnectionManager.requestGetApprovalTags( staffId, expenseId, object : JJETagListener{
            override fun onRequestSuccess(message: String, model: List<JJUTagModel>) {
                // Both lists receive the same response, replacing any earlier load.
                dataList.clear()
                dataList.addAll( model)

                viewedDataList.clear()
                viewedDataList.addAll( model)

                onReloadData()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun loadDataIntent(){
        if( activity.intent.hasExtra("staff_id")){
            staffId = activity.intent.getLongExtra("staff_id", 0)
        }
        if( activity.intent.hasExtra("id")){
            expenseId = activity.intent.getLongExtra("id", 0)
        }
    }
}
