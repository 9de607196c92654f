/*
 * Envelope around every response: a success flag, an optional message and a nullable payload of
 * type T.
 */
package com.garvetra.generalpublicapp.data.model

data class ApiResponse<T>(
    val success: Boolean,
    val message: String?,
    val data: T?
)
