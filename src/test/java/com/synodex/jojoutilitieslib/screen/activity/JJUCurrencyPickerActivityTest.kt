/*
 * Tests the currency picker against rows stored in the library's currency table. The list shows
 * every stored currency. Typing filters it by name or by code, ignoring case. A tap finishes the
 * screen with result code 201 and the chosen JJUCurrencyModel under Data. Before each test, the
 * database singleton is reset by reflection and three currencies are saved before the activity
 * starts, so the counts do not depend on other tests.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUCurrencyPickerActivityTest {

    @Before
    fun fillTheCurrencyTable() {
        val app = RuntimeEnvironment.getApplication()
        Injector.context = app
        // Each test starts on a fresh database file.
        JJUUtilitiesDatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

        // The three saves happen before any activity starts, so the picker's first load sees all
        // of them.
        val currencies = JJUCurrencyDatabaseManager.getSingleton(app)
        listOf("USD" to "US Dollar", "IDR" to "Indonesian Rupiah", "JPY" to "Japanese Yen").forEach { (code, name) ->
            currencies.saveCurrency(JJUCurrencyModel().apply {
                currencyCode = code
                currencyName = name
            })
        }
    }

    /**
     * Measures and lays out the list at 1080x1920 on each call, so view holders exist for the
     * adapter's current contents after filtering.
     */
    private fun list(activity: JJUCurrencyPickerActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.currency_picker_recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun listsTheStoredCurrenciesAndReturnsThePickedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), JJUCurrencyPickerActivity::class.java)
        val activity = Robolectric.buildActivity(JJUCurrencyPickerActivity::class.java, intent).setup().get()
        assertEquals(3, list(activity).adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.currency_picker_edit_text).setText("yen")
        // Only Japanese Yen contains yen; the match ignores case.
        assertEquals(1, list(activity).adapter!!.itemCount)
        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(201, shadowOf(activity).resultCode)
        assertEquals("JPY", shadowOf(activity).resultIntent.getParcelableExtra<JJUCurrencyModel>("Data")!!.currencyCode)
    }

    @Test
    fun searchMatchesTheCurrencyCodeToo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), JJUCurrencyPickerActivity::class.java)
        val activity = Robolectric.buildActivity(JJUCurrencyPickerActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.currency_picker_edit_text).setText("idr")

        // No name contains idr, so the single hit must come from matching the code IDR.
        assertEquals(1, list(activity).adapter!!.itemCount)
    }
}
