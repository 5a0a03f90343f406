/*
 * Shows one comment of a thread as a RecyclerView row: sender photo, transaction reference, thread
 * type, sender name, message, time and an unread dot. ButterKnife binds the views in init,
 * setUpModelToUI fills them from a JJEThreadCommentModel on each bind, and taps report the row's
 * adapter position to an optional listener. Because rows are recycled, each bound view is set on
 * every call, including the fallback image and the dot's visibility, so no value from a previous
 * row is left behind.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.biztrip.R
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize

class JJEThreadContentViewHolder (itemView: View, private val listener: JJEItemClickListener?) : RecyclerView.ViewHolder(itemView) {

    //var
    @BindView(R.id.adapter_thread_image_profile_circular_image_view)
    lateinit var imageProfile: CircularImageView
    /**
     * Ids come from several R classes, and each must exist in the layout behind itemView, or
     * ButterKnife fails when binding.
     */
    @BindView(com.synodex.welverix.R.id.adapter_thread_ref_id_text_view)
    lateinit var refIdTextView: JJUTextView
    @BindView(com.synodex.welverix.R.id.adapter_thread_type_text_view)
    lateinit var typeTextView: JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_thread_sender_text_view)
    lateinit var senderTextView: JJUTextView
    @BindView(com.synodex.welverix.R.id.adapter_thread_message_text_view)
    lateinit var messageTextView: JJUTextView
    @BindView(R.id.adapter_thread_status_text_view)
    lateinit var statusTextView: TextView
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_thread_time_text_view)
    lateinit var timeTextView: JJUTextView

    // init
    init {
        ButterKnife.bind(this, itemView)
    }

    // onCLick
    @OnClick
    internal fun onBaseClicked() {
        // A null listener ignores the tap, and the position may be NO_POSITION during layout
        // changes.
        listener?.onClick(adapterPosition)
    }

    // view
    @SuppressLint("SetTextI18n")
    fun setUpModelToUI(model: JJEThreadCommentModel) {
        // An empty photo URL shows the bundled profile drawable, which also replaces any photo
        // left by a recycled row. Otherwise Universal Image Loader loads the URL asynchronously at
        // about 200x200.
        if(model.commentModel.userModel.photoUrl.equals("", true)) {
            imageProfile.setImageResource(com.synodex.jojoexpenselib.R.drawable.ic_profile)
        } else {
            ImageLoader.getInstance().displayImage(model.commentModel.userModel.photoUrl, imageProfile, ImageSize(200, 200))
        }
        // For example, transactionId 42 shows as "#42".
        refIdTextView.text = "#" + model.transactionId
        JJEUIHelper.generateThreadType(itemView.context, model.type, typeTextView)
        // For example, name "Ana" shows as "Ana : " ahead of the message text.
        senderTextView.text = model.commentModel.userModel.name + " : "
        messageTextView.text = model.commentModel.comment
        timeTextView.text = JJUGenerator.getDateTrxDate(model.commentModel.dateTime, itemView.context)

        // A new oval drawable tinted smooth_red is built on each bind, so the status view is drawn
        // as a round dot.
        val shapeDrawable = ShapeDrawable()
        val paint = shapeDrawable.paint
        paint.color = ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.smooth_red)
        shapeDrawable.shape = OvalShape()
        statusTextView.background = shapeDrawable

        // An isRead of 0 shows the dot. Any other value hides it with GONE, so it takes no layout
        // space.
        if (model.commentModel.isRead == 0) {
            statusTextView.visibility = View.VISIBLE
        } else {
            statusTextView.visibility = View.GONE
        }
    }

}
