/*
 * Connects the fragment's document RecyclerView to its layout, and clears that reference again
 * when the bindings are released.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

/**
 * Binds the document list. The id is required, so construction throws if it is missing.
 */
public final class JJPDetailPODocumentFragment_ViewBinding implements Unbinder {
    private JJPDetailPODocumentFragment target;

    @UiThread
    public JJPDetailPODocumentFragment_ViewBinding(JJPDetailPODocumentFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_po_document_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JJPDetailPODocumentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes a second unbind call throw the
        // IllegalStateException above, instead of passing silently.
        this.target = null;

        // Dropping the reference stops the fragment from holding on to a view that no longer
        // belongs to a live layout.
        target.recyclerView = null;
    }
}
