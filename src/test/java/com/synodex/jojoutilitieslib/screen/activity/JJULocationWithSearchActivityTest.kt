package com.synodex.jojoutilitieslib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.manager.connection.TestServer
import com.synodex.jojoutilitieslib.screen.ScreenTestApp

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJULocationWithSearchActivityTest {

    @Test
    fun typedPlaceIsSearchedOnTheServerAndListed() {
        val app = RuntimeEnvironment.getApplication()
        val server = TestServer.shared.also { it.resetFor(app) }
        server.answer("GET", "/app/api/v1/location/search", 200, """{"error":false,"isError":false,"message":"OK",
            "locations":[{"place_id":"p-9","name":"Monas","address":"Gambir, Jakarta","latitude":-6.1754,"longitude":106.8272}]}""")
        // As a business-travel request form opens it.
        val activity = Robolectric.buildActivity(JJULocationWithSearchActivity::class.java,
                Intent(app, JJULocationWithSearchActivity::class.java)).setup().get()

        activity.findViewById<EditText>(R.id.search_key_edit_text).setText("monas")
        val list = activity.findViewById<RecyclerView>(R.id.search_activity_recycler_view)
        TestServer.awaitMain { list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals("Monas", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.adapter_location_name_text_view).text.toString())
        assertEquals("/app/api/v1/location/search?query=monas", server.calls.last().path)
    }
}
