/*
 * Opens the voucher screen from a request fragment by building a BTVoucherActivity intent with the
 * fragment's context and starting it from the host activity. Nothing opens unless the fragment has
 * a context, and nothing opens while the fragment has no activity.
 */
package com.synodex.biztrip.screen.fragment.request.document

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.screen.activity.voucher.BTVoucherActivity
import com.synodex.biztrip.screen.contract.fragment.BTRequestDocumentContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestFragment
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestRouter

class BTRequestDocumentRouter(fragment: BTBaseRequestFragment) : BTBaseRequestRouter(fragment),
        BTRequestDocumentContract.Router {

    /**
     * The transportation list goes in the second position of createIntent, and the accommodation
     * slot is left at its default.
     */
    override fun openTransportationVoucher(models: List<BTVoucherTransportationModel>, journeyModel: BTJourneyModel?) {
        if (fragment.context != null) {
            // The !! cannot fail here because of the null check just above. A null activity still
            // skips the launch without any error.
            fragment.activity?.startActivity(BTVoucherActivity.createIntent(fragment.context!!,
                    models, 302, journeyModel = journeyModel))
        }
    }

    override fun openAccommodationVoucher(models: List<BTVoucherAccomodationModel>, journeyModel: BTJourneyModel?) {
        if (fragment.context != null) {
            // The transportation argument is passed as null, with the accommodation list fourth.
            // It uses the same literal 302 as the transportation path.
            fragment.activity?.startActivity(
                    BTVoucherActivity.createIntent(fragment.context!!, null,
                            302,
                            models, journeyModel))
        }
    }
}
