/*
 * Tests the edit screen's save and input handling for one stored expense built by the expense
 * helper. saveEdited opens the screen, taps update and returns the warning JJEActTest reports,
 * while the other tests inspect the rate dialog shown during setup, the amount text watcher, and
 * tax validation. A waiting expense is refused and leaves the local send queue empty. A tax model
 * without a tax number still triggers the resident identification error.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.app.Application
import android.content.Intent
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoexpenselib.screen.activity.JJEEditTransactionActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUInputRateAlertDialog
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Saving an edited expense: only an expense in an editable status is saved again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEEditTransactionControllerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Builds an IDR expense with company and personal rates of 1.0 and one receipt served by the
     * stub server; only the status varies, and tests override other fields with apply.
     */
    private fun expense(status: String) = JJETransactionExpenseModel(trxReimburseStatus = status).apply {
        trxId = 3105; trxExpenseId = 102; trxDescription = "Team lunch"; trxAmountPersonal = 250000.0; trxAmount = 250000.0
        trxCurrencyPersonal = "IDR"; trxCurrencyCompany = "IDR"; trxRatePersonal = 1.0; trxRateCompany = 1.0
        // The receipt URL is built from the running stub server's address, so the server must
        // already be started.
        trxReceipts.add(JJEReceiptModel(1L, server.url() + "files/receipt-3105.jpg"))
    }

    /**
     * Returns the warning JJEActTest reports after the tap, or null when it reports none.
     */
    private fun saveEdited(model: JJETransactionExpenseModel): String? {
        val activity = Robolectric.buildActivity(JJEEditTransactionActivity::class.java,
                Intent(app, JJEEditTransactionActivity::class.java).putExtra("Data", model)).setup().get()
        activity.findViewById<View>(R.id.expense_update_button).performClick()
        return JJEActTest.shownWarning()
    }

    @Test
    fun anExpenseAlreadyWaitingForApprovalIsNotSaved() {
        assertEquals(app.getString(R.string.error_edit_transaction), saveEdited(expense("waiting")))
        // The send queue stays empty, so the refused save stored nothing locally.
        assertTrue(JJEDatabaseTransactionManager.getSendDataExpenses(app).isEmpty())
    }

    @Test
    fun aMirroredRateConfirmedAsShownKeepsTheExpenseRate() {
        // The flag is stored before the activity is built, so setup already sees it.
        JJUJojoSharePreference.putDataBoolean("features_expense_57", true)
        val model = expense("uncategorized").apply {
            // A personal rate of 1/16,000 converts IDR into USD: 320,000 × (1/16,000) = 20.
            trxCurrencyPersonal = "IDR"; trxCurrencyCompany = "USD"; trxRatePersonal = 1 / 16000.0
            trxAmountPersonal = 320000.0; trxAmount = 20.0
        }
        val activity = Robolectric.buildActivity(JJEEditTransactionActivity::class.java,
                Intent(app, JJEEditTransactionActivity::class.java).putExtra("Data", model)).setup().get()

        // last takes the most recent rate dialog among those shown during setup.
        val picker = ShadowDialog.getShownDialogs().last { it is JJUInputRateAlertDialog }
        picker.findViewById<View>(com.synodex.jojoutilitieslib.R.id.dialog_input_rate_ok_button).performClick()

        // Confirming the dialog unchanged keeps the converted amount at 20 USD, formatted as the
        // screen formats USD.
        assertEquals(JJUCurrencyHelper.generateCurrencyFormatter(activity, "USD").format(20.0),
                activity.convertedAmountTextView.text.toString())
    }

    @Test
    fun aDigitTypedIntoTheWholePartOfADollarAmountKeepsItsCents() {
        // USD with cents, so the amount field shows a fractional part.
        val model = expense("ready").apply { trxCurrencyPersonal = "USD"; trxAmountPersonal = 1250.75 }
        val activity = Robolectric.buildActivity(JJEEditTransactionActivity::class.java,
                Intent(app, JJEEditTransactionActivity::class.java).putExtra("Data", model)).setup().get()
        val amount = activity.amountEditText.text

        // indexOf('1') finds the first digit of 1,250.75; inserting 0 after it makes the whole
        // part 10,250 while the .75 stays.
        amount.insert(amount.indexOf('1') + 1, "0")

        // The text watcher parses the edited text back into 10,250.75, with no rounding of the
        // cents.
        assertEquals(10250.75, activity.textWatcher.amount, 0.0)
    }

    @Test
    fun aTaxLoadedWithoutATaxNumberStillAsksForTheResidentIdentityNumber() {
        val model = expense("ready").apply {
            // The expense is linked to pre-approval 512 while carrying a tax model.
            trxPreApprovalId = 512
            taxModel = JJEInvoiceTaxModel(invoiceVendorName = "PT Maju Jaya", invoiceVendorAddress = "Jl. Sudirman 1, Jakarta")
        }
        // The tax model has a vendor name and address but no tax number, and the save is still
        // refused with the resident identification error.
        assertEquals(app.getString(R.string.error_input_resident_identification_number), saveEdited(model))
    }
}
