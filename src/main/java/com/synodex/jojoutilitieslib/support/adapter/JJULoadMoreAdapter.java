package com.synodex.jojoutilitieslib.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULoadMoreAdapterListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUNeedLoadMoreViewHolder;

import java.util.List;

/**
 * List adapter with an optional footer row after the data. While more data can be loaded the
 * footer is a "load more" button (view type 101); once a load is running it is a progress row
 * (102) until the next page arrives. Data rows get view type 0 unless a subclass decides
 * otherwise, and their holders come from generateViewHolder.
 */
public abstract class JJULoadMoreAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_NEED_LOAD_MORE = 101;
    public static final int VIEW_TYPE_ON_LOAD_MORE = 102;

    /** The list given by the caller, kept by reference so changes to it show after a notify. */
    protected List<M> dataList;

    private boolean isCanLoadMoreData = false;
    private boolean isOnLoadMore = false;
    private JJULoadMoreAdapterListener listener;

    public JJULoadMoreAdapter(List<M> dataList) {
        this.dataList = dataList;
        // A reload or an appended page ends a running load: the footer turns back into the button.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                isOnLoadMore = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                isOnLoadMore = false;
            }
        });
    }

    public abstract RecyclerView.ViewHolder generateViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NEED_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_need_load_more, parent, false);
            return new JJUNeedLoadMoreViewHolder(view, footerListener);
        }
        if (viewType == VIEW_TYPE_ON_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_on_load_more, parent, false);
            return new RecyclerView.ViewHolder(view) {};
        }
        return generateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getDataSize()) {
            return isOnLoadMore ? VIEW_TYPE_ON_LOAD_MORE : VIEW_TYPE_NEED_LOAD_MORE;
        }
        return 0;
    }

    /**
     * Data rows plus one footer row while more data can be loaded.
     */
    @Override
    public int getItemCount() {
        return getDataSize() + (isCanLoadMoreData ? 1 : 0);
    }

    /**
     * Number of data rows, without the footer.
     */
    public int getDataSize() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The footer button switches the footer to the progress row before the listener is asked for
     * the next page.
     */
    private final JJULoadMoreAdapterListener footerListener = new JJULoadMoreAdapterListener() {
        @Override
        public void onAdapterLoadMore() {
            isOnLoadMore = true;
            notifyItemChanged(getDataSize());
            if (listener != null) {
                listener.onAdapterLoadMore();
            }
        }
    };

    public void setListener(JJULoadMoreAdapterListener listener) {
        this.listener = listener;
    }

    public boolean isCanLoadMoreData() {
        return isCanLoadMoreData;
    }

    /**
     * Shows or hides the footer row. Only stores the flag; the caller notifies the change.
     */
    public void setCanLoadMoreData(boolean canLoadMoreData) {
        isCanLoadMoreData = canLoadMoreData;
    }

    public boolean isOnLoadMore() {
        return isOnLoadMore;
    }
}
