/*
 * Binds six child views of a JJEChildLogView: two plain line views, two CircularImageView images
 * and two JJUTextView labels, all found by id under one source view. The fields are filled only
 * once the constructor has run. Unbind nulls all six and marks the binding spent, so a second
 * unbind throws IllegalStateException.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEChildLogView_ViewBinding implements Unbinder {
  private JJEChildLogView target;

  @UiThread
  public JJEChildLogView_ViewBinding(JJEChildLogView target) {
    this(target, target);
  }

  @UiThread
  public JJEChildLogView_ViewBinding(JJEChildLogView target, View source) {
    this.target = target;

    // Line views are kept as plain View, so no type check is made; they only have to exist under
    // source.
    target.topLineView = Utils.findRequiredView(source, R.id.child_log_top_line_view, "field 'topLineView'");
    target.logImageView = Utils.findRequiredViewAsType(source, R.id.child_log_image_view, "field 'logImageView'", CircularImageView.class);
    target.filterImageView = Utils.findRequiredViewAsType(source, R.id.child_log_filter_image_view, "field 'filterImageView'", CircularImageView.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.child_log_bottom_line_view, "field 'bottomLineView'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.child_log_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.child_log_position_text_view, "field 'positionTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJEChildLogView target = this.target;
    // A null target means unbind already ran, so calling it twice fails loudly instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLineView = null;
    target.logImageView = null;
    target.filterImageView = null;
    target.bottomLineView = null;
    target.nameTextView = null;
    target.positionTextView = null;
  }
}
