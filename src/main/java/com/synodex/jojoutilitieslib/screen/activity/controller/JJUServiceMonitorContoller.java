/*
 * Lists service-monitor log entries and lets the user start or stop a data-push service from the
 * same screen. The constructor registers local broadcast receivers, hands the shared logModelList
 * to the activity's adapter and starts the first load, and each matching broadcast triggers
 * another load. A load runs the subclass's loadDataFromDatabase on a pool thread, then on the UI
 * thread replaces the contents of the shared list, refreshes the view and sets the action button
 * from whether the service is running. The list object itself is never replaced, so the adapter
 * sees every refill. onDestroy has to be called to cancel a pending load and unregister the
 * receivers.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUServiceMonitorActivity;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.util.ArrayList;
import java.util.List;

public abstract class JJUServiceMonitorContoller {
    protected JJUServiceMonitorActivity activity;
    /**
     * Handed to the adapter in the constructor and only changed in place with clear and addAll, so
     * the adapter and this controller always share one list.
     */
    protected List<JJUServiceMonitorModel> logModelList;
    /**
     * Holds only the most recent load; each loadData call overwrites it, so onDestroy can cancel
     * just the latest task.
     */
    protected AsyncTask<Void, Void, List<JJUServiceMonitorModel>> loadDataAsyncTask;


    /**
     * Any broadcast routed here discards the current rows and reloads the whole list.
     */
    private BroadcastReceiver serviceMonitorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    /**
     * Reads the key of the last updated entry (type, id, local id) and its new status from shared
     * preferences. Only the first entry whose three values all match gets the status. If nothing
     * matches, no entry changes, but the view is still redrawn.
     */
    private BroadcastReceiver updateStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long apiId = JJUJojoSharePreference.getDataLong("api_id");
            long apiLocalId = JJUJojoSharePreference.getDataLong("api_local_id");
            String apiType = JJUJojoSharePreference.getDataString("api_type");
            String apiStatus = JJUJojoSharePreference.getDataString("api_status");

            for (JJUServiceMonitorModel model : logModelList) {
                if(model.getLogType().equals(apiType) && model.getLogDataId() == apiId && model.getLogDataLocalId() == apiLocalId){
                    model.setLogStatus(apiStatus);
                    break;
                }
            }

            activity.reloadRecyclerView(logModelList);
        }
    };

    /**
     * Order matters: the list must exist before configureAdapter receives it, and the receivers
     * are registered before the first load, so a broadcast that arrives while it runs starts
     * another reload.
     */
    public JJUServiceMonitorContoller(JJUServiceMonitorActivity activity) {
        this.activity = activity;
        logModelList = new ArrayList<>();

        registerReceiver();
        activity.configureAdapter(logModelList);
        loadData();
    }

    /**
     * Both filters send to the same reloading receiver. A subclass that overrides this replaces
     * these registrations.
     */
    protected void registerReceiver() {
        IntentFilter intentFilterMonitor = new IntentFilter("action_home");
        intentFilterMonitor.addCategory("category_home");
        LocalBroadcastManager.getInstance(activity).registerReceiver(serviceMonitorReceiver, intentFilterMonitor);

        IntentFilter intentFilter = new IntentFilter("action_service_monitor");
        intentFilter.addCategory("category_service_monitor");
        LocalBroadcastManager.getInstance(activity).registerReceiver(serviceMonitorReceiver, intentFilter);

    }

    /**
     * Asks for running services with no upper limit and compares each class name with
     * getDataPushServiceClass, returning true on the first match.
     */
    private boolean isTransactionServiceRunning() {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);

        for(ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)) {
            if(getDataPushServiceClass().getName().equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * doInBackground fills a fresh list off the UI thread, and onPostExecute copies it into the
     * shared list on the UI thread.
     */
    private void loadData() {
        loadDataAsyncTask = new AsyncTask<Void, Void, List<JJUServiceMonitorModel>>() {
            @Override
            protected void onCancelled() {
                super.onCancelled();
            }

            @Override
            protected List<JJUServiceMonitorModel> doInBackground(Void... voids) {
                List<JJUServiceMonitorModel> data = new ArrayList<>();
                loadDataFromDatabase(data);
                return data;
            }

            @Override
            protected void onPostExecute(List<JJUServiceMonitorModel> data) {
                super.onPostExecute(data);
                // Leaves the list and view untouched once the task has been cancelled, for example
                // by onDestroy.
                if(isCancelled()){
                    return;
                }

                logModelList.clear();
                logModelList.addAll(data);
                activity.reloadRecyclerView(logModelList);

                // The button state is read again after every load, so it follows service changes
                // made elsewhere.
                activity.setActionButton(isTransactionServiceRunning());
            }
        };
        loadDataAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs on a pool thread, so implementations should only add rows to the fresh list they are
     * given and not touch views.
     */
    protected abstract void loadDataFromDatabase(List<JJUServiceMonitorModel> logModelList);
    /**
     * The same class is used both to detect the running service and to build the start or stop
     * intent.
     */
    protected abstract Class getDataPushServiceClass();

    public void submitLogAction(){
    }

    /**
     * Toggles the service. The button is not refreshed here; it changes only on the next load.
     */
    public void submitClickAction(){
        // check if service is running
        Intent intent = new Intent(activity, getDataPushServiceClass());
        if(isTransactionServiceRunning()){
            // stop service
            activity.stopService(intent);
        } else {
            // start service
            activity.startService(intent);
        }
    }

    /**
     * cancel(true) may also interrupt the background thread that is still reading the database.
     */
    public void onDestroy(){
        if(loadDataAsyncTask != null && !loadDataAsyncTask.isCancelled()){
            loadDataAsyncTask.cancel(true);
        }
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(serviceMonitorReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(updateStatusReceiver);
    }
}
