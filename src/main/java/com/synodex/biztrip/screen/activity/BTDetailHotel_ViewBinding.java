/*
 * Looks up eleven views of the hotel detail screen, from text labels to a horizontal scroll and
 * its inner layout, and assigns them to the activity's fields. It also wires the toolbar back
 * button to onClickBack. unbind reverses this by nulling every field and detaching the one
 * listener, after which the binding cannot be used again.
 */
package com.synodex.biztrip.screen.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTDetailHotel_ViewBinding implements Unbinder {
  private BTDetailHotel target;

  /**
   * Kept only so that unbind can remove its click listener, since the back button has no field on
   * the activity.
   */
  private View toolbarBackImageButtonView;

  @UiThread
  public BTDetailHotel_ViewBinding(BTDetailHotel target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTDetailHotel_ViewBinding(final BTDetailHotel target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its view is missing or of another type, so a layout that
    // drops any of these ids fails here rather than at first use.
    target.accomodationIconImageView = Utils.findRequiredViewAsType(source, R.id.accomodationIconImageView, "field 'accomodationIconImageView'", ImageView.class);
    target.accomodationNameTextView = Utils.findRequiredViewAsType(source, R.id.accomodationNameTextView, "field 'accomodationNameTextView'", TextView.class);
    target.accomodationAddressTitleTextView = Utils.findRequiredViewAsType(source, R.id.accomodationAddressTitleTextView, "field 'accomodationAddressTitleTextView'", TextView.class);
    target.linearInsideScroll = Utils.findRequiredViewAsType(source, R.id.linearInsideScroll, "field 'linearInsideScroll'", LinearLayout.class);
    target.amountPerNightTextView = Utils.findRequiredViewAsType(source, R.id.amountPerNightTextView, "field 'amountPerNightTextView'", TextView.class);
    target.facilitiesDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.facilitiesDescriptionTextView, "field 'facilitiesDescriptionTextView'", TextView.class);
    target.policyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.policyDescriptionTextView, "field 'policyDescriptionTextView'", TextView.class);
    target.dscriptionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.dscriptionDescriptionTextView, "field 'dscriptionDescriptionTextView'", TextView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitleTextView'", TextView.class);
    // The field cameraLiniearLayout is bound to the id cameraLinearLayout, and the two spellings
    // differ, so renaming either side means updating this line.
    target.cameraLiniearLayout = Utils.findRequiredViewAsType(source, R.id.cameraLinearLayout, "field 'cameraLiniearLayout'", LinearLayout.class);
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontalScroll, "field 'horizontalScroll'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickBack'");
    toolbarBackImageButtonView = view;
    // The listener captures target, so clicks always reach the activity instance this binding was
    // built for.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BTDetailHotel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind throw above instead of
    // running again.
    this.target = null;

    target.accomodationIconImageView = null;
    target.accomodationNameTextView = null;
    target.accomodationAddressTitleTextView = null;
    target.linearInsideScroll = null;
    target.amountPerNightTextView = null;
    target.facilitiesDescriptionTextView = null;
    target.policyDescriptionTextView = null;
    target.dscriptionDescriptionTextView = null;
    target.toolbarTitleTextView = null;
    target.cameraLiniearLayout = null;
    target.horizontalScroll = null;

    // Detaching the listener drops its captured reference to the activity.
    toolbarBackImageButtonView.setOnClickListener(null);
    toolbarBackImageButtonView = null;
  }
}
