package com.synodex.jojoutilitieslib.manager.camera.listener

interface JJUCameraListener {

    /** The permissions asked for by validatePermission were granted: the camera can be opened now. */
    fun onPermissionCameraGranted()
}
