/*
 * Binds the purchase-order detail screen's tab strip, pager, toolbar title and toolbar submit
 * button onto the activity, then loads a clock drawable and the purchase-order title string.
 * Construction fills every field in one pass. unbind later nulls the four views but keeps the
 * drawable and the string.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPDetailPOPurchaserActivitiy_ViewBinding implements Unbinder {
  private JJPDetailPOPurchaserActivitiy target;

  @UiThread
  public JJPDetailPOPurchaserActivitiy_ViewBinding(JJPDetailPOPurchaserActivitiy target) {
    // The window's decor view serves as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPDetailPOPurchaserActivitiy_ViewBinding(final JJPDetailPOPurchaserActivitiy target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw with the quoted field name, and no
    // later field is set.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.detail_po_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.detail_po_view_pager, "field 'viewPager'", ViewPager.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat loads the drawable against this context's theme on every API level.
    target.icLog = ContextCompat.getDrawable(context, R.drawable.ic_clock);
    target.purchaseOrder = res.getString(R.string.purchase_order);
  }

  @Override
  public void unbind() {
    JJPDetailPOPurchaserActivitiy target = this.target;
    // A second unbind throws, because target is nulled before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleToolbarTextView = null;
    target.submitImageButton = null;
  }
}
