/*
 * Connects a JJEThreadContentViewHolder to one thread row. Seven views are found by id in source:
 * a circular profile image and six text views. Each is written into a field on the holder. The
 * whole row also gets a click listener that calls onBaseClicked$JojoExpenseLib_release. unbind
 * clears the seven fields and the listener, and throws if it is called a second time.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEThreadContentViewHolder_ViewBinding implements Unbinder {
  private JJEThreadContentViewHolder target;

  private View viewSource;

  @UiThread
  public JJEThreadContentViewHolder_ViewBinding(final JJEThreadContentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup both finds and casts the view. A missing id, or a view of another class, throws
    // IllegalStateException naming the field, so the layout must declare all seven ids with
    // matching types.
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.adapter_thread_image_profile_circular_image_view, "field 'imageProfile'", CircularImageView.class);
    target.refIdTextView = Utils.findRequiredViewAsType(source, R.id.adapter_thread_ref_id_text_view, "field 'refIdTextView'", JJUTextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.adapter_thread_type_text_view, "field 'typeTextView'", JJUTextView.class);
    target.senderTextView = Utils.findRequiredViewAsType(source, R.id.adapter_thread_sender_text_view, "field 'senderTextView'", JJUTextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.adapter_thread_message_text_view, "field 'messageTextView'", JJUTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.adapter_thread_time_text_view, "field 'timeTextView'", JJUTextView.class);
    // statusTextView is typed as a plain TextView, unlike the other five text fields, so the view
    // behind this id only needs to be a TextView.
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_thread_status_text_view, "field 'statusTextView'", TextView.class);
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBaseClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEThreadContentViewHolder target = this.target;
    // This throws instead of quietly returning, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProfile = null;
    target.refIdTextView = null;
    target.typeTextView = null;
    target.senderTextView = null;
    target.messageTextView = null;
    target.timeTextView = null;
    target.statusTextView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
