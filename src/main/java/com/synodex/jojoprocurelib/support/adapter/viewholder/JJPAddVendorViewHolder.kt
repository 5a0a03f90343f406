/*
 * Row holder that JJPVendorPickerAdapter builds for every view type other than its body type;
 * ButterKnife wires the title click to JJPAddVendorListener.onSelectItem.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAddVendorListener

class JJPAddVendorViewHolder(itemView : View, private val listener: JJPAddVendorListener) : RecyclerView.ViewHolder(itemView) {

    init {
        ButterKnife.bind(this, itemView)
    }

    @OnClick(R.id.adapter_add_vendor_tv_title)
    fun onCLick(){
        listener.onSelectItem()
    }
}
