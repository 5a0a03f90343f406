/*
 * Shows room photo URLs, handing each row its URL and the shared click callback so that a tap can
 * report that URL back.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R

class BTPhotosRoomDetailAdapter(private val list: MutableList<String>, private val clickPhoto: (String) -> Unit): RecyclerView.Adapter<PhotosViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        return PhotosViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bt_viewholder_photo, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.setUpData(list[position], clickPhoto)
    }

    fun setupData(list: List<String>) {
        // Copies the new URLs into the list the adapter was built with instead of keeping the
        // caller's list, then redraws all rows.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
