/*
 * Builds the side menu in a RecyclerView. getItemViewType decides the kind of each position,
 * onCreateViewHolder inflates the header or the menu layout to match, and onBindViewHolder chooses
 * the binding by the holder's class. The header binds without a model, while menu rows take the
 * entry one position earlier. Both kinds of holder share the single click listener.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUHeaderMenuViewHolder;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUMenuViewHolder;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;

import java.util.List;

/**
 * Side menu: row 0 is the header with the user's profile and the notification badge, then one row
 * per menu entry in list order.
 */
public class JJUMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_MENU = 1;

    private final List<JJUMenuModel> menuModelList;
    private final JJUMenuOnClickListener listener;

    /**
     * LIGHT is the only style, and the row layouts are drawn in it.
     */
    public JJUMenuAdapter(List<JJUMenuModel> menuModelList, JJUMenuOnClickListener listener, JJUConstant.UIStyleMode styleMode) {
        this.menuModelList = menuModelList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == VIEW_TYPE_HEADER) {
            view = inflater.inflate(R.layout.adapter_header_menu, parent, false);
            return new JJUHeaderMenuViewHolder(view, listener);
        }
        view = inflater.inflate(R.layout.adapter_menu, parent, false);
        return new JJUMenuViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Example: row 3 binds menu entry 2, because the header takes row 0 and shifts every entry
        // down by one.
        if (holder instanceof JJUHeaderMenuViewHolder) {
            ((JJUHeaderMenuViewHolder) holder).bindData();
        } else if (holder instanceof JJUMenuViewHolder) {
            ((JJUMenuViewHolder) holder).bindData(menuModelList.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; every other position is a menu row.
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_MENU;
    }

    @Override
    public int getItemCount() {
        // One more than the list size to make room for the header, so an empty menu still shows
        // the header row.
        return menuModelList.size() + 1;
    }
}
