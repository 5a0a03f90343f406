/*
 * A row view for one log entry that shows the person's photo, first name and unit name, a
 * status-coloured ring, and connector lines above and below. The init block inflates the layout
 * and binds the views. setUpData stores the display options and then calls refreshData.
 * refreshData applies the stored model and flags to the bound views, so it can be called again
 * after a field changes.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.TooltipCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

class JJEChildLogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    private var model: JJULogModel? = null
    private var showNameAndPosition = true
    private var showLine = false
    private var isFirstItem = false
    private var isLastItem = false
    private var topLineColor: Int? = null

    @BindView(R.id.child_log_image_view)
    lateinit var logImageView: CircularImageView

    @BindView(R.id.child_log_filter_image_view)
    lateinit var filterImageView: CircularImageView

    @BindView(R.id.child_log_name_text_view)
    lateinit var nameTextView: JJUTextView

    @BindView(R.id.child_log_position_text_view)
    lateinit var positionTextView: JJUTextView

    @BindView(R.id.child_log_top_line_view)
    lateinit var topLineView: View

    @BindView(R.id.child_log_bottom_line_view)
    lateinit var bottomLineView: View

    init {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        // Passing attachToRoot as true adds the inflated layout as a child of this LinearLayout.
        // ButterKnife.bind must run next, because the lateinit views are read by refreshData and
        // would throw UninitializedPropertyAccessException if read before binding.
        val view = LayoutInflater.from(context).inflate(com.synodex.jojoexpenselib.R.layout.view_child_log, this, true)
        ButterKnife.bind(this, view)
    }

    /**
     * With only a model, the defaults leave line visibility alone, show the name and position, and
     * leave the top line colour unchanged.
     */
    fun setUpData(model: JJULogModel, showLine: Boolean = false, isFirstItem: Boolean = false, isLastItem: Boolean = false,  showNameAndPosition: Boolean = true, topLineColor: Int? = null) {
        this.model = model
        this.showLine = showLine
        this.isFirstItem = isFirstItem
        this.isLastItem = isLastItem
        this.showNameAndPosition = showNameAndPosition
        this.topLineColor = topLineColor
        refreshData()
    }

    fun refreshData() {
        // When showLine is false, both lines keep whatever visibility they last had. A single-item
        // list (first and last) hides both lines.
        if (showLine) {
            if (isFirstItem) {
                topLineView.visibility = View.GONE
            } else {
                topLineView.visibility = View.VISIBLE
            }

            if (isLastItem) {
                bottomLineView.visibility = View.GONE
            } else {
                bottomLineView.visibility = View.VISIBLE
            }
        }

        model?.let {
            ImageLoader.getInstance().displayImage(it.photoUrl, logImageView)
            // When this is false, the text views keep their earlier text, because nothing clears
            // them.
            if (showNameAndPosition){
                nameTextView.text = it.firstName
                positionTextView.text = it.unitName
            }

            if (topLineColor != null) {
                topLineView.setBackgroundColor(topLineColor!!)
            }

            // The status colour is applied to both the ring border and the bottom line, so the
            // line leading to the next item matches this entry's status. A null status leaves the
            // previous colours in place.
            it.status?.let { status ->
                val color = JJUUIHelper.getColorStatus(context, status)

                filterImageView.apply {
                    setBorderColor(color)
                }
                bottomLineView.setBackgroundColor(color)
            }

            // For firstName "Ana", lastName "Lee" and unitName "Ops", the tooltip reads "Ana Lee
            // \nOps". A null part prints as "null" under Kotlin string templates.
            val text = "${it.firstName} ${it.lastName} \n${it.unitName}"
            TooltipCompat.setTooltipText(logImageView, text)
        }
    }

}
