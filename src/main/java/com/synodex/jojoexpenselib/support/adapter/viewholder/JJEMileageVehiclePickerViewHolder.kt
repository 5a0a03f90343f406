/*
 * Fills a picker row with a vehicle's name. loadView looks up the label, and setUpModelToUI stores
 * the model in the base holder's model field and writes the name.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEMileageVehiclePickerViewHolder(itemView: View,
                                        listener: JJUBaseViewHolderListener<JJEMileageVehicleModel>)
    : JJUBaseViewHolder<JJEMileageVehicleModel>(itemView, listener) {

    private var categoryTextView: JJUTextView? = null

    override fun loadView(itemView: View) {
        categoryTextView = itemView.findViewById(R.id.adapter_expense_category_picker_name_text_view)
    }

    /**
     * The !! throws if loadView has not yet set categoryTextView, so this must run after loadView.
     */
    override fun setUpModelToUI(vehicleModel: JJEMileageVehicleModel) {
        this.model = vehicleModel
        categoryTextView!!.text = vehicleModel.name
    }
}
