/*
 * Payload of a successful login: the household and its session token.
 */
package com.garvetra.generalpublicapp.data.api

import com.garvetra.generalpublicapp.data.model.Household

data class LoginData(
    val household: Household,
    val token: String
)
