package com.synodex.jojoformlib

import android.app.Activity
import android.app.Application
import android.content.Context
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
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Provider

/**
 * Stands in for the app's Dagger component in the form tests: it fills the same fields that the
 * form library's modules bind (view model factory, router, router service).
 */
class JJFTestApp : Application(), HasActivityInjector, HasSupportFragmentInjector {

    override fun onCreate() {
        super.onCreate()
        StartPath.startLibrary(this)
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
     * serves every test of the JVM, on one port (see [offline]).
     */
    private var server: StubServer = StartPath.server
    private var seen = 0

    /** Points this test's app at the stand-in server (its "Url" setting). */
    fun start(app: Application) {
        StartPath.startLibrary(app, server)
        seen = server.requests().size
    }

    /** The requests this test sent to [path]. */
    fun requests(path: String): List<StubServer.Request> = server.requests().drop(seen).filter { it.path == path }

    fun awaitMain(done: () -> Boolean) = StartPath.awaitMain(done)

    fun shownWarning(): String? = StartPath.shownWarning()

    fun confirm(note: String = "") = StartPath.confirm(note)

    /** Runs [block] with the stand-in stopped, so requests fail as with no connection; then a stand-in answers on its port again. */
    fun <T> offline(block: () -> T): T {
        val port = java.net.URI(server.url()).port
        server.stop()
        try { return block() } finally { server = StartPath.newServer(port) }
    }
}
