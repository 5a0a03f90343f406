/*
 * Backs a RecyclerView with a private list of module models. setUpData copies the caller's list
 * into models and asks the view to redraw. onCreateViewHolder inflates a row and passes the shared
 * listener to its holder. onBindViewHolder then hands the model at each position to that holder.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.activity.listener.JJUOfflineModeViewHolderListener
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUOfflineModeViewHolder

/**
 * Modules of the offline-mode monitor, each with an offline switch. Empty until setUpData.
 */
class JJUOfflineModeAdapter(private val listener: JJUOfflineModeViewHolderListener) : RecyclerView.Adapter<JJUOfflineModeViewHolder>() {
    /**
     * Owned by the adapter. Changes made to the caller's list after setUpData do not reach it,
     * because only the elements are copied in.
     */
    private val models = mutableListOf<JJUOfflineModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJUOfflineModeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_offline_mode, parent, false)
        return JJUOfflineModeViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: JJUOfflineModeViewHolder, position: Int) {
        holder.bindData(models[position])
    }

    override fun getItemCount() = models.size

    /**
     * Replaces the shown modules with the given list.
     */
    fun setUpData(list: List<JJUOfflineModel>) {
        // Clearing before adding makes each call a replacement, not an append. An empty list
        // leaves the adapter with zero rows.
        models.clear()
        models.addAll(list)
        // A full refresh, since one call may add, remove or change any number of rows.
        notifyDataSetChanged()
    }
}
