package com.synodex.jojoutilitieslib.utilities.helper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates between epoch milliseconds and text in the device's time zone, with English month names
 * and digits whatever the device language.
 */
object JJUFormatData {

    /** E.g. ("yyyy-MM-dd", 0L) gives "1970-01-01" in UTC. */
    @JvmStatic
    fun convertDateTimeToString(format: String, timeMillis: Long): String {
        return SimpleDateFormat(format, Locale.ENGLISH).format(Date(timeMillis))
    }

    /** Epoch milliseconds of the text read with the pattern; 0 for null, empty or unreadable text. */
    @JvmStatic
    fun convertDateTimeToTimemilis(format: String, dateTime: String?): Long {
        if (dateTime.isNullOrEmpty()) {
            return 0L
        }
        return try {
            SimpleDateFormat(format, Locale.ENGLISH).parse(dateTime)?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    /** The number in a DecimalFormat pattern, e.g. ("00", 5) gives "05". */
    @JvmStatic
    fun formatDoubleNumber(pattern: String, number: Int): String {
        return DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(number.toLong())
    }
}
