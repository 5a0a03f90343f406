/*
 * Shows one cart line in a RecyclerView row. ButterKnife binds the views when the holder is built,
 * and modeToUI fills them from a JJPCartModel using the vendor's currency and discount price. The
 * bound model is kept in cartModel, so row clicks, the clear button and checkbox changes all act
 * on the item currently shown. isEditable is fixed at construction and decides whether the
 * checkbox and clear button appear.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCartListOfItemsListener
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoprocurelib.utilities.helper.JJPUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.DecimalFormat

class JJPCartListOfItemsViewHolder(itemView: View, private val listener: JJPCartListOfItemsListener?, private val isEditable:Boolean)
    : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.ji_itemImage) lateinit var itemImageView: ImageView
    @BindView(R2.id.ji_title) lateinit var titleTextView: JJUTextView
    @BindView(R2.id.ji_price) lateinit var priceTextView: JJUTextView
    @BindView(R2.id.ji_unit) lateinit var unitTextView: JJUTextView
    @BindView(R2.id.ji_vendor) lateinit var vendorTextView: JJUTextView
    @BindView(R2.id.ji_check) lateinit var checkBox: CheckBox
    @BindView(R2.id.ji_clear) lateinit var closeImageButton: ImageButton

    /**
     * Default model, so the click handlers have an object to pass even before the first modeToUI
     * call.
     */
    private var cartModel = JJPCartModel()
    /**
     * Assigned on every modeToUI call and reused by getterUnitString, which therefore must run
     * only after this assignment.
     */
    private lateinit var currencyFormat: DecimalFormat


    init {
        ButterKnife.bind(this, itemView)
    }

    fun modeToUI(cartModel: JJPCartModel) {
        // Stored first so that the change callback fired by setting checkBox.isChecked later
        // writes into this model, not into the previously shown item.
        this.cartModel = cartModel

        currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, cartModel.vendorModel.currency)
        // Line total is quantity times the vendor's discount price; for example, 2 units at 15000
        // give 30000 before currency formatting.
        val amount = cartModel.itemModel.quantity  * JJPUIHelper.getDiscountPrice(cartModel.vendorModel)

        titleTextView.text = cartModel.itemModel.name
        priceTextView.text = currencyFormat.format(amount)
        unitTextView.text = getterUnitString()
        vendorTextView.text = cartModel.vendorModel.name
        settingCheckbox()
    }

    private fun settingCheckbox() {
        checkBox.isChecked = cartModel.isSelected
        if(isEditable){
            checkBox.visibility = View.VISIBLE
            closeImageButton.visibility = View.VISIBLE
        }else{
            checkBox.visibility = View.GONE
            closeImageButton.visibility = View.GONE
        }
    }

    private fun getterUnitString() : String{
        val vendorModel = cartModel.vendorModel ?: JJPVendorModel()
        // Builds the converted quantity, the upper-cased unit name and an "x", followed by the
        // unit discount price in the same currency format as the total.
        return "${JJPGenerator.convertDoubleToString(cartModel?.itemModel?.quantity)} ${cartModel?.itemModel?.unitName?.uppercase()} x"+
                " ${currencyFormat.format(JJPUIHelper.getDiscountPrice(vendorModel))}"
    }

    /**
     * With no view id given, the click is bound to the whole row view.
     */
    @OnClick
    fun onClickView() {
        listener?.onSelectItem(cartModel)
    }

    @OnClick(R2.id.ji_clear)
    fun onDeleteItem() {
        listener?.onDelete(cartModel)
    }

    @OnCheckedChanged(R2.id.ji_check)
    fun onCheckChanged(isChecked:Boolean){
        cartModel.isSelected = isChecked
    }
}
