/*
 * Checks the complaints screens end to end: the list and its empty text, errors on refresh, the
 * local title check, submitting a complaint and opening its details. Each test logs in through the
 * login screen, opens complaints from the drawer and waits for rows, because the list arrives
 * asynchronously. The expected rows are the texts each row shows, in view order, as rows returns
 * them.
 */
package com.garvetra.generalpublicapp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class ComplaintsTest : AppTestSupport() {

    private fun openComplaints(cnic: String = ALI_CNIC, pin: String = ALI_PIN) {
        startLoggedIn(cnic, pin)
        drawer(R.id.nav_complaints)
    }

    /**
     * The first two texts of a row are its title and its status label.
     */
    private fun titlesAndStatuses() = rows(R.id.rvComplaints).map { it.take(2) }

    private fun openRow(row: Int) {
        (view(R.id.rvComplaints) as RecyclerView).getChildAt(row).performClick()
        // The wait also covers the id text, since the details screen fills its views only after
        // its own request returns.
        waitUntil { destination == R.id.complaintDetailsFragment && text(R.id.tvComplaintId).isNotEmpty() }
    }

    @Test
    fun listsComplaintsNewestFirstWithStatusLabels() {
        openComplaints()
        waitUntil { rows(R.id.rvComplaints).size == 2 }
        assertEquals(
            listOf(
                listOf("Sale point closed", "Being Implemented", "The sale point was closed on the announced day.", "2026-11-10", "View Details"),
                listOf("Flour bags short by weight", "Resolved", "The bag received in October weighed less than the ...", "2026-10-06", "View Details")
            ),
            rows(R.id.rvComplaints)
        )
    }

    @Test
    fun householdWithoutComplaintsShowsEmptyText() {
        openComplaints(FATIMA_CNIC, FATIMA_PIN)
        waitUntil { view(R.id.tvEmpty).visibility == View.VISIBLE }
        assertEquals("No complaints found", text(R.id.tvEmpty))
    }

    @Test
    fun pullToRefreshShowsErrorsAsToast() {
        openComplaints()
        waitUntil { rows(R.id.rvComplaints).size == 2 }
        TestServer.server.reset() // the session's token is no longer known
        pullToRefresh()
        // The refused reply has no body, so the toast falls back to the code and reason.
        waitUntil { toast() == "401 Unauthorized" }
    }

    @Test
    fun emptyTitleIsRefused() {
        openComplaints()
        click(R.id.fabAdd)
        assertEquals(R.id.addComplaintFragment, destination)
        type(R.id.etDescription, "No title given")
        click(R.id.btnSubmit)
        // The title check runs within the click itself, so the toast is there without waiting.
        assertEquals("Please enter a title", toast())
        assertEquals(R.id.addComplaintFragment, destination)
    }

    @Test
    fun newComplaintIsListedAndOpensAsInitiatedWithoutRemarks() {
        openComplaints()
        waitUntil { rows(R.id.rvComplaints).size == 2 }
        click(R.id.fabAdd)
        type(R.id.etTitle, "Rude staff")
        type(R.id.etDescription, "The staff at the sale point were rude.")
        click(R.id.btnSubmit)
        // The list reloads when the screen is shown again, and the newest complaint is the first
        // row.
        waitUntil { destination == R.id.complaintsFragment && rows(R.id.rvComplaints).size == 3 }
        assertEquals(listOf("Rude staff", "Initiated"), titlesAndStatuses()[0])

        openRow(0)
        assertEquals("Complaint #13", text(R.id.tvComplaintId))
        assertEquals("Rude staff", text(R.id.tvTitle))
        assertEquals("The staff at the sale point were rude.", text(R.id.tvDescription))
        assertEquals("Initiated", text(R.id.chipStatus))
        // A new complaint has no remarks, so the card stays hidden.
        assertEquals(View.GONE, view(R.id.cardAdminRemarks).visibility)
    }

    @Test
    fun complaintWithAdminRemarksShowsThem() {
        openComplaints()
        waitUntil { rows(R.id.rvComplaints).size == 2 }
        // The older complaint, in the second row, carries remarks, so its card is shown.
        openRow(1)
        assertEquals("Complaint #11", text(R.id.tvComplaintId))
        assertEquals("2026-10-06", text(R.id.tvComplaintDate))
        assertEquals("Resolved", text(R.id.chipStatus))
        assertEquals(View.VISIBLE, view(R.id.cardAdminRemarks).visibility)
        assertEquals("Dealer warned; the missing flour was delivered.", text(R.id.tvAdminRemarks))
    }
}
