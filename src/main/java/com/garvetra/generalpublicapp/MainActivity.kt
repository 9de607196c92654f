package com.garvetra.generalpublicapp

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.garvetra.generalpublicapp.data.api.ApiClient
import com.garvetra.generalpublicapp.data.local.Prefs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    // The header request in flight; a new refresh cancels it so a late answer can't overwrite it.
    private var headerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val drawer = findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController

        // setup toolbar and drawer toggle
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The app name string is passed as both the open and the close accessibility description.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name)
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        // make hamburger icon white
        toggle.drawerArrowDrawable.color = resources.getColor(R.color.white)

        // Auto-redirect to dashboard if already logged in
        val existingToken = Prefs(this).getToken()
        if (!existingToken.isNullOrBlank()) {
            // Navigate to dashboard and clear login from back stack
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.loginFragment, inclusive = true)
                .build()
            // Navigation errors here are swallowed, leaving the start destination showing.
            try {
                navController.navigate(R.id.dashboardFragment, null, options)
            } catch (e: Exception) {
            }

            // mark Dashboard as the selected drawer item
            navView.setCheckedItem(R.id.nav_dashboard)
        }

        // Back press handling: on login or when logged out close the app, otherwise go back (closing the app at the root)
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activeDestination = navController.currentDestination
                val token = Prefs(this@MainActivity).getToken()
                // The token is re-read on every back press because logout can clear it while this
                // activity stays alive.
                if (activeDestination?.id == R.id.loginFragment || token.isNullOrBlank()) {
                    // default behavior when on login or not logged in
                    finish()
                } else {
                    // logged in: pop the back stack, finish if nothing is left
                    if (!navController.popBackStack()) {
                        finish()
                    }
                }
            }
        })

        // Listen for destination changes to hide toolbar on login and manage status bar color
        navController.addOnDestinationChangedListener { controller, destination, args ->
            val navHostView = findViewById<android.view.View>(R.id.nav_host_fragment)
            val params = navHostView.layoutParams as ViewGroup.MarginLayoutParams
            if (destination.id == R.id.loginFragment) {
                // hide toolbar
                toolbar.visibility = android.view.View.GONE
                params.topMargin = 0
                navHostView.layoutParams = params
                // set status bar to white on login
                window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true // dark icons
            } else {
                toolbar.visibility = android.view.View.VISIBLE
                // set toolbar title based on destination label
                supportActionBar?.title = destination.label

                // compute actionBar size to push nav host so content starts beneath toolbar
                val tv = android.util.TypedValue()
                // Resolves the theme's action bar height; complexToDimensionPixelSize converts
                // that dimension to pixels for the current display.
                theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
                val actionBarHeight = android.util.TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                // The toolbar overlaps the nav host, so this margin keeps content below it; on
                // login the margin is reset to 0 because the toolbar is hidden.
                params.topMargin = actionBarHeight
                navHostView.layoutParams = params
                // set status bar to primary color for non-login pages
                window.statusBarColor = ContextCompat.getColor(this, R.color.gp_primary)
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false // light icons

                // Refresh drawer header when navigating away from login so CNIC and name update after login
                if (destination.id != R.id.loginFragment) {
                    // Each refresh starts a new background request, so frequent navigation makes
                    // repeated calls.
                    refreshDrawerHeader()
                }

                // set selected drawer item based on destination
                when (destination.id) {
                    R.id.dashboardFragment -> navView.setCheckedItem(R.id.nav_dashboard)
                    R.id.transactionsFragment -> navView.setCheckedItem(R.id.nav_transactions)
                    R.id.complaintsFragment -> navView.setCheckedItem(R.id.nav_complaints)
                    R.id.profileFragment -> navView.setCheckedItem(R.id.nav_profile)
                    R.id.settingsFragment -> navView.setCheckedItem(R.id.nav_settings)
                }
            }
        }

        navView.setNavigationItemSelectedListener { menuItem ->
            val token = Prefs(this).getToken()
            // Every section except logout sends the user to login when no token is stored.
            when (menuItem.itemId) {
                R.id.nav_dashboard -> if (!token.isNullOrBlank()) navController.navigate(R.id.dashboardFragment) else navController.navigate(R.id.loginFragment)
                R.id.nav_transactions -> if (!token.isNullOrBlank()) navController.navigate(R.id.transactionsFragment) else navController.navigate(R.id.loginFragment)
                R.id.nav_complaints -> if (!token.isNullOrBlank()) navController.navigate(R.id.complaintsFragment) else navController.navigate(R.id.loginFragment)
                R.id.nav_profile -> if (!token.isNullOrBlank()) navController.navigate(R.id.profileFragment) else navController.navigate(R.id.loginFragment)
                R.id.nav_settings -> if (!token.isNullOrBlank()) navController.navigate(R.id.settingsFragment) else navController.navigate(R.id.loginFragment)
                R.id.nav_logout -> {
                    // Prefs is cleared before the header refresh so the refresh sees no token and
                    // shows placeholders without a network call.
                    Prefs(this).clear()
                    // update drawer header immediately after logout
                    refreshDrawerHeader()
                    // Pops the dashboard entry so back from login cannot return to the dashboard
                    // after logout.
                    val options = NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, inclusive = true).build()
                    navController.navigate(R.id.loginFragment, null, options)
                }
            }
            drawer.closeDrawer(GravityCompat.START)
            // Returning true marks the item as handled so the drawer shows it as selected.
            true
        }

        // Initialize drawer header CNIC and user info
        refreshDrawerHeader()
    }

    private fun refreshDrawerHeader() {
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // Assumes the header layout is at index 0 of the navigation view.
        val header = navView.getHeaderView(0)
        val tvUserName = header.findViewById<TextView>(R.id.tvHeaderSubtitle)
        val tvCnic = header.findViewById<TextView>(R.id.tvHeaderCnic)

        val token = Prefs(this).getToken()
        headerJob?.cancel()
        if (!token.isNullOrBlank()) {
            // Fetch household info in background; lifecycleScope cancels it when the activity is destroyed
            headerJob = lifecycleScope.launch {
                try {
                    // Retrofit runs the call off the main thread; any thrown error, including
                    // network failure, falls to the catch below and shows the placeholder text.
                    val resp = ApiClient.api.me("Bearer $token")
                    // A failed HTTP status or an empty body leaves name and cnic null, which
                    // yields the same placeholders as an exception.
                    val household = if (resp.isSuccessful) resp.body()?.data else null
                    val name = household?.name
                    val cnic = household?.cnic
                    // TextViews may only be touched on the main thread, where this coroutine
                    // already runs.
                    if (!name.isNullOrBlank()) {
                        tvUserName.text = name
                    } else {
                        tvUserName.text = "User"
                    }
                    if (!cnic.isNullOrBlank()) {
                        val maskedCnic = maskCnic(cnic)
                        tvCnic.text = maskedCnic
                    } else {
                        tvCnic.text = "CNIC: *****"
                    }
                } catch (e: CancellationException) {
                    // A newer refresh replaced this request; leave the header to it.
                    throw e
                } catch (e: Exception) {
                    tvUserName.text = "User"
                    tvCnic.text = "CNIC: *****"
                }
            }
        } else {
            // With no token the placeholders are set at once, on the calling thread.
            tvUserName.text = "User"
            tvCnic.text = "CNIC: *****"
        }
    }

    private fun maskCnic(cnic: String): String {
        // CNIC format: XXXXX-XXXXXXX-X (13 digits)
        val digits = cnic.filter { it.isDigit() }
        // Only an exact 13-digit value is reformatted and masked; any other length, including
        // empty, is returned unchanged and shown as is.
        if (digits.length == 13) {
            val part1 = digits.substring(0, 5)
            val part2 = digits.substring(5, 12)
            val part3 = digits.substring(12)
            // Mask characters 7..11 of the formatted value (five digits of the middle part)
            return "${part1}-${part2}-${part3}".replaceRange(7, 12, "*****")
        }
        return cnic
    }

    override fun onResume() {
        super.onResume()
        // Ensure drawer state consistent with prefs when returning to app
        val token = Prefs(this).getToken()
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val currentChild = navHost?.childFragmentManager?.fragments?.firstOrNull()
        // Only a missing token forces the login screen; the class-name check skips navigation when
        // login is already showing, so it is not pushed twice.
        if (token.isNullOrBlank() && currentChild?.javaClass?.simpleName != "LoginFragment") {
            val navController = (navHost as NavHostFragment).navController
            // Pops the dashboard entry so back from login cannot return to a logged-in screen.
            val options = NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, inclusive = true).build()
            navController.navigate(R.id.loginFragment, null, options)
        } else {
            // Refresh header in case data changed (CNIC updates after login)
            refreshDrawerHeader()
        }
    }
}
