/*
 * Drives StartPath.toHome with its default demo account. It then checks that the result is
 * JNHomeActivity, that the server recorded the login POST, and that the drawer's first fourteen
 * menu titles match.
 */
package com.synodex.welverix

import com.synodex.welverix.screen.activity.JNHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (application, launcher, intro, login) reaches home through the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartReachesHomeTest {
    @Test
    fun demoAccountReachesHomeWithTheMenuOfItsFeatures() {
        val home = StartPath.toHome()

        assertTrue(home is JNHomeActivity)
        assertTrue(StartPath.server.requests().any { it.method == "POST" && it.path == "/app/api/v1/user/login" })
        // drop(1) skips the profile header row that menuRows puts first; take(14) ignores any rows
        // after "report".
        assertEquals(listOf("home", "approval", "history approval", "cash advance", "comment", "biztrip", "attendance",
                "invoice", "procurement", "mileage", "sign request", "purchase", "form", "report"),
                StartPath.menuTexts(home).drop(1).take(14))
    }
}
