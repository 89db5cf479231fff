/*
 * Turns the withdraw screens' socket replies and one REST call into one-shot LiveData events.
 * getData sends the details request; getWithdrawDetails, getCurrencyForexChange and
 * cashWithdrawRequest each take a socket reply. Each handler parses resData with Gson and posts an
 * event only when errorCode is "0000" and flag is set. On "401", each handler sends the stored
 * refresh token instead. The wallet reply also fans out into the PAN events, and getFaqs runs on
 * the IO dispatcher under the base class's stored job and exception handler.
 */
package com.game.rummy7777.ui.withdrawCash

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.addCash.model.ForexCurrencyConversion
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.inGameBonus.model.IGBFaqsResponse
import com.game.rummy7777.ui.withdrawCash.model.CashWalletReqResponse
import com.game.rummy7777.ui.withdrawCash.model.PanCardDetails
import com.game.rummy7777.ui.withdrawCash.model.WalletDetailsResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Withdraw limits and balance ("GCWD"), the local-currency conversion ("FRXC") and the withdraw
 * request ("CWR") for WithdrawCashActivity and ConfirmWithdrawActivity, plus the withdraw FAQs.
 */
class WithdrawCashViewModel(application: Application) : BaseViewModel(application) {

    var apiWithdrawDetail: MutableLiveData<ViewModelEvent<WalletDetailsResponse>> = MutableLiveData()
    var getForexCurrencyDetailsResponse: MutableLiveData<ViewModelEvent<ForexCurrencyConversion>> =
        MutableLiveData()
    var cashWalletReqResponse: MutableLiveData<ViewModelEvent<CashWalletReqResponse>> = MutableLiveData()
    var igbFAQsResponse: MutableLiveData<ViewModelEvent<IGBFaqsResponse>> = MutableLiveData()
    /**
     * Carries the amount field's focus state; both the focus listener and the text watcher below
     * post to it.
     */
    var focuse: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()

    /** PAN verified, PAN number submitted, PAN image submitted. */
    var hasVerifiedIdentity: MutableLiveData<ViewModelEvent<Triple<Boolean, Boolean, Boolean>>> =
        MutableLiveData()
    var panImageSet: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var panCardDetailsValue: MutableLiveData<ViewModelEvent<PanCardDetails>> = MutableLiveData()
    /** The reasons a submitted PAN was rejected; empty when there are none. */
    var rejectList: MutableLiveData<ViewModelEvent<ArrayList<String>>> = MutableLiveData()

    val amountFocusChangedListener = View.OnFocusChangeListener { _, hasFocus ->
        focuse.postValue(ViewModelEvent(hasFocus))
    }

    /**
     * Typing again after a rejected amount puts the field back in its focused state, which also
     * clears the error text.
     */
    val amountTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Posts a fresh event on every keystroke, so the observer gets true again even when
            // the field already has focus; each event is read only once.
            focuse.postValue(ViewModelEvent(true))
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    fun getData() {
        SocketEmitters.emitGetCashWithdrawDetails(getAccessToken())
    }

    fun getWithdrawDetails(response: SocketCommonResponse?) {
        response?.let {
            // A null reply, or any code other than "0000" and "401", posts nothing, so the screen
            // gets no event at all.
            when (response.errorCode) {
                "0000" -> {
                    if (response.flag) {
                        // Gson maps the JSON keys of resData onto the field names of
                        // WalletDetailsResponse.
                        val walletDetails =
                            Gson().fromJson(response.resData.toString(), WalletDetailsResponse::class.java)
                        apiWithdrawDetail.postValue(ViewModelEvent(walletDetails))
                        // The PAN events are posted after the wallet event, and only when the
                        // reply carries panCardDetails.
                        walletDetails.panCardDetails?.let { pan -> bindPanCardDetails(pan) }
                    }
                }
                "401" -> {
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
            }
        }
    }

    /**
     * PAN status 1 is verified, as on the account screens.
     */
    private fun bindPanCardDetails(pan: PanCardDetails) {
        // A null or empty image path counts as no image, so panImageSet is not posted in that
        // case.
        val hasPanImage = !pan.cardImagePath.isNullOrEmpty()
        hasVerifiedIdentity.postValue(ViewModelEvent(Triple(pan.status == 1, pan.cardNo.isNotEmpty(), hasPanImage)))
        if (hasPanImage) {
            panImageSet.postValue(ViewModelEvent(pan.cardImagePath.orEmpty()))
        }
        panCardDetailsValue.postValue(ViewModelEvent(pan))
        // A missing reason list is sent as an empty list, so observers never receive null content
        // from this event.
        rejectList.postValue(ViewModelEvent(pan.statusReason ?: arrayListOf()))
    }

    fun getCurrencyForexChange(response: SocketCommonResponse?) {
        response?.let {
            when (response.errorCode) {
                "0000" -> {
                    // As with the wallet details, code "0000" with a false flag posts no event.
                    if (response.flag) {
                        val forexConversion =
                            Gson().fromJson(response.resData.toString(), ForexCurrencyConversion::class.java)
                        getForexCurrencyDetailsResponse.postValue(ViewModelEvent(forexConversion))
                    }
                }
                "401" -> {
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
            }
        }
    }

    fun cashWithdrawRequest(response: SocketCommonResponse?) {
        response?.let {
            when (response.errorCode) {
                "0000" -> {
                    if (response.flag) {
                        val cashWalletReq =
                            Gson().fromJson(response.resData.toString(), CashWalletReqResponse::class.java)
                        cashWalletReqResponse.postValue(ViewModelEvent(cashWalletReq))
                    }
                }
                "401" -> {
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
            }
        }
    }

    /**
     * Seconds as hours, minutes and seconds, e.g. 3725 gives "1:02:05".
     */
    fun convertSecToDay(seconds: Int): String {
        // Hours are not wrapped at 24, so 90000 gives "25:00:00", and 59 gives "0:00:59".
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    fun getFaqs() {
        // Storing the job lets the base class cancel the request when the view model is cleared.
        // An exception thrown by the call reaches apiExceptionHandler, which reports it through
        // onError.
        setCoroutineJob(
            CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
                val response = RetrofitBuilder.apiService.faqWithdrawCash()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // isSuccessful covers every 2xx code, so a 204 lands in the else branch
                        // and posts the error body text or, failing that, the status message.
                        if (response.code() == 200) {
                            igbFAQsResponse.postValue(
                                ViewModelEvent(Gson().fromJson(response.body().toString(), IGBFaqsResponse::class.java))
                            )
                        } else {
                            apiError.postValue(response.errorBody()?.charStream()?.readText() ?: response.message())
                        }
                    } else {
                        // Non-2xx replies go through onError, which also posts false to the
                        // loading indicator.
                        onError("Error: " + response.message())
                    }
                }
            })
    }
}
