package com.synodex.jojoutilitieslib.manager.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener

/**
 * Guards the camera screens behind their runtime permissions: the camera, and storage for the
 * photo file where Android still asks for it (before Android 10).
 */
class JJUCameraManager(private val activity: Activity?) {

    private var listener: JJUCameraListener? = null

    fun setOnCameraListener(listener: JJUCameraListener) {
        this.listener = listener
    }

    /**
     * True when every permission is granted. Otherwise asks for the missing ones and returns
     * false; a grant then reaches the listener through onRequestPermissionsResult.
     */
    fun validatePermission(): Boolean {
        val activity = activity ?: return false
        val missing = requiredPermissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return true
        }
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CAMERA_PERMISSION)
        return false
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA_PERMISSION || grantResults.isEmpty()) {
            return
        }
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener?.onPermissionCameraGranted()
        }
    }

    private fun requiredPermissions(): List<String> {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            listOf(Manifest.permission.CAMERA)
        }
    }

    companion object {
        const val REQUEST_CAMERA_PERMISSION = 91
    }
}
