/*
 * Connects the action alert dialog's title, message and two buttons to the dialog's fields with
 * ButterKnife. Each button's debounced clicks go to onFirstButtonClicked or onSecondButtonClicked.
 * The one-argument constructor takes its views from the dialog's window, and the two-argument one
 * accepts any root that holds the same ids. unbind clears the four fields and both listeners once,
 * and a second call throws. The class is open and unbind is marked CallSuper, so a subclass
 * binding must call through to it.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Both buttons are fields and click targets, so each is looked up once and reused.
 */
public class JJUActionAlertDialog_ViewBinding implements Unbinder {
  private JJUActionAlertDialog target;

  private View firstButtonClickView;

  private View secondButtonClickView;

  @UiThread
  public JJUActionAlertDialog_ViewBinding(JJUActionAlertDialog target) {
    // Binds against the dialog's window decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUActionAlertDialog_ViewBinding(final JJUActionAlertDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a JJUButton. The message names both the field
    // and the handler.
    view = Utils.findRequiredView(source, R.id.first_button_action_alert, "field 'firstButton' and method 'onFirstButtonClicked'");
    target.firstButton = Utils.castView(view, R.id.first_button_action_alert, "field 'firstButton'", JJUButton.class);
    firstButtonClickView = view;
    // No view is passed to the dialog's handler. A tap that arrives before the main thread has
    // handled the previous one is ignored, so one tap cannot fire the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstButtonClicked();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.action_message_text_view, "field 'messageTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.second_button_action_alert, "field 'secondButton' and method 'onSecondButtonClicked'");
    target.secondButton = Utils.castView(view, R.id.second_button_action_alert, "field 'secondButton'", JJUButton.class);
    secondButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondButtonClicked();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.action_title_text_view, "field 'titleTextView'", JJUTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUActionAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeated unbind fails at the check on the line
    // before.
    this.target = null;

    target.firstButton = null;
    target.messageTextView = null;
    target.secondButton = null;
    target.titleTextView = null;

    firstButtonClickView.setOnClickListener(null);
    firstButtonClickView = null;
    secondButtonClickView.setOnClickListener(null);
    secondButtonClickView = null;
  }
}
