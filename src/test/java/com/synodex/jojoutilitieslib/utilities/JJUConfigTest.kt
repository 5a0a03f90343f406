/*
 * Checks how JJUConfig builds its base URLs from the `Url` preference. Before each test,
 * JJUJojoSharePreference is pointed at the app's "jojo_local_data" preferences, and each test then
 * stores a root and compares the getters. A stored root gives "/app/api/" for getBaseUrl and the
 * bare root for the gateway and v3 getters. An empty root falls back to the api.portal.example
 * host.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUConfigTest {

    /**
     * Runs before each test so that putDataString and JJUConfig use the same preferences file, in
     * this test's application.
     */
    @Before
    fun freshPreferences() {
        val context = RuntimeEnvironment.getApplication()
        JJUJojoSharePreference.setSharedPreferences(context.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
    }

    @Test
    fun storedServerRootIsUsedForEveryBase() {
        // The root has no trailing slash, yet every expected URL below has one, so the getters add
        // the separator themselves.
        JJUJojoSharePreference.putDataString("Url", "http://127.0.0.1:8123")

        assertEquals("http://127.0.0.1:8123/app/api/", JJUConfig.getBaseUrl())
        assertEquals("http://127.0.0.1:8123/", JJUConfig.getGatewayBaseUrl())
        assertEquals("http://127.0.0.1:8123/", JJUConfig.gatewayBaseUrl)
        assertEquals("http://127.0.0.1:8123/", JJUConfig.getBaseUrlGateway())
        assertEquals("http://127.0.0.1:8123/", JJUConfig.getV3BaseUrl())
    }

    @Test
    fun withoutStoredRootTheProductionHostIsUsed() {
        // An empty string counts as no stored root; with it and typeUrl set to 1, both getters use
        // the api.portal.example host.
        JJUJojoSharePreference.putDataString("Url", "")
        JJUConfig.typeUrl = 1

        assertEquals("https://api.portal.example/app/api/", JJUConfig.getBaseUrl())
        assertEquals("https://api.portal.example/", JJUConfig.getV3BaseUrl())
    }
}
