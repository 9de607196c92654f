/*
 * Checks login, logout and the navigation that the stored token guards. This covers the start
 * screen with and without a token, the CNIC mask, the PIN boxes, local and server refusals, the
 * drawer header, drawer navigation and the back stack. Tests that need a token save it in Prefs
 * before start, so MainActivity sees it on launch. Server replies are awaited with waitUntil;
 * checks made right after a click rely only on local work.
 */
package com.garvetra.generalpublicapp

import android.view.View
import android.widget.EditText
import com.garvetra.generalpublicapp.data.local.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

class LoginTest : AppTestSupport() {

    @Test
    fun startsOnLoginWithToolbarHiddenAndPlaceholderHeader() {
        start()
        assertEquals(R.id.loginFragment, destination)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        // While logged out, the drawer header shows placeholders.
        assertEquals("User", headerText(R.id.tvHeaderSubtitle))
        assertEquals("CNIC: *****", headerText(R.id.tvHeaderCnic))
    }

    @Test
    fun cnicFieldMasksDigitsAndPinBoxesMoveFocus() {
        start()
        type(R.id.etCnic, "7150112345671")
        // The field inserts dashes into the typed digits; five digits already get a trailing dash.
        assertEquals("71501-1234567-1", text(R.id.etCnic))
        type(R.id.etCnic, "715011")
        assertEquals("71501-1", text(R.id.etCnic))
        type(R.id.etCnic, "")
        type(R.id.etCnic, "71501")
        assertEquals("71501-", text(R.id.etCnic))
        // Backspace on the trailing dash removes it, and the next one a digit.
        (view(R.id.etCnic) as EditText).text.run { delete(length - 1, length) }
        assertEquals("71501", text(R.id.etCnic))
        (view(R.id.etCnic) as EditText).text.run { delete(length - 1, length) }
        assertEquals("7150", text(R.id.etCnic))

        type(R.id.etPin1, "1")
        // A digit moves focus to the next PIN box, and clearing a box moves it back.
        assertTrue(view(R.id.etPin2).isFocused)
        type(R.id.etPin2, "2")
        type(R.id.etPin2, "")
        assertTrue(view(R.id.etPin1).isFocused)
    }

    @Test
    fun shortCnicOrPinIsRefusedWithoutSending() {
        start()
        login("71501-123456", ALI_PIN)
        // Both refusals are local: no request is sent, the button stays enabled and the progress
        // bar stays hidden.
        assertEquals("Enter CNIC and 4-digit PIN", toast())
        login(ALI_CNIC, "123")
        assertEquals("Enter CNIC and 4-digit PIN", toast())
        assertTrue(view(R.id.btnLogin).isEnabled)
        assertEquals(View.GONE, view(R.id.progress).visibility)
        assertEquals(R.id.loginFragment, destination)
    }

    @Test
    fun loginStoresTokenOpensDashboardAndFillsHeader() {
        startLoggedIn()
        assertTrue(!token().isNullOrBlank())
        // No log line may contain the middle part of the CNIC.
        assertTrue(ShadowLog.getLogs().none { "1234567" in it.msg })
        // No entry below the dashboard means login was popped, so back cannot return to it.
        assertNull(navHost().navController.previousBackStackEntry)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        waitUntil { headerText(R.id.tvHeaderSubtitle) == "Muhammad Ali" }
        // The header shows the CNIC with its middle digits masked.
        assertEquals("71501-1*****7-1", headerText(R.id.tvHeaderCnic))
    }

    @Test
    fun wrongPinShowsServerMessageAndStaysOnLogin() {
        start()
        login(ALI_CNIC, "9999")
        waitUntil { toast() == "Invalid CNIC or PIN" }
        assertNull(token())
        assertEquals(R.id.loginFragment, destination)
        assertTrue(view(R.id.btnLogin).isEnabled)
    }

    @Test
    fun storedTokenStartsOnDashboard() {
        Prefs(RuntimeEnvironment.getApplication()).saveToken("stored-token")
        start()
        // With a stored token, the app opens on the dashboard with nothing behind it.
        assertEquals(R.id.dashboardFragment, destination)
        assertNull(navHost().navController.previousBackStackEntry)
    }

    @Test
    fun logoutClearsTokenAndHeaderAndShowsLogin() {
        startLoggedIn()
        waitUntil { headerText(R.id.tvHeaderSubtitle) == "Muhammad Ali" }
        drawer(R.id.nav_logout)
        assertNull(token())
        assertEquals("User", headerText(R.id.tvHeaderSubtitle))
        assertEquals("CNIC: *****", headerText(R.id.tvHeaderCnic))
        assertEquals(R.id.loginFragment, destination)
    }

    @Test
    fun drawerItemWithoutTokenOpensLogin() {
        Prefs(RuntimeEnvironment.getApplication()).saveToken("stored-token")
        start()
        // The token is cleared after launch, so only the check made on the drawer item can lead to
        // login.
        Prefs(activity).clear()
        drawer(R.id.nav_transactions)
        assertEquals(R.id.loginFragment, destination)
    }

    @Test
    fun backReturnsThroughScreensAndClosesAppAtDashboard() {
        startLoggedIn()
        drawer(R.id.nav_transactions)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.dashboardFragment, destination)
        // The first back goes from a drawer screen to the dashboard; the second, at the dashboard,
        // finishes the activity.
        assertTrue(!activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerItemsOpenTheirScreensWhenLoggedIn() {
        startLoggedIn()
        // The list ends with the dashboard, so each step changes the screen.
        for ((item, screen) in listOf(
            R.id.nav_transactions to R.id.transactionsFragment,
            R.id.nav_complaints to R.id.complaintsFragment,
            R.id.nav_profile to R.id.profileFragment,
            R.id.nav_settings to R.id.settingsFragment,
            R.id.nav_dashboard to R.id.dashboardFragment
        )) {
            drawer(item)
            assertEquals(screen, destination)
        }
    }
}
