/*
 * Binds a purchaser fragment's frame layout and filter text view from its layout root, and clears
 * both in unbind.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPPurchaserFragment_ViewBinding implements Unbinder {
    private JJPPurchaserFragment target;

    @UiThread
    public JJPPurchaserFragment_ViewBinding(JJPPurchaserFragment target, View source) {
        this.target = target;

        // Throws during construction if either id is missing or the view type differs.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.purchaser_frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.filterTextView = Utils.findRequiredViewAsType(source, R.id.purchaser_filter_text_view, "field 'filterTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        JJPPurchaserFragment target = this.target;
        // The nulled target marks the binding as spent, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.filterTextView = null;
    }
}
