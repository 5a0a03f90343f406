/*
 * Covers entering several expenses at once. The first expense picker row in the container opens
 * the transaction picker for a result, and the picker's answer is fed back through receiveResult.
 * Submitting with a description then finishes the screen. The outcome is read from the local send
 * queue through getSendDataExpenses, not from stub server requests.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.support.extension.view.JJEMultipleExpensePickerLinearLayout
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** E4: several expenses at once, opened by the expense list's add button when multiple entry is on (no extras). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEMultipleTransactionActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theExpensesPickedOnThePickerScreenAreSavedTogetherForUpload() {
        // Built with a bare intent and no extras, as the expense list's add button opens it.
        val activity = Robolectric.buildActivity(JJEMultipleTransactionActivity::class.java,
                Intent(app, JJEMultipleTransactionActivity::class.java)).setup().get()

        // first returns the first JJEMultipleExpensePickerLinearLayout found under the container;
        // the !! fails the test if none was inflated.
        JJEActTest.first(activity.expensePickerContainerLinearLayout, JJEMultipleExpensePickerLinearLayout::class.java)!!.onOpenExpenseClicked()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker must be started for a result with request code 10; receiveResult below finds
        // that code by matching this same intent.
        assertEquals(JJETransactionPickerActivity::class.java.name to 10, picker.intent.component?.className to picker.requestCode)
        // The picker is already handed one model in "Data" before anything has been picked.
        assertEquals(1, picker.intent.getParcelableArrayListExtra<JJETransactionPickerModel>("Data")!!.size)

        // What the picker screen hands back: a taxi and a lunch with their categories and amounts.
        val picked = arrayListOf(
                JJETransactionPickerModel(expenseId = 101, expenseName = "Transport", expenseAmount = 85000.0, expenseAmountPersonal = 85000.0,
                        expenseAmountCompany = 85000.0, expenseAmountReimburse = 85000.0),
                JJETransactionPickerModel(expenseId = 102, expenseName = "Meals", expenseAmount = 125000.0, expenseAmountPersonal = 125000.0,
                        expenseAmountCompany = 125000.0, expenseAmountReimburse = 125000.0))
        // Result code 100 is the answer the activity treats as a pick; the two models become the
        // form's expenses.
        shadowOf(activity).receiveResult(picker.intent, 100, Intent().putParcelableArrayListExtra("Data", picked))

        activity.descriptionEditText.setText("Client visit Bekasi")
        activity.findViewById<View>(R.id.multiple_expense_submit_button).performClick()
        // Submitting is asynchronous, so the test waits until the activity finishes itself.
        JJEActTest.awaitMain { activity.isFinishing }

        assertEquals(100, shadowOf(activity).resultCode)
        val saved = JJEDatabaseTransactionManager.getSendDataExpenses(app)
        // Both picked expense ids must be among the saved rows; toSet ignores order and
        // duplicates.
        assertEquals(setOf(101L, 102L), saved.map { it.trxExpenseId }.toSet())
        // 85,000 plus 125,000 gives 210,000. A delta of 0.0 demands an exact sum, which holds
        // because both values are whole numbers that a Double stores exactly.
        assertEquals(210000.0, saved.sumOf { it.trxAmount }, 0.0)
    }
}
