/*
 * Loads the voucher list and state from the activity's intent in its init block, then hands them
 * with the journey to the activity's configureViewPager. Loading must come before that call, or
 * the pager gets the empty defaults.
 */
package com.synodex.biztrip.screen.activity.voucher

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTVoucherModel
import com.synodex.biztrip.screen.contract.activity.BTVoucherContract

class BTVoucherController (private val activity : BTVoucherActivity, journeyModel: BTJourneyModel) :
    BTVoucherContract.Presenter, BTVoucherContract.InteractorOutput
{
    private var voucherModelList: List<BTVoucherModel> = emptyList()
    // Holds the EXTRA_STATE value, or -1 when the extra is absent.
    private var isApprover : Int = -1

    init {
        loadModelFromIntent()
        activity.configureViewPager(voucherModelList, isApprover, journeyModel)
    }

    override fun loadModelFromIntent() {
        if (activity.intent.hasExtra("Data")){
            voucherModelList = activity.intent.getParcelableArrayListExtra<BTVoucherModel>("Data")
        }

        isApprover = activity.intent.getIntExtra(BTVoucherActivity.EXTRA_STATE, -1)
    }

    override fun onClickDeleteVoucher() {
    }


    override fun onConfirmToDelete(model: BTVoucherModel) {
    }

    override fun onRequestDeleteVoucherSuccess(model: BTVoucherModel) {
    }

    override fun onRequestDeleteVoucherFailed(message: String) {
    }
}
