/*
 * Binds the group page's input container and delete button, and routes taps on the button to the
 * fragment's onClickView through a debouncing listener, which drops taps that come too close
 * together. The button view is also kept in btnDeleteView so unbind can detach the listener after
 * clearing the fragment's fields. unbind is marked CallSuper, so a subclass binding must call it.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public class JJUAdditionalInputGroupDetailFragment_ViewBinding implements Unbinder {
  private JJUAdditionalInputGroupDetailFragment target;

  private View btnDeleteView;

  @UiThread
  public JJUAdditionalInputGroupDetailFragment_ViewBinding(final JJUAdditionalInputGroupDetailFragment target, View source) {
    this.target = target;

    View view;
    target.containerLinearLayout = Utils.findRequiredViewAsType(source, R.id.container_additional_input, "field 'containerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    // The button is first found as a plain View because that same view serves both the field and
    // the click listener. castView then checks that it is a JJUButton.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'deleteButton' and method 'onClickView'");
    target.deleteButton = Utils.castView(view, R.id.btn_delete, "field 'deleteButton'", JJUButton.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUAdditionalInputGroupDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLinearLayout = null;
    target.deleteButton = null;

    // Detaching the listener drops its reference to the fragment, which the anonymous class holds
    // as target.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
