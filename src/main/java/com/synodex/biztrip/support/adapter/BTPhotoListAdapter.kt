/*
 * Shows accommodation photos, passing each row only the photo's fileUrl. Every holder receives the
 * same optional picker listener, which stays null when none is supplied.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.support.adapter.listener.BTPickerListener
import com.synodex.biztrip.support.adapter.viewholder.BTPhotoListViewHolder

class BTPhotoListAdapter(var photos: List<PhotosAccomodationModel>, var listener: BTPickerListener? = null): RecyclerView.Adapter<BTPhotoListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTPhotoListViewHolder {
        return BTPhotoListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bt_viewholder_photo, parent, false), listener)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: BTPhotoListViewHolder, position: Int) {
        holder.setUpData(photos[position].fileUrl)
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows. Holders already
     * created keep the listener they were built with, even if the listener property is reassigned
     * later.
     */
    fun setUpData(photos: List<PhotosAccomodationModel>) {
        this.photos = photos
        notifyDataSetChanged()
    }
}
