/*
 * Controller for an accommodation voucher. During construction it reads the voucher and a view
 * state from the fragment arguments, records the voucher id as the trip id with the return flag
 * set to false, and pushes the voucher to the UI.
 */
package com.synodex.biztrip.screen.fragment.voucheraccomodation

import com.synodex.biztrip.screen.contract.fragment.BTVoucherAccommodationContract
import com.synodex.biztrip.screen.fragment.voucherdetail.BTVoucherDetailController

class BTVoucherAccomodationController(private val fragment: BTVoucherAccomodationFragment) : BTVoucherDetailController(fragment), BTVoucherAccommodationContract.Presenter{
    init {
        // Must run first, because the next two lines read modelVoucerAccomodation, which this call
        // fills in.
        loadModelFromArguments()
        setupDataRequest(modelVoucerAccomodation?.id.toString(), false)
        modelVoucerAccomodation?.let { fragment.configureModelToUI(it) }
    }

    override fun loadModelFromArguments() {
        fragment.arguments?.apply {
            modelVoucerAccomodation = getParcelable("Data")
            // If the arguments have no "state" entry, the fragment receives -1.
            fragment.setViewBasedOnState(getInt("state", -1))
        }
    }
}
