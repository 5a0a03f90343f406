/*
 * Runs as a foreground service that receives fused location updates and fans each fix out two
 * ways. It broadcasts the coordinates locally, and it stores the point when a mileage record is
 * active. The start intent chooses the mode: the get action requests updates, and the track action
 * also shows a tracking notification. The stop action removes updates, leaves the foreground and
 * stops the service. Every fix passes through the shared locationCallback, and the binder is
 * created on first bind and reused afterwards.
 */
package com.synodex.welverix.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.utilities.helper.JJEGenerator
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.welverix.R
import com.synodex.welverix.service.binder.JNLocationBinder

class JNLocationService : Service() {
    private var binder: JNLocationBinder? = null

    /**
     * Uses the first location in the batch, or lastLocation when the list is empty. Saving runs
     * before publishing, so the maps-update broadcast from saving is sent before the coordinate
     * broadcast.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            locationResult?.let {
                val currentLocation: Location
                if(it.locations.size > 0){
                    currentLocation = it.locations[0]
                }else{
                    currentLocation = it.lastLocation
                }
                saveLocationIfOnTracking(currentLocation)
                publishDataCurrentLocation(currentLocation)
            }
        }
    }

    companion object{
        private const val CHANNEL_ID = "JN-002"
        private const val CHANNEL_NAME = "Location"
    }
    override fun onCreate() {
        super.onCreate()

        // On API 26 and above the channel is created and its id is used. If the notification
        // manager is missing, or the version is older, the builder gets the empty id instead.
        val channelId: String = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager : NotificationManager? = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if(notificationManager != null){
                notificationManager.createNotificationChannel(channel)
                CHANNEL_ID
            }else{
                ""
            }
        } else {
            ""
        }

        val notification: Notification = NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_launcher).build()
        // The service enters the foreground as soon as it is created, using notification id 998,
        // which is separate from the tracking notification id 2101.
        startForeground(998, notification)
    }
    /**
     * The first bind creates the binder, and every later bind returns that same instance.
     */
    override fun onBind(intent: Intent): IBinder? {
        binder?.let {
            // Already created, reuse it
        }?: let{
            binder = JNLocationBinder()
        }
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Actions are compared ignoring case. A null intent or an unknown action matches no
        // branch, and the base class's return value is passed through.
        if(intent?.action.equals("action_start_get_location", true)){
            startTrackLocation(false)
        }else if(intent?.action.equals("action_start_track_location", true)){
            startTrackLocation(true)
        }else if(intent?.action.equals("action_stop_get_location", true)){
            stopTrackLocation()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun startTrackLocation(trackLocation: Boolean){
        // Updates are requested only when both coarse and fine location permissions are granted.
        if (
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {

            val locationRequest :LocationRequest = JJEGenerator.generateLocationRequest()
            val locationProvider =
                LocationServices.getFusedLocationProviderClient(this)
            // A null looper means callbacks run on the calling thread's looper, which here is the
            // main thread, since onStartCommand runs there.
            locationProvider.requestLocationUpdates(locationRequest, locationCallback, null)
        }

        // Track mode calls startForeground again, this time with id 2101 and the tracking
        // notification.
        if(trackLocation) {
            startForeground(2101, createNotificationTracking())
        }
    }

    private fun stopTrackLocation(){
        // stop receiving location updates
        val locationProvider =
            LocationServices.getFusedLocationProviderClient(this)
        // The same callback instance that was registered must be passed here for the updates to be
        // removed.
        locationProvider.removeLocationUpdates(locationCallback)
        // Passing true also removes the foreground notification before the service stops itself.
        stopForeground(true)
        stopSelf()
    }

    private fun publishDataCurrentLocation(currentLocation: Location){
        var intent = Intent("action_location")
        intent?.addCategory("category_location")
        intent?.putExtra("Latitude", currentLocation.latitude)
        intent?.putExtra("Longitude", currentLocation.longitude)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Nothing happens unless a mileage record is active and neither coordinate is exactly 0.0.
     * Every accepted fix triggers the maps-update broadcast, but the point is stored only when
     * trackingMode is 1.
     */
    private fun saveLocationIfOnTracking(currentLocation: Location){
        val mileageModel = JJEDatabaseMileageManager.getActiveDataMileage(applicationContext)
        val lat = currentLocation.latitude
        val lng = currentLocation.longitude

        if(mileageModel!= null && lat!= 0.0 && lng!= 0.0){
            val mileageLocationModel = JJEMileageLocationModel()
            mileageLocationModel.mileageId = mileageModel.id
            mileageLocationModel.mileageLocalId = mileageModel.localId
            mileageLocationModel.latitude = lat
            mileageLocationModel.longitude = lng
            mileageLocationModel.sendStatus = 1

            if(mileageModel.trackingMode == 1){
                // The orderId is one past the number of points already stored for this mileage,
                // counted before saving. For example, 4 stored points give orderId 5.
                mileageLocationModel.orderId = JJEDatabaseMileageManager.getDataMileageLocations(applicationContext, mileageModel.id, mileageModel.localId).size + 1L


                // When route nodes exist, saving depends on isAllowToSaveMileageRoutes for the
                // last node. When there are none, the point is saved directly.
                if(mileageModel.routeNodes.size > 0){
                    if(JJEUIHelper.isAllowToSaveMileageRoutes(mileageModel.routeNodes[mileageModel.routeNodes.size-1])){
                        JJEDatabaseMileageManager.saveMileageLocation(applicationContext, mileageLocationModel)
                    }
                }else{
                    JJEDatabaseMileageManager.saveMileageLocation(applicationContext, mileageLocationModel)
                }
            }

            var intent = Intent("action_update_maps")
            intent?.addCategory("category_update_maps")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * The builder always targets CHANNEL_ID. On API 26 and above, a channel with that id is
     * created here with high importance, lights, vibration and a green light, and the builder's
     * channel is set again.
     */
    private fun createNotificationTracking(): Notification{
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setContentTitle("On Tracking")
        builder.setContentText("We track your location for create path of your trip")
        builder.setSmallIcon(R.drawable.ic_launcher)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = CHANNEL_ID
            val channel = NotificationChannel(
                channelId,
                "Channel Tracking",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lightColor = Color.GREEN

            val manager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            builder.setChannelId(channelId)
        }

        return builder.build()
    }


}
