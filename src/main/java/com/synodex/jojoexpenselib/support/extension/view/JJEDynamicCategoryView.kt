/*
 * Shows one category row whose layout is inflated into the view itself during construction.
 * setUpModelToUI fills the title, the value and an optional icon from a
 * JJEDynamicContainerViewModel and keeps that model. A tap on the value text or the icon hands the
 * kept model to listener, so taps do nothing until setUpModelToUI has run.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel
import com.synodex.jojoexpenselib.support.extension.view.listener.JJEDynamicCategoryViewListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUUtils

class JJEDynamicCategoryView : LinearLayout {

    @BindView(R.id.text_view_title)
    protected lateinit var titleTextView : JJUTextView

    @BindView(R.id.text_view_name)
    protected lateinit var nameTextView : JJUTextView

    @BindView(R.id.image_view_placeholder)
    protected lateinit var placeholderImageView : ImageView

    /**
     * Set by setUpModelToUI and passed back to listener on tap; null until then.
     */
    private var model : JJEDynamicContainerViewModel? = null

    var listener : JJEDynamicCategoryViewListener? = null

    constructor(context : Context)
            :super(context)

    constructor(context : Context, attrs : AttributeSet?)
            :super(context, attrs)

    constructor(context : Context,
                attrs : AttributeSet?,
                defStyleAttr : Int)
            :super(context, attrs, defStyleAttr)

    init {
        // Runs after the super call of whichever secondary constructor is used, so all three
        // constructors get the inflated layout and bound views.
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        // With this as root and attachToRoot true, the layout's views become children of this
        // view, and the returned root is what ButterKnife scans for the bound ids.
        val layout = LayoutInflater.from(context).inflate(R.layout.adapter_dynamic_category, this, true)
        ButterKnife.bind(this, layout)
    }

    public fun setUpModelToUI(model : JJEDynamicContainerViewModel) {
        this.model = model

        titleTextView.text = model.title
        nameTextView.text = model.value

        val icon = model.icon
        // An empty icon name hides the image instead of resolving a resource.
        if (icon.isEmpty()) {
            placeholderImageView.visibility = View.GONE
        } else {
            placeholderImageView.setImageResource(JJUUtils.getIcon(icon))
        }
    }

    @OnClick(R.id.text_view_name, R.id.image_view_placeholder)
    internal fun onChangeCategoryClicked() {
        model?.let { model ->
            if (model.isDisable) { return }

            listener?.onItemClicked(model)
        }
    }
}
