/*
 * Passes the result of an additional-data request into the attendance detail controller. On
 * success it either hands the three lists to a background save task or converts and shows them
 * right away. Both callbacks do nothing once the activity is finishing, and otherwise dismiss the
 * loading indicator first.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import com.synodex.jojoattendancelib.manager.connection.listener.JJALoadAdditionalData
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

internal class JJAEmployeeAdditionalDataListener(val controller: JJAAttendanceDetailController, private val saveToDatabase: Boolean):
    JJALoadAdditionalData {
    override fun onRequestSuccess(message: String, listCheckIn: MutableList<JJAAdditionalDataModel>, listWithin: MutableList<JJAAdditionalDataGroupModel>, listCheckOut: MutableList<JJAAdditionalDataModel>) {
        // A reply can arrive after the screen starts closing, so its views are left alone then.
        if (controller.activity.isFinishing) {
            return
        }
        controller.isWasLoadDataFromServer = true
        controller.activity.dismissLoading()
        if (saveToDatabase) {
            // Nothing is shown here; the raw lists go to the task together with this listener.
            SaveAdditionalDataTask(this, listCheckIn, listWithin, listCheckOut).execute()
        } else {
            controller.listAdditionalInputCheckInModel = controller.convertToAdditionalInput(listCheckIn)
            controller.showDataCheckIn()
            controller.copyAdditionalInputChekedOut(listCheckOut)
            controller.showDataCheckOut()
            // When the error code is 3, the within-list is not replaced, but showWithinData still
            // runs with the controller's current value.
            if (controller.model.errorCode != 3) {
                controller.listAdditionalInputWithInModel = controller.convertGroupDataToGroupInput(listWithin)
            }
            controller.showWithinData()
        }
    }

    override fun onRequestFailed(message: String) {
        if (!controller.activity.isFinishing()) {
            controller.activity.dismissLoading()
            controller.activity.showError(message)
        }
    }
}
