/*
 * Holds a single banner ImageView bound with ButterKnife. setupData hands the given URL to the
 * shared Universal Image Loader instance, which loads the image into that view.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.nostra13.universalimageloader.core.ImageLoader

class BTImageBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.bannerImage)
    lateinit var bannerImage: ImageView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setupData(url: String) {
        val imageLoader = ImageLoader.getInstance()
        imageLoader.displayImage(url, bannerImage)
    }
}
