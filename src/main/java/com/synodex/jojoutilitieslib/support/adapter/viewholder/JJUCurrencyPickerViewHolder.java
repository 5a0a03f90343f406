/*
 * Finds the code, name and check views once and makes the holder the row's click listener. Each
 * bindData call stores the model, fills both texts and shows or hides the check mark from the
 * caller's isSelected flag. Which currencies are selected is therefore decided by the caller, not
 * by this holder.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUCurrencyPickerListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Currency row: code, name and a check mark when the currency is among the selected ones. A tap
 * anywhere on the row reports the bound currency.
 */
public class JJUCurrencyPickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final JJUTextView codeTextView;
    private final JJUTextView nameTextView;
    private final ImageView checkImageView;
    private final JJUCurrencyPickerListener listener;
    /**
     * Null until the first bindData. Afterwards it always matches what the row shows, so onClick
     * reports the visible currency.
     */
    private JJUCurrencyModel model;

    public JJUCurrencyPickerViewHolder(View itemView, JJUCurrencyPickerListener listener) {
        super(itemView);
        this.listener = listener;
        codeTextView = itemView.findViewById(R.id.currency_picker_data_code);
        nameTextView = itemView.findViewById(R.id.currency_picker_data_name);
        checkImageView = itemView.findViewById(R.id.adapter_currency_picker_check_image_view);
        itemView.setOnClickListener(this);
    }

    public void bindData(JJUCurrencyModel model, boolean isSelected) {
        this.model = model;
        codeTextView.setText(model.getCurrencyCode());
        nameTextView.setText(model.getCurrencyName());
        // INVISIBLE rather than GONE keeps the mark's space, so the texts do not shift when the
        // selection changes.
        checkImageView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Taps before any bind, or when no listener was given, are ignored.
        if (listener != null && model != null) {
            listener.onSelectedCurrency(model);
        }
    }
}
