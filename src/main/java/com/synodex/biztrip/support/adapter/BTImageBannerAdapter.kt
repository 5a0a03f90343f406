/*
 * Shows accommodation photos as a scrolling banner, one row per photo in the given list, and
 * passes only each photo's file URL to its view holder.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.support.adapter.viewholder.BTImageBannerViewHolder

class BTImageBannerAdapter(
    private val listImage: List<PhotosAccomodationModel>
):RecyclerView.Adapter<BTImageBannerViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BTImageBannerViewHolder {
       return BTImageBannerViewHolder(
           LayoutInflater
               .from(viewGroup.context).inflate(R.layout.bt_item_image_banner, viewGroup, false)
       )
    }

    override fun getItemCount(): Int {
        return listImage.size
    }

    /**
     * The holder gets the fileUrl string alone, not the whole photo model.
     */
    override fun onBindViewHolder(viewHolder: BTImageBannerViewHolder, position: Int) {
       viewHolder.setupData(listImage[position].fileUrl)
    }
}
