package com.synodex.jojoutilitieslib.support.extentions.function

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ContextExtension {

    /**
     * Whether the active network reaches the internet.
     */
    @JvmStatic
    fun isHaveConnectivity(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
