/*
 * Decodes a two-entry JSON log with Gson and checks the field mapping: team goes to unitName, the
 * date_time text becomes a Date, and an empty date_time on a waiting step gives null.
 */
package com.synodex.jojoutilitieslib.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class JJULogModelTest {

    @Test
    fun aFormLogDecodesTheServerTimeAndLeavesAWaitingStepWithoutTime() {
        val body = """[{"id":1,"name":"Ann","status":"approved","date_time":"2020-03-04 05:06:07","team":"Finance"},
                       {"id":2,"name":"Bob","status":"sent","date_time":"","is_waiting":true}]"""
        val logs: List<JJULogModel> = Gson().fromJson(body, object : TypeToken<List<JJULogModel>>() {}.type)

        // Parsed with the same pattern in the JVM's default time zone, so the expected Date
        // matches whatever zone the run uses.
        val expected = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("2020-03-04 05:06:07")
        assertEquals(expected, logs[0].dateTime)
        assertEquals("Finance", logs[0].unitName)
        assertNull(logs[1].dateTime)
        assertEquals(true, logs[1].isWaiting)
    }
}
