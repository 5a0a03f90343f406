/*
 * Hosts the form dashboard in a plain AppCompatActivity and checks its list, submit, paging and
 * create actions against the requests it records. show() returns once "Visit report Jakarta" is
 * listed. Each test then drives the fragment's buttons or its onLoadMore and onRefresh. It reads
 * the requests for a path back in the order they were sent.
 */
package com.synodex.jojoformlib.screen.home.fragment.home

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity

import com.synodex.jojoformlib.JJFTest
import com.synodex.jojoformlib.JJFTestApp
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.screen.formselect.JJFSelectFormActivity
import com.synodex.jojoformlib.textsOf
import com.synodex.jojoformlib.viewsOf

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

/** The form dashboard (F1), as the home shows it for menu 220. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJFTestApp::class)
class JJFDashboardFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJFTest.start(app)

    private fun show(): JJFDashboardFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJFDashboardFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        JJFTest.awaitMain { "Visit report Jakarta" in textsOf(fragment.requireView()) }
        return fragment
    }

    /**
     * Shorthand for the recorded requests of one path.
     */
    private fun requests(path: String) = JJFTest.requests(path)

    @Test
    fun listsMyFormsAndSubmitsACheckedDraft() {
        val fragment = show()
        val view = fragment.requireView()
        assertTrue("Site visit Bandung" in textsOf(view))

        // Only the "ready" row can be checked.
        val box = viewsOf(view).filterIsInstance<CheckBox>().single { it.visibility == View.VISIBLE }
        // Marked pressed before the click so the check arrives as a touch would make it.
        box.isPressed = true
        box.performClick()
        view.findViewById<View>(R.id.submitViewButton).performClick()

        JJFTest.awaitMain { requests("/jojoform-transaction/submit").isNotEmpty() }
        // Only the checked ready row, id 501, is submitted.
        assertEquals("""{"ids":[501]}""", requests("/jojoform-transaction/submit").single().body)
    }

    @Test
    fun submittingWithNothingCheckedSendsNothing() {
        val fragment = show()
        fragment.requireView().findViewById<View>(R.id.submitViewButton).performClick()

        // With nothing checked the warning is the createscreen_errorform string, and no submit is
        // sent.
        assertEquals(app.getString(R.string.createscreen_errorform), JJFTest.shownWarning())
        assertTrue(requests("/jojoform-transaction/submit").isEmpty())
    }

    @Test
    fun loadingMoreAsksForTheNextPageAndRefreshStartsAgain() {
        val fragment = show()
        fragment.onLoadMore()
        // Each list request is awaited by count before the next call, so the three pages are read
        // in order.
        JJFTest.awaitMain { requests("/jojoform-transaction/list").size == 2 }
        fragment.onRefresh()
        JJFTest.awaitMain { requests("/jojoform-transaction/list").size == 3 }

        // The page is pulled from each list body with a regex; a body without "page" would fail on
        // the !!. The first load asks for page 1, onLoadMore for 2, and onRefresh starts again at
        // 1.
        val pages = requests("/jojoform-transaction/list").map { Regex("\"page\":(\\d+)").find(it.body)!!.groupValues[1] }
        assertEquals(listOf("1", "2", "1"), pages)
    }

    @Test
    fun createOpensTheFormPickerWithTheServersForms() {
        val fragment = show()
        fragment.requireView().findViewById<View>(R.id.createTransactionTextView).performClick()

        // The picker start is read from the application's shadow here.
        JJFTest.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(JJFSelectFormActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
