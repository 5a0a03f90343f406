/*
 * Turns one map into a vertical stack of JJEChildExternalDataView rows, one for each entry, each
 * given that entry's key and value. Rows are not cleared first, so a second bindData call adds its
 * rows after the earlier ones.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.synodex.jojoexpenselib.R

class JJEExternalDataView : LinearLayout {

    constructor(context: Context)
            : super(context)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun bindData(listMap: Map<String, String>) {
        listMap.forEach {
            val externalView = JJEChildExternalDataView.createView(context, this)
            externalView.setupData(it.key, it.value)
            orientation = LinearLayout.VERTICAL
            addView(externalView)
        }
    }

    companion object {
        fun createView(context: Context, parent: ViewGroup): JJEExternalDataView {
            // Parent supplies layout params only; the caller must add the returned view, and the
            // cast fails if the layout root is another class.
            val layout = LayoutInflater.from(context).inflate(R.layout.view_external_data, parent, false)
            return layout as JJEExternalDataView
        }
    }
}
