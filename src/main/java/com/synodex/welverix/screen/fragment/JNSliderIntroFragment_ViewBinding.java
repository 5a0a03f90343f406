/*
 * Binds the slider intro fragment's image view and its two JJUTextViews, title and description,
 * from a source view into the fragment's fields, and unbind clears those fields again.
 */
package com.synodex.welverix.screen.fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.welverix.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JNSliderIntroFragment_ViewBinding implements Unbinder {
  private JNSliderIntroFragment target;

  @UiThread
  public JNSliderIntroFragment_ViewBinding(JNSliderIntroFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not of the given class, and the quoted
    // string names the field in that error.
    target.imageSliderImageView = Utils.findRequiredViewAsType(source, R.id.slider_intro_fragment_image, "field 'imageSliderImageView'", ImageView.class);
    target.titleSliderTextView = Utils.findRequiredViewAsType(source, R.id.slider_intro_title, "field 'titleSliderTextView'", JJUTextView.class);
    target.descriptionSliderTextView = Utils.findRequiredViewAsType(source, R.id.slider_intro_description, "field 'descriptionSliderTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JNSliderIntroFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind call throws.
    this.target = null;

    target.imageSliderImageView = null;
    target.titleSliderTextView = null;
    target.descriptionSliderTextView = null;
  }
}
