/*
 * Lists and reads transactions through the shared API client with a Bearer-prefixed token,
 * returning Retrofit responses unchecked.
 */
package com.garvetra.generalpublicapp.data.repository

import com.garvetra.generalpublicapp.data.api.ApiClient
import com.garvetra.generalpublicapp.data.model.ApiResponse
import com.garvetra.generalpublicapp.data.model.Transaction
import retrofit2.Response

class TransactionsRepository {
    private val api = ApiClient.api

    /**
     * The list payload is typed Any, so callers must interpret its shape themselves; get instead
     * yields a typed Transaction.
     */
    suspend fun list(token: String): Response<ApiResponse<Any>> =
        api.transactions("Bearer $token")

    suspend fun get(token: String, id: Int): Response<ApiResponse<Transaction>> =
        api.transaction("Bearer $token", id)
}
