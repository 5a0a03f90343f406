/*
 * Binds one location row, with its name and address, and reports a tap on the row's container as a
 * selection. bindData keeps the model, so the click handler can return it to the listener. The
 * ButterKnife binding in the constructor has to come before any bind, because it assigns the text
 * views that bindData writes to.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUSelectedModelListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJULocationViewHolder extends RecyclerView.ViewHolder{
    JJUSelectedModelListener<JJULocationModel> listener;

    @BindView(R2.id.adapter_location_name_text_view)
    JJUTextView locationNameTextview;
    @BindView(R2.id.adapter_location_address_text_view)
    JJUTextView locationAddressTextView;

    JJULocationModel model;

    public JJULocationViewHolder(View itemView, JJUSelectedModelListener<JJULocationModel> listener) {
        super(itemView);
        this.listener  = listener;
        ButterKnife.bind(this,itemView);
    }

    /**
     * Storing the model here is what makes onClickView report the location currently shown, not
     * the one from an earlier use of this recycled row.
     */
    public void bindData(JJULocationModel model){
        this.model = model;
        locationNameTextview.setText(model.getLocationName());
        locationAddressTextView.setText(model.getLocationAddress());
    }

    @OnClick(R2.id.adapter_location_container_linear_layout)
    public void onClickView(View view){
        // Only the container layout is bound to this handler. A tap before the first bindData
        // passes a null model.
        if(listener!=null){
            listener.onSelectModel(model);
        }
    }
}
