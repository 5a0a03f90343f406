/*
 * Drives the additional-input screen under Robolectric with one mandatory text input. The title
 * comes from the intent. A submit with the field empty is refused, and a submit after filling it
 * finishes with RESULT_OK and the input list carrying the typed value. The order matters: the
 * empty click comes first, then a main-looper idle, and only then the second click.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUAdditionalInputContainerActivityTest {

    @Test
    fun filledMandatoryInputGoesBackToTheCallerUnderItsTitle() {
        // As the attendance detail opens it to add a block.
        val input = JJUAdditionalInputModel(id = 4, titleName = "Block", keyboardType = "text", isMandatory = true)
        // The title argument reaches R.id.tvTitle, as the next assertion checks.
        val intent = JJUAdditionalInputContainerActivity.createIntent(RuntimeEnvironment.getApplication(), listOf(input), "Add block", true)
        val activity = Robolectric.buildActivity(JJUAdditionalInputContainerActivity::class.java, intent).setup().get()
        assertEquals("Add block", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        activity.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertFalse("an empty mandatory input keeps the screen open", activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife takes one click per frame

        // With a single input there is a single row, so this is that input's EditText.
        activity.findViewById<EditText>(R.id.additional_input_row_edit_text).setText("B-12")
        activity.findViewById<TextView>(R.id.btnSubmit).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getParcelableArrayListExtra<JJUAdditionalInputModel>(
                JJUAdditionalInputContainerActivity.RESULT_DATA_ADDITIONALINPUT_LIST)!!
        // single() also fails if the screen returns more or fewer inputs than the one it was
        // given.
        assertEquals("B-12", returned.single().value)
    }
}
