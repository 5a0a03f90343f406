/*
 * Controller for the transportation voucher screen, built on the voucher detail controller; on
 * construction it reads its model and view state from the fragment arguments, fills the UI and
 * prepares the data request.
 */
package com.synodex.biztrip.screen.fragment.vouchertransportation

import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.screen.contract.fragment.BTVoucherTransportationContract
import com.synodex.biztrip.screen.fragment.voucherdetail.BTVoucherDetailController

class BTVoucherTransportationController(private val fragment : BTVoucherTransportationFragment) : BTVoucherDetailController(fragment) , BTVoucherTransportationContract.Presenter{

    init {
        // Must run first, since the following lines read the model it sets.
        loadModelFromArguments()

        modelTransportationVoucer?.let {
            fragment.configureModelToUI(it)
        }

        // If no model was loaded, toString on the null id yields the text "null".
        setupDataRequest(modelTransportationVoucer?.id.toString(), false)
    }

    override fun loadModelFromArguments() {
        val arguments = fragment.arguments
        modelTransportationVoucer = arguments?.getParcelable<BTVoucherTransportationModel>("Data")

        arguments?.apply {
            // A missing state key passes -1 to setViewBasedOnState.
            val state = getInt("state", -1)

            fragment.setViewBasedOnState(state)
        }
    }
}
