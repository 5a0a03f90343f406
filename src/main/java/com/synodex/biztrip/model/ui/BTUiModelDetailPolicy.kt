/*
 * Four plain strings: departure-arrival text, airline image source and name, and policy content.
 */
package com.synodex.biztrip.model.ui

class BTUiModelDetailPolicy(
    val departureArrival: String,
    val airlineImageSource: String,
    val airlineName: String,
    val policyContent: String
)
