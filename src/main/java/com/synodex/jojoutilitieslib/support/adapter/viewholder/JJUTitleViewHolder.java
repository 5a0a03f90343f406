/*
 * Binds a title item, setting its text, forcing the pixel width given at construction, and
 * colouring it primary when active or translucent light aqua otherwise. A tap anywhere on the item
 * reports its adapter position to the listener.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUTitleModel;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.adapter_title_text_view)
    protected JJUTextView titleTextView;

    private JJUItemClickListener listener;
    private int width;

    public JJUTitleViewHolder(View itemView, JJUItemClickListener listener, int width) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listener = listener;
        this.width = width;
    }

    @OnClick
    void onBaseClicked() {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the item is being removed
        // or a layout is pending.
        if (listener != null)
            listener.onClick(getAdapterPosition());
    }

    public void setUpModelToUI(JJUTitleModel titleModel) {
        titleTextView.setText(titleModel.getTitle());
        // setWidth takes pixels, so every title gets the same fixed width whatever its text
        // length.
        titleTextView.setWidth(width);
        if (titleModel.isActive()) {
            titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
        } else {
            titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_aqua_transparent));
        }
    }
}
