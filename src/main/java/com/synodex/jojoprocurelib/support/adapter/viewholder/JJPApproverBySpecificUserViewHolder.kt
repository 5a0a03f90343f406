/*
 * Shows one purchase request as a list row: its name, numbering, date, category icon and a net
 * total, plus an optional checkbox and requester name. setUpModelToUI swaps in the request each
 * time the row is bound. The click and checkbox handlers act on whichever request was bound last.
 * The total is procurementPrice minus getRejectedAmount, formatted in the current user's company
 * currency.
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

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPApproverBySpecificUserListener
import com.synodex.jojoprocurelib.utilities.helper.JJPUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

class JJPApproverBySpecificUserViewHolder(itemView: View,
                                          private val listener: JJPApproverBySpecificUserListener?,
                                          private val isShowCheckbox: Boolean,
                                          private val isShowRequestBy : Boolean): RecyclerView.ViewHolder(itemView) {
    /**
     * An empty placeholder, so the click and checkbox handlers have a model to act on before the
     * first bind.
     */
    private var model = JJPPurchaseRequestModel()

    init {
        ButterKnife.bind(this, itemView)
    }

    @BindView(R.id.dateTextView)
    lateinit var dateTextView : JJUTextView
    @BindView(R.id.photoImageView)
    lateinit var photoImageView : ImageView
    @BindView(R.id.nameTextView)
    lateinit var nameTextView : JJUTextView
    @BindView(R.id.numberingTextView)
    lateinit var numberingTextView : JJUTextView
    @BindView(R.id.totalTextView)
    lateinit var totalTextView : JJUTextView
    @BindView(R.id.checkBox)
    lateinit var checkBox : CheckBox
    @BindView(R.id.requestByTextView)
    lateinit var requestByTextView : JJUTextView

    /**
     * With no id given, the click is bound to the row itself, so tapping anywhere on the row sends
     * the current request.
     */
    @OnClick()
    fun onClick() {
        listener?.onSelectItem(model)
    }

    @OnCheckedChanged(R.id.checkBox)
    fun onCheckedChanged(checked : Boolean) {
        // Writes the selection into the bound request, so it is kept with the model rather than
        // with the recycled view.
        model.isSelected = checked
    }

    fun setUpModelToUI(model: JJPPurchaseRequestModel) {
        // The model must be replaced before checkBox.isChecked is set below, because that
        // assignment can fire onCheckedChanged, which writes into this.model.
        this.model = model
        val currentUser = JJUGlobalValue.getCurrentUser()
        val currency = JJUCurrencyHelper.getCurrency(itemView.context, currentUser.company.companyCurrency)
        val currencyFormatter = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, currency.currencyCode)
        nameTextView.text = model.name
        numberingTextView.text = model.numberingName
        dateTextView.text = JJUFormatData.convertDateTimeToString("dd/MM/yy", model.dateTime)
        // For example, procurementPrice 500000 with a rejected amount of 100000 shows the
        // formatted value of 400000.
        totalTextView.text = currencyFormatter.format(model.procurementPrice - getRejectedAmount())
        photoImageView.setImageResource(JJUUtils.getIcon(model.category.icon))
        if(isShowCheckbox) checkBox.visibility = View.VISIBLE else checkBox.visibility = View.GONE
        checkBox.isChecked = model.isSelected
        // The requester line is shown only when the flag is on and the name is non-empty; in every
        // other case it is hidden.
        if(isShowRequestBy && model.requestBy.isNotEmpty()){
            requestByTextView.text = model.requestBy
            requestByTextView.visibility = View.VISIBLE
        } else {
            requestByTextView.visibility = View.GONE
        }
    }

    // Rejected quantity of each requested, non-rejected item, priced at its most expensive vendor
    private fun getRejectedAmount() : Double {
        val itemModel = model.itemList.filter {
            it.requestedQuantity > 0
        }.filterNot {
            it.status == "rejected"
        }.toList()
        return itemModel.map {
            val rejectedQty = it.quantityRejected
            // maxByOrNull returns null for an empty vendor list, so a default JJPVendorModel is priced
            // instead.
            val itemVendor = it.vendorList.maxByOrNull {vendor ->
                vendor.price
            } ?: JJPVendorModel()
            // For example, 2 rejected units at a discounted price of 15000 add 30000; if no items
            // remain after filtering, the sum is 0.
            rejectedQty * JJPUIHelper.getDiscountPrice(itemVendor)
        }.sum()
    }
}
