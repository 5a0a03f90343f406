package com.synodex.welverix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.google.gson.Gson
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.inject.InjectorWrapper
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer
import com.synodex.welverix.service.JNTransactionService
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command: `mvn test -Dtest=StartApp`. Runs the app's start the way Android
 * would, against the stand-in server: the manifest's application, then its launcher (splash) ->
 * intro slides -> login with the stand-in's demo account -> home. Prints the texts of each screen
 * and the home menu, saves a screenshot of home to target/start.png. Left out of the ordinary run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        val home = StartPath.toHome(printRequests = true)
        println("Home menu:")
        StartPath.menuTexts(home).forEach { println("  $it") }
        val root = home.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}

/** The start path, shared by StartApp and the start test, and the set-up and waits every module's tests share. */
object StartPath {
    /**
     * The stand-in server, one per run (each test class runs in its own JVM): the app's URL
     * constants are built once, from the first `Url` setting they see.
     */
    val server: StubServer by lazy { newServer() }

    /** A stand-in server of its own ([port] 0: any free one), started from a daemon thread so it does not keep the JVM up. */
    fun newServer(port: Int = 0): StubServer {
        val stub = StubServer(port)
        Thread { stub.start() }.apply { isDaemon = true; start(); join() }
        return stub
    }

    /**
     * What the app's start gives the libraries when a test runs them without it: the injector (with
     * the objects the app's Dagger component hands it, JJUModule's providers), preferences, image
     * loader, and with [stub] the app pointed at it (its `Url` setting).
     */
    fun startLibrary(app: Application, stub: StubServer? = null) {
        Injector.application = app
        Injector.context = app
        Injector::class.java.getDeclaredField("injectorWrapper").apply { isAccessible = true }.set(null, InjectorWrapper(app,
                JJUUtilitiesDatabase(app), OkHttpClient.Builder(), SessionRepository(app, emptyMap()), Gson(), "WelveRix", GzipInterceptor()))
        JJUJojoSharePreference.setSharedPreferences(app.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app))
        if (stub != null) JJUJojoSharePreference.putDataString("Url", stub.url())
    }

    /** Empties the process-wide [field] of each of [types], so the next use builds it for this test's application. */
    fun forget(vararg types: Class<*>, field: String = "singleton") {
        for (type in types) type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }

    /**
     * Stores the stand-in's url() as the `Url` setting. The application's onCreate (run by
     * Robolectric before this) touches no *ConstantConnection object, so the app's URLs are built
     * from this address when the first request is made. The mileage route's directions address
     * (Google's, settable) is pointed at the stand-in too.
     */
    fun pointAppAtStubServer(printRequests: Boolean = false) {
        server.setPrintRequests(printRequests)
        JJUJojoSharePreference.putDataString("Url", server.url())
        JJEConstantConnection.URL_GOOGLE_DIRECTION = server.url() + "maps/api/directions/json?"
        println("Stand-in server: ${server.url()}")
    }

    /** Launcher -> splash -> intro -> login (demo account) -> home; returns the home activity. */
    fun toHome(email: String = "demo@welverix.example", password: String = "demo1234", printRequests: Boolean = false): Activity {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // A fresh install: no user stored by an earlier test of the same JVM.
        JJUUserDatabaseManager.getSingleton(app).deleteUser()
        pointAppAtStubServer(printRequests)
        // ButterKnife takes one click a frame and turns clicks back on from a posted task; a test
        // that ended right after a click leaves them off for the next test of the same JVM.
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        var screen = open(launch.setClassName(app, info.name))
        // The splash opens the intro after 3 s (or home at once when a user token is stored).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        screen = open(next())
        if (screen.javaClass.simpleName == "JNSliderIntroActivity") {
            screen.findViewById<View>(R.id.slider_intro_skip_button).performClick()
            screen = open(next())
        }
        if (screen.javaClass.simpleName == "JNLoginActivity") {
            screen.findViewById<EditText>(R.id.login_work_email_edit_text).setText(email)
            screen.findViewById<EditText>(R.id.login_password).setText(password)
            println("Logging in as $email")
            screen.findViewById<View>(R.id.login_login_button).performClick()
            screen = open(next(awaitRequests = true))
        }
        // After login the app may go through the splash again (stored splash image) to home.
        if (screen.javaClass.simpleName == "JNSplashActivity") screen = open(next())
        settle()
        return screen
    }

    /** Opens the home drawer and gives its rows (the profile header first), bound as shown. */
    fun menuRows(home: Activity): List<RecyclerView.ViewHolder> {
        home.findViewById<View>(R.id.home_menu_image_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val menu = home.findViewById<RecyclerView>(R.id.home_menu_recycler_view)
        @Suppress("UNCHECKED_CAST")
        val adapter = menu.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map {
            adapter.createViewHolder(menu, adapter.getItemViewType(it)).also { row -> adapter.onBindViewHolder(row, it) }
        }
    }

    /** The texts of the home drawer's rows, in order. */
    fun menuTexts(home: Activity): List<String> = menuRows(home).map { textsOf(it.itemView).joinToString(" ") }

    /** Taps the home drawer's menu row whose text is [name], as the user would. */
    fun chooseMenu(home: Activity, name: String) {
        val row = menuRows(home).drop(1).first { textsOf(it.itemView).firstOrNull() == name }
        row.itemView.findViewById<View>(R.id.adapter_menu_container_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Chooses the menu entry [name] on home and gives the content it shows, once its requests are answered. */
    fun contentOf(home: Activity, name: String): Fragment {
        chooseMenu(home, name)
        settle()
        return (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.home_container_relative_layout)!!
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen ${type.simpleName}:")
        textsOf(activity.window.decorView).forEach { println("  $it") }
        return activity
    }

    /** The next activity the app started; with [awaitRequests] it waits for the requests first. */
    private fun next(awaitRequests: Boolean = false): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (awaitRequests) awaitMain { app.peekNextStartedActivity() != null }
        return checkNotNull(app.nextStartedActivity) { "the app opened no next screen" }
    }

    fun textsOf(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return if (view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view is ViewGroup) return (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        return emptyList()
    }

    /** The first view of type [T] under [view], or null. */
    fun <T : View> first(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) first(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Runs the upload service the app starts on "action_start_service": it sends what the phone queued. */
    fun sendQueued(app: Application) {
        val intent = Intent(app, JNTransactionService::class.java)
        val service = Robolectric.buildService(JNTransactionService::class.java, intent).create().get()
        JNTransactionService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }.invoke(service, intent)
    }

    /** Lets the answers of the requests a screen made at start reach the main thread. */
    fun settle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Runs the main looper until [done] holds (requests and database tasks answer on background threads), then once more. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; message shown: ${shownWarning()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message of the warning (or error) dialog showing now, or null. */
    fun shownWarning(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.warning_message_text_view)?.text?.toString()
    }

    /** Confirms the latest confirmation dialog, even when a loading dialog came up after it, with the note when it asks for one. */
    fun confirm(note: String = "") {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button) != null }
        dialog.findViewById<EditText>(com.synodex.jojoutilitieslib.R.id.confirmation_note_edit_text)?.setText(note)
        dialog.findViewById<View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
