/*
 * Looks up two TextViews under a source view and stores them in a BTLayerLayout's fields. unbind
 * nulls them again and throws IllegalStateException on a second call, because the first call
 * clears the stored target.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTLayerLayout_ViewBinding implements Unbinder {
  private BTLayerLayout target;

  @UiThread
  public BTLayerLayout_ViewBinding(BTLayerLayout target) {
    this(target, target);
  }

  @UiThread
  public BTLayerLayout_ViewBinding(BTLayerLayout target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing from source or if the view found there
    // is not a TextView.
    target.layerNameTextView = Utils.findRequiredViewAsType(source, R.id.layerNameTextView, "field 'layerNameTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTLayerLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layerNameTextView = null;
    target.nameTextView = null;
  }
}
