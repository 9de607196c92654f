/*
 * Loads the signed-in user's profile and family tree and exposes them, plus loading and error
 * state, as read-only LiveData backed by private mutable fields. load() first reads a stored token
 * from Prefs and stops with an error if there is none. Otherwise it marks loading, clears any old
 * error and starts a coroutine that asks ProfileRepository for the profile. Each outcome sets
 * either the two data fields or the error message, and loading is always reset at the end. Because
 * values are written with .value, load() must be called on the main thread.
 */
package com.garvetra.generalpublicapp.ui.profile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvetra.generalpublicapp.data.local.Prefs
import com.garvetra.generalpublicapp.data.model.FamilyMember
import com.garvetra.generalpublicapp.data.model.ProfileData
import com.garvetra.generalpublicapp.data.repository.ProfileRepository
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val repo: ProfileRepository,
    private val prefs: Prefs
) : ViewModel() {
    /**
     * Has no initial value, so observers get nothing until the first successful load, and a failed
     * load keeps whatever profile was shown before.
     */
    private val _profileData = MutableLiveData<ProfileData>()
    val profileData: LiveData<ProfileData> = _profileData

    /**
     * Starts as an empty list, so observers can read it before any load has finished.
     */
    private val _familyMembers = MutableLiveData<List<FamilyMember>>(emptyList())
    val familyMembers: LiveData<List<FamilyMember>> = _familyMembers

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Null means no error. The field is cleared at the start of each load that finds a token.
     */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun load() {
        Log.d("ProfileViewModel", "=== load() START ===")
        
        // Debug repository and prefs
        Log.d("ProfileViewModel", "Repository: ${repo != null}")
        Log.d("ProfileViewModel", "Prefs: ${prefs != null}")
        
        val token = prefs.getToken()
        Log.d("ProfileViewModel", "Token present: ${!token.isNullOrBlank()}")
        Log.d("ProfileViewModel", "Token length: ${token?.length ?: 0}")
        
        // This early return happens before loading is set, so loading stays false and no request
        // is made.
        if (token.isNullOrBlank()) {
            Log.e("ProfileViewModel", "No token found, returning")
            _error.value = "No authentication token found"
            return
        }
        
        Log.d("ProfileViewModel", "Setting loading to true")
        _loading.value = true
        // Clearing here means a message from an earlier call does not stay visible while the new
        // request runs.
        _error.value = null
        
        viewModelScope.launch {
            try {
                Log.d("ProfileViewModel", "Starting coroutine for API call")
                Log.d("ProfileViewModel", "Making API call to get profile...")
                
                val resp = repo.getProfile(token)
                
                Log.d("ProfileViewModel", "API call completed")
                Log.d("ProfileViewModel", "Response success: ${resp.isSuccessful}")
                Log.d("ProfileViewModel", "Response code: ${resp.code()}")
                Log.d("ProfileViewModel", "Response message: ${resp.message()}")
                Log.d("ProfileViewModel", "Response headers: ${resp.headers()}")
                
                // isSuccessful covers HTTP status codes 200 to 299. A failure reported inside a
                // 2xx body is handled separately below.
                if (resp.isSuccessful) {
                    Log.d("ProfileViewModel", "Response is successful, parsing body...")
                    val body = resp.body()
                    Log.d("ProfileViewModel", "Response body: ${body != null}")
                    Log.d("ProfileViewModel", "Response body success: ${body?.success}")
                    Log.d("ProfileViewModel", "Response body message: ${body?.message}")
                    Log.d("ProfileViewModel", "Response data: ${body?.data}")
                    
                    // A null body also fails this check, so it falls to the else branch and gets
                    // the default message.
                    if (body?.success == true) {
                        Log.d("ProfileViewModel", "Response body success is true")
                        val profileResponse = body.data
                        if (profileResponse != null) {
                            Log.d("ProfileViewModel", "Profile response: ${profileResponse != null}")
                            Log.d("ProfileViewModel", "Profile data: ${profileResponse.profile}")
                            Log.d("ProfileViewModel", "Family tree: ${profileResponse.family_tree}")
                            Log.d("ProfileViewModel", "Family tree size: ${profileResponse.family_tree.size}")
                            
                            // Profile and family list are set together, and only when data is
                            // present.
                            _profileData.value = profileResponse.profile
                            _familyMembers.value = profileResponse.family_tree
                            Log.d("ProfileViewModel", "Profile data set successfully")
                            Log.d("ProfileViewModel", "Family members set successfully")
                        } else {
                            Log.w("ProfileViewModel", "Profile response data is null")
                            _error.value = "Profile response data is null"
                        }
                    } else {
                        // For example, a 200 response whose body has success=false and message
                        // "Expired" sets the error to "Expired". If the body or its message is
                        // null, the fallback text is used.
                        val errorMsg = body?.message ?: "Failed to load profile"
                        Log.e("ProfileViewModel", "API returned success=false: $errorMsg")
                        _error.value = errorMsg
                    }
                } else {
                    // For example, a 404 with message "Not Found" gives "404 Not Found".
                    val errorMsg = "${resp.code()} ${resp.message()}"
                    Log.e("ProfileViewModel", "API call failed with code ${resp.code()}")
                    Log.e("ProfileViewModel", "Error message: $errorMsg")
                    
                    // Try to get error body
                    try {
                        // The error body is read only for the log. If reading it throws, that
                        // exception is caught here so the error field is still set below.
                        val errBody = resp.errorBody()?.string()
                        Log.e("ProfileViewModel", "Error body: $errBody")
                    } catch (e: Exception) {
                        Log.e("ProfileViewModel", "Could not read error body: ${e.message}")
                    }
                    
                    _error.value = errorMsg
                }
            } catch (e: Exception) {
                // Exceptions thrown by getProfile end up here. If an exception has no message, the
                // fallback text is used.
                val errorMsg = e.message ?: "Unknown error occurred"
                Log.e("ProfileViewModel", "Exception occurred in coroutine")
                Log.e("ProfileViewModel", "Exception type: ${e.javaClass.simpleName}")
                Log.e("ProfileViewModel", "Exception message: $errorMsg")
                Log.e("ProfileViewModel", "Exception stack trace:", e)
                _error.value = errorMsg
            } finally {
                Log.d("ProfileViewModel", "Setting loading to false")
                // Because this runs in finally, loading returns to false on every path after the
                // launch, including exceptions.
                _loading.value = false
                Log.d("ProfileViewModel", "=== load() END ===")
            }
        }
    }
}
