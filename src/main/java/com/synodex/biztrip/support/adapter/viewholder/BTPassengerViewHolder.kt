/*
 * Binds one passenger entry of a list: ButterKnife attaches the image, name and delete views at
 * construction, and setupData fills them from a BTUiModelListPassenger. The profile picture is
 * loaded through Universal Image Loader's singleton, and its border colour marks whether the
 * passenger's data is complete. Taps on the picture or the delete icon go to the
 * BTPassengerListListener as the row's adapter position.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelListPassenger
import com.synodex.biztrip.support.adapter.listener.BTPassengerListListener
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

class BTPassengerViewHolder(itemView: View, val listener: BTPassengerListListener) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.profilePersonImage)
    lateinit var profileImageView: CircularImageView

    @BindView(R.id.namePersonTextView)
    lateinit var namePerson: TextView

    @BindView(R.id.deletePersonImage)
    lateinit var deletePersonImage: ImageView

    /**
     * Built once per holder; a failed load and an empty profile address both fall back to
     * ic_profile_default.
     */
    private val displayOption = DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.ic_profile_default)
            .showImageForEmptyUri(R.drawable.ic_profile_default).build()

    /**
     * Set by setupData to 1 when the row is bound with isAdd true, otherwise 0.
     */
    var minus: Int = 0

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setupData(model: BTUiModelListPassenger, isAdd: Boolean = false){
        if (isAdd) minus = 1
        else minus = 0

        ImageLoader.getInstance().displayImage(model.profile, profileImageView, displayOption)
        namePerson.text = model.name

        // approved_color border for a complete passenger, red for an incomplete one.
        if(model.isComplete) profileImageView.setBorderColor(ContextCompat.getColor(itemView.context, R.color.approved_color))
        else  profileImageView.setBorderColor(ContextCompat.getColor(itemView.context, R.color.red))

        // GONE rather than INVISIBLE, so a hidden delete icon takes no room in the row.
        if (model.isShowDeleteButton) deletePersonImage.visibility = View.VISIBLE
        else deletePersonImage.visibility = View.GONE
    }

    @OnClick(R.id.deletePersonImage)
    fun onDeleteClicked() {
        // adapterPosition is the row's current index in the adapter, so the listener resolves it
        // against its own list; RecyclerView reports NO_POSITION (-1) while the holder is detached
        // or a layout is pending.
        listener.deletePassenger(adapterPosition)
    }

    @OnClick(R.id.profilePersonImage)
    fun onPassengerClicked() {
        listener.openPassenger(adapterPosition)
    }

}
