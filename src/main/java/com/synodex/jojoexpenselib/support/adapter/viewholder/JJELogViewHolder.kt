/*
 * Renders one activity-log row: ButterKnife binds the row's views when the holder is built, and
 * setUpDataToUI then fills them from a JJULogModel each time the row is bound. The caller passes
 * position flags so the connector lines above and below the avatar can be hidden at the ends of
 * the timeline. The entry's status picks one color, shared by the avatar ring and the line below.
 * The date and note sections collapse when they have nothing to show.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.SimpleDateFormat
import java.util.Locale

/***
 * ViewHolder for Activity Log
 */

class JJELogViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R2.id.log_layout_notes)
    lateinit var logContainerLinearLayout: LinearLayout

    @BindView(R2.id.log_top_line_view)
    lateinit var topLineView: View

    @BindView(R2.id.log_image_view)
    lateinit var imageView: CircularImageView

    @BindView(R2.id.log_filter_image_view)
    lateinit var filterImageView: CircularImageView

    @BindView(R2.id.log_bottom_line_view)
    lateinit var bottomLineView: View

    @BindView(R2.id.log_name_text_view)
    lateinit var nameTextView: JJUTextView

    @BindView(R2.id.log_action_text_view)
    lateinit var actionTextView: JJUTextView

    @BindView(R2.id.log_date_text_view)
    lateinit var dateTextView: JJUTextView

    @BindView(R2.id.log_note_text_view)
    lateinit var noteTextView: JJUTextView


    /**
     * Binding has to run before setUpDataToUI, because each lateinit view throws if it is read
     * while still unset.
     */
    init {
        ButterKnife.bind(this, view)
    }

    fun setUpDataToUI(
        model: JJULogModel,
        isFirstItem: Boolean = false,
        isLastItem: Boolean = false,
        showLine: Boolean = false,
        topLineColor: Int? = null
    ) {
        // When showLine is false, neither line's visibility is touched, so both keep whatever
        // state the layout or an earlier bind of this recycled holder left them in.
        if (showLine) {
            // INVISIBLE, not GONE, so the hidden line keeps its space and the avatar stays at the
            // same place in every row.
            if (isFirstItem)
                topLineView.visibility = View.INVISIBLE
            else
                topLineView.visibility = View.VISIBLE

            if (isLastItem)
                bottomLineView.visibility = View.INVISIBLE
            else
                bottomLineView.visibility = View.VISIBLE

        }

        // The photo loads asynchronously through the shared ImageLoader singleton and lands in
        // imageView when ready.
        ImageLoader.getInstance().displayImage(model.photoUrl, imageView)

        nameTextView.text = model.firstName
        actionTextView.text = model.message

        val date = model.dateTime
        // A missing date and a zero epoch time are both treated as no date, and the date view is
        // removed from the layout.
        if (date == null || date.time == 0L) {
            dateTextView.visibility = View.GONE
        } else {
            dateTextView.visibility = View.VISIBLE
            // The pattern gives day, full month name, year, then 12-hour time with an AM/PM
            // marker, in the device locale; a new formatter is built on every bind.
            dateTextView.text = SimpleDateFormat("dd MMMM yyyy hh:mm a", Locale.getDefault()).format(date)
        }

        // Both a null note and an empty note hide the whole note container.
        if (model.note.isNullOrEmpty()) {
            logContainerLinearLayout.visibility = View.GONE
        } else {
            logContainerLinearLayout.visibility = View.VISIBLE
            noteTextView.text = model.note
        }

        // A null topLineColor leaves the top line with whatever background it already has.
        if (topLineColor != null)
            topLineView.setBackgroundColor(topLineColor)

        // The status color drives both the filter ring and the bottom line, so a row's ring
        // matches the line that leads down to the next row.
        val color = JJUUIHelper.getColorStatus(itemView.context, model.status)
        filterImageView.setBorderColor(color)
        bottomLineView.setBackgroundColor(color)

        // The tooltip shows the full name on one line and the unit name on the next; Kotlin
        // templates render a null field as the text "null".
        val tooltip = "${model.firstName} ${model.lastName} \n${model.unitName}"
        TooltipCompat.setTooltipText(imageView, tooltip)

    }

}
