/*
 * Checks JJUFormatData's date conversions. A server-style date-time is parsed to milliseconds and
 * formatted back with two patterns. Text that fails its pattern, or is null, gives zero. Time
 * parts are padded to two digits.
 */
package com.synodex.jojoutilitieslib.utilities.helper

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUFormatDataTest {

    @Test
    fun serverDateTimeRoundTripsThroughMilliseconds() {
        // Parsing and formatting use the same default time zone, so the round trip returns the
        // same wall-clock time.
        val millis = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", "2020-01-31 14:05:00")

        assertEquals("2020-01-31 14:05:00", JJUFormatData.convertDateTimeToString("yyyy-MM-dd HH:mm:ss", millis))
        assertEquals("31 Jan 2020 - 14:05", JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", millis))
    }

    @Test
    fun unreadableOrMissingDateGivesZero() {
        // Slashes do not match the dashed pattern, so parsing yields 0 instead of throwing.
        assertEquals(0L, JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", "31/01/2020"))
        assertEquals(0L, JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", null))
    }

    @Test
    fun timePartsArePaddedToTwoDigits() {
        // The "00" pattern pads each part: 9 becomes "09" and 5 becomes "05".
        assertEquals("09:05", JJUFormatData.formatDoubleNumber("00", 9) + ":" + JJUFormatData.formatDoubleNumber("00", 5))
    }
}
