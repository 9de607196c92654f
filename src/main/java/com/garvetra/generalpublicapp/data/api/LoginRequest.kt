/*
 * Body posted to auth/login; Gson sends the CNIC and PIN.
 */
package com.garvetra.generalpublicapp.data.api

data class LoginRequest(
    val cnic: String,
    val pin: String
)
