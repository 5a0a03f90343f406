/*
 * Fills an invoice row with the vendor name, the invoice number and the creation date, shown as a
 * two-digit day, the locale's short month name and a four-digit year.
 */
package com.synodex.jojoinvoicelib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.SimpleDateFormat
import java.util.Locale

class JJIUserApprovalViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private var invoice : JJIInvoiceModel? = null

    fun modelToUI(invoice : JJIInvoiceModel) {
        this.invoice = invoice

        // A new formatter is created on each bind using the device's default locale, so an English
        // locale shows dates such as "05 Mar" followed by the year.
        val dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        view.findViewById<JJUTextView>(R.id.companyNameTextView).text = invoice.vendor.name
        view.findViewById<JJUTextView>(R.id.numberTextView).text = invoice.number
        view.findViewById<JJUTextView>(R.id.dateTextView).text = dateFormatter.format(invoice.createdDate)
    }
}
