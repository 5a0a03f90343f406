package com.synodex.jojoformlib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.synodex.jojoformlib.screen.JJFRouter
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListActivity
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListViewModel
import com.synodex.jojoformlib.screen.detail.JJFBaseTransactionActivity
import com.synodex.jojoformlib.screen.detail.JJFDetailApprovalViewModel
import com.synodex.jojoformlib.screen.detail.JJFTransactionViewModel
import com.synodex.jojoformlib.screen.formselect.JJFSelectFormActivity
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUMenuApprovalFragment
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUMenuApprovalModel
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUMenuApprovalViewModel
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserFragment
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserViewModel
import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment
import com.synodex.jojoformlib.screen.viewmodel.JJFTransactionListViewModel
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Provider

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Stands in for the app's Dagger component in the form tests: it fills the same fields that the
 * form library's modules bind (view model factory, router, router service).
 */
class JJFTestApp : Application(), HasActivityInjector, HasSupportFragmentInjector {

    override fun onCreate() {
        super.onCreate()
        Injector.application = this
        Injector.context = this
        JJUJojoSharePreference.setSharedPreferences(getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
    }

    val logOpened = mutableListOf<Long>()

    val routerService = object : JJURouterService() {
        override fun toHomeScreen(activity: Activity) {}
        override fun toRegisterScreen(activity: Activity) {}
        override fun toForgetScreen(activity: Activity) {}
        override fun toMonitorScreen(context: Context) {}
        override fun toLogFlowScreen(activity: Activity, url: String, title: String, id: Long) {
            logOpened.add(id)
        }
    }

    /** The menu of the library's own approval screen (F5); nothing in the app binds one. */
    var approvalMenu: List<JJUMenuApprovalModel> = listOf()

    fun factory() = JJUViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            JJFTransactionViewModel::class.java to Provider { JJFTransactionViewModel() },
            JJFTransactionListViewModel::class.java to Provider { JJFTransactionListViewModel(this) },
            JJFApprovalTransactionListViewModel::class.java to Provider { JJFApprovalTransactionListViewModel() },
            JJFDetailApprovalViewModel::class.java to Provider { JJFDetailApprovalViewModel(this) },
            JJUApprovalUserViewModel::class.java to Provider { JJUApprovalUserViewModel() },
            JJUMenuApprovalViewModel::class.java to Provider { JJUMenuApprovalViewModel(approvalMenu) }))

    override fun activityInjector(): AndroidInjector<Activity> = AndroidInjector {
        when (it) {
            is JJFBaseTransactionActivity -> { it.jjuRouterService = routerService; it.jjuViewModelFactory = factory() }
            is JJFApprovalTransactionListActivity -> { it.jjfRouter = JJFRouter(); it.jjuViewModelFactory = factory() }
            is JJFSelectFormActivity -> it.jjfRouter = JJFRouter()
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = AndroidInjector {
        when (it) {
            is JJFDashboardFragment -> { it.jjfRouter = JJFRouter(); it.jjfViewModelFactory = factory() }
            is JJUApprovalUserFragment -> { it.jjfRouter = JJFRouter(); it.jjuViewModelFactory = factory() }
            is JJUMenuApprovalFragment -> {
                it.jjuViewModelFactory = factory()
                // Its pages are injected through it, as the library's fragment module binds them.
                it.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                        mapOf<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>>(JJUApprovalUserFragment::class.java to
                                Provider { AndroidInjector.Factory<JJUApprovalUserFragment> { AndroidInjector { page -> supportFragmentInjector().inject(page) } } }))
            }
        }
    }
}

/** Set-up and waits shared by the form tests. */
object JJFTest {

    /**
     * The form URLs are fixed when JJFConstantConnection is first read, so one stand-in server
     * serves every test of the JVM.
     */
    private val server: StubServer by lazy { StubServer().apply { start() } }
    private var seen = 0

    /** Points this test's app at the stand-in server (its "Url" setting). */
    fun start(app: Application) {
        JJUJojoSharePreference.setSharedPreferences(app.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        JJUJojoSharePreference.putDataString("Url", server.url())
        seen = server.requests().size
    }

    /** The requests this test sent to [path]. */
    fun requests(path: String): List<StubServer.Request> = server.requests().drop(seen).filter { it.path == path }

    /** Runs the main looper until [done] holds (requests answer from other threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message of the warning dialog showing now, or null. */
    fun shownWarning(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.warning_message_text_view)?.text?.toString()
    }

    /** Confirms the confirmation dialog showing now, with the note when it asks for one. */
    fun confirm(note: String = "") {
        shadowOf(Looper.getMainLooper()).idle()
        // The latest confirmation, even when a loading dialog came up after it.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<android.view.View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button) != null }
        dialog.findViewById<EditText>(com.synodex.jojoutilitieslib.R.id.confirmation_note_edit_text)?.setText(note)
        dialog.findViewById<android.view.View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
