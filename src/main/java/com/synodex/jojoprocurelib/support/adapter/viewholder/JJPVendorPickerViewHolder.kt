/*
 * Shows one vendor in a picker list, built on JJUBaseViewHolder. The constructor passes itemView
 * and the listener to the base class, then injects the views. setUpModelToUI stores the vendor and
 * fills the name, address, logo and verified badge, and loadView adds nothing.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.nostra13.universalimageloader.core.ImageLoader

class JJPVendorPickerViewHolder : JJUBaseViewHolder<JJPVendorModel> {

    @BindView(R2.id.imv_logo)
    lateinit var imageView: ImageView

    @BindView(R2.id.txt_name)
    lateinit var nameTextView: JJUTextView

    @BindView(R2.id.txt_address)
    lateinit var addressTextView: JJUTextView

    @BindView(R2.id.imv_verified)
    lateinit var verifiedImageView: ImageView

    constructor(itemView: View, listener: JJUBaseViewHolderListener<JJPVendorModel>?) : super(itemView,listener) {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Keeps the vendor in the inherited model field, then sets every bound view in both branches,
     * so no value from a recycled row survives.
     */
    override fun setUpModelToUI(jjpVendorModel: JJPVendorModel) {
        this.model = jjpVendorModel
        nameTextView.text = jjpVendorModel.name
        addressTextView.text = jjpVendorModel.address

        // An empty file list shows the receipt drawable; otherwise only the first file's URL is
        // loaded.
        if (jjpVendorModel.fileList.size == 0) {
            imageView.setImageResource(R.drawable.ic_receipt_dark)
        } else {
            ImageLoader.getInstance().displayImage(jjpVendorModel.fileList[0].fileUrl, imageView)
        }

        if (jjpVendorModel.isVerified) {
            verifiedImageView.visibility = View.VISIBLE
        } else{
            // GONE removes the badge's space for unverified vendors, unlike the INVISIBLE marker
            // in the vendor-connect row.
            verifiedImageView.visibility = View.GONE
        }
    }

    override fun loadView(view: View) {

    }
}
