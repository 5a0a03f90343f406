/*
 * Shows attached documents; each row is inflated from adapter_doc_list and given the shared
 * JJUBaseViewHolderListener, which the holder uses for its interactions.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEDocumentListViewHolder
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

class JJEDocumentListAdapter(documentModels: List<JJUAttachDocumentModel>, private val listener: JJUBaseViewHolderListener<JJUAttachDocumentModel>) : RecyclerView.Adapter<JJEDocumentListViewHolder>() {
    /**
     * Set once in init and never replaced afterwards, so the item count always follows the list
     * passed to the constructor.
     */
    private var documentModels = listOf<JJUAttachDocumentModel>()

    init {
        this.documentModels = documentModels
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEDocumentListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_doc_list, parent, false)
        return JJEDocumentListViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: JJEDocumentListViewHolder, position: Int) {
        // The holder is told its row position before the model is bound; both use the same index
        // into documentModels.
        holder.setPosition(position)
        holder.setUpModelToUI(documentModels[position])
    }

    override fun getItemCount(): Int {
        return documentModels.size
    }
}
