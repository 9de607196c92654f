/*
 * Checks PIN changes from the settings screen: the local checks of length and match, server
 * refusals worded by status, and that login accepts only the changed PIN afterwards. Each PIN is
 * typed one digit per box into three groups of four boxes.
 */
package com.garvetra.generalpublicapp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SettingsTest : AppTestSupport() {
    private val old = listOf(R.id.etOld1, R.id.etOld2, R.id.etOld3, R.id.etOld4)
    private val new = listOf(R.id.etNew1, R.id.etNew2, R.id.etNew3, R.id.etNew4)
    private val confirm = listOf(R.id.etConfirm1, R.id.etConfirm2, R.id.etConfirm3, R.id.etConfirm4)

    /**
     * Fills all twelve boxes, then submits; a short PIN leaves its trailing boxes empty.
     */
    private fun changePin(current: String, newPin: String, confirmation: String) {
        typePin(old, current)
        typePin(new, newPin)
        typePin(confirm, confirmation)
        click(R.id.btnChangePin)
    }

    private fun openSettings() {
        startLoggedIn()
        drawer(R.id.nav_settings)
    }

    @Test
    fun checksPinsBeforeSending() {
        openSettings()
        changePin(ALI_PIN, "567", "567")
        assertEquals("Enter all PINs (4 digits each)", toast())
        changePin(ALI_PIN, "5678", "5679")
        assertEquals("New PIN and Confirm PIN do not match", toast())
    }

    @Test
    fun serverRefusalsAreWordedByStatus() {
        openSettings()
        changePin("0000", "5678", "5678")
        waitUntil { toast() == "Invalid PIN or validation failed. Please check your current PIN." }
        TestServer.server.reset() // the session's token is no longer known
        changePin(ALI_PIN, "5678", "5678")
        waitUntil { toast() == "Authentication failed. Please login again." }
    }

    @Test
    fun changedPinLogsInAndOldPinNoLongerDoes() {
        openSettings()
        changePin(ALI_PIN, "5678", "5678")
        waitUntil { toast() == "PIN changed successfully" }
        // After a success, all twelve boxes are emptied.
        assertEquals(List(12) { "" }, (old + new + confirm).map { text(it) })

        drawer(R.id.nav_logout)
        // The server keeps the new PIN until the next test's reset, so the old one is refused.
        login(ALI_CNIC, ALI_PIN)
        waitUntil { toast() == "Invalid CNIC or PIN" }
        assertNull(token())
        login(ALI_CNIC, "5678")
        waitUntil { destination == R.id.dashboardFragment }
    }
}
