/*
 * Hosts the budget detail fragment for transaction 3201 with package 1 and waits until its
 * remaining text is filled. It then checks the remaining and requested labels and the
 * budget-detail request body. A new server is started and stopped for each test.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application

import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The budget card of one transaction under approval (E14), as the approval detail adds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEBudgetDetailFragmentTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRemainingBudgetIsTheTotalLessWhatIsPaidAndRequested() {
        JJUJojoSharePreference.putDataBoolean("features_expense_27", true)
        // setUpExtraData builds the arguments from the transaction id and package, which the
        // request body is later expected to carry as transaction_id and package.
        val fragment = JJEFragTest.host(JJEBudgetDetailFragment(), JJEBudgetDetailFragment.setUpExtraData(3201, 1))
        // The remaining text is the readiness signal: nothing is read until it is non-empty.
        JJEFragTest.awaitMain { fragment.remainingTextView.text.isNotEmpty() }

        // 3,000,000 - (400,000 paid + 270,000 requested).
        val remaining = fragment.remainingTextView.text.toString()
        // Every non-digit is stripped, so separators and symbols vanish; the result must start
        // with 2330000, and any decimal digits after it are tolerated.
        assertTrue(remaining, remaining.startsWith("Remaining: ") && remaining.replace(Regex("[^0-9]"), "").startsWith("2330000"))
        // Only the label prefix is checked here, not the amount.
        assertTrue(fragment.requestedTextView.text.toString(), fragment.requestedTextView.text.startsWith("Requested: "))
        val sent = server.requests().last { it.path.endsWith("expense/budget-detail") }.body
        // The body doubles as the failure message, so a failure shows what was sent.
        assertTrue(sent, sent.contains("\"transaction_id\":3201") && sent.contains("\"package\":1"))
    }
}
