/*
 * Lists mileage vehicles in a JJUBasePickerActivity and passes a tapped vehicle to
 * JJEMileageVehiclePickerController through its onSelectCategory method. The base class builds the
 * list with getAdapter and holds the controller that getController returns.
 */
package com.synodex.jojoexpenselib.screen.activity

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEMileageVehiclePickerController
import com.synodex.jojoexpenselib.support.adapter.JJEMileageVehiclePickerAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

class JJEMileageVehiclePickerActivity : JJUBasePickerActivity<JJEMileageVehicleModel>() {

    override fun getScreenTitle(): String {
        return getString(R.string.vehicle)
    }

    override fun getAdapter(list: MutableList<JJEMileageVehicleModel>): RecyclerView.Adapter<*> {
        // The adapter keeps this listener, so row taps reach the controller through onSelectItem
        // below.
        return JJEMileageVehiclePickerAdapter(list, listener)
    }

    override fun getController(): JJUBasePickerController<JJEMileageVehicleModel> {
        return JJEMileageVehiclePickerController(this)
    }

    private val listener = object : JJUBaseViewHolderListener<JJEMileageVehicleModel> {
        override fun onSelectItem(model: JJEMileageVehicleModel) {
            // Taps that arrive while the inherited controller is still null are dropped without
            // any effect.
            if(controller != null) {
                (controller as JJEMileageVehiclePickerController).onSelectCategory(model)
            }
        }
    }

}
