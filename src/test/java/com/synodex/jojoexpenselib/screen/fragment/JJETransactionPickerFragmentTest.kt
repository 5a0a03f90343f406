/*
 * Drives the expense picker activity with picker models and checks its page fragment. The first
 * page shows the given model's category and amount. Tapping the category opens the category picker
 * once categories are loaded from the server. Deleting a digit from the whole part of an amount
 * keeps the fraction typed after it. Pages are found through the activity's fragment manager,
 * taking the first one that has a view, since only such a page can be read.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.screen.activity.JJETransactionCategoryPickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionPickerActivity
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Several expenses at once (E4): a page of the expense picker shows its expense and picks its category from the server's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJETransactionPickerFragmentTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPageShowsItsExpenseAndOffersTheServedCategories() {
        // Only the fields the page shows are set; the second, empty model makes the picker receive
        // two models.
        val taxi = JJETransactionPickerModel()
        taxi.expenseId = 101
        taxi.expenseName = "Transport"
        taxi.expenseAmountPersonal = 185000.0
        val models = arrayListOf(taxi, JJETransactionPickerModel())
        val intent = Intent(RuntimeEnvironment.getApplication(), JJETransactionPickerActivity::class.java)
                .putParcelableArrayListExtra("Data", models).putExtra("Model", taxi as Parcelable)
        val activity = Robolectric.buildActivity(JJETransactionPickerActivity::class.java, intent).setup().get()

        val page = { activity.supportFragmentManager.fragments.filterIsInstance<JJETransactionPickerFragment>().firstOrNull { it.view != null } }
        JJEFragTest.awaitMain { page() != null }
        val first = page()!!
        assertEquals("Transport", first.categoryTextView.text.toString())
        // Only digits are compared, so 185000.0 reads as 185000 whatever separators or decimals
        // the field adds.
        assertTrue(first.amountEditText.text.toString(), first.amountEditText.text.toString().replace(Regex("[^0-9]"), "").startsWith("185000"))

        first.categoryTextView.performClick()
        // Waits because the start need not happen within the click itself.
        JJEFragTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(JJETransactionCategoryPickerActivity::class.java.name,
                shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        // The data holder must carry the served reimbursement categories for the picker to show.
        assertTrue(JJETransactionCategoryPickerDataHolder.reimbursementList.isNotEmpty())
        // The category list must have been requested from the server.
        assertTrue(server.requests().any { it.path.contains("v2/pro/categories") })
    }

    @Test
    fun aDigitRemovedFromTheWholePartOfTheAmountKeepsItsFraction() {
        val taxi = JJETransactionPickerModel()
        taxi.expenseAmountPersonal = 185000.0
        val intent = Intent(RuntimeEnvironment.getApplication(), JJETransactionPickerActivity::class.java)
                .putParcelableArrayListExtra("Data", arrayListOf(taxi)).putExtra("Model", taxi as Parcelable)
        val activity = Robolectric.buildActivity(JJETransactionPickerActivity::class.java, intent).setup().get()
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<JJETransactionPickerFragment>().firstOrNull { it.view != null } }
        JJEFragTest.awaitMain { page() != null }
        val amount = page()!!.amountEditText.text
        ".75".forEach { amount.append(it.toString()) }

        // Deletes the first character of the field, the leading 1, as the expected 85000.75 shows.
        amount.delete(0, 1)

        // The watcher's parsed amount keeps the fraction: 185000.75 without its leading 1 is
        // 85000.75, compared exactly with a delta of 0.0.
        assertEquals(85000.75, page()!!.textWatcher!!.amount, 0.0)
    }
}
