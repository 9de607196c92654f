/*
 * Loads one transaction for a details screen and publishes the outcome through three LiveData
 * streams. loadTransaction reads the stored token from Prefs, then asks TransactionsRepository for
 * the constructor's id inside viewModelScope. Observers see loading turn true, then either
 * transaction or error set, and finally loading back to false.
 */
package com.garvetra.generalpublicapp.ui.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.model.Transaction
import com.garvetra.generalpublicapp.data.repository.TransactionsRepository
import kotlinx.coroutines.launch

/**
 * transactionId is fixed for each instance, so every loadTransaction call fetches the same id
 * again.
 */
class TransactionDetailsViewModel(
    private val repository: TransactionsRepository,
    private val prefs: Prefs,
    private val transactionId: Int
) : ViewModel() {

    /**
     * Stays unset until a successful response arrives; a successful response with no body or no
     * data sets it to null while error stays null.
     */
    private val _transaction = MutableLiveData<Transaction?>()
    val transaction: LiveData<Transaction?> = _transaction

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Null means no error; each load clears it before starting.
     */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun loadTransaction() {
        android.util.Log.d("TransactionDetailsViewModel", "=== loadTransaction START ===")
        android.util.Log.d("TransactionDetailsViewModel", "Transaction ID: $transactionId")
        
        // These are set on the calling thread before the launch, so observers see loading and the
        // cleared error at once; setting value this way requires the main thread.
        _loading.value = true
        _error.value = null

        viewModelScope.launch {
            try {
                android.util.Log.d("TransactionDetailsViewModel", "Getting token from prefs")
                val token = prefs.getToken()
                android.util.Log.d("TransactionDetailsViewModel", "Token present: ${!token.isNullOrBlank()}")
                
                if (!token.isNullOrBlank()) {
                    android.util.Log.d("TransactionDetailsViewModel", "Making API call to get transaction")
                    val response = repository.get(token, transactionId)
                    android.util.Log.d("TransactionDetailsViewModel", "API response received - Success: ${response.isSuccessful}, Code: ${response.code()}")
                    
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        android.util.Log.d("TransactionDetailsViewModel", "Response body success: ${responseBody?.success}")
                        android.util.Log.d("TransactionDetailsViewModel", "Response data: ${responseBody?.data}")
                        _transaction.value = responseBody?.data
                    } else {
                        // For example, a 404 response yields "Failed to load transaction details:
                        // 404" followed by the HTTP status message.
                        val errorMsg = "Failed to load transaction details: ${response.code()} ${response.message()}"
                        android.util.Log.e("TransactionDetailsViewModel", errorMsg)
                        _error.value = errorMsg
                    }
                } else {
                    android.util.Log.e("TransactionDetailsViewModel", "No token found")
                    _error.value = "Not authenticated"
                    _loading.value = false
                }
            } catch (e: Exception) {
                // An exception without a message falls back to the fixed text, so error is never
                // null after an exception.
                val errorMsg = e.message ?: "Unknown error occurred"
                android.util.Log.e("TransactionDetailsViewModel", "Exception occurred: $errorMsg", e)
                _error.value = errorMsg
            } finally {
                android.util.Log.d("TransactionDetailsViewModel", "Setting loading to false")
                // Runs after success, an HTTP error, a missing token or an exception alike.
                _loading.value = false
                android.util.Log.d("TransactionDetailsViewModel", "=== loadTransaction END ===")
            }
        }
    }
}
