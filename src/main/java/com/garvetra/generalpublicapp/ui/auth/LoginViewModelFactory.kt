/*
 * Supplies LoginViewModel instances, each with a new AuthRepository; modelClass is ignored, so
 * every request gets a LoginViewModel.
 */
package com.garvetra.generalpublicapp.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvetra.generalpublicapp.data.repository.AuthRepository

class LoginViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LoginViewModel(AuthRepository()) as T
}
