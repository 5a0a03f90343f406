/*
 * Fills one row of an attached-document list and passes taps back to an optional listener.
 * setUpModelToUI stores the model, loads its image from documentPath, shows the name and a
 * formatted date, and shows the delete button only when editing is allowed. Taps on the row or the
 * delete button send the stored model to the listener. Before the first bind, or without a
 * listener, taps do nothing.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.support.adapter.listener.JJEAttachDocumentAdapterListener
import com.synodex.jojoexpenselib.support.extension.view.JJEImageView
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJEAttachDocumentViewHolder(itemView: View, private val listener: JJEAttachDocumentAdapterListener?) : RecyclerView.ViewHolder(itemView){

    @BindView(R.id.item_attach_imageview)
    lateinit var imageView : JJEImageView

    @BindView(R.id.item_attach_name)
    lateinit var nameTextView : JJUTextView

    @BindView(R.id.item_attach_date)
    lateinit var dateTextView : JJUTextView

    @BindView(R.id.item_attach_delete)
    lateinit var deleteImageButton : ImageButton

    private var model : JJUAttachDocumentModel ?= null

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(model : JJUAttachDocumentModel, isEditable : Boolean){
        // The pattern spells out the month name in the device's default locale and uses a 12-hour
        // clock with an AM/PM marker.
        val format = SimpleDateFormat("dd/MMMM/yy hh:mm a", Locale.getDefault())

        this.model = model
        imageView.setImageWithUrl(model.documentPath)
        nameTextView.text = model.documentName
        // documentDateLong is passed to Date, which reads it as milliseconds since the epoch.
        val date = format.format(Date(model.documentDateLong))
        dateTextView.text = date
        // When editing is not allowed the delete button is GONE, so onDeleteClicked cannot be
        // reached.
        if(isEditable){ deleteImageButton.visibility = View.VISIBLE } else { deleteImageButton.visibility = View.GONE }
    }

    @OnClick(R.id.item_attach_container)
    fun onContainerClicked() {
        if(this.model != null && this.listener != null){
            this.listener.onClickItem(this.model!!)
        }
    }

    @OnClick(R.id.item_attach_delete)
    fun onDeleteClicked() {
        if(this.model != null && this.listener != null){
            this.listener.onClickDelete(this.model!!)
        }
    }
}
