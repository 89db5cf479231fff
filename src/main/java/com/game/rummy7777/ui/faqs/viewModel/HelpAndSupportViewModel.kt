/*
 * Fetches the FAQ set for a help topic on an IO coroutine and publishes it to allFAQsResponse,
 * paired with the topic title. getFaqs matches the title against fixed strings to pick an API
 * call. A 200 body is reparsed with Gson into IGBFaqsResponse, and other outcomes go to apiError
 * or onError.
 */
package com.game.rummy7777.ui.faqs.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.inGameBonus.model.IGBFaqsResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HelpAndSupportViewModel(application: Application) : BaseViewModel(application) {

    /**
     * getFaqs compares these titles exactly, so a renamed entry silently falls to its else branch;
     * "Game related" and "VIP", for example, have no branch of their own and load faqInGameBonus.
     */
    var list = arrayListOf(
        "Game related",
        "Account related",
        "KYC related",
        "Bonuses and Promotions",
        "Add cash",
        "Withdraw cash",
        "Loyalty",
        "VIP",
        "Power Coins",
        "Refer and Earn",
        "In-game Bonus"
    )

    /**
     * The title travels with the parsed FAQs so an observer can tell which topic a result belongs
     * to.
     */
    var allFAQsResponse: MutableLiveData<ViewModelEvent<Pair<IGBFaqsResponse, String>>> =
        MutableLiveData()

    fun getFaqs(title: String) {
        setCoroutineJob(CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
            // Matching is exact and case-sensitive, and any unlisted title makes the same call as
            // "In-game Bonus".
            val response = when (title) {
                "Add cash" -> {
                    RetrofitBuilder.apiService.faqAddCash()
                }
                "Withdraw cash" -> {
                    RetrofitBuilder.apiService.faqWithdrawCash()
                }
                "Power Coins" -> {
                    RetrofitBuilder.apiService.faqPowerCoins()
                }
                "Refer and Earn" -> {
                    RetrofitBuilder.apiService.faqReferAndEarn()
                }
                "In-game Bonus" -> {
                    RetrofitBuilder.apiService.faqInGameBonus()
                }
                "Loyalty" -> {
                    RetrofitBuilder.apiService.faqLoyalityProgram()
                }
                else -> {
                    RetrofitBuilder.apiService.faqInGameBonus()
                }
            }
            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        // isSuccessful already covers 200 to 299. Other 2xx codes land in the else
                        // branch, where errorBody() is null for a successful response, so apiError
                        // gets the status message.
                        if (response.code() == 200) {
                            // The body is turned into text through string interpolation and parsed
                            // again, so this relies on that text being JSON shaped like
                            // IGBFaqsResponse.
                            allFAQsResponse.postValue(
                                ViewModelEvent(
                                    Pair(
                                        Gson().fromJson(
                                            "${response.body()}",
                                            IGBFaqsResponse::class.java
                                        ), title
                                    )
                                )
                            )
                        } else {
                            apiError.postValue(response.errorBody()?.charStream()?.readText() ?: response.message())
                        }
                    } else {
                        onError("Error: ${response.message()}")
                    }
                } catch (e: Exception) {
                    // Parse or read failures are only printed, so neither LiveData receives
                    // anything.
                    e.printStackTrace()
                }
            }
        })
    }
}
