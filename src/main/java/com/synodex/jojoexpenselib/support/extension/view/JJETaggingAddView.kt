/*
 * Inflates a single add-person view and reports taps on it to an optional JJETaggingListener.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaggingListener

import kotlin.jvm.JvmOverloads

class JJETaggingAddView : LinearLayout {
    /**
     * Set by the owner after construction; while it is null, taps do nothing.
     */
    var listener: JJETaggingListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        initiateView()
    }

    private fun initiateView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_add_tag_person, this, true))
    }

    /**
     * With no ids given, ButterKnife binds this handler to the bound view itself, so a tap
     * anywhere on it calls onAddTagPerson.
     */
    @OnClick
    internal fun onViewClicked() {
        listener?.onAddTagPerson()
    }
}
