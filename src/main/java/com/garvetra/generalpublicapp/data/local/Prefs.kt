/*
 * Keeps the login token in a private SharedPreferences file. apply() writes in the background, and
 * clear() empties the whole file, not just the token.
 */
package com.garvetra.generalpublicapp.data.local

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    fun getToken(): String? =
        prefs.getString(KEY_TOKEN, null)

    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val NAME = "general_public_prefs"
        private const val KEY_TOKEN = "token"
    }
}
