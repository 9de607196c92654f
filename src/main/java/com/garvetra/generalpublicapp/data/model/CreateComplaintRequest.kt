/*
 * Body posted to create a complaint; the description may be null.
 */
package com.garvetra.generalpublicapp.data.model

data class CreateComplaintRequest(
    val title: String,
    val description: String?
)
