/*
 * Declares the server's HTTP endpoints for Retrofit, whose paths resolve beneath the client's base
 * URL. Login posts a CNIC and PIN and gets back a household and a token. Every other call takes
 * that token as its Authorization header value, passed exactly as given with no prefix added here.
 * Each call is a suspend function that returns the raw Response, so callers must check both the
 * HTTP status and the body's success flag.
 */
package com.garvetra.generalpublicapp.data.api

import com.garvetra.generalpublicapp.data.model.ApiResponse
import com.garvetra.generalpublicapp.data.model.ChangePinRequest
import com.garvetra.generalpublicapp.data.model.Complaint
import com.garvetra.generalpublicapp.data.model.CreateComplaintRequest
import com.garvetra.generalpublicapp.data.model.Household
import com.garvetra.generalpublicapp.data.model.PaginatedResponse
import com.garvetra.generalpublicapp.data.model.ProfileResponse
import com.garvetra.generalpublicapp.data.model.Stats
import com.garvetra.generalpublicapp.data.model.Transaction
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<ApiResponse<LoginData>>

    @GET("auth/me")
    suspend fun me(@Header("Authorization") token: String): Response<ApiResponse<Household>>

    /**
     * Logout is a GET, not a POST, and its result carries no typed payload.
     */
    @GET("auth/logout")
    suspend fun logout(@Header("Authorization") token: String): Response<ApiResponse<Any?>>

    @GET("profile")
    suspend fun profile(@Header("Authorization") token: String): Response<ApiResponse<ProfileResponse>>

    @POST("auth/change-pin")
    suspend fun changePin(@Header("Authorization") token: String, @Body req: ChangePinRequest): Response<ApiResponse<Any?>>

    /**
     * The data is typed Any, so Gson yields generic maps or lists here rather than Transaction
     * objects.
     */
    @GET("transactions")
    suspend fun transactions(@Header("Authorization") token: String): Response<ApiResponse<Any>>

    @GET("transactions/{id}")
    suspend fun transaction(@Header("Authorization") token: String, @Path("id") id: Int): Response<ApiResponse<Transaction>>

    @GET("stats")
    suspend fun stats(@Header("Authorization") token: String): Response<ApiResponse<Stats>>

    @GET("complaints")
    suspend fun complaints(@Header("Authorization") token: String): Response<ApiResponse<PaginatedResponse<Complaint>>>

    @GET("complaints/{id}")
    suspend fun getComplaint(@Header("Authorization") token: String, @Path("id") id: Int): Response<ApiResponse<Complaint>>

    @POST("complaints")
    suspend fun createComplaint(@Header("Authorization") token: String, @Body req: CreateComplaintRequest): Response<ApiResponse<Complaint>>
}
