/*
 * Body for auth/change-pin; Gson uses the snake_case field names as the JSON keys.
 */
package com.garvetra.generalpublicapp.data.model

data class ChangePinRequest(
    val current_pin: String,
    val new_pin: String,
    val new_pin_confirmation: String
)
