/*
 * Attaches a JJECommentViewHolder to one comment row. The constructor resolves the profile picture
 * and five text views by id and assigns them to the holder. unbind sets all six back to null so
 * the holder stops referencing the row's views.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJECommentViewHolder_ViewBinding implements Unbinder {
  private JJECommentViewHolder target;

  @UiThread
  public JJECommentViewHolder_ViewBinding(JJECommentViewHolder target, View source) {
    this.target = target;

    // The profile view must be a CircularImageView from the shapeimageview library. Any other
    // class at this id fails the cast and throws from the constructor.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.adapter_comment_image_profile_circular_image_view, "field 'profileImageView'", CircularImageView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.adapter_comment_message_text_view, "field 'messageTextView'", JJUTextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.adapter_comment_email_text_view, "field 'emailTextView'", JJUTextView.class);
    target.senderNameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_comment_sender_name_text_view, "field 'senderNameTextView'", JJUTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.adapter_comment_time_text_view, "field 'timeTextView'", JJUTextView.class);
    // The field name and the id name differ here. Only the id decides which view is found; the
    // quoted text only labels the error.
    target.sendingTextView = Utils.findRequiredViewAsType(source, R.id.adapter_comment_synchronous_text_view, "field 'sendingTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method null the binding's own reference before it
    // clears the holder's fields.
    JJECommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.messageTextView = null;
    target.emailTextView = null;
    target.senderNameTextView = null;
    target.timeTextView = null;
    target.sendingTextView = null;
  }
}
