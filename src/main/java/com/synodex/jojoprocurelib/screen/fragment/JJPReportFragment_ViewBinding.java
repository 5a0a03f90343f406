/*
 * Binds a procurement report fragment to its layout. It finds start- and end-date text and image
 * views, a total, a no-data message, a status spinner, a load-more list with its container, and a
 * two-button bar used for search and export. The constructor stores these thirteen views in the
 * fragment and reads the two button labels from resources. unbind nulls the views, leaves the
 * labels, and throws if called again.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPReportFragment_ViewBinding implements Unbinder {
    private JJPReportFragment target;

    @UiThread
    public JJPReportFragment_ViewBinding(JJPReportFragment target, View source) {
        this.target = target;

        target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.report_procurement_start_date_text_view, "field 'startDateTextView'", JJUTextView.class);
        target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.report_procurement_end_date_text_view, "field 'endDateTextView'", JJUTextView.class);
        target.totalTextView = Utils.findRequiredViewAsType(source, R.id.report_procurement_amount_text_view, "field 'totalTextView'", JJUTextView.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.report_procurement_no_data_available_text_view, "field 'noDataTextView'", JJUTextView.class);
        // The right-hand title of the button bar is search and the left-hand one is export; the
        // same pairing holds for the containers below.
        target.searchTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'searchTextView'", JJUTextView.class);
        target.exportTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'exportTextView'", JJUTextView.class);
        target.startDateImageView = Utils.findRequiredViewAsType(source, R.id.report_procurement_start_date_image_view, "field 'startDateImageView'", ImageView.class);
        target.endDateImageView = Utils.findRequiredViewAsType(source, R.id.report_procurement_end_date_image_view, "field 'endDateImageView'", ImageView.class);
        // The spinner is only found and stored here; this binding sets no items or listener on it.
        target.statusSpinner = Utils.findRequiredViewAsType(source, R.id.report_procurement_status_spinner, "field 'statusSpinner'", Spinner.class);
        target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.report_procurement_load_more_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
        target.listLayout = Utils.findRequiredViewAsType(source, R.id.report_procurement_list_layout, "field 'listLayout'", LinearLayout.class);
        target.searchButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'searchButton'", LinearLayout.class);
        target.exportButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'exportButton'", LinearLayout.class);

        // The labels resolve through the source context's resources at bind time.
        Resources resources = source.getContext().getResources();
        target.export = resources.getString(R.string.export);
        target.search = resources.getString(R.string.search);
    }

    @Override
    public void unbind() {
        JJPReportFragment target = this.target;
        // Because target is nulled on the first call, this check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startDateTextView = null;
        target.endDateTextView = null;
        target.totalTextView = null;
        target.noDataTextView = null;
        target.searchTextView = null;
        target.exportTextView = null;
        target.startDateImageView = null;
        target.endDateImageView = null;
        target.statusSpinner = null;
        target.loadMoreListLayout = null;
        target.listLayout = null;
        target.searchButton = null;
        target.exportButton = null;
    }
}
