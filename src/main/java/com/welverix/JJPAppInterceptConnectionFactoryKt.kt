/*
 * Defines an empty release-setup extension on WelveRixApplication; calling it does nothing.
 */
package com.welverix

import com.synodex.welverix.utilities.WelveRixApplication

fun WelveRixApplication.configureRelease() {
}
