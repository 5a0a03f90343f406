/*
 * Base for list rows that bind one model of type M and report row taps. The constructor makes the
 * whole item view clickable, routes clicks to onClick and then calls loadView so that subclasses
 * can look up their child views. Subclasses store the bound model in setUpModelToUI, and onClick
 * hands that model to the listener.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener;

public abstract class JJUBaseViewHolder<M> extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected M model;
    protected JJUBaseViewHolderListener<M> listener;

    public JJUBaseViewHolder(View view, JJUBaseViewHolderListener<M> listener) {
        super(view);
        this.listener = listener;
        view.setClickable(true);
        view.setOnClickListener(this);
        // loadView runs inside the super constructor, so subclass field initializers run after it
        // and would overwrite whatever it assigned.
        loadView(view);
    }

    protected abstract void loadView(View view);

    public abstract void setUpModelToUI(M model);

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // model stays null until a subclass stores it in setUpModelToUI.
            listener.onSelectItem(model);
        }
    }
}
