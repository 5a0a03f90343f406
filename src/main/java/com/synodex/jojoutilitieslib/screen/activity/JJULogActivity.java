/*
 * Sets up the shared log layout, then asks the subclass for its controller and calls loadData on
 * it once. configureLogRecyclerView installs a two-type adapter: child models get the child row
 * layout and all others the parent row layout. The toolbar back button finishes the screen. The
 * view fields are filled before getController runs, so a controller can reach the title and the
 * list while it is being created.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULogModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJULogViewHolder;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

import java.util.List;

/**
 * Base of the modules' log screens: a titled timeline of log entries, parents with their child
 * rows. The module's controller (from getController) fills the list.
 */
public abstract class JJULogActivity extends JJUBaseActivity implements View.OnClickListener {

    /**
     * Found in onCreate before the controller exists; getTitleTextView returns null if it is
     * called before that.
     */
    private JJUTextView titleTextView;
    private RecyclerView logRecyclerView;
    /**
     * Null until configureLogRecyclerView runs, so getAdapter returns null before then.
     */
    private RecyclerView.Adapter<JJULogViewHolder> adapter;
    private JJULogController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);

        titleTextView = findViewById(R.id.toolbar_title_text_view);
        logRecyclerView = findViewById(R.id.log_recycler_view);
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(this);

        // Subclasses may set the title inside getController, so the views come first.
        controller = getController();
        // Runs once per onCreate; a recreated activity builds a new controller and loads its data
        // again.
        controller.loadData();
    }

    /**
     * Called once from onCreate after the views are found; a null result would make loadData
     * throw.
     */
    protected abstract JJULogController getController();

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener here, so any other id is ignored.
        if (view.getId() == R.id.toolbar_back_image_button) {
            finish();
        }
    }

    /**
     * Shows modelList; the adapter keeps the list, so adding to it and calling
     * getAdapter().notifyDataSetChanged() refreshes the screen. Only clickable child rows react to
     * a tap.
     */
    public void configureLogRecyclerView(List<JJULogModel> modelList, JJULogListener listener, boolean isClickable) {
        adapter = new LogAdapter(modelList, listener, isClickable);
        logRecyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter<JJULogViewHolder> getAdapter() {
        return adapter;
    }

    public JJUTextView getTitleTextView() {
        return titleTextView;
    }

    private static class LogAdapter extends RecyclerView.Adapter<JJULogViewHolder> {
        /**
         * View-type codes: 0 for parent rows and 1 for child rows, chosen per position from the
         * model's isChild.
         */
        private static final int TYPE_PARENT = 0;
        private static final int TYPE_CHILD = 1;

        private final List<JJULogModel> modelList;
        private final JJULogListener listener;
        private final boolean isClickable;

        LogAdapter(List<JJULogModel> modelList, JJULogListener listener, boolean isClickable) {
            this.modelList = modelList;
            this.listener = listener;
            this.isClickable = isClickable;
        }

        @Override
        public int getItemViewType(int position) {
            // Read from the model on each call, so the type follows the current list contents.
            return modelList.get(position).isChild() ? TYPE_CHILD : TYPE_PARENT;
        }

        @NonNull
        @Override
        public JJULogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            boolean isChild = viewType == TYPE_CHILD;
            // Example: the list [parent, child, child] gives types 0, 1, 1; with no recycled
            // holders this inflates adapter_log_transaction once and adapter_child_log twice.
            int layout = isChild ? R.layout.adapter_child_log : R.layout.adapter_log_transaction;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // The holder gets the child flag, the listener and the clickable flag when it is
            // created; the row data arrive later in onBindViewHolder.
            return new JJULogViewHolder(view, isChild, listener, isClickable);
        }

        @Override
        public void onBindViewHolder(@NonNull JJULogViewHolder holder, int position) {
            JJULogModel model = modelList.get(position);
            // Decided from the model again rather than from the holder, so the matching setup
            // method is called for the model at this position.
            if (model.isChild()) {
                holder.setUpChildUI(model);
            } else {
                holder.setUpParentUI(model);
                // The holder reads the tapped row's model from this tag.
                holder.itemView.findViewById(R.id.layout_parent_log).setTag(model);
            }
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }
    }
}
