/*
 * Lists notifications in a pull-to-refresh list, with a no-data label and delete and clear-all
 * confirmations. Subclasses supply the JJUNotificationController through getController. Taps,
 * refreshes and confirmations go to that controller, which in turn calls configureLoadMore,
 * onReloadTable and the confirmation methods. Each reload also sends a local broadcast so other
 * listeners can react.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUNotificationController;
import com.synodex.jojoutilitieslib.support.adapter.JJUNotificationAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUNotificationListener;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener;

import java.util.List;

public abstract class JJUNotificationFragment extends JJUBaseAutoFragment {
    @BindView(R.id.list_notification)
    protected JJULoadMoreListLayout loadMoreListLayout;

    @BindView(R.id.text_no_data)
    protected JJUTextView noDataTextView;

    protected JJUNotificationAdapter adapter;
    protected JJUNotificationController controller;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public void initiateDefaultValue() {
        // The controller is taken from the subclass here. Until this runs, every listener below
        // drops its event through the controller null check.
        controller = getController();
    }

    public abstract JJUNotificationController getController();

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The controller is told about destruction after super has torn down the view.
        if(controller != null) controller.onDestroyView();
    }

    public void configureLoadMore(List<JJUNotificationModel> notificationModels) {
        // The adapter is built once over the given list. Later reloads only notify this adapter
        // and never pass it a new list.
        adapter = new JJUNotificationAdapter(notificationModels, notificationListener);
        loadMoreListLayout.configureList(adapter, loadMoreListener);
    }

    public void onReloadTable(List<JJUNotificationModel> notificationModels) {
        if(noDataTextView != null) {
            // notificationModels must be non-null whenever the label is bound. An empty list shows
            // the no-data label, and one or more items hides it.
            if(notificationModels.size() > 0) {
                noDataTextView.setVisibility(View.GONE);
            } else {
                noDataTextView.setVisibility(View.VISIBLE);
            }
        }

        if(adapter != null) adapter.notifyDataSetChanged();

        // Ends the refresh indicator started by a pull-to-refresh.
        if(loadMoreListLayout != null) loadMoreListLayout.onRefreshDone();

        Intent intent = new Intent("action_notification");
        intent.addCategory("category_notification");
        // A broadcast with action "action_notification" and category "category_notification" is
        // sent after every reload, even when nothing changed. It needs a non-null context.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private JJUNotificationListener notificationListener = new JJUNotificationListener(){

        @Override
        public void onDetail(JJUNotificationModel notificationModel) {
            // Row taps and row deletes go to the controller with their model. The controller
            // decides whether to show the delete confirmation.
            if(controller != null) controller.onClickDetail(notificationModel);
        }

        @Override
        public void onDelete(JJUNotificationModel notificationModel) {
            if(controller != null) controller.onClickDelete(notificationModel);
        }
    };

    private JJULoadMoreListLayoutListener loadMoreListener = new JJULoadMoreListLayoutListener() {
        @Override
        public void onRefresh() {
            if(controller != null) controller.onReloadDataFromServer();
        }

        @Override
        public void onLoadMore() {
            // Load-more is answered at once with onLoadMoreDone(false) and never asks the
            // controller, so no further page is loaded.
            loadMoreListLayout.onLoadMoreDone(false);
        }
    };

    public void showDeleteConfirmation() {
        JJUConfirmationAlertDialog alertDialog = new JJUConfirmationAlertDialog(getContext());
        alertDialog.setTitle(getString(R.string.confirmation));
        alertDialog.setMessage(getString(R.string.delete_notif_confirmation));
        alertDialog.setListener(deleteConfirmListener);
        alertDialog.show();
    }

    private JJUConfirmationAlertDialogListener deleteConfirmListener = new JJUConfirmationAlertDialogListener() {
        @Override
        public void onChoose() {
            // The confirm callback carries no model, so which notification gets deleted is left to
            // the controller from the earlier onDelete.
            if(controller != null) controller.onConfirmToDelete();
        }
    };

    public void showClearAllConfirmation() {
        JJUConfirmationAlertDialog alertDialog = new JJUConfirmationAlertDialog(getContext());
        alertDialog.setTitle(getString(R.string.confirmation));
        alertDialog.setMessage(getString(R.string.clear_all_notif_confirmation));
        alertDialog.setListener(clearAllConfirmListener);
        alertDialog.show();
    }

    private JJUConfirmationAlertDialogListener clearAllConfirmListener = new JJUConfirmationAlertDialogListener() {
        @Override
        public void onChoose() {
            // Clear-all acts only after the user confirms in the dialog from
            // showClearAllConfirmation.
            if(controller != null) controller.onClearAll();
        }
    };
}
