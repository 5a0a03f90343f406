/*
 * Fills a RecyclerView with locations. Each row inflates the location layout, and its holder gets
 * the shared selection listener when it is created. Binding passes the location at that position.
 * getItemCount reads the list size on every call, so the row count follows the list.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUSelectedModelListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJULocationViewHolder;

import java.util.List;

/**
 * Search results of the location picker: name and address per row; a tap reports the location.
 * The list is kept by reference, so the controller refills it and notifies.
 */
public class JJULocationAdapter extends RecyclerView.Adapter<JJULocationViewHolder> {
    private final List<JJULocationModel> items;
    private final JJUSelectedModelListener<JJULocationModel> listener;

    public JJULocationAdapter(List<JJULocationModel> items, JJUSelectedModelListener<JJULocationModel> listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public JJULocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_location, parent, false);
        // Every holder shares the one listener, typed to JJULocationModel. Binding only changes
        // the model, so a recycled row needs nothing new.
        return new JJULocationViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull JJULocationViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Must match the list at the moment of the notify, because positions are looked up
        // directly in it.
        return items.size();
    }
}
