package com.synodex.jojoutilitieslib.utilities

import android.content.res.Resources

import com.synodex.jojoutilitieslib.R

/**
 * Per-app switches kept as resources, so an app built on the library can override them.
 */
object JJUApplicationSetting {

    /** True when the login takes a user name of letters and digits instead of an e-mail. */
    @JvmStatic
    fun isLoginWithAlphaNumericOnly(resources: Resources): Boolean {
        return resources.getBoolean(R.bool.is_alphanumerick_only)
    }
}
