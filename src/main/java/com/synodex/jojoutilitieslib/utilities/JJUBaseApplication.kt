/*
 * Base Application that, on start, runs a fixed sequence of setup steps: injection, Firebase,
 * server URLs, image loader, OneSignal, default local data, push service, fonts and four local
 * broadcast receivers. Push notifications arrive through the OneSignal handlers and go through
 * handleNotification, which parses them into a JJUNotificationModel, saves it and hands it to the
 * doActionForNotification hook. Two receivers start server requests: a version check and a
 * read-status update. Each is guarded by a boolean flag that stops a second request from starting
 * while one is running. Subclasses supply the URL, push-service and data-pusher setup and may
 * override doDefaultAction and doActionForNotification.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.app.Activity

import com.google.firebase.FirebaseApp
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.inject.InjectorWrapper
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Base application
 * 1. Configure urls
 * 2. Configure image loader
 * 3. Do default action base on app
 *
 *
 * To use this base application
 * 1. Change main application to extends this base application
 * 2. Override in main application
 * A. Do Default Action
 */
abstract class JJUBaseApplication:MultiDexApplication(), HasActivityInjector {

    /** Set by the app's Dagger component before onCreate (JJUBaseApplication_MembersInjector). */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    /** Read by Injector.instantiate at the start of onCreate. */
    @Inject
    lateinit var injectorWrapper: InjectorWrapper

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector

    /**
     * True from the moment a version request is sent until its success or failure callback runs.
     * It stops a second "request_check_version" broadcast from starting another request.
     */
    private var isOnCheckVersion:Boolean = false

    /** Notification **/
    private var isOnUpdateNotification:Boolean = false
    /**
     * Holds the list from the latest accepted update broadcast. updateNotification walks this list
     * across several request callbacks, so it has to outlive the receiver call.
     */
    private var modelListNotification:List<JJUNotificationModel>? = null

    /**
     * Each configure step runs once per process start. doDefaultAction runs before
     * startPushService and the receiver registrations, so the shared preferences are set up before
     * any of those steps runs.
     */
    override fun onCreate() {
        super.onCreate()

        Injector.instantiate(this)

        /** Init firebase **/
        FirebaseApp.initializeApp(this)

        /** Configure url **/
        this.configureUrlServer()

        /** Configure image loader **/
        this.configureImageLoader()

        /** Configure one signal **/
        this.configureOneSignal()

        /** Do default action **/
        this.doDefaultAction()

        /** Start push service **/
        this.startPushService()

        /** Configure custom font **/
        this.configureCustomFont()

        /** Register broad cast for start data pusher **/
        this.registerBroadcastForStartDataPusher()

        /** Register broad cast for check version **/
        this.registerBroadcastForCheckVersion()

        /** Register broad cast for action notification **/
        this.registerBroadcastForActionNotification()

        /** Register broad cast for update notification **/
        this.registerBroadcastForUpdateNotification()
    }

    protected abstract fun configureUrlServer()

    /**
     * Uses one loader thread at priority NORM_PRIORITY - 2 = 3, served in FIFO order. The memory
     * cache is an LRU limited to 2 * 1024 * 1024 = 2,097,152 bytes. The disk cache is limited to
     * 50 * 1024 * 1024 = 52,428,800 bytes and 100 files. Cached images are limited to 480x800, and
     * each is kept in memory at one size only.
     */
    private fun configureImageLoader() {
        val defaultOptions = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build()

        val imageLoaderConfig: ImageLoaderConfiguration = ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800) // maxwidth, max height
                .diskCacheExtraOptions(480, 800, null)
                .threadPoolSize(1)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .writeDebugLogs()
                .defaultDisplayImageOptions(defaultOptions)
                .build()

        ImageLoader.getInstance().init(imageLoaderConfig)
    }

    /**
     * Registers 16 typefaces in JJUGlobalValue, keyed by the asset names held in string resources.
     * The text itself does not change here, so each view still has to pick a typeface from
     * JJUGlobalValue.
     */
    protected fun configureCustomFont()
    {
        /** Set up global typeface **/
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_black))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_black_italic))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_bold))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_bold_italic))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_book))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_book_italic))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_light))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_light_italic))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_medium))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_medium_italic))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_thin))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_thin_italic))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_ultra))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_ultra_italic))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_extra_light))
        JJUGlobalValue.addTypeface(this.applicationContext, this.applicationContext.getString(R.string.gotham_extra_light_italic))
    }

    /**
     * OneSignal starts only when the manifest metadata has a non-empty "onesignal_app_id". If the
     * key is missing or empty, the method returns with no push setup. Notifications shown while
     * the app is in focus are not displayed by OneSignal (OSInFocusDisplayOption.None); they reach
     * only receivedHandler.
     */
    protected fun configureOneSignal()
    {
        try {
            val appInfo:ApplicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val bundle:Bundle = appInfo.metaData
            if(bundle.containsKey("onesignal_app_id")) {
                val appID:String = bundle.getString("onesignal_app_id", "")
                if(appID.equals("", true)){
                    return
                }

                val builder = OneSignal.startInit(this)
                builder.setNotificationOpenedHandler(notificationOpenedHandler)
                builder.setNotificationReceivedHandler(receivedHandler)
                builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                builder.init()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    // This fires when a notification is opened by tapping on it.
    private val notificationOpenedHandler = OneSignal.NotificationOpenedHandler { result -> handleNotification(result.notification)}

    /**
     * Runs only while the app is in focus. The notification is handled only when its additional
     * data has "type" equal to "M", ignoring case. A JSON error while reading the type is printed
     * and the notification is dropped.
     */
    private val receivedHandler:OneSignal.NotificationReceivedHandler = object :OneSignal.NotificationReceivedHandler {
        override fun notificationReceived(notification: OSNotification) {
            if(notification.isAppInFocus){
                val payload = notification.payload
                if (payload.additionalData != null) {
                    try {
                        val additionalData: JSONObject? = payload.additionalData
                        if (additionalData!!.has("type") && additionalData.getString("type").equals("M", true)) {
                            handleNotification(notification)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * If no current user is stored, the notification is dropped and nothing is saved. Otherwise
     * the payload body becomes the message, and the additional data is turned back into a JSON
     * string for parseJsonNotification. The model is saved before the special-case and action
     * hooks run, so a hook that fails cannot undo the save.
     */
    private fun handleNotification(notification: OSNotification)
    {
        var isAlreadyLogin = JJUUserDatabaseManager.getSingleton(this@JJUBaseApplication).getCurrentUser() != null

        if(!isAlreadyLogin){
            return
        }

        val message:String = notification.payload.body
        val additionalData:String = notification.payload.additionalData.toString()

        var model:JJUNotificationModel = parseJsonNotification(message, additionalData)
        JJUNotificationDatabaseManager.getSingleton(this@JJUBaseApplication).saveNotification(model)
        this.handleSpecialCaseForNotification(model)
        this.doActionForNotification(model)
    }

    /**
     * Runs on every app start. It resets "last_time_check_version" to 0 and "current_pause_class"
     * to "". setSharedPreferences must come before these puts, because JJUJojoSharePreference
     * writes into the preferences set here.
     */
    protected open fun doDefaultAction()
    {
        JJUConfig.initiateUtilDatabase(this)
        JJUCurrencyHelper.getCurrency(this, "IDR")
        val sharedPref = this.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE)
        JJUJojoSharePreference.setSharedPreferences(sharedPref)
        JJUJojoSharePreference.putDataLong("last_time_check_version", 0)
        JJUJojoSharePreference.putDataString("current_pause_class", "")
    }

    protected abstract fun startPushService()

    protected abstract fun registerBroadcastForStartDataPusher()

    /**
     * Any component can send "request_check_version" through LocalBroadcastManager to start
     * checkVersion. Repeated broadcasts are dropped while a check is running.
     */
    private fun registerBroadcastForCheckVersion() {
        val intentFilter = IntentFilter("request_check_version")
        LocalBroadcastManager.getInstance(this).registerReceiver(checkVersionBroadCashReceiver, intentFilter)
    }

    private val checkVersionBroadCashReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkVersion()
        }
    }

    private fun registerBroadcastForActionNotification() {
        val intentFilter = IntentFilter("action_on_action_notification")
        intentFilter.addCategory("category_on_action_notification")
        LocalBroadcastManager.getInstance(this).registerReceiver(doActionNotificationBroadCashReceiver, intentFilter)
    }

    /**
     * Passes a JJUNotificationModel from the "Data" extra straight to doActionForNotification.
     * Unlike handleNotification, it does not check for a logged-in user and does not save the
     * model.
     */
    private val doActionNotificationBroadCashReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("Data")) {
                val model = intent.getParcelableExtra<JJUNotificationModel>("Data")
                doActionForNotification(model)
            }
        }
    }

    private fun registerBroadcastForUpdateNotification() {
        val intentFilter = IntentFilter("action_on_update_notification")
        intentFilter.addCategory("category_on_update_notification")
        LocalBroadcastManager.getInstance(this).registerReceiver(updateNotificationBroadcastReceiver, intentFilter)
    }

    /**
     * A broadcast that arrives while an update chain is running is dropped entirely. Its list does
     * not replace the one being processed.
     */
    private val updateNotificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isOnUpdateNotification) {
                return
            }

            if (intent.hasExtra("Data")) {
                modelListNotification = intent.getParcelableArrayListExtra("Data")
                updateNotification()
            }
        }
    }

    /**
     * Sends one request at a time. Each request's success callback calls this method again to find
     * the next unread model. Example: with [read, unread A, unread B], A is marked read and sent.
     * On success B is marked and sent. On B's success no unread model is left, so the flag is
     * cleared. A failure clears the flag at once and leaves the rest unread. The model that failed
     * stays marked read locally, although the request failed.
     */
    private fun updateNotification() {
        if (modelListNotification != null) {
            for (model in modelListNotification!!) {
                if (!model.isRead) {
                    isOnUpdateNotification = true
                    model.isRead = true
                    requestUpdateNotification(model)
                    return
                }
            }
            isOnUpdateNotification = false
        }
    }

    /**
     * Only the request's outcome matters here. The success message is ignored, and the next step
     * is decided only by scanning modelListNotification again.
     */
    private fun requestUpdateNotification(model: JJUNotificationModel) {
        val request = object : RequestListener {
            override fun onRequestSuccess(message: String) {
                updateNotification()
            }

            override fun onRequestFailed(message: String) {
                isOnUpdateNotification = false
            }
        }

        JJUUtilitiesConnectionManager.getSingleton().requestUpdateReadNotification(model, request)
    }

    /**
     * The server's reply message is compared with the installed versionName, ignoring case. Any
     * difference triggers the alert, not only a newer version. For example, a server reply of
     * "1.2.0" against an installed "1.2.1" still sends "show_update_version_alert".
     */
    private fun checkVersion() {
        if(isOnCheckVersion){
            return
        }

        isOnCheckVersion = true

        JJUUtilitiesConnectionManager.getSingleton().requestGetCurrentVersion(
                packageName,
                object: RequestListener {
                    override fun onRequestSuccess(message: String) {
                        // The flag is cleared before the comparison, so an exception from
                        // getPackageInfo does not leave version checks blocked.
                        isOnCheckVersion = false

                        try {
                            val pInfo = packageManager.getPackageInfo(packageName, 0)
                            val versionName = pInfo.versionName
                            if (!message.equals(versionName, true)) {
                                val intent = Intent("show_update_version_alert")
                                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onRequestFailed(message: String) {
                        isOnCheckVersion = false
                    }
        })
    }

    /**
     * An empty hook for subclasses. It receives models from handleNotification and from
     * "action_on_action_notification" broadcasts.
     */
    protected open fun doActionForNotification(model: JJUNotificationModel)
    {

    }

    /**
     * Every key in the additional data is optional, and a missing key leaves that field at its
     * default. "date_time" must match "yyyy-MM-dd HH:mm:ss" and is stored as epoch milliseconds.
     * "id" fills both id and recordId. The "reference_id" array is stored as its JSON text. If a
     * parse or JSON error occurs, the fields set so far are kept, but message and isRead are not
     * set, because those two lines come last.
     */
    protected fun parseJsonNotification(message: String, additionalData: String) : JJUNotificationModel
    {
        var model = JJUNotificationModel()
        try {
            var jsonObject = JSONObject(additionalData)

            if (jsonObject.has("date_time")) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en_US"))
                val date = simpleDateFormat.parse(jsonObject.getString("date_time"))
                model.date = date.time
            }
            if (jsonObject.has("id")) {
                model.id = jsonObject.getLong("id")
                model.recordId = jsonObject.getLong("id")
            }
            if (jsonObject.has("data_id")) {
                model.dataId = jsonObject.getLong("data_id")
            }

            if (jsonObject.has("type")) {
                model.type = jsonObject.getString("type")
                model.typeName = generateTypeNameBaseOnType(model.type)
            }
            if (jsonObject.has("reference_id")) {
                model.referenceId = jsonObject.getJSONArray("reference_id").toString()
            }
            model.message = message
            model.isRead = true
        }catch (e: ParseException){
            e.printStackTrace()
        }catch (e: JSONException){
            e.printStackTrace()
        }

        return model
    }

    /**
     * Only "M", ignoring case, maps to the "message" string. A null type or any other value maps
     * to "unknown".
     */
    protected fun generateTypeNameBaseOnType(type:String?) : String {
        var typeName:String
        if(type != null && type.equals("M", true)){
            typeName = this.getString(R.string.message)
        }else{
            typeName = this.getString(R.string.unknown)
        }
        return typeName
    }

    /**
     * Has no body, so the call in handleNotification does nothing between saving the model and
     * doActionForNotification.
     */
    protected fun handleSpecialCaseForNotification(model: JJUNotificationModel){

    }
}
