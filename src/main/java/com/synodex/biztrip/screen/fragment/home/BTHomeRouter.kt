/*
 * Starts the screens reachable from home, choosing between two request screens with the
 * simple-biztrip feature flag. Screens that edit a request are started for a result with
 * REQUEST_CODE_GO_TO_REQUEST, so the result returns to the Activity given to the constructor. The
 * detail screen for non-ready requests and the search screen are started without one.
 */
package com.synodex.biztrip.screen.fragment.home

import android.app.Activity

import com.synodex.biztrip.R
import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.newscreen.BTNewDetailRequestActivity
import com.synodex.biztrip.newscreen.BTNewRequestActivity
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.biztrip.screen.activity.search.BTSearchRequestActivity
import com.synodex.biztrip.screen.contract.fragment.BTHomeContract
import com.synodex.biztrip.utilities.BTConstant

class BTHomeRouter(private val activity: Activity) : BTHomeContract.Router{
    override fun openCreateRequestBizTrav() {
        // Both branches use the same request code, so the receiver of the result sees no
        // difference between the two screens.
        if(BTFeatureManager.isFeatureSimpleBiztripIsOn)
            activity.startActivityForResult(BTNewRequestActivity.createIntent(activity),
                    BTConstant.REQUEST_CODE_GO_TO_REQUEST)
        else
            activity.startActivityForResult(BTRequestActivity.createIntent(activity),
                    BTConstant.REQUEST_CODE_GO_TO_REQUEST)
    }

    override fun openDetailRequestBizTrav(model : BTRequestModel, isResetData : Boolean) {
        // There are three cases. With the flag on and a status other than "ready", the detail
        // screen opens without a result. With the flag on and status "ready", the new request
        // screen reopens with the id. With the flag off, the whole model goes to the old request
        // screen.
        if (BTFeatureManager.isFeatureSimpleBiztripIsOn && model.status != "ready"){
            activity.startActivity(BTNewDetailRequestActivity.createIntent(activity, null,
                    model.id, activity.resources.getString(R.string.detail)))
        }else if(BTFeatureManager.isFeatureSimpleBiztripIsOn && model.status == "ready"){
            activity.startActivityForResult(BTNewRequestActivity.createIntent(activity, model.id,
                    activity.resources.getString(R.string.detail)), BTConstant.REQUEST_CODE_GO_TO_REQUEST)
        }else{
            val intent = BTRequestActivity.createIntent(activity)
            // Passing the model through putExtra requires BTRequestModel to be Serializable or
            // Parcelable.
            intent.putExtra("Data", model)
            // The reset flag is added only in this branch, so isResetData has no effect while the
            // simple-biztrip flag is on.
            if(isResetData) intent.putExtra("reset_data_transport", true)
            activity.startActivityForResult(intent, BTConstant.REQUEST_CODE_GO_TO_REQUEST)
        }
    }

    fun openSearchRequest(){
        // No request code is given, so closing search triggers no result callback.
        activity.startActivity(BTSearchRequestActivity.createIntent(activity))
    }
}
