package com.synodex.jojoutilitieslib.utilities.helper

import android.content.pm.PackageManager

import com.synodex.jojoutilitieslib.inject.Injector

object JJUPackageHelper {

    /**
     * The label of the installed app with this package name (e.g. "WelveRix"), the name the server
     * knows the app by. The package name itself when the app cannot be looked up.
     */
    @JvmStatic
    fun getAppName(packageName: String): String {
        val packageManager = Injector.context?.packageManager ?: return packageName
        return try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
    }
}
