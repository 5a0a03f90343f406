/*
 * Binds two currency rows and checks two things. The selected list decides which row shows the
 * check mark, and tapping a row hands that currency to the listener. Rows are created and bound by
 * hand under a FrameLayout parent, with no RecyclerView.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUCurrencyPickerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUCurrenyPickerAdapterTest {

    /**
     * Each call makes a new model, so the selected "usd" is never the same object as the listed
     * USD.
     */
    private fun currency(code: String) = JJUCurrencyModel().apply { currencyCode = code; currencyName = "$code name" }

    @Test
    fun selectedCurrenciesAreCheckedAndATapReportsTheCurrency() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Applies the app theme so the row layout's theme attributes resolve when inflated.
        activity.setTheme(R.style.AppTheme)
        val parent = FrameLayout(activity)
        val idr = currency("IDR")
        val usd = currency("USD")
        var picked: JJUCurrencyModel? = null
        val adapter = JJUCurrenyPickerAdapter(listOf(idr, usd), listOf(currency("usd")), object : JJUCurrencyPickerListener {
            override fun onSelectedCurrency(model: JJUCurrencyModel) { picked = model }
        })

        // One holder per position, each created with view type 0 and bound once.
        val checks = (0..1).map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            holder
        }
        // An unselected row hides the check as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, checks[0].itemView.findViewById<ImageView>(R.id.adapter_currency_picker_check_image_view).visibility)
        assertEquals("code matches in any case", View.VISIBLE, checks[1].itemView.findViewById<ImageView>(R.id.adapter_currency_picker_check_image_view).visibility)

        checks[0].itemView.performClick()
        // The listener receives the listed object itself, not another model with the same code.
        assertSame(idr, picked)
    }
}
