/*
 * Drives JJECreateTransactionActivity against the StubServer that the class shares. Most tests go
 * through openWithTransport: it opens the screen (with a "FilePath" photo when given), taps the
 * category field, waits for JJETransactionCategoryPickerDataHolder to fill from the server, and
 * feeds the picker's result back with Transport. Tests then type an amount, tap submit and wait
 * for the screen to finish. After that they check the row saved by JJEDatabaseTransactionManager,
 * a local broadcast, or, after StartPath.sendQueued, what the upload produced and how
 * JJETransactionListFragment shows it. Other tests cover a new expense's visible controls, the
 * currency flag, people tagging, and the person pickers for members and extra approvers, with
 * features switched on in JJUJojoSharePreference before the screen is built.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.SupportMapFragment

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoexpenselib.screen.fragment.JJEFragTest
import com.synodex.jojoexpenselib.screen.fragment.JJETransactionListFragment
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJETransactionListViewHolder
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingAddView
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingView
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.screen.activity.JJUPersonPickerActivity
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

import java.io.File

/** E2: a new expense, opened by the expense list's add button (no extras, no receipt) or after its camera (the photo as "FilePath"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJECreateTransactionActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** The new-expense screen (with [photo], as the list opens it after the camera) with the served category Transport picked (it asks for no receipt, Meals does). */
    private fun openWithTransport(photo: String? = null): JJECreateTransactionActivity {
        // The extra is added only for a photo, matching the two ways the screen is opened.
        val activity = Robolectric.buildActivity(JJECreateTransactionActivity::class.java,
                Intent(app, JJECreateTransactionActivity::class.java).apply { if (photo != null) putExtra("FilePath", photo) }).setup().get()
        // Cleared before the tap, so the wait below sees the list this screen loads rather than
        // one left by an earlier test.
        JJETransactionCategoryPickerDataHolder.clear()
        activity.findViewById<View>(R.id.expense_expense_cateogry_layout).performClick()
        JJEActTest.awaitMain { JJETransactionCategoryPickerDataHolder.reimbursementList.isNotEmpty() }
        // Other started activities are skipped until the category picker shows up; its request
        // code is checked next.
        val picker = JJEActTest.startedForResult(activity, JJETransactionCategoryPickerActivity::class.java)
        assertEquals(29, picker.requestCode)
        // single() also fails unless exactly one served category is named Transport.
        val transport = JJETransactionCategoryPickerDataHolder.reimbursementList.single { it.name == "Transport" }
        shadowOf(activity).receiveResult(picker.intent, 106, Intent().putExtra("Data", transport))
        return activity
    }

    @Test
    fun anExpenseWithAServedCategoryIsSavedLocallyAndHandedToTheUploadService() {
        var uploadAsked = false
        // Registered before the screen opens, so a broadcast sent during submit is caught; the
        // flag only records that one with this action arrived.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context, intent: Intent) { uploadAsked = true }
        }, android.content.IntentFilter("action_start_service"))
        val activity = openWithTransport()
        // The categories must have been fetched from the server, not taken from a local list.
        assertTrue(server.requests().any { it.method == "GET" && it.path.startsWith("/app/api/v2/pro/categories") })
        assertEquals("Transport", activity.expenseCategoryTextView.text.toString())

        activity.amountEditText.setText("85000")
        activity.descriptionEditText.setText("Taxi to PT Maju Jaya")
        activity.findViewById<View>(R.id.expense_submit_button).performClick()
        JJEActTest.awaitMain { activity.isFinishing }

        assertEquals(100, shadowOf(activity).resultCode)
        assertTrue(uploadAsked)
        val saved = JJEDatabaseTransactionManager.getSendDataExpenses(app).single()
        // Description and amount are as typed, trxExpenseId is 101, and the reimbursed amount
        // equals the amount typed, 85000.
        assertEquals(listOf<Any>("Taxi to PT Maju Jaya", 85000.0, 101L, 85000.0), listOf<Any>(saved.trxDescription, saved.trxAmount, saved.trxExpenseId, saved.trxReimbursedAmount))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReceiptPhotoOnceSentShowsOnTheExpensesRowFromTheServer() {
        // The photo the camera took: a plain green receipt.
        val photo = File(JJUGenerator.generateFilePath(false))
        // A solid 60 by 80 JPEG of rgb(0, 160, 80), so its colour can be checked after the round
        // trip.
        photo.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0, 160, 80)) }.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val activity = openWithTransport(photo.path)
        activity.amountEditText.setText("45000")
        activity.descriptionEditText.setText("Taxi to Stasiun Gambir")
        activity.findViewById<View>(R.id.expense_submit_button).performClick()
        JJEActTest.awaitMain { activity.isFinishing }
        // Run after the screen finishes, so the expense saved on submit and its photo are what get
        // sent.
        StartPath.sendQueued(app)

        // The fragment's list is the first child of loadMoreListLayout.
        val list = JJEFragTest.host(JJETransactionListFragment()).loadMoreListLayout.getChildAt(0) as RecyclerView
        var shown: Bitmap? = null
        // Each pass lays the list out again and looks for the row showing this description. It
        // passes once that row's receipt image holds a bitmap.
        JJEActTest.awaitMain {
            val row = (0 until JJEFragTest.laidOut(list).childCount).map { list.getChildViewHolder(list.getChildAt(it)) as JJETransactionListViewHolder }
                    .firstOrNull { holder -> JJEFragTest.texts(holder.itemView).any { it.contains("Taxi to Stasiun Gambir") } }
            shown = (row?.receiptImage?.drawable as? BitmapDrawable)?.bitmap
            shown != null
        }
        // The photo must have been fetched back by its file name from the server's files path.
        assertTrue(server.requests().any { it.method == "GET" && it.path == "/files/" + photo.name })
        val pixel = shown!!.let { it.getPixel(it.width / 2, it.height / 2) }
        // JPEG is lossy, so ranges are checked instead of exact values (green above 140, red below
        // 20); the hex pixel is printed on failure.
        assertTrue(Integer.toHexString(pixel), Color.green(pixel) > 140 && Color.red(pixel) < 20)
    }

    @Test
    fun twoNewExpensesOnceSentGetIdsThatNoDataFileOfTheStandInGives() {
        // Two expenses go through the same flow before one send.
        repeat(2) {
            val activity = openWithTransport()
            activity.amountEditText.setText("85000")
            activity.findViewById<View>(R.id.expense_submit_button).performClick()
            JJEActTest.awaitMain { activity.isFinishing }
        }
        StartPath.sendQueued(app)

        val ids = JJEDatabaseTransactionManager.getTransactionCategorizedExpenses(app).map { it.trxId }
        // Reads every .json file under the stub-server test resources.
        val files = File(javaClass.classLoader.getResource("stub-server")!!.toURI()).walk().filter { it.name.endsWith(".json") }
        // Collects each number that follows "id":. For example, "id": 101 adds 101 to the set.
        val given = files.flatMap { Regex("\"id\":\\s*(\\d+)").findAll(it.readText()).map { id -> id.groupValues[1].toLong() } }.toSet()
        assertEquals(2, ids.distinct().size)
        // Both ids must be distinct, non-zero, and absent from every served file.
        assertTrue("$ids", ids.none { it == 0L || it in given })
    }

    @Test
    fun aNewExpenseShowsOnlyItsCreateControlsAndStartsTheLocationMap() {
        // Opened with no extras and no category picked.
        val activity = Robolectric.buildActivity(JJECreateTransactionActivity::class.java, Intent(app, JJECreateTransactionActivity::class.java)).setup().get()

        // isShown is true only if the view and all its ancestors are visible.
        assertTrue(activity.expenseSubmitButton.isShown)
        for (other in listOf(activity.expenseUpdateButton, activity.expenseDeleteButton, activity.expenseReportButton,
                activity.taxContainerLinearLayout, activity.tutorialOnBoardRelativeLayout)) assertFalse(other.isShown)
        // The map fragment must be in place when the screen is set up.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.add_expense_map_fragment) is SupportMapFragment)
    }

    @Test
    fun theCurrencyButtonShowsTheFlagOfItsCurrency() {
        Robolectric.buildActivity(JJECreateTransactionActivity::class.java, Intent(app, JJECreateTransactionActivity::class.java)).setup()

        JJEActTest.awaitMain { server.requests().any { it.path.startsWith("/files/flags/") } }
        // IDR is the company currency saved for the user in JJEActTest.start.
        assertEquals("/files/flags/IDR.png", server.requests().first { it.path.startsWith("/files/flags/") }.path)
    }

    @Test
    fun peopleTaggedShowOnTheFormAndLetTheExpenseBeSaved() {
        // Set before openWithTransport builds the screen.
        JJUJojoSharePreference.putDataBoolean("features_expense_29", true)
        val activity = openWithTransport()

        JJEActTest.first(activity.taggingContainerView, JJETaggingAddView::class.java)!!.performClick()
        // The buttons ignore a second tap until the main thread has run.
        shadowOf(Looper.getMainLooper()).idle()
        // Other starts are skipped until the multiple-person picker shows up.
        val picker = JJEActTest.startedForResult(activity, JJEMultiplePersonPickerActivity::class.java)
        // The two amounts, 50000 + 35000, add up to 85000, the amount typed below.
        val people = arrayListOf(JJETaggingModel(personModel = JJEPersonModel(id = 7, name = "Dina Pratama"), amount = 50000.0),
                JJETaggingModel(personModel = JJEPersonModel(id = 12, name = "Rudi Hartono"), amount = 35000.0))
        shadowOf(activity).receiveResult(picker.intent, 111, Intent().putParcelableArrayListExtra("Data", people))
        val rows = activity.taggingContainerView.tagContainerLinearLayout
        // mapNotNull skips container children that are not JJETaggingView rows.
        assertEquals(listOf("Dina Pratama", "Rudi Hartono"), (0 until rows.childCount).mapNotNull { (rows.getChildAt(it) as? JJETaggingView)?.tagPersonNameTextView?.text?.toString() })

        activity.amountEditText.setText("85000")
        activity.findViewById<View>(R.id.expense_submit_button).performClick()
        JJEActTest.awaitMain { activity.isFinishing }
        assertEquals(100, shadowOf(activity).resultCode)
    }

    @Test
    fun aTaggedPersonsAmountIsShownInTheCurrencyOfTheTotal() {
        val activity = Robolectric.buildActivity(JJECreateTransactionActivity::class.java, Intent(app, JJECreateTransactionActivity::class.java)).setup().get()
        // An expense in US dollars, while the company's currency is IDR.
        activity.configureTaggingView(mutableListOf(JJETaggingModel(personModel = JJEPersonModel(id = 7, name = "Dina Pratama"), amount = 25.0)), "USD", false)

        val row = activity.taggingContainerView.tagContainerLinearLayout.getChildAt(0) as JJETaggingView
        // With a single person, that row's amount text must match the total's text exactly,
        // currency included.
        assertEquals(activity.taggingContainerView.amountTextView.text.toString(), row.tagPersonAmountTextView.text.toString())
    }

    /** Taps the add button of [selector]; gives the person picker it opens once the stand-in's list is in (other starts skipped). */
    private fun pickerOf(activity: JJECreateTransactionActivity, selector: View): ShadowActivity.IntentForResult {
        // Taps the add-more control inside the given selector.
        selector.findViewById<View>(R.id.person_selector_add_more_linear_layout).performClick()
        var opened: ShadowActivity.IntentForResult? = null
        JJEActTest.awaitMain {
            // Each poll takes the next started activity and drops it unless it is the person
            // picker; "?: opened" keeps a match found on an earlier poll.
            opened = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == JJUPersonPickerActivity::class.java.name } ?: opened
            opened != null
        }
        return opened!!
    }

    @Test
    fun addingMembersAndExtraApproversListsTheCompanysPeopleInThePicker() {
        JJUJojoSharePreference.putDataBoolean("is_have_member", true)
        // Both sections are switched on before the screen is built.
        JJUJojoSharePreference.putDataBoolean("is_have_extra_approver", true)
        val activity = Robolectric.buildActivity(JJECreateTransactionActivity::class.java,
                Intent(app, JJECreateTransactionActivity::class.java)).setup().get()

        val members = pickerOf(activity, activity.memberContainerLinearLayout)
        // The member picker uses request code 42 and lists three people, in this order.
        assertEquals(42, members.requestCode)
        assertEquals(listOf("Rudi Hartono", "Sari Wulandari", "Bayu Saputra"),
                members.intent.getParcelableArrayListExtra<JJUPersonModel>("Data")!!.map { it.name })

        val approvers = pickerOf(activity, activity.externalApproverContainerLinearLayout)
        // The extra-approver picker uses request code 41 and lists two people.
        assertEquals(41, approvers.requestCode)
        assertEquals(listOf("Rudi Hartono", "Maya Kusuma"), approvers.intent.getParcelableArrayListExtra<JJUPersonModel>("Data")!!.map { it.name })
    }
}
