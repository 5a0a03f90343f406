package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.welverix.R;
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * A display-only row with no click handling.
 */
public class JJUServiceMonitorViewHolder extends RecyclerView.ViewHolder {

    @BindView(com.synodex.welverix.R.layout.activity_purchase_cart)
    JJUTextView nameTextView;

    @BindView(com.synodex.welverix.R.layout.activity_purchase_order_webview)
    JJUTextView statusTextView;

    @BindView(com.synodex.welverix.R.layout.activity_purchaser_by_specific_user)
    JJUTextView typeTextView;

    public JJUServiceMonitorViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

    }

    /**
     * The three model strings are copied as-is, with no formatting or fallback for empty values.
     */
    public void configureModelToUI(JJUServiceMonitorModel model) {
        nameTextView.setText(model.getLogName());
        statusTextView.setText(model.getLogStatus());
        typeTextView.setText(model.getLogTypeName());
    }

}
