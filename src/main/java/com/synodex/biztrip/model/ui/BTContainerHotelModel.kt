/*
 * Sealed root for hotel container list items; every subclass must share this module and package.
 */
package com.synodex.biztrip.model.ui

sealed class BTContainerHotelModel
