/*
 * Inflates its layout into itself and wires up the title, a RecyclerView of sort rows and a done
 * button. The rows read from a private list that initData fills, and JJUSortViewViewHolder binds
 * each row together with the listener, which also receives the done tap. The adapter holds the
 * same model objects the owner passed, so flags changed on them show after any notify.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUSortModel;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUSortViewViewHolder;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUSortViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort panel: a title, the sort options (the selected one checked) and a done button. Tapping an
 * option reports it; the owner marks the selection in the models and calls refresh.
 */
public class JJUCustomSortView extends LinearLayout {
    private final List<JJUSortModel> sortList = new ArrayList<>();
    private JJUSortViewListener listener;
    private JJUTextView titleTextView;
    private RecyclerView.Adapter<JJUSortViewViewHolder> adapter;

    public JJUCustomSortView(Context context) {
        super(context);
        init();
    }

    public JJUCustomSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JJUCustomSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Attached to this view, so the looked-up ids and the done button live inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_sort, this, true);
        titleTextView = findViewById(R.id.custom_sort_title_text_view);

        adapter = new RecyclerView.Adapter<JJUSortViewViewHolder>() {
            @NonNull
            @Override
            public JJUSortViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sort_view, parent, false);
                return new JJUSortViewViewHolder(row);
            }

            @Override
            public void onBindViewHolder(@NonNull JJUSortViewViewHolder holder, int position) {
                // A row is not configured without a listener, and before initData sets one the
                // list is empty.
                if (listener != null) {
                    holder.configureModelToUI(sortList.get(position), listener);
                }
            }

            @Override
            public int getItemCount() {
                return sortList.size();
            }
        };
        RecyclerView recyclerView = findViewById(R.id.custom_sort_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Without a listener the done tap does nothing.
        findViewById(R.id.custom_sort_done_button).setOnClickListener(v -> {
            if (listener != null) {
                listener.doneClicked();
            }
        });
    }

    public JJUTextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * The models are shown as given; their selected flags decide the check marks.
     */
    public void initData(List<JJUSortModel> list, JJUSortViewListener listener) {
        this.listener = listener;
        sortList.clear();
        // The list is copied, so later changes to the caller's list do not show, though the model
        // objects themselves are shared. A null list throws from addAll.
        sortList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws the options after their selected flags changed.
     */
    public void refresh() {
        // Rebinds every row, which redraws the check marks from the current flags.
        adapter.notifyDataSetChanged();
    }
}
