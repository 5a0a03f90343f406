/*
 * Checks JJUCameraManager's permission flow on a Robolectric activity. The fields are built again
 * for every test, so each test starts with a fresh activity, a granted counter at zero and a
 * manager whose listener increments it. The tests cover asking when the CAMERA permission is
 * missing, reacting to a grant or a refusal through onRequestPermissionsResult, and not asking
 * when the permission is already granted.
 */
package com.synodex.jojoutilitieslib.manager.camera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJUCameraManagerTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var granted = 0
    /**
     * The listener only counts calls, so the tests can assert exactly how many times the manager
     * reported a grant.
     */
    private val manager = JJUCameraManager(activity).also {
        it.setOnCameraListener(object : JJUCameraListener {
            override fun onPermissionCameraGranted() {
                granted++
            }
        })
    }

    @Test
    fun withoutPermissionTheCameraIsAskedForAndAGrantOpensIt() {
        assertFalse(manager.validatePermission())
        // Robolectric records the requested permissions and request code; the code is reused below
        // so the result matches this request.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // Only the results array is passed; a matching code with PERMISSION_GRANTED must call the
        // listener once.
        manager.onRequestPermissionsResult(request.requestCode, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(1, granted)
    }

    @Test
    fun aRefusalOrAnotherRequestDoesNotOpenTheCamera() {
        manager.validatePermission()
        val requestCode = shadowOf(activity).lastRequestedPermission.requestCode

        manager.onRequestPermissionsResult(requestCode, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A grant under a different code must be ignored as well, so after both calls the count
        // stays 0.
        manager.onRequestPermissionsResult(requestCode + 1, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(0, granted)
    }

    @Test
    fun grantedPermissionIsValidWithoutAsking() {
        // Granting on the application's shadow first makes validatePermission succeed without a
        // request, which a null lastRequestedPermission confirms.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        assertTrue(manager.validatePermission())
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }
}
