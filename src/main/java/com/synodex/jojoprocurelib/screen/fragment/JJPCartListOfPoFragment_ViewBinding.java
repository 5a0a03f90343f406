/*
 * Binds a purchase-order list fragment to its layout and loads two labels. Six views are found
 * under source and stored in the fragment; the close and cancel pair come from a two-button layout
 * whose ids are split into right and left. The strings are read from the source context's
 * resources at bind time. unbind nulls the six view fields, leaves the strings in place, and
 * throws if called twice.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPCartListOfPoFragment_ViewBinding implements Unbinder {
    private JJPCartListOfPoFragment target;

    @UiThread
    public JJPCartListOfPoFragment_ViewBinding(JJPCartListOfPoFragment target, View source) {
        this.target = target;

        target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.list_of_po_load_more_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.list_of_po_no_data_available_text_view, "field 'noDataTextView'", JJUTextView.class);
        // The right-hand title and container map to close, and the left-hand ones map to cancel.
        target.closeTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'closeTextView'", JJUTextView.class);
        target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'cancelTextView'", JJUTextView.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'closeButton'", LinearLayout.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'cancelButton'", LinearLayout.class);

        // The labels follow the source context's resources as they stand when the binding is
        // built.
        Resources resources = source.getContext().getResources();
        target.cancel = resources.getString(R.string.cancel);
        target.close = resources.getString(R.string.close);
    }

    @Override
    public void unbind() {
        JJPCartListOfPoFragment target = this.target;
        // target is set to null on the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreListLayout = null;
        target.noDataTextView = null;
        target.closeTextView = null;
        target.cancelTextView = null;
        target.closeButton = null;
        target.cancelButton = null;
    }
}
