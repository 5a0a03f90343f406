/*
 * Binds one invoice line item to a row: name, total, quantity times unit price, first photo, and
 * tax labels tinted by whether each tax is selected. The constructor wires clicks on the row's
 * parts to this holder, and modelToView stores the item so onClick can hand it to the optional
 * listener. A click on the delete icon goes to onDeleteListener and any other wired view goes to
 * onSelectedListener. The delete icon only gets a click handler when type matches the
 * "JJIInvoiceModel JJIInvoiceModel" string, ignoring case.
 */
package com.synodex.jojoinvoicelib.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.model.JJITaxesModel
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListItemsListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJIItemsViewHolder(
    private val view: View,
    private val context: Context,
    private val listener: JJIListItemsListener?,
    private val type: String
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    /**
     * Last bound item; null until modelToView runs, so clicks before the first bind are ignored.
     */
    private var items: JJIItemsModel? = null
    /**
     * Replaced with the item's own tax list on every bind and only read by the tinting loop.
     */
    private var listTaxes: List<JJITaxesModel> = ArrayList()

    init {
        initDefaultValue()
    }

    /**
     * Every listed part of the row routes to onClick, so tapping any of them selects the item.
     */
    private fun initDefaultValue() {
        view.findViewById<LinearLayout>(R.id.bottomTaxLinearLayout).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.topLinearLayout).setOnClickListener(this)
        view.findViewById<JJUImageView>(R.id.itemsImageView).setOnClickListener(this)
        view.findViewById<JJUTextView>(R.id.nameTextView).setOnClickListener(this)
        view.findViewById<JJUTextView>(R.id.amountTextView).setOnClickListener(this)
        view.findViewById<JJUTextView>(R.id.itemsTextView).setOnClickListener(this)
        view.findViewById<JJUTextView>(R.id.ppnbmTextView).setOnClickListener(this)
        view.findViewById<JJUTextView>(R.id.ppnTextView).setOnClickListener(this)
        view.findViewById<JJUTextView>(R.id.pph23TextView).setOnClickListener(this)
        // In any other type the delete icon gets no handler here, so tapping it reaches neither
        // callback.
        if(type.equals(
                "JJIInvoiceModel JJIInvoiceModel",
                ignoreCase = true)
        ){
            view.findViewById<ImageView>(R.id.deleteImageView).setOnClickListener(this)
        }
    }

    fun modelToView(items: JJIItemsModel) {
        this.items = items
        view.findViewById<JJUTextView>(R.id.nameTextView).text = items.name
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(context, "IDR")
        view.findViewById<JJUTextView>(R.id.amountTextView).text = formatter.format(items.totalAmountItems)
        // A unit below 1 is shown as a percentage of the unit price, so 0.25 reads as "25.0% x"
        // the price, while 2 reads as "2 UNIT x" the price.
        view.findViewById<JJUTextView>(R.id.itemsTextView).text = if (items.unit < 1) "${(100.0 * items.unit)}% x ${formatter.format(items.priceUnit)}" else "${items.unit} UNIT x ${formatter.format(items.priceUnit)}"

        if (items.photosList.isNotEmpty()) {
            val url = items.photosList[0].photoUrl
            // Assigning only when the URL differs avoids reloading the same image on rebind; an
            // empty photo list leaves the view as it was.
            if (view.findViewById<JJUImageView>(R.id.itemsImageView).imageWithUrl != url) {
                view.findViewById<JJUImageView>(R.id.itemsImageView).imageWithUrl = url
            }
        }

        //tax set selected
        listTaxes = items.listTaxes
        // Each tax named ppn, pph23 or ppnbm (any case) tints its label primary dark when selected
        // and gray otherwise; labels without a matching entry keep their current color.
        for (taxes in listTaxes) {
            val color = ContextCompat.getColor(context, if (taxes.isSelected) R.color.colorPrimaryDark else R.color.gray)
            var text: JJUTextView?
            if (taxes.name.equals("ppn", ignoreCase = true)) {
                text = view.findViewById(R.id.ppnTextView)
            } else if (taxes.name.equals("pph23", ignoreCase = true)) {
                text = view.findViewById(R.id.pph23TextView)

            } else if (taxes.name.equals("ppnbm", ignoreCase = true)) {
                text = view.findViewById(R.id.ppnbmTextView)
            } else {
                text = null
            }
            // Tax names outside the three known ones leave text null and are skipped.
            text?.setTextColor(color)
        }
    }

    override fun onClick(v: View) {
        if (items != null && listener != null) {
            // Only the delete icon's id goes to onDeleteListener; every other wired view counts as
            // a selection.
            if (v.id == R.id.deleteImageView) listener.onDeleteListener(items!!) else listener.onSelectedListener(items!!)
        }
    }
}
