/*
 * Wraps the shared API client for sign-in and PIN change. login posts the CNIC and PIN with no
 * token, while changePin sends the session token as a Bearer header and logs only status details.
 * Both hand back the raw Retrofit response for the caller to check.
 */
package com.garvetra.generalpublicapp.data.repository

import com.garvetra.generalpublicapp.data.api.ApiClient
import com.garvetra.generalpublicapp.data.api.LoginData
import com.garvetra.generalpublicapp.data.model.ApiResponse
import com.garvetra.generalpublicapp.data.model.ChangePinRequest
import retrofit2.Response

class AuthRepository {
    private val api = ApiClient.api

    suspend fun login(cnic: String, pin: String): Response<ApiResponse<LoginData>> =
        api.login(com.garvetra.generalpublicapp.data.api.LoginRequest(cnic, pin))

    suspend fun changePin(
        token: String, 
        oldPin: String, 
        newPin: String, 
        confirmPin: String
    ): Response<ApiResponse<Any?>> {
        // Callers pass the bare token, and the header needs the prefix: abc becomes Bearer abc.
        val bearerToken = "Bearer $token"
        val request = ChangePinRequest(oldPin, newPin, confirmPin)
        
        // Logging follows the call, so the logged code and success flag describe the finished
        // request.
        val response = api.changePin(bearerToken, request)
        
        // Log the response for debugging
        android.util.Log.d("AuthRepository", "=== Change PIN API Call ===")
        android.util.Log.d("AuthRepository", "Request: current_pin=***, new_pin=***, new_pin_confirmation=***")
        android.util.Log.d("AuthRepository", "Response code: ${response.code()}")
        android.util.Log.d("AuthRepository", "Response success: ${response.isSuccessful()}")
        
        return response
    }
}
