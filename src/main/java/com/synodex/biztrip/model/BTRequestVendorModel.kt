/*
 * Wraps a VendorRequest so Gson serializes it under the key pagination.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

data class BTRequestVendorModel(@SerializedName("pagination") val pagination: VendorRequest)
