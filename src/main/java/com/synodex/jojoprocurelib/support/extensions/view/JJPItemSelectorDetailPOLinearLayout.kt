/*
 * Builds one row of a purchase-order detail list. It inflates a layout, shows an item's name and a
 * closed-over-purchased unit label, and lets the user change a requested quantity with minus and
 * plus buttons or by typing. The row starts the field and itemModel.requestedQuantity at purchased
 * minus closed. Both buttons write each new value back to the model, while typed text is only
 * capped. The order status decides whether the quantity controls are shown at all.
 */
package com.synodex.jojoprocurelib.support.extensions.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * The row sets itemModel.requestedQuantity on this same object, so any holder of that model reads
 * the quantity chosen here.
 */
class JJPItemSelectorDetailPOLinearLayout @JvmOverloads constructor(context: Context, private val itemModel: JJPItemModel, private val statusPurchaseOrder: String) : LinearLayout(context) {
    @BindView(R2.id.iv_image) lateinit var imageView: ImageView
    @BindView(R2.id.tv_total) lateinit var titleTextView: JJUTextView
    @BindView(R2.id.tv_unit) lateinit var unitTextView: JJUTextView
    @BindView(R2.id.imgBtn_minus) lateinit var minusImageButton: ImageButton
    @BindView(R2.id.tv_quantity) lateinit var unitInputEditText: JJUEditText
    @BindView(R2.id.imgBtn_plus) lateinit var plusImageButton: ImageButton

    init {
        LayoutInflater.from(context).inflate(R.layout.linear_layout_list_item_detail_po, this, true)
        // Binding has to come after inflation, because the bound views only exist once the layout
        // is attached to this row.
        ButterKnife.bind(this)

        // If 10.0 was purchased and 3.0 closed, the field shows "7" and requestedQuantity becomes
        // 7.0.
        val quantity = itemModel.quantityPurchased - itemModel.quantityClosed
        unitInputEditText.setText(quantity.toInt().toString())
        itemModel.requestedQuantity = quantity
        setData()
    }

    private fun setData() {
        titleTextView.text = itemModel.name
        unitTextView.text = generateUnit()

        validationUI()
    }

    // Quantity controls are only shown for signed or closing purchase orders
    private fun validationUI() {
        // The comparison ignores case, so "SIGNED" or "OnClose" also show the controls.
        if(!statusPurchaseOrder.equals("signed", true) && !statusPurchaseOrder.equals("onclose", true)){
            minusImageButton.visibility = GONE
            plusImageButton.visibility = GONE
            unitInputEditText.visibility = GONE
        } else {
            minusImageButton.visibility = VISIBLE
            plusImageButton.visibility = VISIBLE
            unitInputEditText.visibility = VISIBLE
        }
    }

    private fun generateUnit(): String {
        // Gives the closed amount and then the purchased amount, each followed by the upper-cased
        // unit name, split by a slash.
        return JJPGenerator.convertDoubleToString(itemModel.quantityClosed) + " " + itemModel.unitName.uppercase() + "/" +
                JJPGenerator.convertDoubleToString(itemModel.quantityPurchased) + " " + itemModel.unitName.uppercase()
    }

    @OnClick(R2.id.imgBtn_minus)
    fun minusAction(){
        // Empty or non-numeric text counts as 0, so from "0" the result would be -1 and is reset
        // to 0.
        var quantityNumber = (unitInputEditText.text.toString().toIntOrNull() ?: 0) - 1
        if(quantityNumber < 0) quantityNumber = 0
        unitInputEditText.setText(quantityNumber.toString())
        itemModel.requestedQuantity = quantityNumber.toDouble()
    }

    @OnClick(R2.id.imgBtn_plus)
    fun plusAction(){
        var quantityNumber = (unitInputEditText.text.toString().toIntOrNull() ?: 0) + 1

        // With 10 purchased and 3 closed, text "7" becomes 8 and is clamped back to 7.
        if(quantityNumber < 0) quantityNumber = 0
        else if(quantityNumber > itemModel.quantityPurchased - itemModel.quantityClosed) quantityNumber = (itemModel.quantityPurchased - itemModel.quantityClosed).toInt()
        unitInputEditText.setText(quantityNumber.toString())
        itemModel.requestedQuantity = quantityNumber.toDouble()
    }

    @OnTextChanged(R2.id.tv_quantity)
    fun inputTextChanged(){
        val text = unitInputEditText.text.toString()
        // Typed values are capped at quantityPurchased. For example, "15" with 10 purchased resets
        // to "10". That setText fires this handler again, and the second pass stops because 10 is
        // not above 10.
        if(text.isNotEmpty() && (text.toIntOrNull() ?: 0).toDouble() > itemModel.quantityPurchased){
            unitInputEditText.setText(itemModel.quantityPurchased.toInt().toString())
        }
    }
}
