/*
 * Binds one row of a RecyclerView for a new request: it puts the model's activity name into an
 * autocomplete field and rebuilds a vertical list of layer views, one for each child entry.
 * ButterKnife binds the views in init, so setUpData and the click handler can run as soon as the
 * holder exists. The create-voucher button passes the row's adapter position to the optional
 * listener.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.model.ui.BTUiActivity
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.extension.BTAutocompleteTextView
import com.synodex.biztrip.support.extension.BTLayerLayout
import com.synodex.welverix.R

class BTNewActivityViewHolder(itemView : View,
                              private val listener : BTNewRequestListener?)
    : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.voucher_layer_linear_layout) lateinit var childContainerLinearLayout: LinearLayout
    @BindView(R.id.new_request_activity_autocomplete) lateinit var activityRequest: BTAutocompleteTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(modelTrip : BTUiActivity) {
        // An empty name clears the field's current text.
        if (modelTrip.name.isNotEmpty()){
            activityRequest.setText(modelTrip.name)
        } else {
            activityRequest.setText("")
        }
        // Holders are reused across rows, so old layers are removed first; otherwise layers from a
        // previously bound row would pile up under the new ones.
        childContainerLinearLayout.removeAllViews()
        for (data in modelTrip.child) {
            val layer = BTLayerLayout(itemView.context)
            layer.setUpData(data)
            // Each layer fills the container's width and takes only the height its own content
            // needs.
            layer.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            childContainerLinearLayout.addView(layer)
        }
    }

    @OnClick(R.id.create_voucher_button)
    fun onClickVoucher() {
        // With a null listener the click does nothing; the position can be
        // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        listener?.openActivityPicker(adapterPosition)
    }
}
