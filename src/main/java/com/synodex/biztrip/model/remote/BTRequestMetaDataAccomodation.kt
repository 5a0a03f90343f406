/*
 * Holds the caller's session ID, IP address, user agent and interface name as four required
 * strings, each written under a user_-prefixed key.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTRequestMetaDataAccomodation (
        @SerializedName("user_session_id")
        val userSessionId: String,
        @SerializedName("user_ip_address")
        val userIpAddress: String,
        @SerializedName("user_user_agent")
        val userUserAgent: String,
        @SerializedName("user_interface")
        val userInterface: String
)
