package com.synodex.jojoutilitieslib.support.adapter.viewholder

import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.activity.listener.JJUOfflineModeViewHolderListener
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * Module row: name and offline switch. A tap on the row flips the module's offline flag and hands
 * the changed model to the listener.
 */
class JJUOfflineModeViewHolder(itemView: View, private val listener: JJUOfflineModeViewHolderListener) : RecyclerView.ViewHolder(itemView) {
    private val nameTextView = itemView.findViewById<JJUTextView>(R.id.adapter_offline_mode_name_text_view)
    private val offlineSwitch = itemView.findViewById<SwitchCompat>(R.id.adapter_offline_mode_switch)
    private var model: JJUOfflineModel? = null

    init {
        // The switch only shows the state; the row takes the tap.
        offlineSwitch.isClickable = false
        itemView.setOnClickListener {
            model?.let {
                it.isOffline = !it.isOffline
                offlineSwitch.isChecked = it.isOffline
                listener.onClick(it)
            }
        }
    }

    fun bindData(model: JJUOfflineModel) {
        this.model = model
        nameTextView.text = model.name
        offlineSwitch.isChecked = model.isOffline
    }
}
