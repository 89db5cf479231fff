/*
 * Builds each outgoing socket request as a JSON envelope and returns whatever
 * DecryptUtils.encryptRequest makes of its text. Each public builder creates a new JSONObject and
 * puts an event name under "en" and a payload object under "data". Builders that need a signed-in
 * user also call accessToken, which adds a nested "headers" block. Every builder ends in
 * encryptRequest, which logs the event name and turns the whole tree into one string. Apart from
 * the constant TAG, the object keeps no state between calls, so builders can be called in any
 * order. Most in-game actions come as three builders for plain, pool and deal rummy whose event
 * names differ only in the Rummy_, PoolRummy_ or DealRummy_ prefix.
 */
package com.game.rummy7777.data.remote.socket

import android.util.Log
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.module.DecryptUtils
import com.game.rummy7777.utils.SharedPreferenceExtension
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Declared as a Kotlin object, so callers use SocketRequests.formX(...) directly. Each builder
 * starts from its own empty JSONObject, so no keys from one request carry over into the next.
 */
object SocketRequests {
    private const val TAG = "SocketClientReq"

    /**
     * Sent without a headers block, so the full envelope is
     * {"en":"CMN","data":{"mobileNumber":…,"type":…}}. Both strings go out exactly as passed, so
     * any formatting of the number has to happen before the call.
     */
    fun formValidateMobileNumberSignUp(mobileNumber: String, type: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "CMN")
        val reqData = JSONObject()
        reqData.put("mobileNumber", mobileNumber)
        reqData.put("type", type)
        reqParams.put("data", reqData)
        return encryptRequest(reqParams)
    }

    /**
     * The payload is built first and the headers block is added after it. The order of the puts
     * does not matter because nothing is serialized until encryptRequest runs.
     */
    fun formValidateReferralCode(referralCode: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "CROC")
        val reqData = JSONObject()
        // Uppercasing uses the device's default locale, so "ab12x" goes out as "AB12X". Because
        // the default locale decides the case mapping, a few letters can come out differently on
        // some devices.
        reqData.put("code", referralCode.uppercase(Locale.getDefault()))
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Unlike formValidateReferralCode, this builder sends the code exactly as passed, without
     * uppercasing, and attaches no access token. A caller that wants the same casing as the CROC
     * check must uppercase the code first.
     */
    fun formNewUserRegistrationRequest(referralCode: String, mobileNumber: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "NUR")
        val reqData = JSONObject()
        reqData.put("code", referralCode)
        reqData.put("mobileNumber", mobileNumber)
        reqParams.put("data", reqData)
        return encryptRequest(reqParams)
    }

    /**
     * No headers block is added. login_type is the fixed string "email", as in the NUL, ROTP and
     * both SP builders.
     */
    fun formVerifyOTPRequest(otpCode: String, mobileNumber: String, deviceId: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "VOTP")
        val reqData = JSONObject()
        reqData.put("login_type", "email")
        reqData.put("otp", otpCode)
        reqData.put("emailAddress", mobileNumber)
        reqParams.put("data", reqData)
        return encryptRequest(reqParams)
    }

    /**
     * Same shape as the referral check: a single data field plus the token headers.
     */
    fun formVerifyUserNameRequest(userName: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "CUN")
        val reqData = JSONObject()
        reqData.put("user_name", userName)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class, JSONException::class
    )
    fun formUserCreateRequest(
        userName: String,
        userMobileNumber: String,
        deviceId: String,
        userState: String,
        referralCode: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "SP")
        val reqData = JSONObject()
        // det, brand_id, av, anov and nwt are fixed literals, not read from the device or the
        // network. To change what the server receives for them, these strings must be edited here.
        reqData.put("det", "android")
        reqData.put("brand_id", "777")
        reqData.put("DeviceId", deviceId)
        reqData.put("referralCode", referralCode)
        // State and user name are trimmed before sending, so "  abc " goes out as "abc". Inner
        // spaces are kept. The referral code and device id are not trimmed.
        reqData.put("state", userState.trim())
        reqData.put("un", userName.trim())
        reqData.put("login_type", "email")
        reqData.put("emailAddress", userMobileNumber)
        reqData.put("av", "8.6")
        reqData.put("anov", "11")
        reqData.put("nwt", "WIFI")
        // Latitude and longitude are read from shared preferences each time this builder runs, so
        // they carry whatever was stored last. The Kotlin toString() call ensures a String is put;
        // if the lookup ever gives null, it would go out as the text "null".
        val lat = SharedPreferenceExtension.getStringPreference(RummyApp.context, "latitude").toString()
        val log = SharedPreferenceExtension.getStringPreference(RummyApp.context, "longitude").toString()
        // The keys are "lat" and "log", and both values are sent as strings, not JSON numbers.
        reqData.put("lat", lat)
        reqData.put("log", log)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Adds {"headers":{"authorization":{"accessToken":token}}} to the given envelope.
     * JSONObject.put replaces an existing key, so a second call would overwrite the first token.
     * This builder and the other signed-in builders call it just before encryptRequest. Six
     * builders skip it: CMN, NUR, VOTP, AUTH_REFRESH, NUL and ROTP.
     */
    @Throws(JSONException::class)
    private fun accessToken(reqParams: JSONObject, accessToken: String) {
        val reqHeaders = JSONObject()
        val reqAuthorization = JSONObject()
        reqAuthorization.put("accessToken", accessToken)
        reqHeaders.put("authorization", reqAuthorization)
        reqParams.put("headers", reqHeaders)
    }

    /**
     * Uses the same "SP" event name as formUserCreateRequest but leaves out un, state and
     * referralCode. It sends anov as "8.0.0" where the create request sends "11". Location is read
     * from the same two preferences at call time.
     */
    fun formUserRestoreSessionRequest(
        userMobileNumber: String,
        deviceId: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "SP")
        val reqData = JSONObject()
        reqData.put("det", "android")
        reqData.put("brand_id", "777")
        reqData.put("DeviceId", deviceId)
        reqData.put("login_type", "email")
        reqData.put("emailAddress", userMobileNumber)
        reqData.put("av", "8.6")
        reqData.put("anov", "8.0.0")
        reqData.put("nwt", "WIFI")
        val lat = SharedPreferenceExtension.getStringPreference(RummyApp.context, "latitude").toString()
        val log = SharedPreferenceExtension.getStringPreference(RummyApp.context, "longitude").toString()
        reqData.put("lat", lat)
        reqData.put("log", log)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The refresh token travels inside "data", and no headers block is added, so this request can
     * be built without any access token.
     */
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class, JSONException::class
    )
    fun formAuthRequest(refreshToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "AUTH_REFRESH")
        val reqData = JSONObject()
        reqData.put("refreshToken", refreshToken)
        reqParams.put("data", reqData)
        return encryptRequest(reqParams)
    }

    /**
     * "data" is still set to an empty object, so the envelope keeps the same en/data/headers shape
     * as the other requests.
     */
    fun formGetRecommendedTablesRequest(index: Int, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GRT")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The category id goes under "catId" and the state goes out untrimmed, unlike the trimmed
     * state in formUserCreateRequest.
     */
    fun formClickRummyTablesRequest(id: String, accessToken: String, userState: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "CRT")
        val reqData = JSONObject()
        reqData.put("catId", id)
        reqData.put("state", userState)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Unlike formClickRummyTablesRequest, the pool variant sends the id under "betType" rather
     * than "catId", with the event name PoolRummy_JT.
     */
    fun formClickRummyPoolTablesRequest(
        id: String,
        accessToken: String,
        userState: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_JT")
        val reqData = JSONObject()
        reqData.put("state", userState)
        reqData.put("betType", id)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Same payload keys as the pool variant; only the event name DealRummy_JT differs.
     */
    fun formClickRummyDealTablesRequest(
        id: String,
        accessToken: String,
        userState: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_JT")
        val reqData = JSONObject()
        reqData.put("state", userState)
        reqData.put("betType", id)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /*Wallet*/
    fun formGetWalletDetailRequest(accessToken: String): String {
        // Empty-payload request. Every builder below that passes JSONObject() follows this
        // pattern, where only the event name and the token vary.
        val reqParams = JSONObject()
        reqParams.put("en", "GUWD")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formGetAddCashDetailsRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GACD")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Another empty-payload request, with the event name ZONE.
     */
    fun formZoneRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "ZONE")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formInGameBonusListDetailsRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GIGBLD")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Empty payload plus token, with the event name MRI.
     */
    fun formGetMyReferralInfoRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "MRI")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formGetLoyaltyPointRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GLPD")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Empty payload plus token. The reward points are read with GRPD here and spent with URPB in
     * formUserRewardPointBurnRequest.
     */
    fun formGetRewardPointRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GRPD")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formGetCashWithdrawDetailsRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GCWD")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * burnPoint is passed through as a string, so "150" goes out quoted as a JSON string, not as
     * the number 150.
     */
    fun formUserRewardPointBurnRequest(burnPoint: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "URPB")
        val reqData = JSONObject()
        reqData.put("burnPoint", burnPoint)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The parameter order (fxMargin, requestedAmount, withdrawAmount, bankId) differs from the key
     * order in the payload, so callers must match arguments by name. All amounts are sent as
     * strings, exactly as formatted by the caller.
     */
    fun formCashWithdrawRequest(
        fxMargin: String, requestedAmount: String, withdrawAmount: String,
        bankId: String, accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "CWR")
        val reqData = JSONObject()
        reqData.put("fxMargin", fxMargin)
        reqData.put("withdrawAmount", withdrawAmount)
        reqData.put("requestedAmount", requestedAmount)
        reqData.put("bankId", bankId)
        // The method is always the literal "BANK_TRANSFER"; this builder has no parameter to
        // choose another one.
        reqData.put("method", "BANK_TRANSFER")
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * page is an Int, so it goes out as a JSON number: page 3 becomes "page":3. The filter goes
     * out as a string.
     */
    fun formAccountHistoryRequest(page: Int, filter: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GUTH")
        val reqData = JSONObject()
        reqData.put("page", page)
        reqData.put("filter", filter)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formUserLogoutRequest(manually: Int, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "LOGOUT")
        val reqData = JSONObject()
        // Manually is an Int, so it is sent as a JSON number.
        reqData.put("manually", manually)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /*Portfolio*/
    fun formPCHistoryRequest(page: Int, filter: String, accessToken: String): String {
        // Same data shape as formAccountHistoryRequest (page as a number, filter as a string);
        // only the event name PCTH differs.
        val reqParams = JSONObject()
        reqParams.put("en", "PCTH")
        val reqData = JSONObject()
        reqData.put("page", page)
        reqData.put("filter", filter)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The parameter order here is (page, accessToken, filter), unlike (page, filter, accessToken)
     * in the two history builders above. Because all three are Strings or an Int, swapping them
     * still compiles, so callers must check which argument is which.
     */
    fun formWithdrawHistoryRequest(page: Int, accessToken: String, filter: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GCWL")
        val reqData = JSONObject()
        reqData.put("page", page)
        reqData.put("filter", filter)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The withdrawal id is sent as a string under "withdrawId".
     */
    fun formWithdrawRequestCancelledRequest(withdrawId: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "WRC")
        val reqData = JSONObject()
        reqData.put("withdrawId", withdrawId)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formGetSpecialTransactionDetailsRequest(tranId: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GSTD")
        val reqData = JSONObject()
        reqData.put("tranId", tranId)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The bank id is sent as a string under "bankId", the same key that formCashWithdrawRequest
     * uses.
     */
    fun formGetBankRemoveRequest(bankId: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "RBA")
        val reqData = JSONObject()
        reqData.put("bankId", bankId)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formGetBankDetailsListRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GBDL")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Empty payload plus token, with the event name LBD.
     */
    fun formGetLoyaltyBenefitsListListRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "LBD")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Twelve String parameters whose order does not follow the key order; accessToken is the
     * fifth. Any argument can land in the wrong field without a compile error, so callers should
     * use named arguments.
     */
    fun formAddBankAccountRequest(
        ifscCode: String, accountNumber: String, nickName: String,
        name: String, accessToken: String, bankName: String,
        bankCode: String, bankbranch: String, tin: String,
        tinDate: String, bsb: String, bankDoc: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "ABA")
        val reqData = JSONObject()
        reqData.put("ifscCode", ifscCode)
        reqData.put("accountNumber", accountNumber)
        reqData.put("nickName", nickName)
        reqData.put("name", name)
        reqData.put("bankName", bankName)
        reqData.put("bankCode", bankCode)
        // The same name value is sent twice, under "name" and under "accountName".
        reqData.put("accountName", name)
        reqData.put("tin", tin)
        reqData.put("tinDate", tinDate)
        reqData.put("bsb", bsb)
        // Some parameter names differ from their keys: bankDoc goes under "document" and
        // bankbranch under "bankBranch".
        reqData.put("document", bankDoc)
        reqData.put("bankBranch", bankbranch)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The image path parameter cardsImagePath is sent under the key "cardImagePath", without the
     * s.
     */
    fun formSubmitPANDetailsRequest(
        name: String,
        dob: String,
        cardNo: String,
        cardsImagePath: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "SPD")
        val reqData = JSONObject()
        reqData.put("name", name)
        reqData.put("dob", dob)
        reqData.put("cardNo", cardNo)
        reqData.put("cardImagePath", cardsImagePath)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }
    /*End Portfolio*/
    /*Authentication*/

    /*Private Method*/
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Every builder ends here. The JSON tree is turned into text once, at this point. Changes made
     * afterwards to objects that were passed in, such as a card array, do not change the string
     * already returned.
     */
    private fun encryptRequest(reqParams: JSONObject): String {
        // Only the event name is logged so tokens and personal data stay out of the log
        Log.i("SocketEventRummy Request: ", "" + reqParams.optString("en"))
        // reqParams.toString() gives compact JSON text, which goes to DecryptUtils.encryptRequest.
        // Nothing here catches exceptions, so any failure from that call reaches whoever called
        // the builder.
        return DecryptUtils.encryptRequest(reqParams.toString())
    }

    /**
     * No headers block is added. The payload is the same as formResentOTPRequest; only the event
     * name differs (NUL here, ROTP there).
     */
    fun formNewUserLoginRequest(userMobileNumber: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "NUL")
        val reqData = JSONObject()
        reqData.put("login_type", "email")
        reqData.put("emailAddress", userMobileNumber)
        reqParams.put("data", reqData)
        return encryptRequest(reqParams)
    }

    /**
     * Built exactly like formNewUserLoginRequest except for the event name ROTP.
     */
    fun formResentOTPRequest(userMobileNumber: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "ROTP")
        val reqData = JSONObject()
        reqData.put("login_type", "email")
        reqData.put("emailAddress", userMobileNumber)
        reqParams.put("data", reqData)
        return encryptRequest(reqParams)
    }

    /*End Authentication*/
    /*Start RummyCash*/
    fun formRummyCashTablesRequest(
        gameName: String,
        subType: String,
        accessToken: String
    ): String {
        // gt carries the game name and subType the subtype, both as strings. The pool and deal
        // builders below and formRummyCashWinnerRequest use the same two data keys with other
        // event names.
        val reqParams = JSONObject()
        reqParams.put("en", "GPCL")
        val reqData = JSONObject()
        reqData.put("gt", gameName)
        reqData.put("subType", subType)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formRummyPoolTablesRequest(
        gameName: String,
        subType: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        // Same data as GPCL; only the event name PoolRummy_BetList differs.
        reqParams.put("en", "PoolRummy_BetList")
        val reqData = JSONObject()
        reqData.put("gt", gameName)
        reqData.put("subType", subType)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formRummyDealTablesRequest(
        gameName: String,
        subType: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        // Same data as GPCL; only the event name DealRummy_BetList differs.
        reqParams.put("en", "DealRummy_BetList")
        val reqData = JSONObject()
        reqData.put("gt", gameName)
        reqData.put("subType", subType)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Empty payload plus token, with the event name GFLD.
     */
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class, JSONException::class
    )
    fun formFantasyDataRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GFLD")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Same gt/subType payload as formRummyCashTablesRequest, but with the event name CGWS.
     */
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class, JSONException::class
    )
    fun formRummyCashWinnerRequest(
        gameName: String,
        subType: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "CGWS")
        val reqData = JSONObject()
        reqData.put("gt", gameName)
        reqData.put("subType", subType)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }
    /*End RummyCash*/
    /*Manage Profile*/
    fun formManageProfileRequest(accessToken: String): String {
        // Empty payload plus token, with the event name MP.
        val reqParams = JSONObject()
        reqParams.put("en", "MP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The email and the OTP both go out as strings with the token headers. formUpdateEmailRequest
     * (UUE) sends the same "email" key.
     */
    fun formVerifyEmailRequest(
        userEmail: String,
        userOtp: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "VUE")
        val reqData = JSONObject()
        reqData.put("email", userEmail)
        reqData.put("otp", userOtp)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The first argument, userEmail, is sent under "aadhar_number", so callers must pass the
     * Aadhaar number in that position. The OTP goes under "otp".
     */
    fun formVerifyAadhaarRequest(
        userEmail: String,
        userOtp: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "VERIFY_AADHAR")
        val reqData = JSONObject()
        reqData.put("aadhar_number", userEmail)
        reqData.put("otp", userOtp)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Sends only the email under "email", with the token headers.
     */
    fun formUpdateEmailRequest(userEmail: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "UUE")
        val reqData = JSONObject()
        reqData.put("email", userEmail)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The name goes under "pan_name" and the number under "pan_number", with the event name
     * VERIFY_PAN.
     */
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class, JSONException::class
    )
    fun formUpdatePanRequest(
        userName: String,
        userPan: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "VERIFY_PAN")
        val reqData = JSONObject()
        reqData.put("pan_name", userName)
        reqData.put("pan_number", userPan)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Sixteen parameters whose order differs from the key order; nationality comes first and
     * accessToken last. Most are Strings, so a swapped argument still compiles, and callers should
     * use named arguments. username goes under "passport_name", while passName is sent as a
     * separate "passName" key.
     */
    fun formUpdatePassportRequest(
        nationality: String, passNo: String,
        username: String, dob: String, issueDate: String,
        expiryDate: String, placeIssue: String, valid: Boolean,
        country: String, street: String, city: String,
        state: String, passName: String, passFront: String,
        passBack: String, accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "VERIFY_PASSPORT")
        val reqData = JSONObject()
        reqData.put("passport_name", username)
        reqData.put("passport_number", passNo)
        reqData.put("nationality", nationality)
        reqData.put("dob", dob)
        reqData.put("issue_date", issueDate)
        reqData.put("expiry_date", expiryDate)
        reqData.put("place_of_issue", placeIssue)
        reqData.put("country", country)
        reqData.put("street", street)
        reqData.put("city", city)
        reqData.put("state", state)
        reqData.put("passName", passName)
        reqParams.put("data", reqData)
        // The front and back images are grouped into a nested "passport_image" object. It is added
        // after reqData has already been put into reqParams, yet it still appears in the output,
        // because JSONObject.put keeps the reference and serialization happens later in
        // encryptRequest.
        val passportImage = JSONObject()
        passportImage.put("front", passFront)
        passportImage.put("back", passBack)
        reqData.put("passport_image", passportImage)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * ADD_AADHAR sends only the number. VERIFY_AADHAR, from formVerifyAadhaarRequest, sends it
     * together with an OTP.
     */
    fun formUpdateAadhaarRequest(aadhaar: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "ADD_AADHAR")
        val reqData = JSONObject()
        reqData.put("aadhar_number", aadhaar)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The amount is sent as a string, so "10.50" goes out exactly as typed. type is passed through
     * unchanged.
     */
    fun formFxCurrencyConversionRequest(
        amount: String,
        type: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "FRXC")
        val reqData = JSONObject()
        reqData.put("amount", amount)
        reqData.put("type", type)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * accessToken comes first in this builder's parameters, unlike most builders in this object.
     * formCheckKycRequest keeps the same order.
     */
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class, JSONException::class
    )
    fun formCheckAadhaarRequest(accessToken: String, type: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "CHECK_AADHAR")
        val reqData = JSONObject()
        reqData.put("type", type)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Same parameter order and payload as formCheckAadhaarRequest; only the event name CHECK_KYC
     * differs.
     */
    fun formCheckKycRequest(accessToken: String, type: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "CHECK_KYC")
        val reqData = JSONObject()
        reqData.put("type", type)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * One of three builders that share the event name UUP; the server gets the "type" field to
     * tell them apart ("genderUpdate" here). The parameter called userEmail is sent as the gender
     * value.
     */
    fun formUpdateGenderRequest(userEmail: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "UUP")
        val reqData = JSONObject()
        reqData.put("type", "genderUpdate")
        reqData.put("gender", userEmail)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The bid is an Int and goes out as a JSON number: 5 becomes "bid":5.
     */
    fun formUserSendSelectBid(userSelectedBid: Int, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "SBT")
        val reqData = JSONObject()
        reqData.put("bid", userSelectedBid)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * First of a plain/pool/deal trio with empty payloads that differ only in the event-name
     * prefix. The Player, Wallet, GOC, PFCP, PFOP, DAP, DC and LTP trios below follow the same
     * pattern.
     */
    fun formRummyRejoin(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_Rejoin")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolRummyRejoin(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_Rejoin")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealRummyRejoin(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_Rejoin")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * A single builder with no game-type prefix, unlike the trios around it.
     */
    fun formGetRunningGame(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "RG")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Sends both betType and userId. The pool and deal join builders near the top of this object
     * send betType and state instead.
     */
    fun formUserJoinTable(betType: String, userId: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_JT")
        val reqData = JSONObject()
        reqData.put("betType", betType)
        reqData.put("userId", userId)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Player-info trio; the empty payload plus the token is the whole request.
     */
    fun formRummyPlayerInfo(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_Player")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolRummyInfo(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_Player")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealRummyInfo(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_Player")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Wallet trio for the three game types, all with an empty payload.
     */
    fun formRummyWallet(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_Wallet")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolRummyWallet(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_Wallet")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealRummyWallet(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_Wallet")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The Boolean goes out as a JSON literal: true becomes "isNextGameLeave":true, not the string
     * "true". The pool and deal variants below send the same key.
     */
    fun formDoNotDeal(isActiveOrNot: Boolean, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_DND")
        val reqData = JSONObject()
        reqData.put("isNextGameLeave", isActiveOrNot)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolDoNotDeal(isActiveOrNot: Boolean, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_DND")
        val reqData = JSONObject()
        reqData.put("isNextGameLeave", isActiveOrNot)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealDoNotDeal(isActiveOrNot: Boolean, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_DND")
        val reqData = JSONObject()
        reqData.put("isNextGameLeave", isActiveOrNot)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Open-cards trio; the three builders differ only in the event-name prefix.
     */
    fun formRummyGetOpenCards(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_GOC")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolRummyGetOpenCards(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_GOC")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealRummyGetOpenCards(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_GOC")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * PFCP trio with an empty payload; only the prefix differs between the three.
     */
    fun formRummyPFCP(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_PFCP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolRummyPFCP(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_PFCP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealRummyPFCP(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_PFCP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * PFOP trio, built the same way as the PFCP trio above.
     */
    fun formRummyPFOP(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_PFOP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolRummyPFOP(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_PFOP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealRummyPFOP(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_PFOP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * The card goes under the single-letter key "c" as the caller's string. The pool and deal
     * variants below use the same key.
     */
    fun formThrowCardOnDeckRequest(throwCard: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_TCOD")
        val reqData = JSONObject()
        reqData.put("c", throwCard)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolThrowCardOnDeckRequest(throwCard: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_TCOD")
        val reqData = JSONObject()
        reqData.put("c", throwCard)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealThrowCardOnDeckRequest(throwCard: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_TCOD")
        val reqData = JSONObject()
        reqData.put("c", throwCard)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Sets "data" to {"card":[…]} holding the caller's array. This object has only the Rummy_
     * variant of UGCU, with no pool or deal counterpart. The array is read when encryptRequest
     * serializes it, so later changes to groupCard do not affect the returned string.
     */
    fun sendGroupCardToServer(groupCard: JSONArray, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_UGCU")
        val cardsGroup = JSONObject()
        cardsGroup.put("card", groupCard)
        reqParams.put("data", cardsGroup)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * DAP trio with an empty payload; only the prefix differs.
     */
    fun formDropAlertPopupRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_DAP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolDropAlertPopupRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_DAP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealDropAlertPopupRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_DAP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * DC trio, built the same way as DAP.
     */
    fun formUserConfirmDrop(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_DC")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolUserConfirmDrop(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_DC")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealUserConfirmDrop(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_DC")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * si is an Int and goes out as a number, while un and c are strings. Example: sIndex 2, "abc",
     * "H5" gives {"si":2,"un":"abc","c":"H5"}. The pool and deal variants send identical data.
     */
    fun formFinishCardRequest(
        sIndex: Int,
        uName: String,
        finishCard: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_UCFB")
        val reqData = JSONObject()
        reqData.put("si", sIndex)
        reqData.put("un", uName)
        reqData.put("c", finishCard)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolFinishCardRequest(
        sIndex: Int,
        uName: String,
        finishCard: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_UCFB")
        val reqData = JSONObject()
        reqData.put("si", sIndex)
        reqData.put("un", uName)
        reqData.put("c", finishCard)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealFinishCardRequest(
        sIndex: Int,
        uName: String,
        finishCard: String,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_UCFB")
        val reqData = JSONObject()
        reqData.put("si", sIndex)
        reqData.put("un", uName)
        reqData.put("c", finishCard)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Combines the card array under "card", the same key that sendGroupCardToServer uses, with the
     * seat index under "si". Like that builder, it reads the array only when it is serialized
     * inside encryptRequest.
     */
    fun sendFinallDeclareCardServer(
        sIndex: Int,
        groupCard: JSONArray,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_Declare")
        val cardsGroup = JSONObject()
        cardsGroup.put("card", groupCard)
        cardsGroup.put("si", sIndex)
        reqParams.put("data", cardsGroup)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Same payload as sendFinallDeclareCardServer, but with the event name PoolRummy_Declare.
     */
    fun sendPoolFinalDeclareCardServer(
        sIndex: Int,
        groupCard: JSONArray,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_Declare")
        val cardsGroup = JSONObject()
        cardsGroup.put("card", groupCard)
        cardsGroup.put("si", sIndex)
        reqParams.put("data", cardsGroup)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Same payload as sendFinallDeclareCardServer, but with the event name DealRummy_Declare.
     */
    fun sendDealFinalDeclareCardServer(
        sIndex: Int,
        groupCard: JSONArray,
        accessToken: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_Declare")
        val cardsGroup = JSONObject()
        cardsGroup.put("card", groupCard)
        cardsGroup.put("si", sIndex)
        reqParams.put("data", cardsGroup)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * LTP trio with an empty payload. LT, in the builders below, carries si and uid instead.
     */
    fun formLeaveTableMsgRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_LTP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolLeaveTableMsgRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_LTP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealLeaveTableMsgRequest(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_LTP")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * si goes out as a number and uid as a string. The pool and deal variants below send the same
     * two keys.
     */
    fun formLeaveTableRequest(sIndex: Int, userId: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "Rummy_LT")
        val reqData = JSONObject()
        reqData.put("si", sIndex)
        reqData.put("uid", userId)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formPoolLeaveTableRequest(sIndex: Int, userId: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "PoolRummy_LT")
        val reqData = JSONObject()
        reqData.put("si", sIndex)
        reqData.put("uid", userId)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formDealLeaveTableRequest(sIndex: Int, userId: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "DealRummy_LT")
        val reqData = JSONObject()
        reqData.put("si", sIndex)
        reqData.put("uid", userId)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * UUP with type "stateUpdate". The state goes out untrimmed, unlike in formUserCreateRequest.
     */
    fun formUpdateStateRequest(state: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "UUP")
        val reqData = JSONObject()
        reqData.put("type", "stateUpdate")
        reqData.put("state", state)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * UUP with type "picUpdate"; the avatar id is sent as a string.
     */
    fun formPicUpdateRequest(avatarId: String, accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "UUP")
        val reqData = JSONObject()
        reqData.put("type", "picUpdate")
        reqData.put("avatarId", avatarId)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * GUAL and GPAL, in the builder below, are both empty-payload list requests that differ only
     * in the event name.
     */
    fun formUserAvatarList(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GUAL")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    fun formUserPeopleAvatarList(accessToken: String): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GPAL")
        reqParams.put("data", JSONObject())
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }

    /**
     * Mixes value types: requestedAmount and fxMargin are Doubles and go out as JSON numbers,
     * while amount and convertedAmount go out as strings exactly as formatted by the caller.
     * Android's JSONObject.put throws JSONException for a NaN or infinite double, so either Double
     * must be finite. paymentMode is sent under "method" and paymentGateway under "gateway".
     */
    fun formPaymentAmountPayload(
        requestedAmount: Double, amount: String,
        convertedAmount: String, fxMargin: Double, couponCode: String,
        couponId: String, accessToken: String,paymentMode : String, paymentGateway: String
    ): String {
        val reqParams = JSONObject()
        reqParams.put("en", "GACOD")
        val reqData = JSONObject()
        reqData.put("amount", amount)
        reqData.put("requestedAmount", requestedAmount)
        reqData.put("convertedAmount", convertedAmount)
        // Here fxMargin is a JSON number, whereas formCashWithdrawRequest sends its fxMargin as a
        // string.
        reqData.put("fxMargin", fxMargin)
        reqData.put("couponCode", couponCode)
        reqData.put("couponId", couponId)
        reqData.put("method", paymentMode)
        reqData.put("gateway", paymentGateway)
        reqParams.put("data", reqData)
        accessToken(reqParams, accessToken)
        return encryptRequest(reqParams)
    }
}
