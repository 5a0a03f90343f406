/*
 * Shows one purchase order in a RecyclerView row. ButterKnife binds the views on construction, and
 * modelToUI copies the order number, vendor, date, status and formatted total from a
 * JJPPurchaseOrderModel. Whether the checkbox shows depends on the user's roles from
 * JJPFeatureManager and on the order status. Toggling the checkbox writes the choice back into the
 * held model and notifies the listener, which also happens when binding changes the checked state.
 * Row clicks pass the held model to the listener.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.welverix.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCartListOfPoListener
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJPCartListOfPoViewHolder(itemView: View, private val listener: JJPCartListOfPoListener?) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.cari_title) lateinit var titleTextView: JJUTextView
    @BindView(R.id.cari_status) lateinit var statusTextView: JJUTextView
    @BindView(R.id.cari_statusCircle) lateinit var circleStatusTextView: JJUTextView
    @BindView(R.id.cari_vendor) lateinit var vendorTextView: JJUTextView
    @BindView(R.id.cari_amount) lateinit var amountTextView: JJUTextView
    @BindView(R.id.cari_date) lateinit var dateTextView: JJUTextView
    @BindView(R.id.cari_icon) lateinit var photoImageView: ImageView
    @BindView(R.id.cari_check) lateinit var checkBox: CheckBox

    private var model = JJPPurchaseOrderModel()

    init {
        ButterKnife.bind(this, itemView)
    }

    fun modelToUI(model: JJPPurchaseOrderModel) {
        // Assigned before isChecked is set, because that setter can fire onCheckChanged, which
        // writes isSelected into the current model and calls the listener.
        this.model = model
        checkBox.isChecked = model.isSelected
        titleTextView.text = model.poNumber
        vendorTextView.text = model.vendor
        dateTextView.text = JJUFormatData.convertDateTimeToString("dd/MM/yy", model.dateTime)
        // The circle drawable and the status label both take their look from the same status
        // string, so the two always match.
        circleStatusTextView.background = JJUUIHelper.createCircleDrawable(itemView.context, model.status)
        JJUUIHelper.generateStatus(statusTextView.context, model.status, statusTextView)
        amountTextView.text = getterTotalPrice()

        validationCheckbox()
    }

    // Selection is hidden for management roles and simple-PO users without the purchaser role;
    // closed or canceled orders keep the space but cannot be selected.
    private fun validationCheckbox() {
        if(JJPFeatureManager.isHaveManagementRole() || (JJPFeatureManager.isHaveSimplePO() && !JJPFeatureManager.isHavePurchaserRole())){
            checkBox.visibility = View.GONE
        }else{
            // The comparison ignores case, so values such as "Closed" or "CANCELED" also leave the
            // checkbox invisible.
            if(!model.status.equals("closed", true)
                && !model.status.equals("canceled", true)){
                checkBox.visibility = View.VISIBLE
            }else{
                checkBox.visibility = View.INVISIBLE
            }
        }
    }

    private fun getterTotalPrice(): String {
        // A new formatter is built on each bind from the order's own currency, so rows with
        // different currencies are formatted independently.
        val currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.currency)
        return currencyFormat.format(model.price)
    }

    @OnCheckedChanged(R.id.cari_check)
    fun onCheckChanged(isChecked :Boolean) {
        model.isSelected = isChecked
        listener?.onCheckChanged()
    }

    /**
     * With no view id given, this handler fires for taps anywhere on the row.
     */
    @OnClick
    fun onClickData() {
        listener?.onSelectItem(model)
    }
}
