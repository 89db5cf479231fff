/*
 * Loads one legal or informational page, chosen by its exact title, on an IO coroutine and
 * publishes the parsed IGBFaqsResponse to igbFAQsResponse. Unlike the help-topic loader, no title
 * is attached to the result. A Gson failure is not caught here, so it escapes withContext into the
 * launched coroutine, whose context carries apiExceptionHandler.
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

class TermsAndConditionViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only the content is emitted, so an observer cannot tell which title produced it.
     */
    var igbFAQsResponse: MutableLiveData<ViewModelEvent<IGBFaqsResponse>> = MutableLiveData()

    fun getFaqs(isTermsAndCondition: String) {
        setCoroutineJob(CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
            // Titles must match exactly, including the 777Games wording, and an unknown title
            // falls to else and shows the Terms and Conditions page.
            val response = when (isTermsAndCondition) {
                "Acknowledgements" -> {
                    RetrofitBuilder.apiService.faqAcknowledgments()
                }
                "Responsible Gaming at 777Games" -> {
                    RetrofitBuilder.apiService.faqResponsibleGaming()
                }
                "Legality of Online games in India" -> {
                    RetrofitBuilder.apiService.legality()
                }
                "Changelog" -> {
                    RetrofitBuilder.apiService.changelog()
                }
                "Privacy Policy at 777Games" -> {
                    RetrofitBuilder.apiService.faqMultipleScreenPrivacy()
                }
                "About 777Games" -> {
                    RetrofitBuilder.apiService.faqAbout777Games()
                }
                "Terms and Conditions at 777Games" -> {
                    RetrofitBuilder.apiService.faqMultipleScreenTnC()
                }
                else -> {
                    RetrofitBuilder.apiService.faqMultipleScreenTnC()
                }
            }
            // postValue queues each update for the main thread even though this block already runs
            // there.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        igbFAQsResponse.postValue(
                            ViewModelEvent(
                                Gson().fromJson(
                                    "${response.body()}",
                                    IGBFaqsResponse::class.java
                                )
                            )
                        )
                    } else {
                        // A 2xx code other than 200 reaches this branch with a null errorBody(),
                        // so apiError receives the status message.
                        apiError.postValue(response.errorBody()?.charStream()?.readText() ?: response.message())
                    }
                } else {
                    // A non-2xx status such as 500 reaches onError as "Error: " followed by the
                    // status message.
                    onError("Error: ${response.message()}")
                }
            }
        })
    }
}
