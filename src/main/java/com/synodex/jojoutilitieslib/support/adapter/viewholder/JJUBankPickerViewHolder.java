/*
 * Finds the name view once in the constructor and registers the holder as the row's click
 * listener. bindData must be called before a tap has any effect, because onClick forwards only a
 * non-null stored model, and only to a non-null listener.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBankPickerListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Bank row showing the bank's name; a tap on the row reports the bound bank.
 */
public class JJUBankPickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final JJUTextView nameTextView;
    private final JJUBankPickerListener listener;
    /**
     * Reassigned on each bind, so a recycled row reports the bank it currently shows and not an
     * earlier one.
     */
    private JJUBankModel model;

    public JJUBankPickerViewHolder(View itemView, JJUBankPickerListener listener) {
        super(itemView);
        this.listener = listener;
        nameTextView = itemView.findViewById(R.id.adapter_bank_picker_name_text_view);
        itemView.setOnClickListener(this);
    }

    public void bindData(JJUBankModel model) {
        this.model = model;
        nameTextView.setText(model.getBankName());
    }

    @Override
    public void onClick(View view) {
        // A tap before the first bind, or with no listener, does nothing.
        if (listener != null && model != null) {
            listener.onSelected(model);
        }
    }
}
