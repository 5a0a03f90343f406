/*
 * Exercises the group-input detail screen, which edits repeated groups and returns the whole group
 * input under the Data extra. One test fills the single field and expects its value nested as
 * group, then input, then value in the result. The other checks that adding groups stops at
 * childMax with a warning dialog. It also checks that submitting with an empty new group pages to
 * it instead of finishing. Every click is followed by a main-looper idle so that the next click is
 * accepted.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUAdditionalInputGroupDetailActivityTest {

    @Test
    fun aFilledGroupGoesBackInsideItsInput() {
        // Nothing in the app opens it yet: the host's intent with a group input whose template is one passenger name.
        val passengers = JJUAdditionalInputModel(id = 9, titleName = "Passengers", keyboardType = "group").apply {
            // With no groups filled yet, the screen opens one page from this list, which is where
            // the EditText below comes from.
            availableAdditionalInputGroupList.add(JJUAdditionalInputModel(id = 10, titleName = "Name", keyboardType = "text", isMandatory = true))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), JJUAdditionalInputGroupDetailActivity::class.java)
                .putExtra("Data", passengers).putExtra("is_editable", true)
        val activity = Robolectric.buildActivity(JJUAdditionalInputGroupDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.additional_input_row_edit_text).setText("Ana")
        activity.findViewById<View>(R.id.submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife's clicks wait for the next frame, in every test of the run

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getParcelableExtra<JJUAdditionalInputModel>("Data")!!
        // Both single() calls also assert that exactly one group with exactly one input came back.
        assertEquals("Ana", returned.additionalInputGroupList.single().additionalInputModelList.single().value)
    }

    @Test
    fun groupsStopAtTheirMaximumAndAnEmptyNewGroupIsShownInsteadOfSubmitted() {
        val name = JJUAdditionalInputModel(id = 10, titleName = "Name", keyboardType = "text", isMandatory = true)
        val passengers = JJUAdditionalInputModel(id = 9, titleName = "Passengers", keyboardType = "group", childMax = 2).apply {
            availableAdditionalInputGroupList.add(name)
            // One filled group already exists, so with childMax 2 the first add reaches the limit
            // and the second is refused.
            additionalInputGroupList.add(JJUAdditionalInputGroupModel(1, 1, mutableListOf(name.copy(value = "Ana"))))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), JJUAdditionalInputGroupDetailActivity::class.java)
                .putExtra("Data", passengers).putExtra("is_editable", true)
        val activity = Robolectric.buildActivity(JJUAdditionalInputGroupDetailActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.container_view_pager)
        fun tap(id: Int) {
            activity.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap(R.id.add_more_data_button)
        // Count 2: the existing group plus the new empty one.
        assertEquals(2, pager.adapter!!.count)
        tap(R.id.add_more_data_button)
        // The count stays 2, and the latest dialog shows pickers_group_max formatted with the
        // limit 2.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(activity.getString(R.string.pickers_group_max, 2),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.warning_message_text_view).text.toString())

        // Starting from page 0, the filled group, submit finds the empty mandatory Name on page 1
        // and moves there, leaving the activity open.
        pager.currentItem = 0
        tap(R.id.submit_button)
        assertFalse(activity.isFinishing)
        assertEquals(1, pager.currentItem)
    }
}
