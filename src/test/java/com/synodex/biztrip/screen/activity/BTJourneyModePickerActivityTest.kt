/*
 * Opens the journey-mode picker the way a caller would, with three modes passed under "Data". It
 * then types into the picker's search field and clicks one of the filtered rows. Last, it checks
 * the result code and the picked mode that the activity sets before it finishes. The list is
 * measured and laid out by hand so that its rows exist before one is looked up by position.
 */
package com.synodex.biztrip.screen.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.model.BTJourneyModeModel
import com.synodex.jojoutilitieslib.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B9: the journey-mode picker (nothing opens it now), started as a host would with its modes under "Data". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTJourneyModePickerActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication())

    /**
     * Builds a mode with only its id and name set, the two fields the result checks compare.
     */
    private fun mode(id: Long, name: String) = BTJourneyModeModel().apply { this.id = id; this.name = name }

    @Test
    fun searchingAndPickingAModeAnswersItsIdAndName() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BTJourneyModePickerActivity::class.java)
                .putParcelableArrayListExtra("Data", arrayListOf(mode(1, "Office car"), mode(2, "Bus"), mode(3, "Airport bus")))
        val activity = Robolectric.buildActivity(BTJourneyModePickerActivity::class.java, intent).setup().get()

        // The query "bus" keeps "Bus" and "Airport bus" and drops "Office car", so the asserted
        // count of 2 depends on matching that ignores case.
        activity.findViewById<EditText>(R.id.base_picker_search_edit_text).setText("bus")
        val list = activity.findViewById<RecyclerView>(R.id.base_picker_recycler_view)
        // Gives the list a fixed 1080x1920 size and a layout pass so its rows are bound before
        // findViewHolderForAdapterPosition is called.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 of the filtered list is "Airport bus", so the answer must carry id 3 and not
        // the id 2 of "Bus".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(401, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<BTJourneyModeModel>("Data")!!
        assertEquals(3L, picked.id)
        assertEquals("Airport bus", picked.name)
        assertTrue(activity.isFinishing)
    }
}
