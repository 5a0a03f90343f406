/*
 * Shows one label-value pair from a BTUiChildActivity by putting its title and value into the
 * inflated layout's two text views.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiChildActivity

class BTLayerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    init {
        LayoutInflater.from(context).inflate(R.layout.bt_layout_hirarchy, this, true)
        ButterKnife.bind(this)
    }

    @BindView(R.id.layerNameTextView) lateinit var layerNameTextView: TextView
    @BindView(R.id.nameTextView) lateinit var nameTextView: TextView

    /**
     * Overwrites both texts on each call, so a reused view shows only the latest data.
     */
    fun setUpData(data: BTUiChildActivity){
        layerNameTextView.text = data.title
        nameTextView.text = data.value
    }
}
