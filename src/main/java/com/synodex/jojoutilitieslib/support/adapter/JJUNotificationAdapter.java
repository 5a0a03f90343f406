package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUNotificationListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUNotificationViewHolder;

import java.util.List;

/**
 * Notification rows on a load-more list. A row tap opens the detail and its trash icon deletes;
 * both go to the listener.
 */
public class JJUNotificationAdapter extends JJULoadMoreAdapter<JJUNotificationModel> {
    private final JJUNotificationListener listener;

    public JJUNotificationAdapter(List<JJUNotificationModel> notificationModels, JJUNotificationListener listener) {
        super(notificationModels);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder generateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification, parent, false);
        return new JJUNotificationViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer rows have their own holders and get no model.
        if (holder instanceof JJUNotificationViewHolder) {
            ((JJUNotificationViewHolder) holder).bindData(dataList.get(position));
        }
    }
}
