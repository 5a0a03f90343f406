/*
 * Checks strings against Android's built-in web URL and email patterns, and each check needs the
 * whole string to match.
 */
package com.synodex.welverix.utilities.helper

import android.util.Patterns

object UIHelper {
    /**
     * Any string that fully matches the general web URL pattern passes.
     */
    fun isS3Url(url: String): Boolean {
        val pattern = Patterns.WEB_URL
        return pattern.matcher(url).matches()
    }

    fun isEmail(text: String): Boolean {
        val pattern = Patterns.EMAIL_ADDRESS
        return pattern.matcher(text).matches()
    }
}
