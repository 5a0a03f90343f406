/*
 * Shows one key and value pair as a fixed label above an editable field. createView inflates
 * view_child_extra_data without attaching it and casts the root, so that layout's root must be
 * this class and the caller adds the view itself. The fields are bound in onFinishInflate, so
 * setupData only works on an instance that has finished inflating.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEChildExternalDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    @BindView(R.id.titleExtraData) lateinit var titleExtraData : JJUTextView
    @BindView(R.id.valueExtraData) lateinit var valueExtraData : JJUEditText

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
    }

    fun setupData(key: String, value: String) {
        titleExtraData.text = key
        valueExtraData.setText(value)
    }

    companion object {
        fun createView(context: Context, parent: ViewGroup): JJEChildExternalDataView {
            return LayoutInflater.from(context).inflate(R.layout.view_child_extra_data, parent, false) as JJEChildExternalDataView
        }
    }
}
