/*
 * Attaches the signature-drawing screen's views to its activity. These are a signature canvas, a
 * toolbar with back button, clear button and title, and a bottom bar with undo on the left and
 * sign on the right. Three strings for the labels and the title are loaded at bind time. unbind
 * nulls the eight view fields once and throws if called again.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCanvasSignature;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPDrawSignActivity_ViewBinding implements Unbinder {
  private JJPDrawSignActivity target;

  @UiThread
  public JJPDrawSignActivity_ViewBinding(JJPDrawSignActivity target) {
    // Uses the decor view as search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPDrawSignActivity_ViewBinding(final JJPDrawSignActivity target, View source) {
    this.target = target;

    // If the layout lacks this canvas id, or the view there is not a JJUCanvasSignature, binding
    // throws here with the quoted field name before any other view is looked up.
    target.canvasSignature = Utils.findRequiredViewAsType(source, R.id.sign_canvas_signature, "field 'canvasSignature'", JJUCanvasSignature.class);
    target.backToolbarButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbarButton'", ImageButton.class);
    // On this screen the toolbar's submit slot serves as the clear button.
    target.clearToolbarButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'clearToolbarButton'", ImageButton.class);
    target.signButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'signButton'", LinearLayout.class);
    // Undo takes the button bar's left slot, opposite sign on the right.
    target.undoButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'undoButton'", LinearLayout.class);
    target.signTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'signTextView'", JJUTextView.class);
    target.undoTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'undoTextView'", JJUTextView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);

    Resources res = source.getContext().getResources();
    target.undo = res.getString(R.string.undo);
    target.sign = res.getString(R.string.sign);
    target.signature = res.getString(R.string.signature);
  }

  @Override
  public void unbind() {
    JJPDrawSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are released, so a repeated unbind throws instead of
    // running twice.
    this.target = null;

    target.canvasSignature = null;
    target.backToolbarButton = null;
    target.clearToolbarButton = null;
    target.signButton = null;
    target.undoButton = null;
    target.signTextView = null;
    target.undoTextView = null;
    target.titleToolbarTextView = null;
  }
}
