/*
 * Offers a pick list of JJEMileageVehicleModel entries, reusing the
 * adapter_expense_category_picker layout that the mileage category list also uses.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEMileageVehiclePickerViewHolder
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

/**
 * dataList is held as given, with no method here to replace it or notify changes.
 */
class JJEMileageVehiclePickerAdapter(private val dataList:  List<JJEMileageVehicleModel>, private val listener: JJUBaseViewHolderListener<JJEMileageVehicleModel>) :  RecyclerView.Adapter<JJEMileageVehiclePickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEMileageVehiclePickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_expense_category_picker, parent, false)
        // Each holder gets the listener at creation, so clicks reach it without any rebinding, and
        // the row's model changes only in onBindViewHolder.
        return JJEMileageVehiclePickerViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: JJEMileageVehiclePickerViewHolder, position: Int) {
        holder.setUpModelToUI(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
