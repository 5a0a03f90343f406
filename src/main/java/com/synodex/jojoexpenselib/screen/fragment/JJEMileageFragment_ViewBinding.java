/*
 * Connects a JJEMileageFragment to its inflated layout. The constructor finds each required view
 * under the root, fills seven fragment fields and attaches click listeners that forward taps to
 * four fragment handlers. For action, history and pause, the image button and its surrounding
 * relative layout call the same handler. unbind may follow the constructor at most once; it nulls
 * the fragment fields and detaches every listener.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEMileageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private JJEMileageFragment target;

  /**
   * Kept only so unbind can detach this view's listener; the other View fields below do the same
   * for their own views.
   */
  private View minimizeImageButtonView;

  private View actionImageButtonView;

  private View actionRelativeLayoutView;

  private View historyImageButtonView;

  private View historyRelativeLayoutView;

  private View pauseImageButtonView;

  private View pauseRelativeLayoutView;

  /**
   * Must run on the UI thread. A missing id, or a view of the wrong class, makes the lookups
   * throw, and the quoted description names the field or handler affected.
   */
  @UiThread
  public JJEMileageFragment_ViewBinding(final JJEMileageFragment target, View source) {
    this.target = target;

    View view;
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.action_text_view, "field 'actionTextView'", JJUTextView.class);
    target.trackingInfoTextView = Utils.findRequiredViewAsType(source, R.id.tracking_info_text_view, "field 'trackingInfoTextView'", JJUTextView.class);
    // Looked up as a plain View so that one instance can be cast into the field, remembered for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.minimize_image_button, "field 'minimizeImageButton' and method 'onMinimizeClicked$JojoExpenseLib_release'");
    target.minimizeImageButton = Utils.castView(view, R.id.minimize_image_button, "field 'minimizeImageButton'", ImageButton.class);
    minimizeImageButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinimizeClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_image_button, "field 'actionImageButton' and method 'onActionClicked$JojoExpenseLib_release'");
    target.actionImageButton = Utils.castView(view, R.id.action_image_button, "field 'actionImageButton'", ImageButton.class);
    actionImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked$JojoExpenseLib_release();
      }
    });
    // These views get fields but no listener, so unbind only nulls them.
    target.advanceOptionLinearLayout = Utils.findRequiredViewAsType(source, R.id.advance_option_linear_layout, "field 'advanceOptionLinearLayout'", LinearLayout.class);
    target.containerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.container_relative_layout, "field 'containerRelativeLayout'", RelativeLayout.class);
    target.trackingSpinner = Utils.findRequiredViewAsType(source, R.id.trackingSpinner, "field 'trackingSpinner'", Spinner.class);
    // No field here, only a listener to the same onActionClicked handler as the action button, so
    // tapping either area has one effect.
    view = Utils.findRequiredView(source, R.id.action_relative_layout, "method 'onActionClicked$JojoExpenseLib_release'");
    actionRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked$JojoExpenseLib_release();
      }
    });
    // History and pause repeat that pairing: the button and the layout share one handler, and
    // neither has a fragment field.
    view = Utils.findRequiredView(source, R.id.history_image_button, "method 'onHistoryClicked$JojoExpenseLib_release'");
    historyImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_relative_layout, "method 'onHistoryClicked$JojoExpenseLib_release'");
    historyRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_image_button, "method 'onPauseClicked$JojoExpenseLib_release'");
    pauseImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_relative_layout, "method 'onPauseClicked$JojoExpenseLib_release'");
    pauseRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEMileageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.actionTextView = null;
    target.trackingInfoTextView = null;
    target.minimizeImageButton = null;
    target.actionImageButton = null;
    target.advanceOptionLinearLayout = null;
    target.containerRelativeLayout = null;
    target.trackingSpinner = null;

    // Each listener captured the fragment as the final constructor parameter, so removing it stops
    // the view from holding the fragment after unbind.
    minimizeImageButtonView.setOnClickListener(null);
    minimizeImageButtonView = null;
    actionImageButtonView.setOnClickListener(null);
    actionImageButtonView = null;
    actionRelativeLayoutView.setOnClickListener(null);
    actionRelativeLayoutView = null;
    historyImageButtonView.setOnClickListener(null);
    historyImageButtonView = null;
    historyRelativeLayoutView.setOnClickListener(null);
    historyRelativeLayoutView = null;
    pauseImageButtonView.setOnClickListener(null);
    pauseImageButtonView = null;
    pauseRelativeLayoutView.setOnClickListener(null);
    pauseRelativeLayoutView = null;
  }
}
