/*
 * Checks a person list view that shows one row per person, with delete buttons and an add-more
 * entry that report to its listener. The container keeps the list it was given, so refreshView
 * after the owner edits that list rebuilds the rows. setUpView takes a title, two flags and a
 * limit. With the third argument false nothing can be edited, and with a limit of 1 and one person
 * the add-more entry is hidden.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.view.View
import android.widget.LinearLayout
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUPersonSelectorContainerLinearLayoutTest {
    private val container = JJUPersonSelectorContainerLinearLayout(RuntimeEnvironment.getApplication())
    /**
     * This list is handed to the container and later changed in place, so it must stay the same
     * object the container holds.
     */
    private val people = mutableListOf(JJUPersonModel(id = 1, name = "Ana", title = "Manager"))
    private val events = mutableListOf<String>()

    private val rows get() = container.findViewById<LinearLayout>(R.id.person_selector_container_linear_layout)
    private val addMore get() = container.findViewById<View>(R.id.person_selector_add_more_linear_layout)

    init {
        container.listener = object : JJUPersonSelectorContainerListener {
            override fun personSelectorOnDelete(model: JJUPersonModel) { events.add("delete ${model.name}") }
            override fun personSelectorOnAddMore() { events.add("add") }
        }
    }

    @Test
    fun showsOneRowPerPersonAndReportsDeleteAndAddMore() {
        container.setUpView("Member", false, true, 0)
        container.setUpData(people)

        assertEquals(1, rows.childCount)
        assertEquals("Ana", rows.getChildAt(0).findViewById<JJUTextView>(R.id.person_selector_row_name_text_view).text.toString())
        // A click on the row's delete button reports that row's model. The listener is only told:
        // the row stays until the owner changes the list and refreshes.
        rows.getChildAt(0).findViewById<View>(R.id.person_selector_row_delete_button).performClick()
        addMore.performClick()
        assertEquals(listOf("delete Ana", "add"), events)

        // The owner changes its list and refreshes.
        people.clear()
        // people was cleared after setUpData, and refreshView shows zero rows. The container
        // therefore reads the caller's list, not a copy made at setUpData.
        container.refreshView()
        assertEquals(0, rows.childCount)
    }

    @Test
    fun addMoreDisappearsAtTheLimitAndReadOnlyHasNoButtons() {
        // A limit of 1 with one person already shown hides the add-more entry.
        container.setUpView("Request for", false, true, 1)
        container.setUpData(people)
        assertEquals(View.GONE, addMore.visibility)

        // Calling setUpView again, without new data, also updates the existing row: with the third
        // argument false, both the add-more entry and the row's delete button are GONE.
        container.setUpView("Member", false, false, 0)
        assertEquals(View.GONE, addMore.visibility)
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.person_selector_row_delete_button).visibility)
    }
}
