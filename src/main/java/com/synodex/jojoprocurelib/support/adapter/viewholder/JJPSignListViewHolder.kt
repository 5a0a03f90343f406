/*
 * Binds one purchase order row of a RecyclerView. setModelToUI keeps the given model, shows its
 * number, its date formatted as day/month/two-digit year, and its requester, then sets the
 * checkbox from the model. The model is held by reference, so checkbox changes write the selection
 * straight into the caller's object, and a tap on the row hands that same object to the listener.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPSignListListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.SimpleDateFormat
import java.util.Date

class JJPSignListViewHolder(itemView: View,
                            private val listener: JJPSignListListener?) : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.purchase_order_number_text_view) lateinit var titleTextView: JJUTextView
    @BindView(R2.id.purchase_order_date_text_view) lateinit var dateTextView: JJUTextView
    @BindView(R2.id.purchase_order_requested_by_text_view) lateinit var requestedByTextView: JJUTextView
    @BindView(R2.id.sign_list_checkbox) lateinit var checkBox: CheckBox

    private var model = JJPPurchaseOrderModel()

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setModelToUI(model: JJPPurchaseOrderModel) {
        this.model = model

        val dateSdf = SimpleDateFormat("dd/MM/yy")
        val date = Date(model.dateTime)

        titleTextView.text = model.poNumber
        dateTextView.text = dateSdf.format(date)
        // Only an exactly empty name uses the placeholder resource; a name made only of spaces is
        // shown as given.
        if (model.requestedBy == "") {
            requestedByTextView.setText(R.string.no_request_name)
        } else {
            requestedByTextView.text = model.requestedBy
        }

        setCheckbox()
    }

    private fun setCheckbox () {
        // Setting isChecked here fires onCheckChanged, which writes the same value back into the
        // model, so binding leaves the selection unchanged.
        checkBox.isChecked = model.isSelected
        // The match ignores case, so "UNSIGNED" also shows the box; INVISIBLE hides it but keeps
        // its space, so rows stay aligned.
        if (model.approverStatus.equals("unsigned", true)){
            checkBox.visibility = CheckBox.VISIBLE
        }else{
            checkBox.visibility = CheckBox.INVISIBLE
        }
    }

    @OnCheckedChanged(R2.id.sign_list_checkbox)
    fun onCheckChanged (isSelected: Boolean) {
        model.isSelected = isSelected
    }

    /**
     * With no id, ButterKnife binds this to the whole item view; a null listener makes the tap do
     * nothing.
     */
    @OnClick
    fun onClick() {
        listener?.onSelectItem(model)
    }
}
