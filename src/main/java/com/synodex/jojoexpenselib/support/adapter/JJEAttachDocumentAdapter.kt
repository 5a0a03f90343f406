/*
 * Shows attached documents in a RecyclerView. Each row gets the shared listener when it is
 * created, and the isEditable flag, which is the same for every row, when it is bound.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.support.adapter.listener.JJEAttachDocumentAdapterListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEAttachDocumentViewHolder
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel

class JJEAttachDocumentAdapter(
    private val documentModels : List<JJUAttachDocumentModel>,
    private val isEditable : Boolean,
    private val listener : JJEAttachDocumentAdapterListener
):RecyclerView.Adapter<JJEAttachDocumentViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEAttachDocumentViewHolder {
        // The layout is inflated with the parent's context, so this adapter needs no Context of
        // its own.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_attach_document, parent, false)
        return JJEAttachDocumentViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: JJEAttachDocumentViewHolder, position: Int) {
        // The same isEditable value is passed for every row.
        holder.setUpModelToUI(documentModels[position],isEditable)
    }

    override fun getItemCount(): Int {
        return documentModels.size
    }
}
