/*
 * Looks up the approver-by-user screen's views in a view tree and stores them on the activity's
 * fields: the toolbar back button and title, a two-button bar with its title views, the user name
 * label, a load-more list and a frame container. Three label strings are then filled from
 * resources. The activity-only constructor passes the window's decor view as the root, so binding
 * works only once the layout is on the window. unbind may run once; afterwards the view fields are
 * null again, while the string fields are left in place.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPApproverBySpecificUserActivity_ViewBinding implements Unbinder {
  private JJPApproverBySpecificUserActivity target;

  /**
   * Uses the decor view as root, so every id below is searched across the whole window content.
   */
  @UiThread
  public JJPApproverBySpecificUserActivity_ViewBinding(
      JJPApproverBySpecificUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPApproverBySpecificUserActivity_ViewBinding(JJPApproverBySpecificUserActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view is not of the given class, so a layout change that drops or retypes one of these
    // views fails here rather than later.
    target.backToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbarImageButton'", ImageButton.class);
    // The right-hand slot of the shared button layout is the approve action, and the left-hand
    // slot is the reject action.
    target.approveButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'approveButton'", LinearLayout.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'rejectButton'", LinearLayout.class);
    target.approveTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'approveTextView'", JJUTextView.class);
    target.rejectTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'rejectTextView'", JJUTextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.approver_by_specific_user_name_text_view, "field 'userNameTextView'", JJUTextView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.approver_by_specific_user_load_more_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.approver_by_specific_frame_layout, "field 'frameLayout'", FrameLayout.class);

    // Strings are read through the source view's context, so they follow that context's
    // configuration at bind time.
    Resources res = source.getContext().getResources();
    target.approve = res.getString(R.string.approve);
    target.reject = res.getString(R.string.reject);
    target.approval = res.getString(R.string.approval);
  }

  @Override
  public void unbind() {
    JJPApproverBySpecificUserActivity target = this.target;
    // Clearing target before the fields means a second call finds null and throws, so unbind works
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backToolbarImageButton = null;
    target.approveButton = null;
    target.rejectButton = null;
    target.approveTextView = null;
    target.rejectTextView = null;
    target.userNameTextView = null;
    target.titleToolbarTextView = null;
    target.loadMoreListLayout = null;
    target.frameLayout = null;
  }
}
