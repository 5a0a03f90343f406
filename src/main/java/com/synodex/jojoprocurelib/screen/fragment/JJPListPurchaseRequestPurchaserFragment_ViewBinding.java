/*
 * Binds a purchaser's purchase-request list fragment to two views, a load-more list and a
 * user-name text view, and clears both in unbind.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPListPurchaseRequestPurchaserFragment_ViewBinding implements Unbinder {
    private JJPListPurchaseRequestPurchaserFragment target;

    @UiThread
    public JJPListPurchaseRequestPurchaserFragment_ViewBinding(JJPListPurchaseRequestPurchaserFragment target, View source) {
        this.target = target;

        // The lookup throws IllegalStateException if the id is missing or the view has another
        // type.
        target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.purchaser_purchase_request_load_more_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.purchaser_purchase_request_user_name_text_view, "field 'userNameTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        final JJPListPurchaseRequestPurchaserFragment target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreListLayout = null;
        target.userNameTextView = null;
    }
}
