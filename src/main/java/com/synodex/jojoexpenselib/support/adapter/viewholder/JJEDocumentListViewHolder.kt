/*
 * Binds one numbered row of an attached document list by showing a one-based index before the
 * document name. The number comes from positionItem, which only setPosition changes, so the
 * adapter must call setPosition before setUpModelToUI for the label to match the row.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder

class JJEDocumentListViewHolder(itemView: View, listener : JJUBaseViewHolderListener<JJUAttachDocumentModel>)
    : JJUBaseViewHolder<JJUAttachDocumentModel>(itemView, listener) {
    @BindView(R.id.doc_list_number_text_view) lateinit var numberTextView: TextView
    @BindView(R.id.doc_list_name_text_view) lateinit var nameTextView: TextView

    /**
     * Zero-based index, so a row that is never given a position shows "1.".
     */
    private var positionItem = 0

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Left empty because the views are bound by ButterKnife in init.
     */
    override fun loadView(view: View) {

    }

    override fun setUpModelToUI(jjeDocumentModel: JJUAttachDocumentModel) {
        model = jjeDocumentModel
        // Converts the index to one-based; position 2 shows "3.".
        numberTextView.text = "${positionItem + 1}."
        nameTextView.text = model.documentName
    }
    /**
     * Only stores the value and does not refresh the label, which changes on the next
     * setUpModelToUI.
     */
    fun setPosition(position: Int){
        positionItem = position
    }

}
