/*
 * Fetches the signed-in user's profile and logs the exchange in detail: the token's shape, the
 * HTTP status and headers, then either the parsed body fields or the raw error text. Body logging
 * sits in its own try, so a failure there is recorded and the response is still returned. Any
 * exception from the call itself is logged with its class name and rethrown, which leaves handling
 * to the caller.
 */
package com.garvetra.generalpublicapp.data.repository

import com.garvetra.generalpublicapp.data.api.ApiClient
import com.garvetra.generalpublicapp.data.model.ApiResponse
import com.garvetra.generalpublicapp.data.model.ProfileResponse
import retrofit2.Response

class ProfileRepository {
    private val api = ApiClient.api

    suspend fun getProfile(token: String): Response<ApiResponse<ProfileResponse>> {
        return try {
            android.util.Log.d("ProfileRepository", "=== getProfile() START ===")
            android.util.Log.d("ProfileRepository", "API client: ${api != null}")
            android.util.Log.d("ProfileRepository", "Token length: ${token.length}")
            // take(20) yields the first 20 characters, or the whole token when it is shorter.
            android.util.Log.d("ProfileRepository", "Token preview: ${token.take(20)}...")
            android.util.Log.d("ProfileRepository", "Full token: Bearer ***")
            
            android.util.Log.d("ProfileRepository", "Making API call to profile endpoint...")
            // Only the bare token arrives; the Bearer prefix is added here.
            val response = api.profile("Bearer $token")
            android.util.Log.d("ProfileRepository", "API call completed")
            
            android.util.Log.d("ProfileRepository", "Response success: ${response.isSuccessful}")
            android.util.Log.d("ProfileRepository", "Response code: ${response.code()}")
            android.util.Log.d("ProfileRepository", "Response message: ${response.message()}")
            android.util.Log.d("ProfileRepository", "Response headers: ${response.headers()}")
            
            // isSuccessful covers codes 200 to 299. body() is filled only in that case and
            // errorBody() only otherwise.
            if (response.isSuccessful) {
                android.util.Log.d("ProfileRepository", "Response is successful")
                try {
                    val body = response.body()
                    android.util.Log.d("ProfileRepository", "Response body: ${body != null}")
                    if (body != null) {
                        android.util.Log.d("ProfileRepository", "Response body success: ${body.success}")
                        android.util.Log.d("ProfileRepository", "Response body message: ${body.message}")
                        android.util.Log.d("ProfileRepository", "Response body data: ${body.data}")
                    }
                } catch (e: Exception) {
                    android.util.Log.e("ProfileRepository", "Error parsing response body: ${e.message}", e)
                }
            } else {
                android.util.Log.e("ProfileRepository", "Response is not successful")
                try {
                    // string() reads the whole error stream, so the error body cannot be read
                    // again from the returned response. A missing error body logs as null.
                    val errorBody = response.errorBody()?.string()
                    android.util.Log.e("ProfileRepository", "Error body: $errorBody")
                } catch (e: Exception) {
                    android.util.Log.e("ProfileRepository", "Could not read error body: ${e.message}")
                }
            }
            
            android.util.Log.d("ProfileRepository", "=== getProfile() END ===")
            response
        } catch (e: Exception) {
            android.util.Log.e("ProfileRepository", "Exception in getProfile: ${e.message}", e)
            android.util.Log.e("ProfileRepository", "Exception type: ${e.javaClass.simpleName}")
            // Rethrowing keeps network or conversion failures visible to the caller instead of
            // returning nothing.
            throw e
        }
    }
}
