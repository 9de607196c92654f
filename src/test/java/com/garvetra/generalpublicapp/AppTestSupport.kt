/*
 * Drives the real MainActivity under Robolectric against a local API server built from
 * stubs/data.json, for the screen tests that extend AppTestSupport. Every test first resets the
 * server's data, starts the activity, then types, clicks and opens drawer items through helpers
 * that each idle the main looper briefly. Replies arrive on other threads, so waitUntil polls the
 * screen until a condition holds. Reads go through the current destination's view, the drawer
 * header, the latest toast and the stored token.
 */
package com.garvetra.generalpublicapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvetra.generalpublicapp.data.local.Prefs
import com.google.android.material.navigation.NavigationView
import java.io.File
import java.time.Duration
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The API server replacement from stubs/, one for the whole run; ApiClient reads its URL once. */
object TestServer {
    val server: stubs.ApiServer by lazy {
        // The property is set when the server is first created, which the @Before reset brings
        // about before any activity starts.
        stubs.ApiServer(File("stubs/data.json")).also { System.setProperty("api.base.url", it.baseUrl) }
    }
}

const val ALI_CNIC = "71501-1234567-1"
const val ALI_PIN = "1234"
const val FATIMA_CNIC = "71502-7654321-2"
const val FATIMA_PIN = "4321"

/** Runs MainActivity under Robolectric against the replacement, as a user would drive it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestSupport {
    lateinit var activity: MainActivity

    @Before
    fun resetServer() {
        // Restores the stub data, which also forgets the tokens issued earlier; tests call it
        // mid-test to make the session's token unknown.
        TestServer.server.reset()
    }

    fun start(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Lets the main looper and the clock run until [condition] holds, the server answering meanwhile. */
    fun waitUntil(condition: () -> Boolean) {
        // The limit is 15 seconds of wall time, not looper time, since the server answers on real
        // threads.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out; the screen shows ${visibleTexts()}" }
            // A short real sleep gives the server and network threads time between looper passes.
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    val destination get() = navHost().navController.currentDestination?.id

    fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Looks only inside the current destination's view, not in the toolbar or the drawer.
     */
    fun view(id: Int): View = navHost().requireView().findViewById(id)

    fun text(id: Int) = (view(id) as TextView).text.toString()

    fun headerText(id: Int) =
        activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(id).text.toString()

    fun type(id: Int, value: String) = (view(id) as EditText).setText(value)

    /**
     * Boxes past the PIN's length are cleared; "123" fills three boxes and empties the fourth.
     */
    fun typePin(ids: List<Int>, pin: String) = ids.forEachIndexed { i, id -> type(id, pin.getOrNull(i)?.toString() ?: "") }

    fun click(id: Int) {
        view(id).performClick()
        idle()
    }

    /** What a pull on the screen's SwipeRefreshLayout does. */
    fun pullToRefresh() {
        val layout = view(R.id.swipeRefresh) as SwipeRefreshLayout
        // The listener is private, and setRefreshing(true) would not invoke it, so it is read by
        // reflection and called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun token() = Prefs(activity).getToken()

    fun login(cnic: String, pin: String) {
        type(R.id.etCnic, cnic)
        typePin(listOf(R.id.etPin1, R.id.etPin2, R.id.etPin3, R.id.etPin4), pin)
        click(R.id.btnLogin)
    }

    /** Starts logged out and logs in through the login screen, ending on the dashboard. */
    fun startLoggedIn(cnic: String = ALI_CNIC, pin: String = ALI_PIN) {
        start()
        login(cnic, pin)
        waitUntil { destination == R.id.dashboardFragment }
    }

    fun drawer(itemId: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    /** The texts of each row that [recyclerId] shows. */
    fun rows(recyclerId: Int): List<List<String>> {
        val rv = view(recyclerId) as RecyclerView
        // Only the children currently laid out are read, so rows scrolled off screen are missing.
        return (0 until rv.childCount).map { textsOf(rv.getChildAt(it)) }
    }

    fun visibleTexts(): List<String> = textsOf(activity.findViewById<DrawerLayout>(R.id.drawer_layout))

    /**
     * Views that are not shown give nothing, with their children. Texts come in depth-first child
     * order, and blank ones are dropped.
     */
    private fun textsOf(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }
}
