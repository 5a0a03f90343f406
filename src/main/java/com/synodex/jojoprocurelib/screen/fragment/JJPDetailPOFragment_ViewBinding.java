/*
 * Binds a purchase-order detail fragment to its layout, registers one click handler and loads two
 * labels. The constructor stores eleven views in the fragment's fields. The due-date text view is
 * looked up as a plain View first, so that same View can be kept here and given a listener that
 * calls the fragment's due-date handler. unbind nulls the view fields, removes that listener,
 * drops the kept View, and throws if called a second time.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPDetailPOFragment_ViewBinding implements Unbinder {
    private JJPDetailPOFragment target;

    /**
     * Due-date view kept so unbind can detach its click listener; it is set in the constructor and
     * nulled in unbind.
     */
    private View selectDueDateView;

    /**
     * target is final because the click listener created below captures it.
     */
    @UiThread
    public JJPDetailPOFragment_ViewBinding(final JJPDetailPOFragment target, View source) {
        this.target = target;

        target.poNumberEditText = Utils.findRequiredViewAsType(source, R.id.detail_po_po_number_edit_text, "field 'poNumberEditText'", JJUEditText.class);
        target.vendorEditText = Utils.findRequiredViewAsType(source, R.id.detail_po_vendor_edit_text, "field 'vendorEditText'", JJUEditText.class);
        target.totalAmountEditText = Utils.findRequiredViewAsType(source, R.id.detail_po_total_amount_edit_text, "field 'totalAmountEditText'", JJUEditText.class);
        target.listItemLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_po_list_of_item_linear_layout, "field 'listItemLinearLayout'", LinearLayout.class);
        target.closeTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'closeTextView'", JJUTextView.class);
        target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'cancelTextView'", JJUTextView.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'closeButton'", LinearLayout.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'cancelButton'", LinearLayout.class);
        target.updateInvoiceContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_po_update_invoice_container_linear_layout, "field 'updateInvoiceContainerLinearLayout'", LinearLayout.class);
        target.invoiceNumberEditText = Utils.findRequiredViewAsType(source, R.id.detail_po_invoice_number_edit_text, "field 'invoiceNumberEditText'", JJUEditText.class);
        View view;
        // The view is first looked up untyped; the error text names both the field and the click
        // method, and this raw view is the one that receives the listener.
        view = Utils.findRequiredView(source, R.id.detail_po_select_due_date_text_view, "field 'selectDueDateTextView' and method 'onDueDateClicked$JojoExpenseLib_release'");
        // castView throws if the view found under this id is not a JJUTextView.
        target.selectDueDateTextView = Utils.castView(view, R.id.detail_po_select_due_date_text_view, "field 'selectDueDateTextView'", JJUTextView.class);
        selectDueDateView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls the due-date handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDueDateClicked$JojoExpenseLib_release();
            }
        });

        Resources resources = source.getContext().getResources();
        target.closeTitle = resources.getString(R.string.close);
        target.cancelTitle = resources.getString(R.string.cancel);
    }

    @Override
    public void unbind() {
        JJPDetailPOFragment target = this.target;
        // target is already null after a first unbind, so a repeat call stops here before touching
        // any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.poNumberEditText = null;
        target.vendorEditText = null;
        target.totalAmountEditText = null;
        target.listItemLinearLayout = null;
        target.closeTextView = null;
        target.cancelTextView = null;
        target.closeButton = null;
        target.cancelButton = null;
        target.updateInvoiceContainerLinearLayout = null;
        target.invoiceNumberEditText = null;
        target.selectDueDateTextView = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into a fragment whose view fields are now null.
        selectDueDateView.setOnClickListener(null);
        selectDueDateView = null;
    }
}
