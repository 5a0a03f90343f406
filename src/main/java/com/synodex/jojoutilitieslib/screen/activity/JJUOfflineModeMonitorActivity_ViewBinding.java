/*
 * Fills the offline-mode monitor's list and title fields and wires the synchronise and back
 * buttons to the activity's handler methods through debouncing listeners. Neither button is stored
 * in the activity; this binding keeps their views only so unbind can remove the listeners. After
 * unbind the target is null, and a second call throws.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the module list and the title of the offline-mode monitor, with its synchronise and back
 * buttons.
 */
public final class JJUOfflineModeMonitorActivity_ViewBinding implements Unbinder {
  private JJUOfflineModeMonitorActivity target;

  /**
   * Held only to detach the synchronise button's listener in unbind.
   */
  private View synchronizeView;

  private View backView;

  @UiThread
  public JJUOfflineModeMonitorActivity_ViewBinding(JJUOfflineModeMonitorActivity target) {
    // Lookups search the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUOfflineModeMonitorActivity_ViewBinding(final JJUOfflineModeMonitorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at construction, naming the field.
    target.offlineModeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.offlineModeMenuRecyclerView, "field 'offlineModeMenuRecyclerView'", RecyclerView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", JJUTextView.class);
    // Looked up only for its click; the description names the method, so a missing id reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.btnSynchronize, "method 'onSynchronizeClicked'");
    synchronizeView = view;
    // Repeat clicks before the main thread's next message are dropped, so a double tap triggers
    // onSynchronizeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSynchronizeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJUOfflineModeMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineModeMenuRecyclerView = null;
    target.toolbarTitleTextView = null;

    // Removing the listeners drops their hold on the activity through the views.
    synchronizeView.setOnClickListener(null);
    synchronizeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
