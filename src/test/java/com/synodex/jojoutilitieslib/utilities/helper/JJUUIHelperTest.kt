/*
 * Checks which addresses JJUUIHelper.isS3Url treats as remote. S3 hosts and addresses under the
 * stored `Url` root count as remote; a local storage path and the empty string do not.
 */
package com.synodex.jojoutilitieslib.utilities.helper

import android.content.Context
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUUIHelperTest {

    @Test
    fun filesOnS3OrTheConfiguredServerAreRemote() {
        val context = RuntimeEnvironment.getApplication()
        JJUJojoSharePreference.setSharedPreferences(context.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        // Stored with a trailing slash; the second assertion shows that a file under this root
        // counts as remote even though its host is not S3.
        JJUJojoSharePreference.putDataString("Url", "http://127.0.0.1:8123/")

        assertTrue(JJUUIHelper.isS3Url("https://receipts.s3.amazonaws.com/r/600.jpg"))
        assertTrue(JJUUIHelper.isS3Url("http://127.0.0.1:8123/files/receipt.jpg"))
        assertFalse(JJUUIHelper.isS3Url("/storage/emulated/0/Jojo/JJU_20200131.jpg"))
        assertFalse(JJUUIHelper.isS3Url(""))
    }
}
