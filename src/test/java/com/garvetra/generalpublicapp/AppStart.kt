package com.garvetra.generalpublicapp

import org.junit.Test

/**
 * The start (README): MainActivity under Robolectric, its host here, against the API server
 * replacement from stubs/; prints the texts that the screen shows.
 */
class AppStart : AppTestSupport() {
    /**
     * Asserts nothing. It fails only if start fails, and its output is for reading.
     */
    @Test
    fun showScreen() {
        start()
        println("== ${navHost().navController.currentDestination?.label} screen ==")
        visibleTexts().forEach(::println)
    }
}
