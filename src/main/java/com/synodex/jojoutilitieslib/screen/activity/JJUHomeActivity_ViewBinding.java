/*
 * Looks up the home screen's views under the given root, stores them in the activity's fields, and
 * wires the menu and action buttons to the activity's click methods. unbind undoes both steps.
 * Every lookup is required, so the root must already hold the layout when the constructor runs.
 * The two clickable views are also kept in this binding's own fields, so unbind can detach their
 * listeners after the activity's fields are nulled. unbind works once; a second call throws.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

/**
 * Binds the drawer, the toolbar views and the content container of the home screen; the menu
 * button opens the drawer and the action button runs the current menu's action. Subclasses
 * without their own binding (JNHomeActivity) are bound by this one.
 */
public class JJUHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks a finished binding, which is why a
   * second unbind throws.
   */
  private JJUHomeActivity target;

  /**
   * The same view object as menuImageButton, held here only so unbind can remove its click
   * listener.
   */
  private View menuImageButtonView;

  private View actionImageButtonView;

  @UiThread
  public JJUHomeActivity_ViewBinding(JJUHomeActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUHomeActivity_ViewBinding(final JJUHomeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is absent or the view has another
    // type; the quoted description only feeds that message.
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // Looked up as a plain View first, so one object serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.home_menu_image_button, "field 'menuImageButton' and method 'onClickMenu'");
    target.menuImageButton = Utils.castView(view, R.id.home_menu_image_button, "field 'menuImageButton'", ImageButton.class);
    menuImageButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread's next
    // message, so a quick double tap calls onClickMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_action_image_button, "field 'actionImageButton' and method 'onClickActionMenu'");
    target.actionImageButton = Utils.castView(view, R.id.home_action_image_button, "field 'actionImageButton'", ImageButton.class);
    actionImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionMenu();
      }
    });
    target.containerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.home_container_relative_layout, "field 'containerRelativeLayout'", RelativeLayout.class);
    target.menuContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.home_menu_container_relative_layout, "field 'menuContainerRelativeLayout'", RelativeLayout.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_menu_recycler_view, "field 'menuRecyclerView'", RecyclerView.class);
    target.notifFlagImageView = Utils.findRequiredViewAsType(source, R.id.home_notif_flag_image_view, "field 'notifFlagImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.home_header_image_view, "field 'headerImageView'", ImageView.class);
    target.foregroundLayerLinearLayout = Utils.findRequiredViewAsType(source, R.id.home_foreground_layer_linear_layout, "field 'foregroundLayerLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JJUHomeActivity target = this.target;
    // Checked before anything is cleared, so a repeated call changes nothing and only throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainDrawerLayout = null;
    target.menuImageButton = null;
    target.actionImageButton = null;
    target.containerRelativeLayout = null;
    target.menuContainerRelativeLayout = null;
    target.menuRecyclerView = null;
    target.notifFlagImageView = null;
    target.titleTextView = null;
    target.headerImageView = null;
    target.foregroundLayerLinearLayout = null;

    // The anonymous listeners hold the activity, so they are removed too; otherwise the views
    // would keep the activity reachable.
    menuImageButtonView.setOnClickListener(null);
    menuImageButtonView = null;
    actionImageButtonView.setOnClickListener(null);
    actionImageButtonView = null;
  }
}
