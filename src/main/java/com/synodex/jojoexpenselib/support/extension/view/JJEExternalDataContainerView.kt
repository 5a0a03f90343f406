/*
 * Shows a vertical column of JJEExternalDataView rows, one for each map passed to bindData. Every
 * bindData call clears the old rows first, so only the latest list shows, and an empty list leaves
 * the container empty.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.synodex.jojoexpenselib.R

class JJEExternalDataContainerView : LinearLayout {

    constructor(context: Context)
            : super(context)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)


    fun bindData(listMap: List<Map<String, String>>) {
        removeAllViews()

        listMap.forEach {
            // Inflated against this container for layout params but not attached; addView below
            // does the attaching.
            val externalView = JJEExternalDataView.createView(context, this)
            externalView.bindData(it)
            orientation = LinearLayout.VERTICAL
            addView(externalView)
        }
    }

    companion object {
        fun createView(context: Context): JJEExternalDataContainerView {
            // No parent is given, so the root's layout params are not applied, and the cast throws
            // ClassCastException if the layout root is another class.
            val layout = LayoutInflater.from(context).inflate(R.layout.view_container_external_data, null, false)
            return layout as JJEExternalDataContainerView
        }
    }
}
