/*
 * Builds a list screen and an action button, then asks the subclass for the controller, which
 * drives the screen back through configureAdapter, reloadRecyclerView and setActionButton. Clicks
 * on the action button go to the controller's submitClickAction, and the controller's onDestroy
 * runs when the screen is destroyed. The rows shown are always the list passed to
 * configureAdapter; reloadRecyclerView only refreshes the adapter and the empty text. So the
 * controller has to change that same list in place rather than pass a new one.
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
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUServiceMonitorContoller;
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUServiceMonitorViewHolder;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

import java.util.List;

/**
 * Lists the data still waiting to be sent, with its status, and starts or stops the upload
 * service. The app's subclass supplies the controller that knows its modules.
 */
public abstract class JJUServiceMonitorActivity extends JJUBaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private JJUButton actionButton;
    private JJUServiceMonitorContoller controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_monitor);

        recyclerView = findViewById(R.id.service_monitor_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        actionButton = findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(this);

        // getController runs last in onCreate, after every view is found and every listener is
        // set, so the setters below can be used as soon as the controller exists.
        controller = getController();
    }

    /**
     * Called once per onCreate; the result is kept in controller and used for clicks and teardown.
     */
    protected abstract JJUServiceMonitorContoller getController();

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_button) {
            controller.submitClickAction();
        } else if (view.getId() == R.id.toolbar_back_image_button) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // controller stays null if getController returned null, so teardown is skipped rather than
        // failing.
        if (controller != null) {
            controller.onDestroy();
        }
    }

    /**
     * The adapter keeps this list; later loads refill it in place.
     */
    public void configureAdapter(List<JJUServiceMonitorModel> modelList) {
        recyclerView.setAdapter(new ServiceMonitorAdapter(modelList));
    }

    public void reloadRecyclerView(List<JJUServiceMonitorModel> modelList) {
        // The list passed here only decides the empty text; the rows still come from the list
        // given to configureAdapter, so a different list changes the empty text but not the rows.
        findViewById(R.id.service_monitor_empty_text_view).setVisibility(modelList.isEmpty() ? View.VISIBLE : View.GONE);
        // Before configureAdapter runs there is no adapter, and a reload then only updates the
        // empty text.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The button offers the opposite of the service's state.
     */
    public void setActionButton(boolean isServiceRunning) {
        actionButton.setText(isServiceRunning ? R.string.auth_service_monitor_stop : R.string.auth_service_monitor_start);
    }

    /**
     * Static, so it holds no reference to the activity; each row is bound by
     * JJUServiceMonitorViewHolder.configureModelToUI.
     */
    private static class ServiceMonitorAdapter extends RecyclerView.Adapter<JJUServiceMonitorViewHolder> {
        private final List<JJUServiceMonitorModel> modelList;

        ServiceMonitorAdapter(List<JJUServiceMonitorModel> modelList) {
            this.modelList = modelList;
        }

        @NonNull
        @Override
        public JJUServiceMonitorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for layout params but not attached, since RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_monitor, parent, false);
            return new JJUServiceMonitorViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull JJUServiceMonitorViewHolder holder, int position) {
            holder.configureModelToUI(modelList.get(position));
        }

        @Override
        public int getItemCount() {
            // Read live from the shared list, so changes made in place show after
            // notifyDataSetChanged.
            return modelList.size();
        }
    }
}
