/*
 * Drives the create cash advance fragment through filling and saving an advance, and through
 * tagging people. The first test registers a local receiver for the start-service action and fills
 * the name and amount. It answers the category picker with the server-loaded Training category,
 * fills the extra input that category adds and sets both dates through onActivityResult. After
 * saving, it checks the locally stored advance, the finishing activity and result code 100.
 * editTexts walks a view tree to find inputs added at run time. The second test feeds two tagged
 * people back from the person picker and expects both names on the form.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoexpenselib.screen.activity.JJECreateCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMultiplePersonPickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionCategoryPickerActivity
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingAddView
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Creating a cash advance (E8) from the list's + : filled, saved locally and handed to the upload service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJECreateCashAdvanceFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEFragTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Depth-first over the view tree: an EditText is a leaf, a group yields its children's inputs
     * in child order, and any other view yields nothing.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aFilledAdvanceIsSavedForTheUploadService() {
        // Set by the receiver below and read in the wait after saving.
        var serviceCalled = false
        // Registered before the activity is built, so a broadcast sent while saving is caught.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { serviceCalled = true }
        }, IntentFilter("action_start_service"))
        val activity = Robolectric.buildActivity(JJECreateCashAdvanceActivity::class.java).setup().get()
        val fragment = activity.fragment
        // Each field reads as what it is, and a new advance shows no status yet.
        assertEquals(listOf(R.string.expense_act_name, R.string.expense_act_amount, R.string.expense_act_description).map { app.getString(it) },
                listOf(fragment.nameEditText, fragment.amountEditText, fragment.descriptionEditText).map { it.hint.toString() })
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(fragment.statusCashAdvance.isShown)
        fragment.nameEditText.setText("Sales training Medan")
        fragment.amountEditText.setText("1500000")

        // The category comes from the server and is picked on the category screen.
        fragment.categoryTextView.performClick()
        // The picker launch can come after other main-thread work, so the test waits instead of
        // checking right after the click.
        JJEFragTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // nextStartedActivityForResult takes the recorded launch and removes it.
        assertEquals(JJETransactionCategoryPickerActivity::class.java.name,
                shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        // first throws NoSuchElementException if the loaded list has no category named Training.
        val training = JJETransactionCategoryPickerDataHolder.cashAdvanceList.first { it.name == "Training" }
        // Replays the picker's answer as request 29, result 106; the cast selects the Parcelable
        // overload of putExtra.
        fragment.onActivityResult(29, 106, Intent().putExtra("Data", training as Parcelable))

        // Its mandatory additional input ("Training provider") is filled in.
        JJEFragTest.awaitMain { editTexts(fragment.additionalInputContainerLinearLayout).isNotEmpty() }
        // first takes the first input in view order, which the test expects to be the mandatory
        // field the category added.
        editTexts(fragment.additionalInputContainerLinearLayout).first().setText("Arunika Academy")

        // Start and end are picked on the calendar (result 110 with the day under "Data"). The
        // buttons ignore a second tap until the main thread has run.
        fragment.startDateButton.performClick()
        // Each date goes straight to onActivityResult as request 33 with result 110.
        fragment.onActivityResult(33, 110, Intent().putExtra("Data", 1_800_000_000_000L))
        // Without this idle, the end-date button would ignore the tap below.
        shadowOf(Looper.getMainLooper()).idle()
        fragment.endDateButton.performClick()
        // 172,800,000 ms after the start value, the same pair checked on the saved advance below.
        fragment.onActivityResult(33, 110, Intent().putExtra("Data", 1_800_172_800_000L))
        shadowOf(Looper.getMainLooper()).idle()

        fragment.saveCashAdvanceButton.performClick()
        // Stops on either outcome, the service broadcast or a warning, so a refused save fails at
        // the next line instead of timing out.
        JJEFragTest.awaitMain { serviceCalled || JJEFragTest.shownWarning() != null }
        assertEquals(null, JJEFragTest.shownWarning())

        // Reads back what was stored for sending; exactly one advance named as typed is expected.
        val saved = JJEDatabaseCashAdvanceManager.getSendCashAdvance(app)
        assertEquals(listOf("Sales training Medan"), saved.map { it.name })
        assertEquals("ready", saved[0].status)
        assertEquals(202L, saved[0].expenseId)
        // The amount typed as text "1500000" must be stored as 1500000.0, compared with zero
        // tolerance.
        assertEquals(1500000.0, saved[0].originAmount, 0.0)
        // Paired, so both dates show on failure; each must be stored exactly as it was picked.
        assertEquals(1_800_000_000_000L to 1_800_172_800_000L, saved[0].startDateLong to saved[0].endDateLong)
        assertTrue(activity.isFinishing)
        // Saving finishes the activity with result code 100.
        assertEquals(100, shadowOf(activity).resultCode)
    }

    @Test
    fun peopleTaggedShowOnTheForm() {
        val activity = Robolectric.buildActivity(JJECreateCashAdvanceActivity::class.java).setup().get()
        val fragment = activity.fragment

        // Clicks the first tagging add view in the container; the !! fails the test if there is
        // none.
        JJEActTest.first(fragment.taggingContainerView, JJETaggingAddView::class.java)!!.performClick()
        // Runs the main-thread work the click posted before the launch is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(JJEMultiplePersonPickerActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        val people = arrayListOf(JJETaggingModel(personModel = JJEPersonModel(id = 7, name = "Dina Pratama"), amount = 1000000.0),
                JJETaggingModel(personModel = JJEPersonModel(id = 12, name = "Rudi Hartono"), amount = 500000.0))
        // Request 52, result 111, with the two tagged people as a parcelable list.
        fragment.onActivityResult(52, 111, Intent().putParcelableArrayListExtra("Data", people))

        // containsAll ignores order and any extra texts, such as the amounts.
        assertTrue(JJEFragTest.texts(fragment.taggingContainerView).containsAll(listOf("Dina Pratama", "Rudi Hartono")))
    }
}
