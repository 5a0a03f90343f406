/*
 * Tests the flat picker and the tree picker. Both receive a list of JJUPickerModel choices under
 * the Data extra, plus a Title. choice builds a model with an optional code and optional children,
 * and open launches either picker type. shownNames and tapRow lay out the recycler view first so
 * its rows exist. The flat picker returns the tapped choice with result code 111 and filters names
 * without regard to case. The tree picker descends into children on a tap, returns the top choice
 * with the picked leaf reached through lastChild, and goes up one level on back before it closes.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUPickerActivityTest {

    /**
     * The children are copied into a new mutable list, so later changes to the list passed in do
     * not reach the model.
     */
    private fun choice(name: String, code: String = "", children: List<JJUPickerModel> = listOf()) =
        JJUPickerModel(name).apply {
            this.code = code
            availableChildList = children.toMutableList()
        }

    /**
     * The function is generic over the activity type so one intent setup serves both pickers.
     * Choices are wrapped in an ArrayList because putParcelableArrayListExtra takes that type.
     */
    private fun <T : Activity> open(type: Class<T>, choices: List<JJUPickerModel>, title: String): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        intent.putParcelableArrayListExtra("Data", ArrayList(choices))
        intent.putExtra("Title", title)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Measures and lays out on every call, because the shown rows change after filtering or a tap
     * and view holders exist only for rows that are laid out.
     */
    private fun list(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.base_picker_recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Maps every adapter position to its row's name. If a row did not fit in the 1920 height, its
     * view holder is null and the !! throws.
     */
    private fun shownNames(activity: Activity): List<String> {
        val list = list(activity)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.adapter_picker_name_text_view).text.toString()
        }
    }

    private fun tapRow(activity: Activity, position: Int) {
        list(activity).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun pickedChoiceGoesBackToTheCallerUnderData() {
        val activity = open(JJUPickerActivity::class.java, listOf(choice("Bus", "BUS"), choice("Train", "TRN")), "Transport")

        assertEquals("Transport", activity.findViewById<TextView>(R.id.toolbar_title_text_view).text.toString())
        tapRow(activity, 1)

        // 111 is the result code the picker finishes with. The chosen model comes back as a
        // parcelable under Data, carrying its code TRN.
        assertEquals(111, shadowOf(activity).resultCode)
        assertEquals("TRN", shadowOf(activity).resultIntent.getParcelableExtra<JJUPickerModel>("Data")!!.code)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchShowsOnlyNamesContainingTheTypedText() {
        val activity = open(JJUPickerActivity::class.java, listOf(choice("City Bus"), choice("Train"), choice("Airport bus")), "Transport")
        val search = activity.findViewById<EditText>(R.id.base_picker_search_edit_text)

        // Upper-case BUS matches City Bus and Airport bus and leaves out Train, so the filter
        // ignores case. Matches keep their original order.
        search.setText("BUS")
        assertEquals(listOf("City Bus", "Airport bus"), shownNames(activity))

        search.setText("ferry")
        // With no match the list is empty, and the no-data view is shown instead.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.base_picker_no_data_text_view).visibility)
    }

    @Test
    fun treePickerAnswersWithThePathDownToThePickedLeaf() {
        val projects = choice("Project Code", children = listOf(choice("P-01"), choice("P-02")))
        val costCenters = choice("Cost Center", children = listOf(choice("CC-9")))
        val activity = open(JJUPickerTreeActivity::class.java, listOf(projects, costCenters), "PROJECT")

        // Tapping Project Code, which has children, replaces the list with P-01 and P-02 instead
        // of returning.
        tapRow(activity, 0)
        assertEquals(listOf("P-01", "P-02"), shownNames(activity))
        // Position 1 is now P-02, a leaf, so this tap ends the picker.
        tapRow(activity, 1)

        val picked = shadowOf(activity).resultIntent.getParcelableExtra<JJUPickerModel>("Data")!!
        assertEquals("Project Code", picked.name)
        // The answer is the top-level choice, and the picked leaf is reached through lastChild.
        assertEquals("P-02", picked.lastChild.name)
    }

    @Test
    fun backInTheTreeGoesUpOneLevelBeforeClosing() {
        val projects = choice("Project Code", children = listOf(choice("P-01")))
        val activity = open(JJUPickerTreeActivity::class.java, listOf(projects, choice("Cost Center")), "PROJECT")

        tapRow(activity, 0)
        // The first back leaves the child level and shows the two top choices again.
        activity.onBackPressed()
        assertEquals(listOf("Project Code", "Cost Center"), shownNames(activity))
        assertFalse(activity.isFinishing)

        // At the top level, back closes the picker.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
