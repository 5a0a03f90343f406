/*
 * Binds the splash activity's logo image view to its logoImageView field from the layout and
 * clears it again in unbind, which may be called only once.
 */
package com.synodex.welverix.screen.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.welverix.R;

public final class JNSplashActivity_ViewBinding implements Unbinder {
  private JNSplashActivity target;

  @UiThread
  public JNSplashActivity_ViewBinding(JNSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JNSplashActivity_ViewBinding(JNSplashActivity target, View source) {
    this.target = target;

    // Throws if logo_image_view is missing or is not an ImageView.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image_view, "field 'logoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    JNSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
  }
}
