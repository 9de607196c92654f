/*
 * Loads one complaint by its id and exposes it, together with a loading flag and an error message,
 * as LiveData for a details screen to observe. loadComplaint turns loading on and clears any old
 * error, then works inside viewModelScope. There it reads the token from prefs, calls
 * repository.get with that token and the constructor's complaintId, and publishes either the
 * response data or an error text. Every path ends by turning loading off.
 */
package com.garvetra.generalpublicapp.ui.complaints

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.model.Complaint
import com.garvetra.generalpublicapp.data.repository.ComplaintsRepository
import kotlinx.coroutines.launch

class ComplaintDetailsViewModel(
    private val repository: ComplaintsRepository,
    private val prefs: Prefs,
    private val complaintId: Int
) : ViewModel() {

    /**
     * Stays empty until a successful response arrives; it becomes null if that response has no
     * body or no data.
     */
    private val _complaint = MutableLiveData<Complaint?>()
    val complaint: LiveData<Complaint?> = _complaint

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun loadComplaint() {
        Log.d("ComplaintDetailsViewModel", "=== loadComplaint START ===")
        Log.d("ComplaintDetailsViewModel", "Complaint ID: $complaintId")
        // These are set before the coroutine starts, so observers see the spinner and the cleared
        // error at once; LiveData.value may only be assigned on the main thread.
        _loading.value = true
        _error.value = null

        viewModelScope.launch {
            try {
                Log.d("ComplaintDetailsViewModel", "Getting token from prefs")
                val token = prefs.getToken()
                Log.d("ComplaintDetailsViewModel", "Token present: ${token != null && token.isNotBlank()}")
                
                // A null or blank token stops the load before any network call; the finally block
                // still runs after this return.
                if (token.isNullOrBlank()) {
                    Log.e("ComplaintDetailsViewModel", "No token found")
                    _error.value = "Not authenticated"
                    _loading.value = false
                    return@launch
                }

                Log.d("ComplaintDetailsViewModel", "Making API call to get complaint")
                val response = repository.get(token, complaintId)
                Log.d("ComplaintDetailsViewModel", "API response received - Success: ${response.isSuccessful}, Code: ${response.code()}")
                
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    Log.d("ComplaintDetailsViewModel", "Response body success: ${apiResponse?.success}")
                    Log.d("ComplaintDetailsViewModel", "Response data: ${apiResponse?.data}")
                    // Only the HTTP status decides success; the body's own success flag is logged
                    // but never checked.
                    _complaint.value = apiResponse?.data
                } else {
                    // A 404 response, for example, yields "Failed to load complaint details: 404
                    // Not Found".
                    val errorMsg = "Failed to load complaint details: ${response.code()} ${response.message()}"
                    Log.e("ComplaintDetailsViewModel", errorMsg)
                    _error.value = errorMsg
                }
            } catch (e: Exception) {
                // Any thrown exception, network failures included, becomes the shown error, with a
                // fixed fallback when it has no message.
                val errorMsg = e.message ?: "Unknown error occurred"
                Log.e("ComplaintDetailsViewModel", "Exception occurred: $errorMsg", e)
                _error.value = errorMsg
            } finally {
                Log.d("ComplaintDetailsViewModel", "Setting loading to false")
                _loading.value = false
                Log.d("ComplaintDetailsViewModel", "=== loadComplaint END ===")
            }
        }
    }
}
