/*
 * Connects a JJEListApproverViewHolder to an approver row by looking up the first name, last name,
 * title and photo views by id, and releases them on unbind. No clicks are wired here.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEListApproverViewHolder_ViewBinding implements Unbinder {
  private JJEListApproverViewHolder target;

  @UiThread
  public JJEListApproverViewHolder_ViewBinding(JJEListApproverViewHolder target, View source) {
    this.target = target;

    // These ids carry no row-specific prefix. The lookup searches only under source, so if several
    // descendants share an id, the first one found is used.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.lastNameTextView = Utils.findRequiredViewAsType(source, R.id.last_name_text_view, "field 'lastNameTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    JJEListApproverViewHolder target = this.target;
    // Throws on a second unbind, because this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.lastNameTextView = null;
    target.titleTextView = null;
    target.photoImageView = null;
  }
}
