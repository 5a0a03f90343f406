/*
 * Binds the sign-detail screen's two-button bar to its activity, with reject on the left, sign on
 * the right and a title view for each. It also loads the two label strings for those titles.
 * unbind releases only the four views.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPDetailSignActivity_ViewBinding implements Unbinder {
  private JJPDetailSignActivity target;

  @UiThread
  public JJPDetailSignActivity_ViewBinding(JJPDetailSignActivity target) {
    // Resolves views from the whole window, which must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPDetailSignActivity_ViewBinding(final JJPDetailSignActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its view is missing or has another type.
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'rejectButton'", LinearLayout.class);
    target.signButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'signButton'", LinearLayout.class);
    target.rejectTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'rejectTextView'", JJUTextView.class);
    target.signTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'signTextView'", JJUTextView.class);

    Resources res = source.getContext().getResources();
    target.cancel = res.getString(R.string.cancel);
    target.sign = res.getString(R.string.sign);
  }

  @Override
  public void unbind() {
    JJPDetailSignActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rejectButton = null;
    target.signButton = null;
    target.rejectTextView = null;
    target.signTextView = null;
  }
}
