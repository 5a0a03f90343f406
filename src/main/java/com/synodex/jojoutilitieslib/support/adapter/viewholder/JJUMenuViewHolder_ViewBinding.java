/*
 * Binds a side menu row. The line, icon, version, beta, new-label and name views are stored in the
 * holder. A debounced click on the container layout calls onClickMenu. The container is the row's
 * only click target and is not itself a holder field. unbind clears all six fields and the
 * listener, and a second call throws.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public final class JJUMenuViewHolder_ViewBinding implements Unbinder {
  private JJUMenuViewHolder target;

  private View containerClickView;

  @UiThread
  public JJUMenuViewHolder_ViewBinding(final JJUMenuViewHolder target, View source) {
    this.target = target;

    View view;
    // lineView is a plain View, so no cast is needed. The other five are checked against their
    // declared types and throw on a mismatch.
    target.lineView = Utils.findRequiredView(source, R.id.adapter_menu_line_view, "field 'lineView'");
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.adapter_menu_icon_image_view, "field 'iconImageView'", ImageView.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.adapter_menu_version_text_view, "field 'versionTextView'", TextView.class);
    target.betaTextView = Utils.findRequiredViewAsType(source, R.id.adapter_menu_beta_text_view, "field 'betaTextView'", TextView.class);
    target.newLabel = Utils.findRequiredViewAsType(source, R.id.adapter_menu_new_label_text_view, "field 'newLabel'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_menu_name_text_view, "field 'nameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adapter_menu_container_layout, "method 'onClickMenu'");
    containerClickView = view;
    // Debouncing ignores a tap that arrives before the previous one has been handled on the main
    // thread, so one tap cannot open a menu entry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JJUMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a repeated call fails at the check on the line
    // before.
    this.target = null;

    target.lineView = null;
    target.iconImageView = null;
    target.versionTextView = null;
    target.betaTextView = null;
    target.newLabel = null;
    target.nameTextView = null;

    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
