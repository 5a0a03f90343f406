/*
 * Navigates from the plan fragment to other screens. Pickers, the camera and the assistant screen
 * are started through the fragment's startActivityForResult, so their results return to the
 * fragment under the request codes given here. Finishing hands the edited request back to the
 * launching activity. Every method dereferences the fragment field assigned in init with !!.
 */
package com.synodex.biztrip.screen.fragment.request.plan

import android.Manifest
import android.content.Intent
import android.os.Parcelable

import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.activity.BTTamiScreen
import com.synodex.biztrip.screen.activity.BTTransportTypePickerActivity
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.biztrip.screen.contract.fragment.BTRequestPlanContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestRouter
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerTreeActivity
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class BTRequestPlanRouter(fragments: BTRequestPlanFragment) : BTBaseRequestRouter(fragments), BTRequestPlanContract.Router {

    /**
     * Stores the fragment in the base router's field, which every method below relies on being
     * non-null.
     */
    init {
        fragment = fragments
    }

    override fun openTransportationTypePickerScreen(models: List<JJUPickerModel>) {
        val intent = Intent(fragment!!.activity, BTTransportTypePickerActivity::class.java)
        // The cast needs the list to really be a java.util.ArrayList of Parcelable items;
        // otherwise it throws ClassCastException.
        intent.putParcelableArrayListExtra("Data", models as java.util.ArrayList<out Parcelable>)
        fragment!!.startActivityForResult(intent, BTConstant.REQUEST_CODE_TRANSPORT_TYPE_PICKER)
    }

    override fun openCameraScreen() {
        // Both checks are nested, so storage permission is asked for only once camera permission
        // is granted. The camera opens only when both checks return true.
        if (JJUUIHelper.requestPermission(fragment!!.activity, Manifest.permission.CAMERA, 21)) {
            if (JJUUIHelper.requestPermission(fragment!!.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 21)) {
                val intent = Intent(fragment!!.activity, JJUCameraActivity::class.java)
                intent.putExtra("is_disable_ocr", true)
                fragment!!.startActivityForResult(intent, 13)
            }
        }
    }

    override fun backToPreviousScreen(model: BTRequestModel, resultCode: Int) {
        // A detached fragment has no activity, and then nothing happens.
        if (fragment!!.activity != null) {
            // The activity's own launching intent is reused as the result data, so any extras it
            // arrived with go back along with the model.
            val intent = fragment!!.activity!!.intent
            intent.putExtra("Data", model as Parcelable)
            fragment!!.activity!!.setResult(resultCode, intent)
            fragment!!.activity!!.finish()
        }
    }

    fun openTami() {
        val intent = Intent(fragment!!.activity, BTTamiScreen::class.java)
        fragment!!.startActivityForResult(intent, BTConstant.KEY_TAMI_DIALOG)
    }

    /**
     * Assumes the host activity is BTRequestActivity; any other host makes the cast throw.
     */
    fun openTransportFragment(requestModel: BTRequestModel, resultCode: Int) {
        (fragment!!.activity as BTRequestActivity).openTransportFragment(requestModel, resultCode)
    }

    fun openProjectParentPicker(models: List<JJUPickerModel>) {
        val mIntent = Intent(fragment!!.context, JJUPickerTreeActivity::class.java)
        mIntent.putParcelableArrayListExtra("Data", models as java.util.ArrayList<out Parcelable>)
        mIntent.putExtra("Title", "PROJECT")
        fragment!!.startActivityForResult(mIntent, BTConstant.REQUEST_CODE_PROJECT_PARENT_PICKER)
    }

}
