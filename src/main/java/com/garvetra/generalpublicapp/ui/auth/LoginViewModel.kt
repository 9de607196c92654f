/*
 * Turns a CNIC and PIN into a login outcome that the login screen observes. login publishes
 * Loading at once, then asks AuthRepository on the ViewModel's coroutine scope. It ends in Success
 * with the token or in Error with a message. The error text is the first one found among the
 * body's message, the message parsed from the error body, and the HTTP code and reason, such as
 * "401 Unauthorized".
 */
package com.garvetra.generalpublicapp.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvetra.generalpublicapp.data.model.ApiResponse
import com.garvetra.generalpublicapp.data.repository.AuthRepository
import com.google.gson.Gson
import kotlinx.coroutines.launch

class LoginViewModel(
    private val repo: AuthRepository
) : ViewModel() {

    private val _state = MutableLiveData<LoginState>(LoginState.Idle)
    val state: LiveData<LoginState> = _state

    fun login(cnic: String, pin: String) {
        _state.value = LoginState.Loading

        viewModelScope.launch {
            try {
                val resp = repo.login(cnic, pin)
                val body = resp.body()
                val data = body?.data
                // Success needs all three: a 2xx status, success true in the body and non-null
                // data. A 2xx reply with success false still ends in Error.
                if (resp.isSuccessful && body?.success == true && data != null) {
                    _state.value = LoginState.Success(data.token)
                } else {
                    // A refused login carries the server's message in the error body.
                    val serverMessage = body?.message ?: try {
                        Gson().fromJson(resp.errorBody()?.string(), ApiResponse::class.java)?.message
                    } catch (e: Exception) {
                        null
                    }
                    _state.value = LoginState.Error(serverMessage ?: "${resp.code()} ${resp.message()}")
                }
            } catch (e: Exception) {
                _state.value = LoginState.Error(e.message ?: "Unknown error occurred")
            }
        }
    }
}
