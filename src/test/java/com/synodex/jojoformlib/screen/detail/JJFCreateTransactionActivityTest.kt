/*
 * Follows a form from the picker through the create screen and back to the dashboard, then into
 * its detail screen, under Robolectric. Robolectric does not launch activities or deliver their
 * results. createOnDashboard therefore takes each started intent, builds the next activity from
 * it, and hands each result back by hand in reverse order. Assertions read the created row's
 * title, status and date, and the JSON sent to /jojoform-transaction/create. open() gives the
 * create screen alone, once its server-driven inputs exist, for the tests that check what stops a
 * submission.
 */
package com.synodex.jojoformlib.screen.detail

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoformlib.JJFTest
import com.synodex.jojoformlib.JJFTestApp
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFFormModel
import com.synodex.jojoformlib.screen.JJFRouter
import com.synodex.jojoformlib.screen.formselect.JJFSelectFormActivity
import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment
import com.synodex.jojoformlib.textsOf
import com.synodex.jojoformlib.viewsOf

import org.json.JSONObject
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

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Choose a form and fill it (F2): the picker the dashboard opens, then the create screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJFTestApp::class)
class JJFCreateTransactionActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Form 31 is what the create body must carry as form_id; its name is the picker row
     * createOnDashboard clicks by default.
     */
    private val form = JJFFormModel(31, "Visit Report")

    @Before
    fun setUp() = JJFTest.start(app)

    /** The create screen for [form], once its inputs came from the server. */
    private fun open(): JJFCreateTransactionActivity {
        val activity = Robolectric.buildActivity(JJFCreateTransactionActivity::class.java,
                JJFRouter().toCreateTransaction(app, form)).setup().get()
        val container = activity.findViewById<View>(R.id.additionalInputContainer)
        // The inputs come from the server after setup, so the screen is ready only once the
        // container holds at least one EditText.
        JJFTest.awaitMain { viewsOf(container).any { it is EditText } }
        return activity
    }

    /**
     * The inputs come in depth-first view order, which is the order createOnDashboard fills them
     * by index.
     */
    private fun inputs(activity: Activity) = viewsOf(activity.findViewById(R.id.additionalInputContainer)).filterIsInstance<EditText>()

    @Test
    fun pickingAFormOpensItsCreateScreen() {
        val picker = Robolectric.buildActivity(JJFSelectFormActivity::class.java,
                JJFSelectFormActivity.createIntent(app, arrayListOf(form))).setup().get()
        // onSelect is called directly rather than through a list tap, so only the intent it starts
        // is checked.
        picker.onSelect(form)

        val next = shadowOf(app).nextStartedActivity
        assertEquals(JJFCreateTransactionActivity::class.java.name, next.component?.className)
        assertEquals(form, next.getParcelableExtra<JJFFormModel>(JJFBaseTransactionActivity.EXTRA_FORM_DATA))
    }

    /**
     * The dashboard once a [formName] titled [title], its inputs filled with [values], was created from its + as a user
     * does: picker, create screen, back.
     */
    private fun createOnDashboard(title: String, formName: String = form.name, values: List<String> = listOf("PT Maju")): JJFDashboardFragment {
        // The dashboard's create opens the form picker, whose form opens the create screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dashboard is hosted in a plain AppCompatActivity, as a host would add it.
        val dashboard = JJFDashboardFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, dashboard).commitNow()
        JJFTest.awaitMain { "Visit report Jakarta" in textsOf(dashboard.requireView()) }
        dashboard.requireView().findViewById<View>(R.id.createTransactionTextView).performClick()
        // The dashboard starts the picker for a result on its host activity, so the intent is read
        // from the host's shadow, not the application's.
        JJFTest.awaitMain { shadowOf(host).peekNextStartedActivityForResult() != null }
        val toPicker = shadowOf(host).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(JJFSelectFormActivity::class.java, toPicker).setup().get()
        // Picker rows are the direct children of a RecyclerView; the row wanted is the one whose
        // texts include formName.
        JJFTest.awaitMain { viewsOf(picker.window.decorView).any { it.parent is RecyclerView && formName in textsOf(it) } }
        viewsOf(picker.window.decorView).first { it.parent is RecyclerView && formName in textsOf(it) }.performClick()
        val toCreate = shadowOf(picker).nextStartedActivityForResult.intent
        // The create screen is built from the intent that the picker started for a result.
        val activity = Robolectric.buildActivity(JJFCreateTransactionActivity::class.java, toCreate).setup().get()
        JJFTest.awaitMain { inputs(activity).isNotEmpty() }
        activity.findViewById<EditText>(R.id.titleEditText).setText(title)
        assertTrue(inputs(activity).all { it.isEnabled })
        // values fill the inputs by position; a list longer than the inputs would throw
        // IndexOutOfBoundsException.
        values.forEachIndexed { i, value -> inputs(activity)[i].setText(value) }
        activity.findViewById<View>(R.id.submitButton).performClick()

        // A finishing create screen means the submission was accepted and its result was set.
        JJFTest.awaitMain { activity.isFinishing }
        // Results are passed back innermost first, create to picker and then picker to host. Only
        // then can the dashboard see the new record.
        shadowOf(picker).receiveResult(toCreate, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        shadowOf(host).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        JJFTest.awaitMain { title in textsOf(dashboard.requireView()) }
        return dashboard
    }

    /** The dashboard's row of the record titled [title]. */
    private fun row(dashboard: JJFDashboardFragment, title: String) = viewsOf(dashboard.requireView()).filter { it.parent is RecyclerView }
            .first { it.findViewById<TextView>(R.id.formNameTextView)?.text?.toString() == title }

    /**
     * The status text is compared with the string resources for draft and sent.
     */
    private fun status(row: View) = row.findViewById<TextView>(R.id.statusTextView).text.toString()

    @Test
    fun aFilledFormIsCreatedAndListedOnTheDashboardWithItsTitleStatusAndDate() {
        val dashboard = createOnDashboard("Visit PT Maju")

        val body = JJFTest.requests("/jojoform-transaction/create").single().body
        // contains is used, so key order and the other fields sent do not matter. The body is the
        // failure message.
        assertTrue(body, body.contains("\"name\":\"Visit PT Maju\"") && body.contains("\"form_id\":31") && body.contains("PT Maju"))
        // The new record is listed under the title sent, as a draft, dated when it was sent.
        val row = row(dashboard, "Visit PT Maju")
        assertEquals(app.getString(R.string.homescreen_transactionview_statusdraft), status(row))
        val sent = JSONObject(body)
        // The expected date is rebuilt from what was sent: offline_created_date in milliseconds,
        // formatted in the sent timezone. For example, 0 with timezone "UTC" gives "1970-01-01
        // 00:00:00".
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone(sent.getString("timezone")) }
        assertEquals(format.format(Date(sent.getLong("offline_created_date"))), row.findViewById<TextView>(R.id.createDateTextView).text.toString())
    }

    @Test
    fun aNewFormSubmittedFromTheDashboardReadsSentAndOpensItsOwnDetail() {
        val dashboard = createOnDashboard("Visit PT Maju")
        // The row is found by title, so only the new record's box is checked.
        val box = row(dashboard, "Visit PT Maju").findViewById<CheckBox>(R.id.transactionSelectedCheckBox)
        box.isPressed = true
        box.performClick()
        dashboard.requireView().findViewById<View>(R.id.submitViewButton).performClick()

        // After submit, the same row's status must change from draft to sent.
        JJFTest.awaitMain { status(row(dashboard, "Visit PT Maju")) == app.getString(R.string.homescreen_transactionview_statussent) }
        row(dashboard, "Visit PT Maju").performClick()
        // A row click starts the detail screen for a result on the dashboard's activity.
        val detail = Robolectric.buildActivity(JJFDetailTransactionActivity::class.java,
                shadowOf(dashboard.requireActivity()).nextStartedActivityForResult.intent).setup().get()
        JJFTest.awaitMain { detail.findViewById<EditText>(R.id.titleEditText).text.isNotEmpty() }
        assertEquals("Visit PT Maju", detail.findViewById<EditText>(R.id.titleEditText).text.toString())
        // The filled value must come back among the detail screen's inputs.
        assertTrue("PT Maju" in inputs(detail).map { it.text.toString() })
        // Sent, it can't be submitted again.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.submitButton).visibility)
    }

    @Test
    fun aSafetyChecklistIsCreatedWithItsOwnInputsAndListedAndOpenedAsOne() {
        // Two values fill the checklist's first two inputs in order, which makes them Site and
        // Inspector as the later check expects.
        val dashboard = createOnDashboard("Gudang Cikarang check", "Safety Checklist", listOf("Gudang Cikarang", "Budi Santoso"))

        val row = row(dashboard, "Gudang Cikarang check")
        // formNameTextView holds the record's title, which row() matches on, while formTextView
        // holds the form's name.
        assertEquals("Safety Checklist", row.findViewById<TextView>(R.id.formTextView).text.toString())
        row.performClick()
        val detail = Robolectric.buildActivity(JJFDetailTransactionActivity::class.java,
                shadowOf(dashboard.requireActivity()).nextStartedActivityForResult.intent).setup().get()
        JJFTest.awaitMain { detail.findViewById<EditText>(R.id.titleEditText).text.isNotEmpty() }
        assertEquals("Safety Checklist", detail.findViewById<TextView>(R.id.titleFormTextView).text.toString())
        // Its own inputs, as filled on its create screen.
        val texts = textsOf(detail.findViewById(R.id.additionalInputContainer))
        // The labels carry a trailing "*" where the test expects one, and "Hazards found" is
        // listed though no value was given for it. The list itself is the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Site *", "Gudang Cikarang", "Inspector *", "Budi Santoso", "Hazards found")))
    }

    @Test
    fun aFormWithoutTitleIsNotSent() {
        val activity = open()
        // An input is filled but the title is left empty, so only the missing title can stop the
        // submission.
        inputs(activity).first().setText("PT Maju")
        activity.findViewById<View>(R.id.submitButton).performClick()

        // The warning is read straight after the click, with no wait.
        assertEquals(app.getString(R.string.createscreen_errorname), JJFTest.shownWarning())
        assertTrue(JJFTest.requests("/jojoform-transaction/create").isEmpty())
    }

    @Test
    fun aMissingMandatoryInputKeepsTheFormHere() {
        val activity = open()
        activity.findViewById<EditText>(R.id.titleEditText).setText("Visit PT Maju")
        activity.findViewById<View>(R.id.submitButton).performClick()
        // The main looper is drained so that anything the click posted has run before the screen
        // and requests are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(!activity.isFinishing && JJFTest.requests("/jojoform-transaction/create").isEmpty())
    }
}
