/*
 * Binds a collapsible group header row and turns taps on the row into group toggles.
 * setUpModelToUI stores the model, shows the group name, item count and colour, and sets the arrow
 * angle from the active flag. A tap flips that flag and passes the model to the optional listener.
 * setUpModelToUI must run before any tap, because the lateinit model is unset until then.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTGroupModel
import com.synodex.biztrip.support.adapter.listener.BTHeaderListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class BTClickableHeaderViewHolder(view: View, private val listener: BTHeaderListener?) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.adapter_header_picker_title_text_view)
    lateinit var titleHeaderTextView: JJUTextView

    @BindView(R.id.adapter_header_picker_arrow_image_view)
    lateinit var toggleImageView: ImageView

    private lateinit var model: BTGroupModel

    init {
        ButterKnife.bind(this, view)
    }

    /**
     * With no id given, ButterKnife binds this click handler to the whole row view passed to bind.
     */
    @OnClick
    fun onBaseClicked() {
        // The flag is flipped before the listener is called, so the listener sees the new state;
        // this holder does not redraw the arrow itself.
        model.isGroupActive = !model.isGroupActive
        listener?.onHeaderClicked(model)
    }

    fun setUpModelToUI(model: BTGroupModel) {
        this.model = model

        titleHeaderTextView.setAllCaps(true)
        // Only an empty name hides the title and arrow; both branches set visibility because
        // recycled holders keep their last state.
        if (model.groupName.equals("", true)) {
            titleHeaderTextView.visibility = View.GONE
            toggleImageView.visibility = View.GONE
        } else {
            titleHeaderTextView.visibility = View.VISIBLE
            toggleImageView.visibility = View.VISIBLE

            // For example, a group named Hotels with three items shows "Hotels (3)".
            val groupName = "${model.groupName} (${model.listModel.size})"
            titleHeaderTextView.text = groupName
            titleHeaderTextView.setTextColor(ContextCompat.getColor(itemView.context, model.colorId))
        }

        if (model.isGroupActive) {
            // An active group points the arrow at -90 degrees and an inactive one at 180, set on
            // every bind.
            toggleImageView.rotation = -90F
        } else {
            toggleImageView.rotation = 180F
        }
    }

}
