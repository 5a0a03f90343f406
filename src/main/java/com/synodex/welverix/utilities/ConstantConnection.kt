/*
 * Builds server URLs by appending paths to JJUConfig.getBaseUrl(), evaluated once when this object
 * is first accessed. The JJUConfig setup must happen before that first access.
 */
package com.synodex.welverix.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConfig

object ConstantConnection {
    val BASE_URL: String = JJUConfig.getBaseUrl() + "v2/pro/"
    val BASE_URL_OLD: String = JJUConfig.getBaseUrl() + "v1/"

    /**
     * Uses the v1 base, unlike the other URLs here, which use v2/pro.
     */
    val URL_GET_NOTIFICATION: String = BASE_URL_OLD + "user/notif"

    val URL_REQUEST_DEMO_COMPANY: String = "${BASE_URL}request-demo/form"

    val URL_REQUEST_JOJO_CARD: String = "${BASE_URL}jojocard"
    val URL_SUBMIT_LOG: String = "${BASE_URL}log/create"
}
