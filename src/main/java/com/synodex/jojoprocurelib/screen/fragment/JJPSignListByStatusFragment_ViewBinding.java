/*
 * Binds a sign-list fragment that shows items of one status to its layout. It finds a load-more
 * list, a no-data message and a two-button bar whose right side is approve and whose left side is
 * reject. Two labels, cancel and sign, are read from resources and stored for the fragment. unbind
 * nulls the six views and can run once.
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

public final class JJPSignListByStatusFragment_ViewBinding implements Unbinder {
    private JJPSignListByStatusFragment target;

    @UiThread
    public JJPSignListByStatusFragment_ViewBinding(JJPSignListByStatusFragment target, View source) {
        this.target = target;

        // The lookup throws IllegalStateException naming the field if the id is missing or the
        // view there is not a JJULoadMoreListLayout.
        target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.sign_list_by_status_recycler_view, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.sign_list_no_data_available_text_view, "field 'noDataTextView'", JJUTextView.class);
        // The right container is approve and the left container is reject; the title views below
        // follow the same sides.
        target.approveButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'approveButton'", LinearLayout.class);
        target.rejectButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'rejectButton'", LinearLayout.class);
        target.approveTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'approveTextView'", JJUTextView.class);
        target.rejectTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'rejectTextView'", JJUTextView.class);

        // These labels are only stored here; this binding does not set them on any view.
        Resources resources = source.getContext().getResources();
        target.cancel = resources.getString(R.string.cancel);
        target.sign = resources.getString(R.string.sign);
    }

    @Override
    public void unbind() {
        JJPSignListByStatusFragment target = this.target;
        // A cleared target means unbind already ran, so this call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreListLayout = null;
        target.noDataTextView = null;
        target.approveButton = null;
        target.rejectButton = null;
        target.approveTextView = null;
        target.rejectTextView = null;
    }
}
