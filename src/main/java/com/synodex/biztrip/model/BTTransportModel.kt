package com.synodex.biztrip.model

/**
 * The item a BTTransportPickerListener receives.
 */
class BTTransportModel
