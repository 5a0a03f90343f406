/*
 * Wires up app startup for the shared base application. onCreate runs Dagger injection before the
 * base onCreate, then registers four notification handlers. The remaining behaviour comes through
 * overridden base-class hooks. Default startup work initialises Sentry, three procurement database
 * singletons and stored request-header values. Local broadcasts start JNTransactionService or
 * JNLocationService, using a foreground start on Android O and later. Notifications open
 * JNDialogHelperActivity.
 */
package com.synodex.welverix.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJANotificatoinHandler
import com.synodex.jojoexpenselib.support.handler.JJENotificationHandler
import com.synodex.welverix.di.DaggerApplicationComponent
import com.synodex.welverix.screen.activity.JNDialogHelperActivity
import com.synodex.welverix.service.JNLocationService
import com.synodex.welverix.service.JNTransactionService
import com.synodex.welverix.support.handler.JNNotificationHandler
import com.synodex.jojoprocurelib.manager.database.JJPCategoryPickerDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPClaimerBudgetDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.utilities.handler.JJPNotificationHandler
import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUNotificationActionHolder
import com.synodex.jojoutilitieslib.utilities.JJUConfig
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.welverix.JJNDebuggingTool

import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory

class WelveRixApplication: JJUBaseApplication() {

    override fun doDefaultAction() {
        super.doDefaultAction()

        Injector.withDebugger(JJNDebuggingTool())
        // Sets this flag to true on every run, replacing any previously stored value.
        JJUJojoSharePreference.putDataBoolean("upload_photo_server", true)

        // The return values are discarded. The calls only make sure each database manager
        // singleton exists with this application as its context.
        JJPClaimerBudgetDatabaseManager.getSingleton(this)
        JJPPurchaseRequestDatabaseManager.getSingleton(this)
        JJPCategoryPickerDatabaseManager.getSingleton(this)

        Sentry.init(AndroidSentryClientFactory(this))

        // Activities created after this registration get breadcrumbs. Activities that were already
        // created never get an onActivityCreated breadcrumb.
        registerActivityLifecycleCallbacks(JNSentryActivityLifeCycle())

        saveApiKeyAndVersion()
    }

    /**
     * From Android O, a background start needs startForegroundService. The started service must
     * then call startForeground promptly, or the system stops the app.
     */
    override fun startPushService() {
        val startServiceIntent = Intent(this, JNTransactionService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(
                startServiceIntent
        )
        else startService(startServiceIntent)
    }

    /**
     * One transaction receiver is registered for three different actions, so any of them starts
     * the same service. LocalBroadcastManager only delivers broadcasts sent within this process.
     */
    override fun registerBroadcastForStartDataPusher() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)

        localBroadcastManager.registerReceiver(startLocationServiceBroadcastReceiver,
                IntentFilter("location_service"))
        localBroadcastManager.registerReceiver(startTransactionServiceBroadcastReceiver,
                IntentFilter("action_invoice_service"))
        localBroadcastManager.registerReceiver(startTransactionServiceBroadcastReceiver,
                IntentFilter("purchase_request_service"))
        localBroadcastManager.registerReceiver(startTransactionServiceBroadcastReceiver,
                IntentFilter("action_start_service"))
    }

    /**
     * Ignores the intent's action and extras. Each matching broadcast starts JNTransactionService,
     * and a service that is already running gets another onStartCommand instead of a second
     * instance.
     */
    private val startTransactionServiceBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val startTransactionServiceIntent = Intent(context, JNTransactionService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(
                    startTransactionServiceIntent
            )
            else startService(startTransactionServiceIntent)
        }
    }


    /**
     * Forwards the "Data" string extra as the action of the service intent, so the sender of the
     * broadcast decides what JNLocationService is asked to do.
     */
    private val startLocationServiceBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.apply { startLocationService(getStringExtra(Constant.EXTRA_KEY_DATA)) }
        }
    }

    /**
     * After the base handling, opens the dialog activity with the model as an extra.
     * FLAG_ACTIVITY_NEW_TASK is required because an Application context has no task to launch the
     * activity into.
     */
    override fun doActionForNotification(model: JJUNotificationModel) {
        super.doActionForNotification(model)
        val dialogIntent = Intent(this, JNDialogHelperActivity::class.java)
        dialogIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        dialogIntent.putExtra(Constant.EXTRA_KEY_DATA, model)
        startActivity(dialogIntent)
    }


    override fun configureUrlServer() {
        // The number is only handed to JJUConfig. ConstantConnection reads JJUConfig.getBaseUrl()
        // a single time, so this must run before that object is first touched.
        JJUConfig.typeUrl = 1
    }

    private fun startLocationService(data: String) {
        val startTransactionServiceIntent =
            Intent(this, JNLocationService::class.java).apply {
                action = data
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(
            startTransactionServiceIntent
        )
        else startService(startTransactionServiceIntent)
    }

    override fun onCreate() {
        // Injection happens before super.onCreate, so injected fields are already set when the
        // base class's onCreate runs.
        DaggerApplicationComponent.builder().application(this).build().inject(this)

        super.onCreate()

        // The handlers are registered in this order. JJENotificationHandler is passed without
        // parentheses, so it is an existing object and not a new instance.
        JJUNotificationActionHolder.registerHandlers(JNNotificationHandler())
        JJUNotificationActionHolder.registerHandlers(JJANotificatoinHandler())
        JJUNotificationActionHolder.registerHandlers(JJPNotificationHandler())
        JJUNotificationActionHolder.registerHandlers(JJENotificationHandler)

    }

    /**
     * Stores the API key constant and the installed versionName under the preference keys
     * "header_api_key" and "header_app_version".
     */
    private fun saveApiKeyAndVersion(){
        JJUJojoSharePreference.putDataString("header_api_key", Constant.EXTRA_KEY_API_KEY_PRO)

        try {
            // If the lookup fails, "header_app_version" keeps whatever value was stored earlier,
            // or stays absent.
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = pInfo.versionName
            JJUJojoSharePreference.putDataString("header_app_version", versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            // Do nothing
        }
    }
}
