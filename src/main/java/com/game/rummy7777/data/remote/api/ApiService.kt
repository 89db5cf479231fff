/*
 * Declares the REST endpoints as Retrofit suspend functions; RetrofitBuilder builds this one
 * interface twice with different base URLs, so each relative path resolves against the instance it
 * is called on. Because every method returns Response, an HTTP error status comes back as a
 * Response with isSuccessful false instead of an exception, while a network failure is thrown from
 * the suspend call.
 */
package com.game.rummy7777.data.remote.api

import com.google.gson.JsonElement
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The REST calls of the app (server chooser, FAQ and legal pages, uploads). Every answer is read
 * as JSON; the chooser's body is one encrypted string (see BaseViewModel.decryptChooseServerResponse).
 */
interface ApiService {
    /**
     * Both arguments are non-null Strings, so Retrofit always adds det and DeviceId to the query,
     * URL-encoded.
     */
    @GET("chooseServer")
    suspend fun chooseServerApi(@Query("det") det: String, @Query("DeviceId") deviceId: String): Response<JsonElement>

    /**
     * The faq/ getters take no input; the path alone picks the topic.
     */
    @GET("faq/addCash")
    suspend fun faqAddCash(): Response<JsonElement>

    @GET("faq/withdrawCash")
    suspend fun faqWithdrawCash(): Response<JsonElement>

    @GET("faq/powerCoins")
    suspend fun faqPowerCoins(): Response<JsonElement>

    @GET("faq/referAndEarn")
    suspend fun faqReferAndEarn(): Response<JsonElement>

    @GET("faq/inGameBonus")
    suspend fun faqInGameBonus(): Response<JsonElement>

    @GET("faq/loyaltyProgram")
    suspend fun faqLoyalityProgram(): Response<JsonElement>

    @GET("faq/walletRelated")
    suspend fun walletRelated(): Response<JsonElement>

    /**
     * faqMultipleScreenPrivacy, faqAbout777Games and faqMultipleScreenTnC also fetch page/ paths
     * despite their faq prefix.
     */
    @GET("page/acknowledgments")
    suspend fun faqAcknowledgments(): Response<JsonElement>

    @GET("page/responsibleGaming")
    suspend fun faqResponsibleGaming(): Response<JsonElement>

    @GET("page/legality")
    suspend fun legality(): Response<JsonElement>

    @GET("page/changelog")
    suspend fun changelog(): Response<JsonElement>

    @GET("page/privacyPolicy")
    suspend fun faqMultipleScreenPrivacy(): Response<JsonElement>

    @GET("page/about")
    suspend fun faqAbout777Games(): Response<JsonElement>

    @GET("page/termsAndConditions")
    suspend fun faqMultipleScreenTnC(): Response<JsonElement>

    /** multipart/form-data: photos (the image file), id (the user's _id). */
    @POST("uploadPanCard")
    suspend fun uploadPanCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Response<JsonElement>

    /** multipart/form-data: player_id, video_file (mp4), video_timestamp. */
    @POST("reportIssue/uploadVideo")
    suspend fun uploadRecordVideo(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Response<JsonElement>
}
