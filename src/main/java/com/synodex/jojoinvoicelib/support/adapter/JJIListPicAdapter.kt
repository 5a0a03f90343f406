/*
 * Shows pictures from listPic. Each holder gets the listener and this adapter.
 */
package com.synodex.jojoinvoicelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListPicSelectedListener
import com.synodex.jojoinvoicelib.support.adapter.viewholder.JJIListPicViewHolder

class JJIListPicAdapter(private val listPic: List<JJIPicModel>, private val listener: JJIListPicSelectedListener) : RecyclerView.Adapter<JJIListPicViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJIListPicViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.jji_adapter_pic, parent, false)
        return JJIListPicViewHolder(v, parent.context, listener, this)
    }

    override fun onBindViewHolder(holder: JJIListPicViewHolder, position: Int) {
        // The holder receives the position and the whole list rather than a single model, so it
        // looks up its own entry.
        holder.modelToUI(position, listPic)
    }

    override fun getItemCount(): Int {
        return listPic.size
    }
}
