/*
 * Fetches Stats through the shared API client, prefixing the bare token with Bearer and returning
 * the Retrofit response unchecked.
 */
package com.garvetra.generalpublicapp.data.repository

import com.garvetra.generalpublicapp.data.api.ApiClient
import com.garvetra.generalpublicapp.data.model.ApiResponse
import com.garvetra.generalpublicapp.data.model.Stats
import retrofit2.Response

class StatsRepository {
    private val api = ApiClient.api

    suspend fun getStats(token: String): Response<ApiResponse<Stats>> =
        api.stats("Bearer $token")
}
