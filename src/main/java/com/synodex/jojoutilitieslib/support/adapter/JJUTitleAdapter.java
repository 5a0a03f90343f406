package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUTitleModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUTitleViewHolder;

import java.util.List;

/**
 * Horizontal strip of tab titles, each of the given pixel width. A tap reports the title's position;
 * the active title is drawn in the primary colour.
 */
public class JJUTitleAdapter extends RecyclerView.Adapter<JJUTitleViewHolder> {
    private final List<JJUTitleModel> titleModels;
    private final JJUItemClickListener listener;
    private final int width;

    public JJUTitleAdapter(List<JJUTitleModel> titleModels, JJUItemClickListener listener, int width) {
        this.titleModels = titleModels;
        this.listener = listener;
        this.width = width;
    }

    @NonNull
    @Override
    public JJUTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_title, parent, false);
        return new JJUTitleViewHolder(view, listener, width);
    }

    @Override
    public void onBindViewHolder(@NonNull JJUTitleViewHolder holder, int position) {
        holder.setUpModelToUI(titleModels.get(position));
    }

    @Override
    public int getItemCount() {
        return titleModels.size();
    }

    /** Marks only the title at this position active and redraws the strip. */
    public void setActive(int position) {
        for (int i = 0; i < titleModels.size(); i++) titleModels.get(i).setActive(i == position);
        notifyDataSetChanged();
    }
}
