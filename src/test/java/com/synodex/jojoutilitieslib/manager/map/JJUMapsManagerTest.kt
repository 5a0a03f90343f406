/*
 * Tests when JJUMapsManager asks for location permission, on a real Robolectric FragmentActivity.
 * The shadow's last requested permission serves as the record of what was asked. The listener
 * counts onPermissionMapsFailed calls and ignores its other callbacks. The tests cover four cases:
 * both permissions refused, a map with location requests disabled, a screen that set a position
 * before onStart, and a grant of only the approximate location, which must not trigger a second
 * request.
 */
package com.synodex.jojoutilitieslib.manager.map

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoutilitieslib.manager.map.listener.JJUMapsManagerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJUMapsManagerTest {

    /**
     * setup() takes the activity through create, start and resume before the manager is built on
     * it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var failures = 0
    private val manager = JJUMapsManager(activity, 1).also {
        it.setListener(object : JJUMapsManagerListener {
            override fun onMapReady(googleMap: GoogleMap) {}
            override fun onSetLocation(latLng: LatLng, address: String) {}
            override fun onMapClicked() {}
            override fun onCameraMoved() {}
            override fun onPermissionMapsFailed() {
                failures++
            }
        })
    }

    @Test
    fun askingForTheLocationAsksForThePermissionAndReportsARefusal() {
        manager.requestCurrentLocation()
        // Holds the request code and permissions of the most recent request, or null if none was
        // made.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // Both results are denied, so the listener's failure callback must fire exactly once.
        manager.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals(1, failures)
    }

    @Test
    fun aViewOnlyMapNeverAsksForTheLocation() {
        // Requests are disabled while auto-set is enabled, so neither onStart nor an explicit
        // request may ask for permission.
        manager.disableRequestLocation()
        manager.enableAutoSetLocation()

        manager.onStart()
        manager.requestCurrentLocation()
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun autoLocationIsNotAskedForWhenTheScreenHasSetAPosition() {
        manager.enableAutoSetLocation()
        // A position set before onStart must stop auto-location from asking.
        manager.updatePosition(-6.2, 106.8)

        manager.onStart()
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun grantingOnlyTheApproximateLocationDoesNotAskAgain() {
        manager.requestCurrentLocation()
        val request = shadowOf(activity).lastRequestedPermission

        // Grants coarse location in the shadow application, so a later permission check sees it as
        // held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        manager.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        // assertSame checks that no new request object replaced the first one.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }
}
