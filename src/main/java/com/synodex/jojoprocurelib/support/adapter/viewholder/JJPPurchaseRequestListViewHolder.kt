/*
 * Fills one row of a purchase-request list from a JJPPurchaseRequestModel and reports taps on the
 * row. ButterKnife binds the views when the holder is created. setUpModelToUI then stores the
 * model and writes the name, number, date, status, total price, sync marker, checkbox and category
 * icon. The checkbox writes its state back into that same model object, so selection lives in the
 * model, not the holder. Until setUpModelToUI runs, clicks report an empty default model.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterPurchaseRequestListListener
import com.synodex.jojoprocurelib.utilities.helper.JJPUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

@SuppressLint("NonConstantResourceId")
class JJPPurchaseRequestListViewHolder(itemView: View, private val listener: JJPAdapterPurchaseRequestListListener?, private val isCheckBoxGone: Boolean): RecyclerView.ViewHolder(itemView) {
    @BindView(R2.id.titleTextView)
    lateinit var titleTextView : JJUTextView
    @BindView(R2.id.numberingTextView)
    lateinit var numberingTextView : JJUTextView
    @BindView(R2.id.dateTextView)
    lateinit var dateTextView : JJUTextView
    @BindView(R2.id.statusTextView)
    lateinit var statusTextView : JJUTextView
    @BindView(R2.id.circleStatusTextView)
    lateinit var circleStatusTextView : JJUTextView
    @BindView(R2.id.checkBox)
    lateinit var checkBox : CheckBox
    @BindView(R2.id.amountTextView)
    lateinit var amountTextView : JJUTextView
    @BindView(R2.id.synchronizeTextView)
    lateinit var synchronizeTextView: JJUTextView
    @BindView(R2.id.photoImageView)
    lateinit var photoImageView: ImageView

    @BindString(R.string.no_price)
    lateinit var noPrice: String

    private var model: JJPPurchaseRequestModel = JJPPurchaseRequestModel()

    init {
        // The lateinit view fields stay unset until this bind runs, so any view access before it
        // throws.
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(model: JJPPurchaseRequestModel){
        this.model = model
        titleTextView.text = model.name
        numberingTextView.text = getterNumberingName()
        dateTextView.text = JJUFormatData.convertDateTimeToString("dd/MM/yy", model.dateTime)
        statusTextView.text = model.status
        circleStatusTextView.background = JJUUIHelper.createCircleDrawable(itemView.context, model.status)
        JJUUIHelper.generateStatus(statusTextView.context, model.status, statusTextView)

        settingCheckbox()

        amountTextView.text = getterTotalPrice()
        // Only a statusSend of 1 shows the sync marker; every other value hides it.
        if (model.statusSend == 1){
            synchronizeTextView.visibility = View.VISIBLE
        } else {
            synchronizeTextView.visibility = View.GONE
        }

        // With no category, the icon is left as it was, so a recycled row can keep the previous
        // item's icon.
        model.category?.let {
            photoImageView.setImageResource(JJUUtils.getIcon(it.icon))
        }
    }

    /**
     * Chooses between three sources. A nonzero procurementPrice wins: 100.0 with 20.0 rejected
     * shows 80.0. A zero price on a "rejected" request (any case) shows noPrice. Otherwise the
     * JJPUIHelper expensive price minus the rejected amount is used, and a result of exactly 0.0
     * shows noPrice.
     */
    private fun getterTotalPrice(): String? {
        val currentUser = JJUGlobalValue.getCurrentUser()
        val currency = JJUCurrencyHelper.getCurrency(itemView.context, currentUser.company.companyCurrency)
        val currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, currency.currencyCode)
        model.let {
            val price = model.procurementPrice
            return if(price != 0.0){
                currencyFormat.format(price-getRejectedAmount())
            } else if(price == 0.0 && model.status.equals("rejected", true)){
                noPrice
            }
            else{
                val totalPrice = JJPUIHelper.getExpensivePrice(model) - getRejectedAmount()

                if(totalPrice == 0.0){
                    noPrice
                }
                else{
                    currencyFormat.format(totalPrice)
                }
            }
        }
    }

    // Rejected quantities of the remaining items, priced at the discounted price of the most expensive vendor
    private fun getRejectedAmount() : Double {
        val rejectedList = model.itemList
            .filter{ it.requestedQuantity > 0 && !it.status.equals("rejected") }
            .map {
                // An item without vendors is priced with a default JJPVendorModel.
                it.quantityRejected * JJPUIHelper.getDiscountPrice(it.vendorList.maxByOrNull { v -> v.price } ?: JJPVendorModel())
            }

        return rejectedList.sum()
    }

    private fun settingCheckbox() {
        checkBox.isChecked = model.isSelected

        // Only the exact status "ready" shows the box. INVISIBLE keeps its space in the row
        // layout.
        if (model.status == "ready") {
            checkBox.visibility = View.VISIBLE
        }else{
            checkBox.visibility = View.INVISIBLE
        }

        // This flag overrides the status rule and removes the box from the layout.
        if(isCheckBoxGone){
            checkBox.visibility  = View.GONE
        }

        checkBox.tag = model
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            run {
                model.isSelected = isChecked
            }
        }
    }

    /**
     * An empty numberingName shows the error string instead of a blank number.
     */
    private fun getterNumberingName()= if(model.numberingName.isEmpty()) itemView.context.getString(R.string.error_no_procurement_number)
    else model.numberingName

    @OnClick
    fun onClick(){
        // With no listener the tap is ignored. Otherwise the listener receives the model last
        // passed to setUpModelToUI.
        listener?.onSelectItem(model)
    }
}
