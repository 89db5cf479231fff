package com.game.rummy7777.data.remote.api

import java.util.Properties
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The two Retrofit services: the game server's REST API (setting base.url) and the report-issue
 * upload service (setting report.issue.url), both from /rummy-settings.properties.
 */
object RetrofitBuilder {
    private val settings: Properties by lazy {
        Properties().apply {
            RetrofitBuilder::class.java.getResourceAsStream("/rummy-settings.properties")?.use { load(it) }
        }
    }

    private fun build(baseUrl: String): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    // Callers use both forms: the property and getX() (JvmName keeps the two apart on the JVM).
    @get:JvmName("apiServiceInstance")
    val apiService: ApiService by lazy { build(settings.getProperty("base.url")) }

    @get:JvmName("reportIssueApiServiceInstance")
    val reportIssueApiService: ApiService by lazy { build(settings.getProperty("report.issue.url")) }

    fun getApiService(): ApiService = apiService

    fun getReportIssueApiService(): ApiService = reportIssueApiService
}
