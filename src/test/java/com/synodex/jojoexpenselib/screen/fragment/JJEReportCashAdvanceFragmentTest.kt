/*
 * Opens the cash advance detail activity on its second page with a disbursed advance, id 498. It
 * checks that the settlement report fragment lists the two expenses the server returns and keeps
 * its report menu. It also checks that the detail request carried that id. The fragment is looked
 * up through the activity's fragment manager on each read, since it only exists once the pager has
 * created it.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCashAdvanceActivity
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settlement report (E10): the "Expense" tab of a disbursed cash advance opened from the list (E7 → E9). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEReportCashAdvanceFragmentTest {

    /**
     * Each test gets its own server, started in setUp and stopped in tearDown.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theExpensesSpentFromTheAdvanceAreListedAndCanBeReported() {
        val advance = JJECategoryCashAdvanceModel()
        advance.id = 498
        advance.name = "Product training Bandung"
        advance.status = "disbursed"
        advance.currency = "IDR"
        val intent = Intent(RuntimeEnvironment.getApplication(), JJEDetailCashAdvanceActivity::class.java)
                .putExtra("Data", advance as Parcelable).putExtra("defaultViewPagerItem", 1)
        val activity = Robolectric.buildActivity(JJEDetailCashAdvanceActivity::class.java, intent).setup().get()

        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<JJEReportCashAdvanceFragment>().firstOrNull() }
        // The view is checked first, so the adapter is read only once the fragment has its view;
        // exactly two rows must be loaded.
        JJEFragTest.awaitMain { fragment()?.let { it.view != null && it.adapter.dataSize == 2 } == true }

        // laidOut gives the list a 1080 by 1920 size, so its rows are bound and their texts can be
        // collected.
        val shown = JJEFragTest.texts(JJEFragTest.laidOut(fragment()!!.listReportCashAdvance))
        assertTrue(shown.toString(), shown.any { it.contains("Hotel Bandung, 1 night") || it.contains("Accommodation") })
        // A disbursed advance keeps its report menu.
        assertEquals(View.VISIBLE, fragment()!!.menuReportLinearLayout.visibility)
        // Only the last detail request counts, and its body must carry the advance's id 498.
        assertTrue(server.requests().last { it.path.endsWith("pre-approval/detail") }.body.contains("\"id\":498"))
    }
}
