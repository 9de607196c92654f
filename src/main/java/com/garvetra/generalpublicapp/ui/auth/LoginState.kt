/*
 * Represents the idle, loading, token-bearing success and message-bearing error states of login.
 */
package com.garvetra.generalpublicapp.ui.auth

sealed class LoginState {
    object Idle : LoginState()
    object Loading : LoginState()
    data class Success(val token: String) : LoginState()
    data class Error(val message: String) : LoginState()
}
