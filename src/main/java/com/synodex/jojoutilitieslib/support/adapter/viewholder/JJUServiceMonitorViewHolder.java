/*
 * Shows a service monitor entry's name, status and type name as plain text, one text view each.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.welverix.R;
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUServiceMonitorViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are package-private rather than private because ButterKnife's generated binder
     * assigns them directly.
     */
    @BindView(R.id.adapter_service_monitor_name_text_view)
    JJUTextView nameTextView;

    @BindView(R.id.adapter_service_monitor_status_text_view)
    JJUTextView statusTextView;

    @BindView(R.id.adapter_service_monitor_type_text_view)
    JJUTextView typeTextView;

    public JJUServiceMonitorViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

    }

    /**
     * Copies the three strings onto the views with no null handling.
     */
    public void configureModelToUI(JJUServiceMonitorModel model) {
        nameTextView.setText(model.getLogName());
        statusTextView.setText(model.getLogStatus());
        typeTextView.setText(model.getLogTypeName());
    }

}
