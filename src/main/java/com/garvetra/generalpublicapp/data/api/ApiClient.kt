package com.garvetra.generalpublicapp.data.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every endpoint goes through one shared client and one Retrofit instance.
 */
object ApiClient {

    /**
     * BASIC logs only the request line and the response code and size, so headers such as
     * Authorization are never logged.
     */
    private val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * The 60-second limits apply separately to connecting, reading and writing.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(logging)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Built on first use. The base URL comes from the api.base.url system property, by default the
     * production server's; it ends with "/" so relative paths resolve beneath it.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://gbfood.gov.pk/api/general-public/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val api: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
