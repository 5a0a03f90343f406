/*
 * Builds a vertical list of log rows inside an inflated container. setUpData clears the container
 * and adds one full-width row per model, in model order: a BTLogChildViewLayout when the model is
 * a child, otherwise a BTLogParentViewLayout. It keeps the models, listener and clickable flag so
 * that refreshData can reconfigure the existing rows in place. That refresh depends on row i still
 * matching models[i], so setUpData must have run first.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.support.extension.listener.BTLogListLayoutListener
import com.synodex.jojoutilitieslib.model.JJULogModel

class BTLogListLayout : LinearLayout {
    @BindView(R.id.vw_list_log)         lateinit var listLogLinearLayout: LinearLayout
    /**
     * Kept so refreshData can look up each row's model by index.
     */
    private var models:     List<JJULogModel>       = listOf()
    private var listener:   BTLogListLayoutListener?= null
    private var isItClickable:  Boolean             = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_log_list, this, true)
        ButterKnife.bind(this)
    }

    fun setUpData(models: List<JJULogModel>, listener: BTLogListLayoutListener?, isClickable: Boolean) {
        this.models = models
        this.listener = listener
        this.isItClickable = isClickable
        // Clearing first lets repeated calls replace the rows instead of appending to them.
        listLogLinearLayout.removeAllViews()
        models.forEach {
            if(it.isChild){
                val childView = BTLogChildViewLayout(context)
                // Each row gets the listener's getLogListener result, or null when there is no
                // listener. Only child rows take the clickable flag.
                if (null != listener) childView.configureUI(it, listener.getLogListener(), isClickable) else childView.configureUI(it, null, isClickable)
                childView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                listLogLinearLayout.addView(childView)
            }else{
                val parentView = BTLogParentViewLayout(context)
                if (null != listener) parentView.configureUI(it, listener.getLogListener()) else parentView.configureUI(it, null)
                parentView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                listLogLinearLayout.addView(parentView)
            }
        }
    }

    fun refreshData(){
        // setUpData adds exactly one view per model, in order, so child index equals model index.
        // For an empty container the range 0..-1 has no elements and nothing runs.
        for (index in 0..(listLogLinearLayout.childCount-1)) {
            if(listLogLinearLayout.getChildAt(index) is BTLogParentViewLayout){
                val parentView = listLogLinearLayout.getChildAt(index) as BTLogParentViewLayout
                parentView.configureUI(models[index],listener?.getLogListener())
            }else if (listLogLinearLayout.getChildAt(index) is BTLogChildViewLayout){
                val childView = listLogLinearLayout.getChildAt(index) as BTLogChildViewLayout
                childView.configureUI(models[index],listener?.getLogListener(), isItClickable)
            }
        }
    }
}
