/*
 * Binds a vendor to a list row with its name, address and first photo, and reports row clicks with
 * the last bound vendor to the required listener.
 */
package com.synodex.jojoinvoicelib.support.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListCompanySelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJIListCompanyViewHolder(
    private val view: View,
    private val context: Context,
    private val listener: JJIListCompanySelectedListener
) : RecyclerView.ViewHolder(view), View.OnClickListener{
    /**
     * Null until modelToUI runs, which makes earlier clicks do nothing.
     */
    private var vendor: JJIVendorModel? = null
    init {
        view.setOnClickListener(this)
    }

    fun modelToUI(vendor: JJIVendorModel) {
        this.vendor = vendor
        view.findViewById<JJUTextView>(R.id.nameTextView).text = vendor.name
        view.findViewById<JJUTextView>(R.id.addressTextView).text = vendor.address
        // The photo is only set when the vendor has at least one; otherwise the image view keeps
        // what it showed before.
        if (!vendor.listPhotosVendor.isEmpty()) {
            view.findViewById<JJUImageView>(R.id.companyPhotoImageView).setImageWithUrl(
                vendor.listPhotosVendor[0].photoUrl
            )
        }

    }

    /**
     * Passes the vendor bound last, so after a rebind the click reports the new vendor.
     */
    override fun onClick(v: View) {
        if (vendor != null) {
            listener.selectedCompany(vendor!!)
        }
    }

}
