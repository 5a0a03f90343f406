/*
 * Opens the cash advance detail activity with a filled advance model whose status is "process" and
 * checks the edit fragment it hosts. Once the fragment has a view and its reference text is set,
 * the test reads back the name, reference and category labels. It then checks that the name and
 * amount inputs are disabled and that the save, submit and delete buttons are gone. A new server
 * is started and stopped for each test.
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Cash advance detail (E9): the "Detail" tab of an advance opened from the list (E7). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEEditCashAdvanceFragmentTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anAdvanceInApprovalIsShownReadOnlyWithItsReference() {
        // Every field the screen reads is set here by hand, so what is shown comes from this
        // model.
        val advance = JJECategoryCashAdvanceModel()
        advance.id = 512
        advance.name = "Client visit Surabaya"
        advance.status = "process"
        advance.currency = "IDR"
        advance.rate = 1.0
        advance.originAmount = 4500000.0
        advance.expenseId = 201
        advance.expenseName = "Business trip"
        advance.referenceId = "CA-2024-0512"
        // Epoch milliseconds; the end is 172,800,000 ms after the start.
        advance.startDateLong = 1718816400000
        advance.endDateLong = 1718989200000
        // The cast selects the Parcelable overload of putExtra.
        val intent = Intent(RuntimeEnvironment.getApplication(), JJEDetailCashAdvanceActivity::class.java).putExtra("Data", advance as Parcelable)
        val activity = Robolectric.buildActivity(JJEDetailCashAdvanceActivity::class.java, intent).setup().get()

        // A lambda, so the fragment manager is asked again on each call until the fragment is
        // attached.
        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<JJEEditCashAdvanceFragment>().firstOrNull() }
        // The reference text is the readiness signal: the reads below start only once it is
        // non-empty.
        JJEFragTest.awaitMain { fragment()?.let { it.view != null && it.refIdTextView.text.isNotEmpty() } == true }
        val detail = fragment()!!

        assertEquals("Client visit Surabaya", detail.nameEditText.text.toString())
        assertEquals("CA-2024-0512", detail.refIdTextView.text.toString())
        // The category label is expected to show the model's expense name.
        assertEquals("Business trip", detail.categoryTextView.text.toString())
        // In approval: nothing can be edited, saved, submitted or deleted.
        assertFalse(detail.nameEditText.isEnabled)
        assertFalse(detail.amountEditText.isEnabled)
        for (button in listOf(detail.saveCashAdvanceButton, detail.submitCashAdvanceButton, detail.deleteCashAdvanceButton)) {
            // Each of the three buttons must be GONE, not just disabled.
            assertEquals(View.GONE, button.visibility)
        }
    }
}
