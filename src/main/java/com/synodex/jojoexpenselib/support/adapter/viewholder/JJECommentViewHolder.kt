/*
 * Fills one comment row from a JJECommentModel after the init block binds the views. If the sender
 * has no photo URL, the row shows a bundled profile drawable; otherwise ImageLoader fetches the
 * photo. Message, name, email and a formatted time come from the comment and its userModel. A
 * sending label appears only when sendStatus is 1.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize

// Model
// 1. Profile Picture
// 2. Name
// 3. Time
// 4. Email
// 5. Message
class JJECommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.adapter_comment_image_profile_circular_image_view)
    lateinit var profileImageView : CircularImageView

    @BindView(R.id.adapter_comment_synchronous_text_view)
    lateinit var sendingTextView : JJUTextView

    @BindView(R.id.adapter_comment_sender_name_text_view)
    lateinit var senderNameTextView : JJUTextView

    @BindView(R.id.adapter_comment_message_text_view)
    lateinit var messageTextView : JJUTextView

    @BindView(R.id.adapter_comment_time_text_view)
    lateinit var timeTextView : JJUTextView

    @BindView(R.id.adapter_comment_email_text_view)
    lateinit var emailTextView : JJUTextView

    init {
        // Binds every annotated view; the lateinit fields are unusable until this returns.
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(model : JJECommentModel){
        // isNullOrEmpty treats both null and "" as no photo. Setting the drawable explicitly also
        // replaces any image left in the view from an earlier row.
        if(model.userModel.photoUrl.isNullOrEmpty()){
            profileImageView.setImageResource(com.synodex.jojoexpenselib.R.drawable.ic_profile)
        } else {
            ImageLoader.getInstance().displayImage(model.userModel.photoUrl,profileImageView,ImageSize(200,200))
        }

        messageTextView.text = model.comment
        senderNameTextView.text = model.userModel.name
        // JJUGenerator turns the raw dateTime into display text, and it needs the context for
        // that.
        timeTextView.text = JJUGenerator.getDateTrxDate(model.dateTime,itemView.context)
        emailTextView.text = model.userModel.email

        // Only exactly 1 shows the label; 0, 2 or any other value hides it with GONE, so it takes
        // no layout space. Both branches are set because a recycled row keeps its earlier
        // visibility.
        if(model.sendStatus == 1){
            sendingTextView.visibility = View.VISIBLE
        } else {
            sendingTextView.visibility = View.GONE
        }
    }
}
