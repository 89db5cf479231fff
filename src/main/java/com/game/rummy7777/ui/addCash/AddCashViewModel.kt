/*
 * Runs an add-cash screen. It asks for add-cash details over the socket, checks the typed amount
 * against the returned limits, works out bonus text for the chosen slab and starts a payment.
 * Socket responses come in through getAddCashDetailsData, getCurrencyForexChange and
 * bindPaymentInitiateResponse, which parse resData with Gson and post one-shot ViewModelEvent
 * values for the screen to observe. State is shared between methods: miniAmount and maxAmount are
 * set by the details response and read by the text watcher, _amountErrorShowing links the text
 * watcher to the focus listener, and _createOrderApiCalled gates payment navigation until
 * resetValues clears it.
 */
package com.game.rummy7777.ui.addCash

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.JustPayOrderModel
import com.game.rummy7777.data.models.responses.JustPayResponseSocketModel
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.addCash.model.ForexCurrencyConversion
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Every output is a MutableLiveData posted with postValue, so these handlers can run on any thread
 * and observers receive the value on the main thread.
 */
class AddCashViewModel(application: Application) : BaseViewModel(application) {
    var getAddCashDetailsResponse: MutableLiveData<ViewModelEvent<GetAddCashDetailsRes?>> = MutableLiveData()
    var getForexCurrencyDetailsResponse: MutableLiveData<ViewModelEvent<ForexCurrencyConversion?>> = MutableLiveData()
    /**
     * Pairs a parsed order with the last payment-initiate response, which is null if none has
     * arrived.
     */
    var navigatePaymentActivity: MutableLiveData<ViewModelEvent<Pair<JustPayOrderModel, JustPayResponseSocketModel?>>> =
        MutableLiveData()
    /**
     * True when the amount field gains focus. False is posted on focus loss only while no amount
     * error shows.
     */
    var focuse: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()

    /**
     * Holds order id, payment session id and return URL, in that order. Any missing part becomes
     * an empty string.
     */
    var paymentNavigation: MutableLiveData<ViewModelEvent<Triple<String, String, String>>> = MutableLiveData()
    var bottomLayoutShow: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    /**
     * An empty string means the amount is within limits and the error should clear.
     */
    var errorMessage: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()

    /**
     * Rummy, fantasy and percent bonus text, each empty when that bonus is zero or less.
     */
    var showBonus: MutableLiveData<ViewModelEvent<Triple<String, String, String>>> = MutableLiveData()
    /**
     * Callbreak and poker bonus text, then the wallet-release and expiry sentence.
     */
    var showOtherBonus: MutableLiveData<ViewModelEvent<Triple<String, String, String>>> = MutableLiveData()
    var showOtherBonusPer: MutableLiveData<ViewModelEvent<Pair<String, String>>> = MutableLiveData()
    var showBonusPer: MutableLiveData<ViewModelEvent<Triple<String, String, String>>> = MutableLiveData()

    /**
     * Overwritten by each successful initiate response, even after navigation was already posted.
     */
    private var _justPayResponseSocketModel: JustPayResponseSocketModel? = null
    /**
     * Both limits stay 0 until a details response has been parsed.
     */
    private var miniAmount = 0

    private var maxAmount = 0

    /**
     * Set by the text watcher and read by the focus listener.
     */
    private var _amountErrorShowing = false

    /**
     * Once true, later initiate responses post no navigation until resetValues runs.
     */
    private var _createOrderApiCalled = false

    /**
     * Only sends the request. A details response is handled by getAddCashDetailsData.
     */
    fun getData() {
        SocketEmitters.emitGetAddCashDetails(getAccessToken())
    }

    fun getAddCashDetailsData(response: SocketCommonResponse?) {
        response?.let {
            // A null response, a code other than "0000" or "401", or flag false posts nothing.
            when (response.errorCode) {
                "0000" -> {
                    if (response.flag) {
                        val addCashDetailsRes =
                            Gson().fromJson(response.resData.toString(), GetAddCashDetailsRes::class.java)
                        // The limits are saved here so that the text watcher can validate each
                        // keystroke against them.
                        miniAmount = addCashDetailsRes.addCashMiniLimit
                        maxAmount = addCashDetailsRes.addCashMaxLimit
                        getAddCashDetailsResponse.postValue(ViewModelEvent(addCashDetailsRes))
                    }
                }
                "401" -> {
                    // Only a token refresh is emitted; the details request is not sent again here.
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
            }
        }
    }

    fun getCurrencyForexChange(response: SocketCommonResponse?) {
        response?.let {
            // Follows the same rules as getAddCashDetailsData, but stores no limits.
            when (response.errorCode) {
                "0000" -> {
                    if (response.flag) {
                        val addCashDetailsRes =
                            Gson().fromJson(response.resData.toString(), ForexCurrencyConversion::class.java)
                        getForexCurrencyDetailsResponse.postValue(ViewModelEvent(addCashDetailsRes))
                    }
                }
                "401" -> {
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
            }
        }
    }

    fun getUserLevel(): Int {
        var userLevel =
            SharedPreferenceExtension.getIntPreference(
                getApplicationContext(),
                "prefUserLevel"
            )
        // The code treats -1 from the preference as "not stored" and falls back to the session's
        // level, or 0 without a session.
        if (userLevel == -1) {
            userLevel = getUserSessionResponse()?.userLevel ?: 0
        }
        return userLevel
    }

    private fun parseJustPayOrderModel(data: JustPayOrderModel?) {
        // A null order posts nothing.
        data?.let {
            navigatePaymentActivity.postValue(ViewModelEvent(Pair(it, _justPayResponseSocketModel)))
        }
    }

    val amountFocusChangedListener = View.OnFocusChangeListener { _, hasFocus ->
        run {
            if (hasFocus) {
                focuse.postValue(ViewModelEvent(true))
            } else {
                // Focus loss is not reported while an amount error shows, so the screen keeps its
                // focused state.
                if (!_amountErrorShowing) focuse.postValue(ViewModelEvent(false))
            }
        }
    }

    val amountTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Each keystroke re-checks the amount against the limits from the last add-cash details
        // response. Both limits are 0 until that response arrives, so before then any positive
        // amount is reported as above the maximum. Input that cannot be read as a number counts
        // as 0.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text only hides the bottom layout. _amountErrorShowing keeps its last value,
            // and no error message is posted. With limits 100 and 10000, "50" gives "Enter an
            // amount greater than or equal to $100" and "500" posts "".
            if (!s.isNullOrEmpty()) {
                val amount = s.toString().toDoubleOrNull() ?: 0.0
                _amountErrorShowing = amount < miniAmount || amount > maxAmount
                if (amount < miniAmount) errorMessage.postValue(
                    ViewModelEvent("Enter an amount greater than or equal to $$miniAmount")
                )
                else if (amount > maxAmount) errorMessage.postValue(
                    ViewModelEvent("Enter an amount lower than or equal to $$maxAmount")
                )
                else errorMessage.postValue(ViewModelEvent(""))

                // The bottom layout is shown even when the amount is out of range.
                bottomLayoutShow.postValue(ViewModelEvent(true))
            } else {
                bottomLayoutShow.postValue(ViewModelEvent(false))
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    }


    fun emitCreateOrder(
        requestedAmount: Double,
        amount: String,
        convertedAmount: String,
        fxMargin: Double,
        couponId: String,
        couponCode: String,
        paymentMode: String,
        paymentGateway: String
    ) {
        // The arguments are passed in a different order than they are received: convertedAmount
        // and fxMargin go last, after the token and payment fields.
        SocketEmitters.emitInitiateJustPayment(
            requestedAmount,
            amount,
            couponId,
            couponCode,
            getAccessToken(),
            paymentMode,
            paymentGateway,
            convertedAmount,
            fxMargin
        )
    }

    /**
     * Parses the payment initiate response and, once per order, posts the
     * order id, payment session id and return URL for navigation.
     */
    fun bindPaymentInitiateResponse(response: SocketCommonResponse?) {
        // Any other code, including "401", is ignored here and does not trigger a token refresh.
        if (response != null && response.errorCode == "0000") {
            if (response.flag) {
                val initiatePaymentResponse: JustPayResponseSocketModel? =
                    Gson().fromJson(
                        response.resData.toString(),
                        JustPayResponseSocketModel::class.java
                    )

                _justPayResponseSocketModel = initiatePaymentResponse

                // Only the first non-null parse after a reset posts navigation. Duplicate
                // responses only replace the stored model.
                if (_justPayResponseSocketModel != null && !_createOrderApiCalled) {
                    _createOrderApiCalled = true
                    paymentNavigation.postValue(
                        ViewModelEvent(
                            Triple(
                                _justPayResponseSocketModel?.payment_session_info?.order_id ?: "",
                                _justPayResponseSocketModel?.payment_session_info?.payment_session_id ?: "",
                                _justPayResponseSocketModel?.returnUrl ?: ""
                            )
                        )
                    )
                }
            }
        }
    }


    /**
     * data.slabs must not be empty, because slabs[0] is read without a size check.
     */
    fun calculateBonus(data: GetAddCashDetailsRes.Lists, enterAmount: Int) {
        // Slabs are checked in order by their max: an amount up to slabs[0].max uses slab 0, then
        // up to slabs[1].max uses slab 1. Past slab 1 the amount is not compared with any later
        // max; the last slab is used. With one slab and an amount over slabs[0].max, nothing is
        // posted and the previous bonus text stays on screen.
        if (enterAmount <= data.slabs[0].max) {
            calculationAll(data, enterAmount, 0)
        } else if (data.slabs.size > 1) {
            if (enterAmount <= data.slabs[1].max) {
                calculationAll(data, enterAmount, 1)
            } else {
                calculationAll(data, enterAmount, data.slabs.size - 1)
            }
        }
    }

    /**
     * Each game's bonus is the smaller of its share of otc_max and its share of otc_percent of the
     * amount. For example, with otc_max 500, otc_percent 100, amount 1000 and rummy share 60: the
     * cap is 500*60/100=300, the uncapped value is 1000*60/100=600, so rummyBonus is 300. A
     * booster of 10 then adds 30, making 330.
     */
    private fun calculationAll(data: GetAddCashDetailsRes.Lists, enterAmount: Int, range: Int) {
        // Calculate bonus for rummy
        var rummyBonus = (data.slabs[range].otc_max * data.otc_rummy_percent / 100)
            .coerceAtMost((((data.slabs[range].otc_percent * enterAmount) / 100) * data.otc_rummy_percent / 100))
        // The booster is applied after the cap, so a boosted bonus can exceed the slab's capped
        // share.
        if (data.is_bonus_booster_enabled) rummyBonus += (data.bonus_boost * rummyBonus / 100)


        // Calculate bonus for fantasy
        var fantasyBonus = (data.slabs[range].otc_max * data.otc_fantasy_percent / 100)
            .coerceAtMost((((data.slabs[range].otc_percent * enterAmount) / 100) * data.otc_fantasy_percent / 100))
        if (data.is_bonus_booster_enabled) fantasyBonus += (data.bonus_boost * fantasyBonus / 100)


        // Calculate other bonus for callbreak
        var otherCallBreak = (data.slabs[range].otc_max * data.otc_callbreak_percent / 100)
            .coerceAtMost((((data.slabs[range].otc_percent * enterAmount) / 100) * data.otc_callbreak_percent / 100))
        if (data.is_bonus_booster_enabled) otherCallBreak += (data.bonus_boost * otherCallBreak / 100)

        // Calculate bonus for poker
        var otherPoker = (data.slabs[range].otc_max * data.otc_poker_percent / 100)
            .coerceAtMost((((data.slabs[range].otc_percent * enterAmount) / 100) * data.otc_poker_percent / 100))
        if (data.is_bonus_booster_enabled) otherPoker += (data.bonus_boost * otherPoker / 100)

        // Calculate percent bonus
        var percentBonus = (data.slabs[range].wagered_percent * enterAmount / 100)
            .coerceAtMost((data.slabs[range].wagered_max))
        if (data.is_bonus_booster_enabled) percentBonus += (data.bonus_boost * percentBonus / 100)

        // Update bonus
        showBonus.postValue(
            ViewModelEvent(
                Triple(
                    if (rummyBonus > 0) "${getApplicationContext().getString(R.string.rs)}$rummyBonus" else "",
                    if (fantasyBonus > 0) "${getApplicationContext().getString(R.string.rs)}$fantasyBonus" else "",
                    if (percentBonus > 0) "${getApplicationContext().getString(R.string.rs)}$percentBonus" else ""
                )
            )
        )

        // Update other bonus
        showOtherBonus.postValue(
            ViewModelEvent(
                Triple(
                    if (otherCallBreak > 0) "${getApplicationContext().getString(R.string.rs)}$otherCallBreak" else "",
                    if (otherPoker > 0) "${getApplicationContext().getString(R.string.rs)}$otherPoker" else "",
                    "This amount will be released into the wallet as per defined ratio and expires in ${data.wager_bonus_expiry} day(s)"
                )
            )
        )

//        Update bonus percent
        showBonusPer.postValue(
            ViewModelEvent(
                Triple(
                    "${data.slabs[range].otc_percent * data.otc_rummy_percent / 100}%",
                    "${data.slabs[range].otc_percent * data.otc_fantasy_percent / 100}%",
                    "${data.slabs[range].wagered_percent}%"
                )
            )
        )

        // Update other bonus percent
        showOtherBonusPer.postValue(
            ViewModelEvent(
                Pair(
                    "${data.slabs[range].otc_percent * data.otc_callbreak_percent / 100}%",
                    "${data.slabs[range].otc_percent * data.otc_poker_percent / 100}%",
                )

            )
        )
    }

    /**
     * The value makes a JSON round trip. Reified O lets the TypeToken capture the generic target
     * type at the call site.
     */
    inline fun <reified I, reified O> I.convert(): O {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, object : TypeToken<O>() {}.type)
    }

    fun resetValues() {
        // Allows the next successful initiate response to post paymentNavigation again.
        _createOrderApiCalled = false
    }

    inline fun <reified T> HashMap<String, Any>.toDataClass(): T {
        // Works the same way as convert, but for a string-keyed map into T.
        val jsonString = Gson().toJson(this)
        return Gson().fromJson(jsonString, object : TypeToken<T>() {}.type)
    }

    /**
     * Serializes any typed object to a HashMap using Gson.
     */
    private fun <T> T.serializeToMap(): HashMap<String, Any> {
        // Gson reads JSON numbers into a Map<String, Any> as Double, so integer fields come back
        // as values like 5.0.
        val json = Gson().toJson(this)
        return Gson().fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type)
    }
}
