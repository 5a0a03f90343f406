/*
 * Sends procurement notifications through the shared dialog helper activity and checks which
 * screen each type opens. JJPTestDialogHelperActivity supplies the controller that activity needs,
 * naming AppCompatActivity as the home. setUp registers JJPNotificationHandler after
 * JJPTest.start, and push builds the helper from an intent carrying a JJUNotificationModel. For
 * the PR and SPR types the test waits for the helper to finish, then checks the started screen,
 * its extra and the server call; for APR it checks straight after setup.
 */
package com.synodex.jojoprocurelib.utilities.handler

import android.app.Application
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.JJPApproverBySpecificUserActivity
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPDetailSignActivity
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUNotificationActionHolder
import com.synodex.stub.server.StubServer

import java.net.URL

import org.junit.AfterClass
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

/** The push helper as the application opens it for a pushed notification. */
class JJPTestDialogHelperActivity : JJUBaseDialogHelperActivity() {
    /**
     * The controller overrides only the home activity class, using the plain AppCompatActivity.
     */
    override fun getController(): JJUBaseDialogHelperController = object : JJUBaseDialogHelperController(this) {
        override fun getHomeActivityClass(): Class<*> = AppCompatActivity::class.java
    }
}

/** P12: procurement pushes, registered with the other modules' handlers, open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPNotificationHandlerTest {

    @Before
    fun setUp() {
        JJPTest.start(RuntimeEnvironment.getApplication(), server)
        // Registered in each setUp, after JJPTest.start, so the handler is in place before push
        // builds the helper.
        JJUNotificationActionHolder.registerHandlers(JJPNotificationHandler())
    }

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private fun push(type: String, referenceId: String): JJPTestDialogHelperActivity {
        // referenceId is passed as a bracketed list string such as [64]; no test checks the
        // message text.
        val intent = Intent(RuntimeEnvironment.getApplication(), JJPTestDialogHelperActivity::class.java)
            .putExtra("Data", JJUNotificationModel(type = type, message = "New procurement", referenceId = referenceId))
        // setup runs the helper through create, start and resume before it is returned.
        return Robolectric.buildActivity(JJPTestDialogHelperActivity::class.java, intent).setup().get()
    }

    @Test
    fun aPurchaseRequestPushOpensTheRequestTheServerDescribes() {
        val helper = push("PR", "[64]")

        // The PR and SPR paths call the server before opening their screen, so the test waits for
        // the helper to finish first.
        JJPTest.awaitMain { helper.isFinishing }

        val next = shadowOf(helper).nextStartedActivity
        assertEquals(JJPDetailPurchaseRequestActivity::class.java.name, next.component?.className)
        assertEquals("Office paper for Q3", next.getParcelableExtra<JJPPurchaseRequestModel>("Data")!!.name)
        // Checks the raw body of the newest server request for the id given in referenceId.
        assertTrue(server.requests().last().body.contains("\"id\":64"))
    }

    @Test
    fun aSignPushOpensTheOrderItNamesToSignOnItsDocument() {
        val helper = push("SPR", "[32]")

        JJPTest.awaitMain { helper.isFinishing }

        val next = shadowOf(helper).nextStartedActivity
        assertEquals(JJPDetailSignActivity::class.java.name, next.component?.className)
        assertEquals("PO/2024/06/0032", next.getParcelableExtra<JJPPurchaseOrderModel>("Data")!!.poNumber)
        assertTrue(server.requests().last().body.contains("\"id\":32"))
        // The sign screen loads the order's document, a page of that order that the stand-in serves.
        val document = shadowOf(Robolectric.buildActivity(JJPDetailSignActivity::class.java, next).setup().get().webView).lastLoadedUrl
        // The URL is the server base followed by files/purchase_orders/ and the order id, 32 here.
        assertEquals(server.url() + "files/purchase_orders/32.html", document)
        // The page is fetched from the StubServer over the network and must contain both the order
        // number and the seller name the test expects.
        assertTrue(URL(document).readText().let { it.contains("PO/2024/06/0032") && it.contains("Toko Komputer Maju") })
    }

    @Test
    fun anApprovalPushOpensTheRequestersListWithoutAsking() {
        val helper = push("APR", "[9]")

        // Read without waiting: this type opens its screen during setup, with no server call
        // before it.
        val next = shadowOf(helper).nextStartedActivity
        assertEquals(JJPApproverBySpecificUserActivity::class.java.name, next.component?.className)
        // getLongExtra returns 0 when the extra is absent, so 9 shows the id from referenceId
        // arrived as a long.
        assertEquals(9L, next.getLongExtra("user_id", 0))
        assertTrue(helper.isFinishing)
    }
}
