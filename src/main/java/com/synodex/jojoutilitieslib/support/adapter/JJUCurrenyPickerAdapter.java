/*
 * Lists currencies in a RecyclerView and tells each row whether to show its check.
 * onBindViewHolder looks the currency up in the selected list by its code and passes the result to
 * the holder together with the model. Both lists are held by reference, so a change in selection
 * shows after a notify. Taps go to the listener given to every holder.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUCurrencyPickerListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUCurrencyPickerViewHolder;

import java.util.List;

/**
 * Currency list of the currency picker. Currencies whose code (any case) is in the selected list
 * carry a check mark.
 */
public class JJUCurrenyPickerAdapter extends RecyclerView.Adapter<JJUCurrencyPickerViewHolder> {
    private final List<JJUCurrencyModel> items;
    private final List<JJUCurrencyModel> selectedItems;
    private final JJUCurrencyPickerListener listener;

    public JJUCurrenyPickerAdapter(List<JJUCurrencyModel> items, List<JJUCurrencyModel> selectedItems, JJUCurrencyPickerListener listener) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public JJUCurrencyPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_currency_picker, parent, false);
        return new JJUCurrencyPickerViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull JJUCurrencyPickerViewHolder holder, int position) {
        JJUCurrencyModel model = items.get(position);
        holder.bindData(model, isSelected(model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Scans the selected list once for each bound row. A null selected list, or a currency without
     * a code, counts as unchecked. A selected entry whose code is null never matches, because
     * equalsIgnoreCase returns false for null. For example, USD matches a selected usd.
     */
    private boolean isSelected(JJUCurrencyModel model) {
        if (selectedItems == null || model.getCurrencyCode() == null) {
            return false;
        }
        for (JJUCurrencyModel selected : selectedItems) {
            if (model.getCurrencyCode().equalsIgnoreCase(selected.getCurrencyCode())) {
                return true;
            }
        }
        return false;
    }
}
