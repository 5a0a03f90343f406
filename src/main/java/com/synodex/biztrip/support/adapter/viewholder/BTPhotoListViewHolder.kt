/*
 * Shows one image of a photo list and reports a tap on it, by adapter position, to an optional
 * BTPickerListener; setUpData hands the image address to Universal Image Loader's singleton.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.support.adapter.listener.BTPickerListener
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * listener is a var defaulting to null, so it can be set after construction; while it is null,
 * taps do nothing.
 */
class BTPhotoListViewHolder(itemView: View, var listener: BTPickerListener?=null) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.contentImageView)
    lateinit var contentImageView: ImageView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(image: String) {
        ImageLoader.getInstance().displayImage(image, contentImageView)
    }

    @OnClick(R.id.contentImageView)
    fun onImageClicked() {
        listener?.onSelectItem(adapterPosition)
    }
}
