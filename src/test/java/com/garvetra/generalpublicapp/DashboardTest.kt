/*
 * Checks the dashboard's six figures for two households, and that a failed pull-to-refresh shows
 * the error and stops the spinner.
 */
package com.garvetra.generalpublicapp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardTest : AppTestSupport() {

    private fun figures() = listOf(R.id.tvMembers, R.id.tvVerified, R.id.tvTransactions, R.id.tvKgs, R.id.tvPKR, R.id.tvQuota).map { text(it) }

    @Test
    fun showsTheHouseholdsFigures() {
        startLoggedIn()
        // The figures read "-" until the stats reply has been rendered.
        waitUntil { text(R.id.tvMembers) != "-" }
        // 4 members, 3 verified; sales 501 and 502 are received: 2 × 10 KGs × 4 members, 2 × PKR 2080.
        assertEquals(listOf("4", "3", "3", "80.00 KGs", "PKR 4160.00", "40.00 KGs"), figures())
    }

    @Test
    fun anotherHouseholdShowsItsOwnFigures() {
        startLoggedIn(FATIMA_CNIC, FATIMA_PIN)
        waitUntil { text(R.id.tvMembers) != "-" }
        // This household has no transactions, so the amounts format as zero with two decimals.
        assertEquals(listOf("2", "1", "0", "0.00 KGs", "PKR 0.00", "20.00 KGs"), figures())
    }

    @Test
    fun pullToRefreshReloadsAndShowsErrorsAsToast() {
        startLoggedIn()
        waitUntil { text(R.id.tvMembers) != "-" }
        TestServer.server.reset() // the session's token is no longer known
        pullToRefresh()
        waitUntil { toast() == "401 Unauthorized" }
        // The spinner must be off once the failed reload has been reported.
        assertEquals(false, (view(R.id.swipeRefresh) as SwipeRefreshLayout).isRefreshing)
    }
}
