/*
 * A footer row whose button asks the listener to load more items; the listener is attached to the
 * button only, not the whole row, and a null listener makes taps do nothing.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULoadMoreAdapterListener;

public class JJUNeedLoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private JJULoadMoreAdapterListener listener;

    public JJUNeedLoadMoreViewHolder(View itemView, JJULoadMoreAdapterListener listener) {
        super(itemView);

        this.listener = listener;

        Button needMoreButton = (Button) itemView.findViewById(R.id.adapter_need_load_more_button);
        needMoreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onAdapterLoadMore();
    }
}
