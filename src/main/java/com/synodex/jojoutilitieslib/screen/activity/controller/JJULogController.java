package com.synodex.jojoutilitieslib.screen.activity.controller;

import com.synodex.jojoutilitieslib.model.JJULogModel;
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of a log screen. The module's subclass loads the entries into modelList (the list the
 * screen shows) and decides what a tap on a parent or a child row does.
 */
public abstract class JJULogController {
    protected JJULogActivity activity;
    protected List<JJULogModel> modelList;

    protected JJULogListener listener = new JJULogListener() {
        @Override
        public void onSelectParentModel(JJULogModel model) {
            actionParentOnClick(model);
        }

        @Override
        public void onSelectChildModel(JJULogModel model) {
            actionChildOnClick(model);
        }
    };

    public JJULogController(JJULogActivity activity) {
        this.activity = activity;
        this.modelList = new ArrayList<>();
        activity.configureLogRecyclerView(modelList, listener, isClickableBatch());
    }

    /**
     * Called once by the screen after the controller is built.
     */
    public abstract void loadData();

    public abstract void actionParentOnClick(JJULogModel model);

    public abstract void actionChildOnClick(JJULogModel model);

    /**
     * Whether child rows can be tapped (they then show an arrow).
     */
    protected boolean isClickableBatch() {
        return false;
    }
}
