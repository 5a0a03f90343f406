/*
 * Wires the side menu's header row to its holder with ButterKnife. The constructor finds the
 * profile image, position, name, company and notification count views by id and assigns them to
 * the holder. It then routes clicks on the notification and profile layouts to onClickNotification
 * and onClickProfile. Those two layouts are click targets only, not holder fields. unbind clears
 * the five view fields and both listeners, and throws if called a second time.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;

public final class JJUHeaderMenuViewHolder_ViewBinding implements Unbinder {
  private JJUHeaderMenuViewHolder target;

  /**
   * Kept only so unbind can remove the listener, because the holder has no field for this layout.
   */
  private View notificationClickView;

  private View profileClickView;

  @UiThread
  public JJUHeaderMenuViewHolder_ViewBinding(final JJUHeaderMenuViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. A layout change
    // therefore fails when the row is bound, rather than as a null later.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.header_menu_profile_image_view, "field 'profileImageView'", CircularImageView.class);
    target.positionNameTextView = Utils.findRequiredViewAsType(source, R.id.header_menu_position_name_text_view, "field 'positionNameTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.header_menu_name_text_view, "field 'nameTextView'", TextView.class);
    target.companyTextView = Utils.findRequiredViewAsType(source, R.id.header_menu_company_name_text_view, "field 'companyTextView'", TextView.class);
    target.notifCountTextView = Utils.findRequiredViewAsType(source, R.id.header_menu_notification_count_text_view, "field 'notifCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_menu_notification_layout, "method 'onClickNotification'");
    notificationClickView = view;
    // Debounced: a second tap that arrives before the main thread has handled the first is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_menu_profile_layout, "method 'onClickProfile'");
    profileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JJUHeaderMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind hit the exception on the line before.
    this.target = null;

    target.profileImageView = null;
    target.positionNameTextView = null;
    target.nameTextView = null;
    target.companyTextView = null;
    target.notifCountTextView = null;

    notificationClickView.setOnClickListener(null);
    notificationClickView = null;
    profileClickView.setOnClickListener(null);
    profileClickView = null;
  }
}
