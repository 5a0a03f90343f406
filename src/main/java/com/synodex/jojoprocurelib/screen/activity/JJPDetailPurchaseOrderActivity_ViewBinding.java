/*
 * Wires the purchase-order document screen onto its activity. It binds an email entry row with its
 * send button, a web view, a toolbar with back button and title, and a two-button bar whose left
 * slot is cancel and right slot is close. The strings for both button titles come from resources
 * at bind time. After unbind the ten view fields are null and any later call throws, while the two
 * strings remain on the activity.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPDetailPurchaseOrderActivity_ViewBinding implements Unbinder {
  private JJPDetailPurchaseOrderActivity target;

  @UiThread
  public JJPDetailPurchaseOrderActivity_ViewBinding(JJPDetailPurchaseOrderActivity target) {
    // Passes the decor view as root, so this must run after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPDetailPurchaseOrderActivity_ViewBinding(final JJPDetailPurchaseOrderActivity target,
      View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, makes this lookup throw
    // with the quoted field name in its message.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.purchase_order_webview_email_edit_text, "field 'emailEditText'", JJUEditText.class);
    // Cancel takes the left slot and close the right slot of the shared button bar; their title
    // views are bound a few lines below.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'cancelButton'", LinearLayout.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'closeButton'", LinearLayout.class);
    target.emailLinearLayout = Utils.findRequiredViewAsType(source, R.id.purchase_order_webview_email_linear_layout, "field 'emailLinearLayout'", LinearLayout.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'cancelTextView'", JJUTextView.class);
    target.closeTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'closeTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.backToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbar'", ImageButton.class);
    target.sendEmailImageButton = Utils.findRequiredViewAsType(source, R.id.purchase_order_webview_send_email_image_button, "field 'sendEmailImageButton'", ImageButton.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.purchase_order_webview_web_view, "field 'webView'", WebView.class);

    Resources res = source.getContext().getResources();
    // The cancel label comes from the purchase-order cancel string rather than the general cancel
    // string.
    target.cancel = res.getString(R.string.documentpo_cancelpobutton);
    target.close = res.getString(R.string.close);
  }

  @Override
  public void unbind() {
    JJPDetailPurchaseOrderActivity target = this.target;
    // Guards against a double unbind: target is cleared next, so any later call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.cancelButton = null;
    target.closeButton = null;
    target.emailLinearLayout = null;
    target.cancelTextView = null;
    target.closeTextView = null;
    target.titleTextView = null;
    target.backToolbar = null;
    target.sendEmailImageButton = null;
    target.webView = null;
  }
}
