/*
 * Declares the interfaces for the home list of grouped requests. The View shows BTGroupModel
 * lists, and the Presenter handles adding, searching, pull-to-refresh, detail clicks and activity
 * results. The Interactor's one request fetches contact-person text as HTML, which the View shows
 * in a dialog.
 */
package com.synodex.biztrip.screen.contract.fragment

import android.content.Intent

import com.synodex.biztrip.model.BTGroupModel
import com.synodex.biztrip.model.BTRequestModel

class BTHomeContract {

    interface View{
        fun onSuccessGetData(model: List<BTGroupModel>)
        /**
         * Paired with onPullToRefresh so the loading animation can be stopped once data or an
         * error arrives.
         */
        fun hideLoadMoreAnimation()
        fun showDialogForContactPerson(htmlPart: String)
        fun configureListView(model: List<BTGroupModel>)
    }

    interface Presenter{
        fun onClickAddRequestBizTrav()
        fun onAddDataRequest(model: BTRequestModel)
        fun onUpdateDataRequest(model: BTRequestModel)
        fun onReceiveBroadcastToRightActionButton()
        fun onSearchValue()
        fun onClickRequestDetail(model: BTRequestModel)
        fun onActivityForResult(requestCode: Int ,resultCode: Int, data: Intent?)
        fun onPullToRefresh()
        /**
         * Register and unregister form a pair: each registration needs a matching unregister, and
         * onReceiveBroadcastToRightActionButton handles what arrives in between.
         */
        fun registerBroadcastReceiverForRightActionButton()
        fun unregisterBroadcastReceiverForRightActionButton()
    }

    interface Interactor{
        fun requestGetContactPerson()
    }

    interface InteractorOutput{
        fun onGetContactPersonSuccess(htmlPart: String)
        fun onRequestFailed(message: String)
    }

    interface Router{
        fun openCreateRequestBizTrav()
        /**
         * isResetData travels with the model when the detail screen is opened.
         */
        fun openDetailRequestBizTrav(model: BTRequestModel, isResetData: Boolean)
    }
}
