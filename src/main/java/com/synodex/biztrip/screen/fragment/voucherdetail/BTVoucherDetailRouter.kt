/*
 * Starts the camera and search screens for a result on behalf of the voucher detail fragment;
 * their results come back through the fragment's onActivityResult, which forwards them to the
 * controller.
 */
package com.synodex.biztrip.screen.fragment.voucherdetail

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.newscreen.BTNewSearchActivity
import com.synodex.biztrip.screen.contract.fragment.BTVoucherDetailContract
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class BTVoucherDetailRouter(private val fragment : BTVoucherDetailFragment) : BTVoucherDetailContract.Router{

    override fun openCameraScreen() {
        // Both permission calls run even when the first returns false, so both permissions are
        // requested together, and the camera opens only when both calls return true.
        val isPermitCameraValid = JJUUIHelper.requestPermission(fragment, CAMERA, 21)
        val isWriteExternalValid = JJUUIHelper.requestPermission(fragment, WRITE_EXTERNAL_STORAGE, 21)

        if (isPermitCameraValid && isWriteExternalValid) {
            val intent = Intent(fragment.activity, JJUCameraActivity::class.java)
            intent.putExtra("is_disable_ocr", true)
            // 13: request code for the attached camera image
            fragment.startActivityForResult(intent, 13)
        }
    }

    override fun openSearchActivity(journeyModel: BTJourneyModel) {
        // With no attached context the block is skipped and no screen opens.
        fragment.context?.apply {
            // 333: request code for the voucher search result
            fragment.startActivityForResult(BTNewSearchActivity.createIntent(this, journeyModel), 333)
        }
    }
}
