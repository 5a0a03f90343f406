/*
 * Binds a purchase-request list fragment to its layout. It finds a load-more list, a no-data text
 * view and a frame for the budget area, plus the centre and right slots of a bottom menu, each
 * slot with an icon button and a text view. Two labels for those slots are read from resources.
 * unbind nulls the seven view fields and can only be called once.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPPurchaseRequestListFragment_ViewBinding implements Unbinder {
    private JJPPurchaseRequestListFragment target;

    @UiThread
    public JJPPurchaseRequestListFragment_ViewBinding(JJPPurchaseRequestListFragment target, View source) {
        this.target = target;

        target.purchaseRequestLoadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.purchase_request_list_load_more_layout, "field 'purchaseRequestLoadMoreListLayout'", JJULoadMoreListLayout.class);
        // The centre menu slot serves create-request and the right slot serves submit; the icon
        // and the text of each slot are separate views.
        target.iconCreateRequestMenuButton = Utils.findRequiredViewAsType(source, R.id.buttom_menu_icon_center, "field 'iconCreateRequestMenuButton'", ImageButton.class);
        target.iconSubmitMenuButton = Utils.findRequiredViewAsType(source, R.id.buttom_menu_icon_right, "field 'iconSubmitMenuButton'", ImageButton.class);
        target.textCreateRequestMenuTextView = Utils.findRequiredViewAsType(source, R.id.buttom_menu_text_center, "field 'textCreateRequestMenuTextView'", JJUTextView.class);
        target.textSubmitMenuTextView = Utils.findRequiredViewAsType(source, R.id.buttom_menu_text_right, "field 'textSubmitMenuTextView'", JJUTextView.class);
        target.noDataAvailableTextView = Utils.findRequiredViewAsType(source, R.id.purchase_request_list_no_data_available_text_view, "field 'noDataAvailableTextView'", JJUTextView.class);
        target.budgetFrameLayout = Utils.findRequiredViewAsType(source, R.id.purchase_request_budget_frame_layout, "field 'budgetFrameLayout'", FrameLayout.class);

        // The labels are looked up once here, through the source context's resources.
        Resources resources = source.getContext().getResources();
        target.createRequest = resources.getString(R.string.create_request);
        target.submit = resources.getString(R.string.submit);
    }

    @Override
    public void unbind() {
        JJPPurchaseRequestListFragment target = this.target;
        // A repeat unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.purchaseRequestLoadMoreListLayout = null;
        target.iconCreateRequestMenuButton = null;
        target.iconSubmitMenuButton = null;
        target.textCreateRequestMenuTextView = null;
        target.textSubmitMenuTextView = null;
        target.noDataAvailableTextView = null;
        target.budgetFrameLayout = null;
    }
}
