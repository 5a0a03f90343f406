/*
 * Binds one batch activity-log entry into a RecyclerView row: timeline connector lines, a circular
 * avatar inside a status-colored frame, the actor's name, the action message, a timestamp and an
 * optional note. The constructor binds the views once through ButterKnife. The adapter then calls
 * setUpLogs on each bind, which hands off to updateFilterWithByStatus, configureDateTime and
 * updateImageSize. Because rows are recycled, visibility, images and date text are set on both
 * branches of each check, so a previous entry's values are overwritten.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the views for one log row; the lateinit fields are usable only after the constructor has
 * run its binding.
 */
class JJEBatchLogBodyViewHolder : RecyclerView.ViewHolder {
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_bottom_line_view)
    lateinit var bottomLineView: View
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_child_line_view)
    lateinit var bottomChildLineView: View
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_top_line_view)
    lateinit var topLineView: View
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_name_text_view)
    lateinit var nameTextView: JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_action_text_view)
    lateinit var actionTextView: JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_date_text_view)
    lateinit var dateTextView: JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_note_text_view)
    lateinit var noteTextView: JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_layout_notes)
    lateinit var notesLinearLayout: LinearLayout
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_image_view)
    lateinit var logImageView: CircularImageView
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_log_transaction_filter_image_view)
    lateinit var logFilterImageView: CircularImageView

    constructor(itemView: View) : super(itemView) {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Applies one model to the row. Connector lines and name come first, then the avatar and
     * message, then date and status styling, then the note, and finally sizing by the waiting
     * flag.
     */
    fun setUpLogs(model: JJULogModel) {
        // INVISIBLE rather than GONE keeps the line's space, so the avatar stays aligned while the
        // timeline stops at the first and last entries.
        if (model.isLastItem) bottomLineView.visibility = View.INVISIBLE else bottomLineView.visibility = View.VISIBLE
        if (model.isFirstItem) topLineView.visibility = View.INVISIBLE else topLineView.visibility = View.VISIBLE
        if (model.isHaveChild) bottomChildLineView.visibility = View.VISIBLE else bottomChildLineView.visibility = View.INVISIBLE
        // Only an empty name falls back to the email; a name of spaces is still shown as is.
        if (model.name.equals("", true)) nameTextView.setText(model.email)
        else nameTextView.setText(model.name)

        // An empty URL shows the bundled profile drawable; otherwise ImageLoader loads the image
        // asynchronously, decoded for a 200x200 target.
        if (model.photoUrl.equals("", true)) logImageView.setImageResource(com.synodex.jojoexpenselib.R.drawable.ic_profile)
        else ImageLoader.getInstance().displayImage(model.photoUrl, logImageView, ImageSize(200, 200))
        actionTextView.setText(model.message)
        // A zero timestamp is treated the same as a missing date
        model.dateTime?.takeIf { it.time != 0L }?.let {
            // With a usable date, status colors are applied, the date is formatted and the filter
            // image is transparent, so only the colored border shows.
            model.status?.let { updateFilterWithByStatus(it) }
            configureDateTime(it);
            logFilterImageView.setImageResource(com.synodex.jojoexpenselib.R.drawable.ic_transparent)
        } ?: run {
            // Waiting entries keep their status color; the others get a gray filter and a light
            // gray border instead.
            if (model.isWaiting) {
                model.status?.let { updateFilterWithByStatus(it) }
                logFilterImageView.setImageResource(com.synodex.jojoexpenselib.R.drawable.ic_transparent);
            } else {
                logFilterImageView.setImageResource(com.synodex.jojoexpenselib.R.drawable.ic_transparent_gray)
                logFilterImageView.setBorderColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.light_gray));
            }
            // Both undated cases show the literal "n/a".
            dateTextView.text = "n/a"
        }
        // A null or empty note hides the notes block with GONE, so it takes no space in the row.
        if (model.note.isNullOrEmpty())
            notesLinearLayout.visibility = View.GONE;
        else {
            noteTextView.setText(model.note);
            notesLinearLayout.visibility = View.VISIBLE;
        }
        // Runs last so the sizes match the waiting flag whichever date branch was taken.
        updateImageSize(model.isWaiting);
    }

    /**
     * Compares the status, ignoring case, against six names and gives the frame border and the
     * action text the same color. Any other value leaves both colors unchanged.
     */
    private fun updateFilterWithByStatus(status: String) {
        if (status.equals("ready", true)) {
            logFilterImageView.setBorderColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.draft_color))
            actionTextView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.draft_color));
        } else if (status.equals("process", true)) {
            logFilterImageView.setBorderColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.sent_color))
            actionTextView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.sent_color));
        } else if (status.equals("approved", true)) {
            logFilterImageView.setBorderColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.approved_color))
            actionTextView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.approved_color));
        } else if (status.equals("rejected", true)) {
            logFilterImageView.setBorderColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.rejected_color))
            actionTextView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.rejected_color));
        } else if (status.equals("reimbursed", true)) {
            logFilterImageView.setBorderColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.reimbursed_color))
            actionTextView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.reimbursed_color));
        } else if (status.equals("failed", true)) {
            logFilterImageView.setBorderColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.failed_color))
            actionTextView.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.failed_color));
        }
    }

    /**
     * Picks the large or normal set of four dimension resources by isWaiting and applies them to
     * the avatar and its frame.
     */
    private fun updateImageSize(isWaiting: Boolean) {
        val logLargePadding: Int;
        val logLargeBorderSize: Int;
        val logLargeFrameSize: Int;
        val logLargeFrameBorderSize: Int;

        if (isWaiting) {
            // Despite its name, this holds the image-size resource, which sets both width and
            // height.
            logLargePadding = com.synodex.jojoexpenselib.R.dimen.log_large_image_size
            logLargeBorderSize = com.synodex.jojoexpenselib.R.dimen.log_large_border_size
            logLargeFrameSize = com.synodex.jojoexpenselib.R.dimen.log_large_frame_image_size;
            logLargeFrameBorderSize = com.synodex.jojoexpenselib.R.dimen.log_large_frame_border_size;
        } else {
            logLargePadding = com.synodex.jojoexpenselib.R.dimen.log_normal_image_size
            logLargeBorderSize = com.synodex.jojoexpenselib.R.dimen.log_normal_border_size
            logLargeFrameSize = com.synodex.jojoexpenselib.R.dimen.log_normal_frame_image_size;
            logLargeFrameBorderSize = com.synodex.jojoexpenselib.R.dimen.log_normal_frame_border_size;
        }
        // getDimensionPixelSize rounds to whole pixels, with a minimum of 1 for a nonzero size.
        logImageView.borderWidth = logImageView.context.resources
                .getDimensionPixelSize(logLargeBorderSize)

        var lpParam = logImageView.layoutParams
        // layoutParams can be null before the view is attached to a parent. The 50x50 fallback is
        // overwritten at once by both dimensions.
        if (lpParam == null)
            lpParam = ViewGroup.LayoutParams(50, 50)
        lpParam.height = logImageView.context.resources
                .getDimensionPixelSize(logLargePadding)
        lpParam.width = logImageView.context.resources
                .getDimensionPixelSize(logLargePadding)
        // Assigning layoutParams again triggers a new layout pass so the size change takes effect.
        logImageView.layoutParams = lpParam

        // Unlike the other sizes, getDimension().toInt() truncates; for example, 2.7 px becomes a
        // 2 px border.
        logFilterImageView.borderWidth = logImageView.context.resources
                .getDimension(logLargeFrameBorderSize).toInt()
        var lpFilter = logFilterImageView.layoutParams;
        if (lpFilter == null) lpFilter = ViewGroup.LayoutParams(50, 50);
        // The frame uses its own size resource so it can stay larger than the avatar it surrounds.
        lpFilter.height = logImageView.context.resources.getDimensionPixelSize(logLargeFrameSize);
        lpFilter.width = logImageView.context.resources.getDimensionPixelSize(logLargeFrameSize);
        logFilterImageView.layoutParams = lpFilter;
    }

    /**
     * Formats as two-digit day, short month name in the default locale, four-digit year, a dash
     * and 24-hour time, in the device's time zone. A new formatter is built on each call.
     */
    private fun configureDateTime(date: Date) {
        val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", Locale.getDefault())
        dateTextView.setText(dateFormat.format(date))
    }
}
