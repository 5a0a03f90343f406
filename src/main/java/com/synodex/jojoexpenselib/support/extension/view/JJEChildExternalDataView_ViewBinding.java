/*
 * Looks up a title text view and a value edit text under a source view and stores them on a
 * JJEChildExternalDataView's fields, then nulls those fields again on unbind. The one-argument
 * constructor uses the target itself as the source, and unbind may run only once.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEChildExternalDataView_ViewBinding implements Unbinder {
  private JJEChildExternalDataView target;

  @UiThread
  public JJEChildExternalDataView_ViewBinding(JJEChildExternalDataView target) {
    this(target, target);
  }

  @UiThread
  public JJEChildExternalDataView_ViewBinding(JJEChildExternalDataView target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or it is not a JJUTextView; the quoted
    // text only names the field in that error.
    target.titleExtraData = Utils.findRequiredViewAsType(source, R.id.titleExtraData, "field 'titleExtraData'", JJUTextView.class);
    target.valueExtraData = Utils.findRequiredViewAsType(source, R.id.valueExtraData, "field 'valueExtraData'", JJUEditText.class);
  }

  @Override
  public void unbind() {
    JJEChildExternalDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleExtraData = null;
    target.valueExtraData = null;
  }
}
