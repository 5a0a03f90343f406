/*
 * Tests two Parcel read helpers. A null string and a null typed list are written, then a real
 * string and a one-item list. Reading back in the same order should give "" and an empty list for
 * the nulls, with the later values intact.
 */
package unnamed

import android.os.Parcel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelExtensionsTest {

    @Test
    fun nullStringAndNullListComeBackAsEmptyWhileValuesSurvive() {
        val picked = JJUPickerModel("Taxi").apply { code = "7" }
        val parcel = Parcel.obtain()
        parcel.writeString(null)
        parcel.writeTypedList<JJUPickerModel>(null)
        parcel.writeString("note")
        parcel.writeTypedList(listOf(picked))
        // Writing leaves the position at the end; reads must start again from 0.
        parcel.setDataPosition(0)

        assertEquals("", parcel.readStringWithDefault())
        assertTrue(parcel.readArrayListOrEmpty(JJUPickerModel.CREATOR).isEmpty())
        assertEquals("note", parcel.readStringWithDefault())
        val list = parcel.readArrayListOrEmpty(JJUPickerModel.CREATOR)
        // Compares name and code pairs, which does not rely on the model's equality.
        assertEquals(listOf("Taxi" to "7"), list.map { it.name to it.code })
        // Returns the parcel to the shared pool.
        parcel.recycle()
    }
}
