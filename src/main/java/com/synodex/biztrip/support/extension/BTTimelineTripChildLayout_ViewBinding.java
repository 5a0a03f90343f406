/*
 * Binds ten child views of a BTTimelineTripChildLayout that show one trip leg: the airline name,
 * class and image, the departure and arrival time and location, two arrival line views, and a
 * duration. Every lookup runs once in the constructor under the source view. No listeners are
 * attached; unbind nulls the same ten fields and refuses a second call.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTTimelineTripChildLayout_ViewBinding implements Unbinder {
  private BTTimelineTripChildLayout target;

  @UiThread
  public BTTimelineTripChildLayout_ViewBinding(BTTimelineTripChildLayout target) {
    // Passes the layout as both the target and the lookup root.
    this(target, target);
  }

  @UiThread
  public BTTimelineTripChildLayout_ViewBinding(BTTimelineTripChildLayout target, View source) {
    this.target = target;

    target.airlineNameTextView = Utils.findRequiredViewAsType(source, R.id.airlineNameTextView, "field 'airlineNameTextView'", TextView.class);
    target.airlineClassTextView = Utils.findRequiredViewAsType(source, R.id.airlineClassTextView, "field 'airlineClassTextView'", TextView.class);
    target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.airlineImageView, "field 'airlineImageView'", ImageView.class);
    target.deptTimeTextView = Utils.findRequiredViewAsType(source, R.id.deptTimeTextView, "field 'deptTimeTextView'", JJUTextView.class);
    // deptTransportLocationTextView is cast to JJUEditText despite its name, so the view under
    // that id must be a JJUEditText or the cast throws IllegalStateException. The same holds for
    // arrTransportLocationTextView.
    target.deptTransportLocationTextView = Utils.findRequiredViewAsType(source, R.id.deptTransportLocationTextView, "field 'deptTransportLocationTextView'", JJUEditText.class);
    // The two horizontal line views are bound as plain Views, so any View subclass under those ids
    // is accepted.
    target.arrHorizontalLineView = Utils.findRequiredView(source, R.id.arrHorizontalLineView, "field 'arrHorizontalLineView'");
    target.arrHorizontalLineView2 = Utils.findRequiredView(source, R.id.arrHorizontalLineView2, "field 'arrHorizontalLineView2'");
    target.arrTimeTextView = Utils.findRequiredViewAsType(source, R.id.arrTimeTextView, "field 'arrTimeTextView'", JJUTextView.class);
    target.arrTransportLocationTextView = Utils.findRequiredViewAsType(source, R.id.arrTransportLocationTextView, "field 'arrTransportLocationTextView'", JJUEditText.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    BTTimelineTripChildLayout target = this.target;
    // A repeat unbind throws here, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airlineNameTextView = null;
    target.airlineClassTextView = null;
    target.airlineImageView = null;
    target.deptTimeTextView = null;
    target.deptTransportLocationTextView = null;
    target.arrHorizontalLineView = null;
    target.arrHorizontalLineView2 = null;
    target.arrTimeTextView = null;
    target.arrTransportLocationTextView = null;
    target.durationTextView = null;
  }
}
