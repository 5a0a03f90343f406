/*
 * Tests the location screen's map setup without Play services. recordingMap builds a GoogleMap
 * over a dynamic proxy that logs each delegate call and its first argument. grantLocation answers,
 * in turn, the two permission requests the screen makes. The order matters: onMapReady is called
 * first, then the permissions are granted. After that, the screen enables my-location unless the
 * caller's extras disable it, along with the zoom controls.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoutilitieslib.screen.ScreenTestApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.lang.reflect.Proxy

/** A map that only records the names of the calls made on it (and in [args] each call's first argument): Play services' map can't be had here. */
internal fun recordingMap(calls: MutableList<String>, args: MutableMap<String, Any?> = HashMap()): GoogleMap {
    val loader = IGoogleMapDelegate::class.java.classLoader
    // UI-settings calls return null, which suits their void methods; calls on both proxies go into
    // the same lists.
    val ui = Proxy.newProxyInstance(loader, arrayOf(IUiSettingsDelegate::class.java)) { _, m, a -> calls.add(m.name); args[m.name] = a?.firstOrNull(); null }
    return GoogleMap(Proxy.newProxyInstance(loader, arrayOf(IGoogleMapDelegate::class.java)) { _, m, a ->
        calls.add(m.name)
        args[m.name] = a?.firstOrNull()
        // Return values are chosen by return type so that unboxing and getCameraPosition do not
        // fail: false for booleans, 0 for ints, a zero camera position, the UI proxy for
        // getUiSettings, and null otherwise.
        when (m.returnType) {
            IUiSettingsDelegate::class.java -> ui
            CameraPosition::class.java -> CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    } as IGoogleMapDelegate)
}

/** Android asks for one location permission at a time (fine, then coarse); the user allows both. */
internal fun grantLocation(activity: Activity) {
    for (permission in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
        // Each round first checks that the last request was this permission, then grants it and
        // reports the grant.
        assertEquals(permission, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        activity.onRequestPermissionsResult(22, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJULocationActivityTest {

    @Test
    fun allowingTheLocationSetsUpTheMap() {
        val app = RuntimeEnvironment.getApplication()
        // As an expense without a place opens it.
        val activity = Robolectric.buildActivity(JJULocationActivity::class.java,
                Intent(app, JJULocationActivity::class.java).putExtra("Longitude", 0.0).putExtra("Latitude", 0.0)).setup().get()
        val calls = mutableListOf<String>()
        // The map is handed over right after setup, before any permission is granted.
        activity.onMapReady(recordingMap(calls))

        grantLocation(activity)
        assertTrue(calls.toString(), calls.contains("setMyLocationEnabled"))
    }

    @Test
    fun aCallerThatDisablesTheZoomControlAndCurrentLocationGetsNeither() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(JJULocationActivity::class.java,
                Intent(app, JJULocationActivity::class.java).putExtra("Longitude", 0.0).putExtra("Latitude", 0.0)
                        .putExtra("disable_zoom_control_map", true).putExtra("disable_current_location_map", true)).setup().get()
        val args = mutableMapOf<String, Any?>()
        activity.onMapReady(recordingMap(mutableListOf(), args))

        grantLocation(activity)
        // Both flags arrive as the first argument of the UI-settings and map calls, recorded by
        // method name.
        assertEquals(false, args["setZoomControlsEnabled"])
        assertEquals(false, args["setMyLocationEnabled"])
    }
}
