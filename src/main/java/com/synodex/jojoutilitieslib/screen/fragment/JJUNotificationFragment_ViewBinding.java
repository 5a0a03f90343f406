/*
 * Looks up the notification list layout and the no-data text in the fragment's view and stores
 * them in its fields. unbind sets them back to null and can run only once per binding.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the notification list and its no-data text; subclasses (JNNotificationFragment) are bound
 * by this one.
 */
public class JJUNotificationFragment_ViewBinding implements Unbinder {
  private JJUNotificationFragment target;

  @UiThread
  public JJUNotificationFragment_ViewBinding(JJUNotificationFragment target, View source) {
    this.target = target;

    // Both ids must exist in the inflated layout with these classes; otherwise binding throws,
    // naming the field.
    target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.list_notification, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'noDataTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreListLayout = null;
    target.noDataTextView = null;
  }
}
