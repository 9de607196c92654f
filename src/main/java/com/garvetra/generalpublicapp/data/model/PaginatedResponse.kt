package com.garvetra.generalpublicapp.data.model

/**
 * One page of a paginated list; data holds the page's items.
 */
data class PaginatedResponse<T>(
    val data: List<T>
)
