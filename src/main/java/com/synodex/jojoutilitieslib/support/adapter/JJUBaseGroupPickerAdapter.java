/*
 * Presents picker groups as one flat RecyclerView list. getItemCount sums rowCount over the
 * groups. getItemViewType and onBindViewHolder walk the groups the same way, subtracting each
 * group's row count from the position until it lands on a header or an item. Header holders are
 * built here and forward taps to whatever listener setHeaderListener last stored. Item holders
 * come from the subclass.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUHeaderPickerViewHolderListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUHeaderPickerViewHolder;

import java.util.List;

/**
 * Flattens groups into rows: each group is one header row, followed by its items only while the
 * group is active. Example: group A active with 2 items takes rows 0-2, so row 3 is B's header.
 * Subclasses supply the holder of the item rows.
 */
public abstract class JJUBaseGroupPickerAdapter extends RecyclerView.Adapter<JJUBaseViewHolder> {
    /**
     * The two values only need to differ from each other; onCreateViewHolder treats any type other
     * than HEADER as a body row.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_BODY = 2;

    protected List<JJUPickerGroupModel> dataList;
    private JJUHeaderPickerViewHolderListener headerListener;

    public JJUBaseGroupPickerAdapter(List<JJUPickerGroupModel> dataList) {
        this.dataList = dataList;
    }

    public abstract JJUBaseViewHolder<?> getBodyViewHolder(ViewGroup viewGroup);

    @NonNull
    @Override
    public JJUBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_header_picker, parent, false);
            // The listener is read at tap time, so one set after the holder was made still works.
            return new JJUHeaderPickerViewHolder(view, model -> {
                if (headerListener != null) {
                    headerListener.onSelectItem(model);
                }
            });
        }
        return getBodyViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull JJUBaseViewHolder holder, int position) {
        // Walk example with group A (active, 2 items) and group B, at position 3. Index 3 is past
        // A's 2 items, so rowCount(A) = 3 is subtracted, leaving 0, and B's header is bound.
        int index = position;
        for (JJUPickerGroupModel group : dataList) {
            if (index == 0) {
                holder.setUpModelToUI(group);
                return;
            }
            // A collapsed group adds only its header, so any index of 1 or more moves on to the
            // next group. The index - 1 skips the header row.
            if (group.isGroupActive() && index <= group.getListModel().size()) {
                holder.setUpModelToUI(group.getListModel().get(index - 1));
                return;
            }
            index -= rowCount(group);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int index = position;
        for (JJUPickerGroupModel group : dataList) {
            if (index == 0) {
                return VIEW_TYPE_HEADER;
            }
            if (group.isGroupActive() && index <= group.getListModel().size()) {
                return VIEW_TYPE_BODY;
            }
            index -= rowCount(group);
        }
        // Reached only for a position at or past getItemCount. For such a position
        // onBindViewHolder binds nothing.
        return VIEW_TYPE_BODY;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (JJUPickerGroupModel group : dataList) {
            count += rowCount(group);
        }
        return count;
    }

    public void setHeaderListener(JJUHeaderPickerViewHolderListener headerListener) {
        this.headerListener = headerListener;
    }

    private int rowCount(JJUPickerGroupModel group) {
        // An active group takes its header plus one row per item, for example 1 + 2 = 3; a
        // collapsed group takes only its header. Toggling a group's active flag moves every later
        // position, so the adapter has to be notified afterwards.
        return group.isGroupActive() ? 1 + group.getListModel().size() : 1;
    }
}
