/*
 * Performs every screen change in the approval detail flow: it finishes the screen with a result,
 * opens the approval log and voucher screens with intents, and shows the lumpsum dialog. It keeps
 * only the host activity and makes no requests itself, so callers must pass data that has already
 * been fetched.
 */
package com.synodex.biztrip.screen.activity.approval.detail

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.screen.activity.logApproval.BTLogApprovalActivity
import com.synodex.biztrip.screen.activity.voucher.BTVoucherActivity
import com.synodex.biztrip.screen.contract.activity.BTApprovalDetailContract
import com.synodex.biztrip.support.dialog.BTLumpsumDialog
import com.synodex.jojoutilitieslib.model.JJULogModel

class BTApprovalDetailRouter(private val activity : Activity) :
    BTApprovalDetailContract.Router {

    override fun onBackWithSuccessData(model: BTRequestModel) {
        // The result code is set before going back so the previous screen receives it; the passed
        // model is not put into the result.
        activity.setResult(100)
        activity.onBackPressed()
    }

    fun showLogApproval(listLogModel: List<JJULogModel>) {
        val intent = Intent(activity, BTLogApprovalActivity::class.java)
        intent.putExtra("Title", activity.resources.getString(R.string.approvallog_title))
        // The cast requires an ArrayList; any other List implementation would throw
        // ClassCastException here.
        intent.putParcelableArrayListExtra("Data", listLogModel as java.util.ArrayList<JJULogModel>)
        activity.startActivity(intent)
    }

    fun openDetailLumpsum(models: BTJourneyModel, supportFragmentManager: FragmentManager) {
        // The dialog is attached to the caller's fragment manager under the tag dialog.
        BTLumpsumDialog.initiateData(models).show(supportFragmentManager, "dialog")
    }

    fun openTransportationVoucher(models: List<BTVoucherTransportationModel>, journeyModel: BTJourneyModel?) {
        // The named journeyModel argument leaves the accommodation parameter at its default; a
        // null journey is passed through unchanged.
        activity.startActivity(BTVoucherActivity.createIntent(activity, models, BTVoucherActivity.STATE_APPROVAL, journeyModel = journeyModel))
    }

    fun openAccommodationVoucher(models: List<BTVoucherAccomodationModel>, journeyModel: BTJourneyModel?) {
        // Accommodation vouchers go in the fourth argument, with null in place of the transportation
        // list. Both voucher kinds use 303.
        activity.startActivity(
            BTVoucherActivity.createIntent(
                activity,
                null,
                BTVoucherActivity.STATE_APPROVAL,
                models,
                journeyModel
            )
        );
    }
}
