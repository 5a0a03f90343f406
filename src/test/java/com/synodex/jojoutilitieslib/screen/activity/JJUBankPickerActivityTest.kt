/*
 * Opens the bank picker with three names and filters it by typing. It checks that tapping the only
 * remaining row finishes the screen with result code 111 and the chosen name under Data. The
 * filter ignores case, since lowercase mandiri finds Bank Mandiri.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUBankPickerActivityTest {

    @Test
    fun searchedBankIsPickedAndGoesBackByName() {
        // Nothing in the app starts the picker yet: the host's intent with the bank names under "Data".
        val intent = Intent(RuntimeEnvironment.getApplication(), JJUBankPickerActivity::class.java)
                .putStringArrayListExtra("Data", arrayListOf("Bank Central Asia", "Bank Mandiri", "CIMB Niaga"))
        val activity = Robolectric.buildActivity(JJUBankPickerActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.bank_picker_edit_text).setText("mandiri")
        val list = activity.findViewById<RecyclerView>(R.id.bank_picker_recycler_view)
        // The RecyclerView gets a fixed 1080x1920 size and layout so its view holders exist;
        // without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Typing updates the adapter right away; only one of the three names contains the query.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(111, shadowOf(activity).resultCode)
        assertEquals("Bank Mandiri", shadowOf(activity).resultIntent.getStringExtra("Data"))
        assertTrue(activity.isFinishing)
    }
}
