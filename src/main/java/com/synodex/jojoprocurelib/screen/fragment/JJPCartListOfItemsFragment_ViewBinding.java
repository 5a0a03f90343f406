/*
 * Connects a cart item list fragment to three views in its layout. The constructor finds and casts
 * them into the fragment's fields, and unbind nulls them again so the fragment holds no views once
 * the binding is released.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPCartListOfItemsFragment_ViewBinding implements Unbinder {
    private JJPCartListOfItemsFragment target;

    @UiThread
    public JJPCartListOfItemsFragment_ViewBinding(JJPCartListOfItemsFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, throws IllegalStateException during
        // construction, naming the field.
        target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.list_of_items_load_more_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.list_of_items_no_data_available_text_view, "field 'noDataTextView'", JJUTextView.class);
        target.generatePOButton = Utils.findRequiredViewAsType(source, R.id.list_of_items_generate_po_button, "field 'generatePOButton'", JJUButton.class);
    }

    @Override
    public void unbind() {
        JJPCartListOfItemsFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreListLayout = null;
        target.noDataTextView = null;
        target.generatePOButton = null;
    }
}
