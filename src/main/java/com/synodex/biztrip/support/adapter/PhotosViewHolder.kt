/*
 * Binds one photo row: the image string is loaded into the bound ImageView, and a tap passes that
 * string back to the callback.
 */
package com.synodex.biztrip.support.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nostra13.universalimageloader.core.ImageLoader
import com.synodex.biztrip.R

class PhotosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.contentImageView)
    lateinit var contentImageView: ImageView

    init {
        // Must run before setUpData, because contentImageView is lateinit and is assigned only
        // here.
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(image: String, onCLickPhoto: (String) -> Unit) {
        ImageLoader.getInstance().displayImage(image, contentImageView)
        // Each call replaces the click listener, so a recycled holder reports only its latest
        // image.
        contentImageView.setOnClickListener {
            onCLickPhoto(image)
        }
    }

}
