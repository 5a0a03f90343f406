/*
 * Shows one approver in a list. ButterKnife binds the photo, name, last-name and title views when
 * the holder is built. setUpModelToUI then keeps the model on the inherited field and fills the
 * three text views. The photo comes from a local file path, or a default profile drawable is used
 * when no path is given.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.graphics.BitmapFactory
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEListApproverModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEListApproverViewHolder(itemView: View, listener: JJUBaseViewHolderListener<JJEListApproverModel>): JJUBaseViewHolder<JJEListApproverModel>(itemView, listener) {

    @BindView(R.id.photo_image_view)
    lateinit var photoImageView: CircularImageView

    @BindView(R.id.name_text_view)
    lateinit var nameTextView: JJUTextView

    @BindView(R.id.last_name_text_view)
    lateinit var lastNameTextView: JJUTextView

    @BindView(R.id.title_text_view)
    lateinit var titleTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun loadView(itemView: View?) {

    }

    override fun setUpModelToUI(model: JJEListApproverModel) {
        // The model is stored on the inherited base-holder field before any view is filled.
        this.model = model
        nameTextView.text = model.firstName
        lastNameTextView.text = model.lastName
        titleTextView.text = model.title

        // photoUrl is read as a file path and decoded on the calling thread. If a non-empty path
        // cannot be decoded, decodeFile returns null and the image is cleared instead of showing
        // the default.
        if (model.photoUrl.isNotEmpty()) {
            photoImageView.setImageBitmap(BitmapFactory.decodeFile(model.photoUrl))
        } else {
            photoImageView.setImageResource(R.drawable.ic_profile_default)
        }
    }

}
