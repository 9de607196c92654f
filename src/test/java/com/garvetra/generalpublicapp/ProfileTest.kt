/*
 * Checks the profile screen for the logged-in household: the seven detail fields, and one row per
 * family member. Each row gives the position, name, CNIC, verification label and mark; a member
 * without a CNIC shows N/A.
 */
package com.garvetra.generalpublicapp

import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileTest : AppTestSupport() {

    @Test
    fun showsHouseholdDetailsAndFamilyTree() {
        startLoggedIn()
        drawer(R.id.nav_profile)
        // Waits for both the details and all four rows, which may be rendered at different times.
        waitUntil { text(R.id.tvName).isNotEmpty() && rows(R.id.rvFamilyTree).size == 4 }
        assertEquals(
            listOf("Muhammad Ali", "Ghulam Hussain", "71501-1234567-1", "1024", "7d0c5e8a-3f1b-4c2e-9a61-2b8f4d6e1a01",
                "Karakoram Flour Dealers", "Gilgit City Sale Point"),
            listOf(R.id.tvName, R.id.tvFatherName, R.id.tvCnic, R.id.tvHouseholdId, R.id.tvHouseholdUuid,
                R.id.tvDealerName, R.id.tvSalepointName).map { text(it) }
        )
        assertEquals(
            listOf(
                listOf("1", "Muhammad Ali", "71501-1234567-1", "Verified by NADRA", "✓"),
                listOf("2", "Ayesha Ali", "71501-2345678-2", "Verified by NADRA", "✓"),
                listOf("3", "Hassan Ali", "71501-3456789-3", "Verified by NADRA", "✓"),
                listOf("4", "Zainab Ali", "N/A", "CNIC not found", "✗")
            ),
            rows(R.id.rvFamilyTree)
        )
    }
}
