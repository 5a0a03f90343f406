/*
 * Binds a list of banks to a RecyclerView. Each row inflates the bank-picker layout, and its
 * holder gets the shared listener when it is created, so a tap is reported without going through
 * the adapter. Rows are bound by position from the list, which is held by reference.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBankPickerListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBankPickerViewHolder;

import java.util.List;

/**
 * Bank list of the bank picker; a tap reports the bank.
 */
public class JJUBankPickerAdapter extends RecyclerView.Adapter<JJUBankPickerViewHolder> {
    private final List<JJUBankModel> banks;
    private final JJUBankPickerListener listener;

    public JJUBankPickerAdapter(List<JJUBankModel> banks, JJUBankPickerListener listener) {
        this.banks = banks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public JJUBankPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bank_picker, parent, false);
        // Every holder shares the one listener. Binding only changes which bank is shown, so a
        // recycled holder needs no new listener.
        return new JJUBankPickerViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull JJUBankPickerViewHolder holder, int position) {
        holder.bindData(banks.get(position));
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
