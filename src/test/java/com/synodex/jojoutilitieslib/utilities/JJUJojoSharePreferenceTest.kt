/*
 * Round-trips a string, a long and a boolean through JJUJojoSharePreference over the
 * "jojo_local_data" preferences. It then checks that removed and cleared keys read back as their
 * type defaults: "", 0L and false.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUJojoSharePreferenceTest {

    @Test
    fun valuesRoundTripThroughTheAppPreferencesAndRemovedOnesReadAsDefaults() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE)
        JJUJojoSharePreference.setSharedPreferences(preferences)

        JJUJojoSharePreference.putDataString("api_type", "T")
        JJUJojoSharePreference.putDataLong("last_update", 1580000000000L)
        JJUJojoSharePreference.putDataBoolean("is_have_invoice", true)

        assertEquals("T", JJUJojoSharePreference.getDataString("api_type"))
        assertEquals(1580000000000L, JJUJojoSharePreference.getDataLong("last_update"))
        assertTrue(JJUJojoSharePreference.getDataBoolean("is_have_invoice"))
        // Reading the raw SharedPreferences shows that the helper writes into the very object
        // passed to setSharedPreferences, under the same key.
        assertEquals("T", preferences.getString("api_type", null))

        // removeData drops only "api_type"; clearAllData then empties the rest, so the long and
        // boolean keys fall back to defaults too.
        JJUJojoSharePreference.removeData("api_type")
        JJUJojoSharePreference.clearAllData()
        // A missing string reads as "" rather than null.
        assertEquals("", JJUJojoSharePreference.getDataString("api_type"))
        assertEquals(0L, JJUJojoSharePreference.getDataLong("last_update"))
        assertFalse(JJUJojoSharePreference.getDataBoolean("is_have_invoice"))
    }
}
