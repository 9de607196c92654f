/*
 * Lists, creates and reads complaints through the shared API client, prefixing the caller's bare
 * token with Bearer on each call. Every method logs a START marker and its inputs, then the
 * success flag and HTTP code, and returns the Retrofit response unchanged. Checking the status and
 * reading the body fall to the caller.
 */
package com.garvetra.generalpublicapp.data.repository

import com.garvetra.generalpublicapp.data.api.ApiClient
import com.garvetra.generalpublicapp.data.model.ApiResponse
import com.garvetra.generalpublicapp.data.model.Complaint
import com.garvetra.generalpublicapp.data.model.CreateComplaintRequest
import com.garvetra.generalpublicapp.data.model.PaginatedResponse
import retrofit2.Response

class ComplaintsRepository {
    private val api = ApiClient.api

    /**
     * No page argument is sent, so the endpoint alone decides which page of the paginated list
     * comes back.
     */
    suspend fun list(token: String): Response<ApiResponse<PaginatedResponse<Complaint>>> {
        android.util.Log.d("ComplaintsRepository", "=== list() START ===")
        android.util.Log.d("ComplaintsRepository", "Token: Bearer ***")
        
        val response = api.complaints("Bearer $token")
        
        android.util.Log.d("ComplaintsRepository", "API call completed - Success: ${response.isSuccessful}, Code: ${response.code()}")
        android.util.Log.d("ComplaintsRepository", "=== list() END ===")
        
        return response
    }

    /**
     * Builds the request body from title and description and posts it. The created complaint
     * returns wrapped in ApiResponse.
     */
    suspend fun create(token: String, title: String, description: String): Response<ApiResponse<Complaint>> {
        android.util.Log.d("ComplaintsRepository", "=== create() START ===")
        android.util.Log.d("ComplaintsRepository", "Token: Bearer ***")
        android.util.Log.d("ComplaintsRepository", "Title: $title, Description: $description")
        
        val request = CreateComplaintRequest(title, description)
        android.util.Log.d("ComplaintsRepository", "Request object: $request")
        
        val response = api.createComplaint("Bearer $token", request)
        
        android.util.Log.d("ComplaintsRepository", "Create API call completed - Success: ${response.isSuccessful}, Code: ${response.code()}")
        android.util.Log.d("ComplaintsRepository", "=== create() END ===")
        
        return response
    }

    /**
     * Fetches one complaint by numeric id. With a Response return type, an unknown id surfaces as
     * a non-success code on the returned object rather than as an exception. Network failures
     * still throw out of this call.
     */
    suspend fun get(token: String, id: Int): Response<ApiResponse<Complaint>> {
        android.util.Log.d("ComplaintsRepository", "=== get() START ===")
        android.util.Log.d("ComplaintsRepository", "Token: Bearer ***")
        android.util.Log.d("ComplaintsRepository", "Complaint ID: $id")
        
        val response = api.getComplaint("Bearer $token", id)
        
        android.util.Log.d("ComplaintsRepository", "Get API call completed - Success: ${response.isSuccessful}, Code: ${response.code()}")
        android.util.Log.d("ComplaintsRepository", "=== get() END ===")
        
        return response
    }
}
