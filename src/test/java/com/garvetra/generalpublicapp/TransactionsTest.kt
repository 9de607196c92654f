/*
 * Tests the transactions screen from the list through to a row's details. Each test logs in as a
 * household, opens the transactions screen from the drawer and waits for it to load before
 * asserting. The expected strings depend on the data behind the logged-in households, so changing
 * that data means changing these lists too.
 */
package com.garvetra.generalpublicapp

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class TransactionsTest : AppTestSupport() {

    /**
     * By default this opens the household that has three transactions, which every list and detail
     * test expects.
     */
    private fun openTransactions(cnic: String = ALI_CNIC, pin: String = ALI_PIN) {
        startLoggedIn(cnic, pin)
        drawer(R.id.nav_transactions)
    }

    @Test
    fun listsEachTransactionWithStatusAmountAndDetails() {
        openTransactions()
        // Waiting for exactly three rows keeps the comparison from running on a list that is still
        // loading.
        waitUntil { rows(R.id.rvTransactions).size == 3 }
        assertEquals(
            listOf(
                listOf("Transaction #501", "Received", "PKR 2080.00", "40.00 KGs • 4 Members • October", "View Details"),
                listOf("Transaction #502", "Received", "PKR 2080.00", "40.00 KGs • 4 Members • November", "View Details"),
                // No month name: the month itself; no amount collected yet: 0.
                listOf("Transaction #503", "Pending", "PKR 0.00", "40.00 KGs • 4 Members • 12", "View Details")
            ),
            rows(R.id.rvTransactions)
        )
        assertEquals(View.GONE, view(R.id.tvEmpty).visibility)
    }

    @Test
    fun householdWithoutTransactionsShowsEmptyText() {
        openTransactions(FATIMA_CNIC, FATIMA_PIN)
        // This household never gets any rows, so the wait is on the empty text appearing rather
        // than on a row count.
        waitUntil { view(R.id.tvEmpty).visibility == View.VISIBLE }
        assertEquals("No transactions found", text(R.id.tvEmpty))
        assertEquals(View.GONE, view(R.id.rvTransactions).visibility)
    }

    private fun openDetails(row: Int) {
        openTransactions()
        waitUntil { rows(R.id.rvTransactions).size == 3 }
        (view(R.id.rvTransactions) as androidx.recyclerview.widget.RecyclerView).getChildAt(row).performClick()
        // The wait needs both the destination and a filled-in id, because the fragment can be
        // shown before its data has been bound.
        waitUntil { destination == R.id.transactionDetailsFragment && text(R.id.tvTransactionId).isNotEmpty() }
    }

    /**
     * The order of these ids sets the order of the expected lists in both detail tests, so adding
     * a field means adding its value at the same position in each.
     */
    private fun details() = listOf(
        R.id.tvTransactionId, R.id.tvTransactionDate, R.id.chipStatus, R.id.tvAmountCollected, R.id.tvRatePerKg,
        R.id.tvTotalAmount, R.id.tvAllotedQuota, R.id.tvTotalMembers, R.id.tvTotalQuantity, R.id.tvCommodityType,
        R.id.tvHouseholdId, R.id.tvDealerId, R.id.tvDealerName, R.id.tvSalepointId, R.id.tvSalepointName,
        R.id.tvCardNumber, R.id.tvFiscalYear, R.id.tvMonth
    ).map { text(it) }

    @Test
    fun tappingARowOpensItsDetails() {
        openDetails(0)
        // The figures agree with each other: a 10.00 KGs quota times 4 members gives 40.00 KGs,
        // and at PKR 52.00 a kg that is a PKR 2080.00 total.
        assertEquals(
            listOf(
                "Transaction #501", "Date: 2026-10-05", "Received", "PKR 2080.00", "PKR 52.00",
                "PKR 2080.00", "10.00 KGs", "4", "40.00 KGs", "Flour",
                "1024", "D-17", "Karakoram Flour Dealers", "SP-4", "Gilgit City Sale Point",
                "GB-CARD-000123", "2026-27", "October"
            ),
            details()
        )
    }

    @Test
    fun pendingTransactionDetailsFallBackWhereFieldsAreMissing() {
        openDetails(2)
        // With the current rate, 55 × 10 × 4 gives the 2200.00 total, and with no fiscal year the
        // screen shows N/A.
        assertEquals(
            listOf(
                // No sale date: the creation date; no rate applied: the current wheat rate, which
                // the total uses too; no supplier type: wheat.
                "Transaction #503", "Date: 2026-12-01", "Pending", "PKR 0.00", "PKR 55.00",
                "PKR 2200.00", "10.00 KGs", "4", "40.00 KGs", "Wheat",
                "1024", "D-17", "Karakoram Flour Dealers", "SP-4", "Gilgit City Sale Point",
                "GB-CARD-000123", "N/A", "12"
            ),
            details()
        )
    }
}
