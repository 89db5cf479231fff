/*
 * Turns game and account actions into outgoing socket messages. Nearly every method hands its
 * arguments to a matching SocketRequests builder, takes back a String payload and emits it under
 * the event name "req" on the shared socketObjectInstance from SocketUtils. The heartbeat is the
 * exception: it uses its own "hb" event and skips the builders. Table actions come in triples
 * (plain, Pool and Deal), which differ only in the builder they call. No method returns a value or
 * reads a reply, and none checks its arguments or enforces any order between calls, so the caller
 * is responsible for both.
 */
package com.game.rummy7777.data.remote.socket

import com.game.rummy7777.data.remote.socket.SocketUtils.socketObjectInstance
import io.shipbook.shipbooksdk.Log
import org.json.JSONArray

/**
 * As a Kotlin object this has one instance and no fields of its own. Each method looks up
 * socketObjectInstance at the moment it is called, so every send goes through whatever connection
 * SocketUtils holds at that time, and all callers share it.
 */
object SocketEmitters {
    fun emitWalletDetails() {
        socketObjectInstance.emit("")

    }

    /**
     * Bypasses SocketRequests and the "req" event entirely. The payload is a constant, so every
     * heartbeat is identical and needs no token or session data.
     */
    fun emitHeartBeat() {
        socketObjectInstance.emit("hb", "")
    }

    fun emitValidateMobileNumber(mobileNumber: String, type: String) {
        // Log.e writes at error level even though this is an ordinary send, so the line appears
        // under error-level log filters.
        Log.e("SocketEmitters", " emitValidateMobileNumber ")
        // The mobile number and type are forwarded unchanged. Neither is checked here, so empty or
        // badly formed values still reach the builder and go out on the socket.
        val data: String = SocketRequests.formValidateMobileNumberSignUp(mobileNumber, type)
        socketObjectInstance.emit("req", data)

    }

    fun emitValidateReferralCode(referralCode: String, accessToken: String) {
        // This is one of the few sign-up calls that carries an access token, passed second after
        // the referral code.
        val data: String = SocketRequests.formValidateReferralCode(referralCode, accessToken)
        socketObjectInstance.emit("req", data)
    }

    /**
     * Takes the referral code before the mobile number, and the builder receives them in the same
     * order. Both are Strings, so swapping them at the call site compiles but sends the wrong
     * fields.
     */
    fun emitNewUserRegistration(referralCode: String, mobileNumber: String) {
        Log.e("SocketEmitters", " emitNewUserRegistration ")
        val data: String = SocketRequests.formNewUserRegistrationRequest(referralCode, mobileNumber)
        socketObjectInstance.emit("req", data)
    }

    fun emitVerifyOTP(otpCode: String, mobileNumber: String, deviceId: String) {
        // The device id travels alongside the OTP and mobile number. Each of the three is
        // forwarded exactly as given.
        val data: String = SocketRequests.formVerifyOTPRequest(otpCode, mobileNumber, deviceId)
        socketObjectInstance.emit("req", data)
    }

    fun emitVerifyUserName(
        userName: String, accessToken: String
    ) {
        val data: String = SocketRequests.formVerifyUserNameRequest(userName, accessToken)
        socketObjectInstance.emit("req", data)
    }

    /**
     * Six String parameters are passed positionally to formUserCreateRequest in the order declared
     * here. Because they share one type, any transposition at a call site is caught neither by the
     * compiler nor by this method.
     */
    fun emitUserCreateRequest(
        userName: String,
        userMobileNumber: String,
        deviceId: String,
        userState: String,
        referralCode: String,
        accessToken: String
    ) {

        val data: String = SocketRequests.formUserCreateRequest(
            userName,
            userMobileNumber,
            deviceId,
            userState,
            referralCode,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }


    fun emitUserRestoreSession(
        userMobileNumber: String,
        deviceId: String,
        accessToken: String
    ) {

        // Sends the mobile number and device id together with the access token, in that order, so
        // the request identifies the device as well as the user.
        val data: String = SocketRequests.formUserRestoreSessionRequest(
            userMobileNumber, deviceId, accessToken
        )
        socketObjectInstance.emit("req", data)
    }


    /**
     * Unlike most methods here, this one takes no access token, only the refresh token, which is
     * the sole input to the payload.
     */
    fun emitAuthRefresh(
        refreshToken: String
    ) {

        val data: String = SocketRequests.formAuthRequest(
            refreshToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The page number is an Int forwarded as is, with no bounds check, so zero or negative values
     * are sent unchanged.
     */
    fun emitGetRecommendedTables(
        nextPage: Int,
        accessToken: String
    ) {

        val data: String = SocketRequests.formGetRecommendedTablesRequest(
            nextPage,
            accessToken
        )

        socketObjectInstance.emit("req", data)
    }


    /**
     * This and the next two methods share one signature of id, token and user state, in the same
     * order. They differ only in which builder formats the payload: the plain, Pool or Deal
     * variant.
     */
    fun emitClickRummyTables(
        id: String,
        accessToken: String,
        userState: String
    ) {


        val data: String = SocketRequests.formClickRummyTablesRequest(
            id,
            accessToken,
            userState
        )

        socketObjectInstance.emit("req", data)
    }

    fun emitClickRummyPoolTables(
        id: String,
        accessToken: String,
        userState: String
    ) {


        val data: String = SocketRequests.formClickRummyPoolTablesRequest(
            id,
            accessToken,
            userState
        )

        socketObjectInstance.emit("req", data)
    }

    fun emitClickRummyDealTables(
        id: String,
        accessToken: String,
        userState: String
    ) {


        val data: String = SocketRequests.formClickRummyDealTablesRequest(
            id,
            accessToken,
            userState
        )

        socketObjectInstance.emit("req", data)
    }

    /**
     * Do not confuse this with emitWalletDetails above. This method builds a token-bearing payload
     * through SocketRequests and sends it under "req".
     */
    fun emitGetWalletDetail(
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetWalletDetailRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitGetAddCashDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetAddCashDetailsRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitZoneDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formZoneRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitInGameBonusListDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formInGameBonusListDetailsRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitMyReferralInfoDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetMyReferralInfoRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitGetLoyaltyPointDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetLoyaltyPointRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitGetRewardPointRequestDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetRewardPointRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The burn amount is a String and is never parsed here. Non-numeric or empty text is passed on
     * exactly as received.
     */
    fun emitUserRewardPointBurnDetails(
        burnPoint: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formUserRewardPointBurnRequest(
            burnPoint,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * This token-only overload and the five-argument overload below share one name. Kotlin picks
     * between them by argument count, and the two call different builders:
     * formGetCashWithdrawDetailsRequest here, formCashWithdrawRequest below.
     */
    fun emitGetCashWithdrawDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetCashWithdrawDetailsRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }


    /**
     * All five values are Strings, including the amounts and the margin. Amounts are not converted
     * or validated here, and the builder receives them in the declared order.
     */
    fun emitGetCashWithdrawDetails(
        fxMargin: String,
        requestedAmount: String,
        withdrawAmount: String,
        bankId: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formCashWithdrawRequest(
            fxMargin,
            requestedAmount,
            withdrawAmount,
            bankId,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }


    /**
     * Parameter order is page, filter, token. The PC history method below uses the same order, but
     * withdraw history takes the token before the filter.
     */
    fun emitAccountHistoryDetails(
        page: Int,
        filter: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formAccountHistoryRequest(
            page,
            filter,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPCHistoryDetails(
        page: Int,
        filter: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formPCHistoryRequest(
            page,
            filter,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }


    /**
     * Takes the access token second and the filter third, the reverse of the account and PC
     * history methods. The builder gets them in this same order, so callers must follow this
     * signature rather than the neighbouring ones.
     */
    fun emitWithdrawHistoryDetails(
        page: Int,
        accessToken: String,
        filter: String
    ) {
        val data: String = SocketRequests.formWithdrawHistoryRequest(
            page,
            accessToken,
            filter
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The withdraw id is forwarded as a String. This method does not check whether that withdrawal
     * exists or can still be cancelled.
     */
    fun emitWithdrawRequestCancelledDetails(
        withdrawId: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formWithdrawRequestCancelledRequest(
            withdrawId,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }


    fun emitGetSpecialTransactionDetails(
        tranId: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetSpecialTransactionDetailsRequest(
            tranId,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }


    /**
     * Only the bank id and token go into the payload; no other bank data is sent.
     */
    fun emitBankRemove(
        bankId: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetBankRemoveRequest(
            bankId,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitGetBankDetailsListDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetBankDetailsListRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitGetLoyaltyBenefitsListDetails(
        accessToken: String
    ) {
        val data: String = SocketRequests.formGetLoyaltyBenefitsListListRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }


    /**
     * Twelve Strings are forwarded positionally. The access token sits fifth, between name and
     * bankName, rather than last, so call sites must follow this exact order.
     */
    fun emitAddBankAccountDetails(
        ifscCode: String,
        accountNumber: String,
        nickName: String,
        name: String,
        accessToken: String,
        bankName: String,
        bankCode: String,
        bankbranch: String,
        tin: String,
        tinDate: String,
        bsb: String,
        bankDoc: String
    ) {
        val data: String = SocketRequests.formAddBankAccountRequest(
            ifscCode,
            accountNumber,
            nickName,
            name,
            accessToken, bankName, bankCode, bankbranch, tin, tinDate, bsb, bankDoc
        )
        socketObjectInstance.emit("req", data)
    }


    /**
     * The image path is sent as a String inside the payload. This method does not read or upload
     * the file itself.
     */
    fun emitSubmitPANDetailsDetails(
        name: String, dob: String, cardNo: String, cardsImagePath: String, accessToken: String
    ) {
        val data: String = SocketRequests.formSubmitPANDetailsRequest(
            name, dob, cardNo, cardsImagePath, accessToken
        )
        socketObjectInstance.emit("req", data)
    }



    /**
     * The manually flag is an Int, not a Boolean, and is passed through unchanged.
     */
    fun emitUserLogoutDetails(
        manually: Int,
        accessToken: String
    ) {
        val data: String = SocketRequests.formUserLogoutRequest(
            manually,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * Login and OTP resend, below, take only the mobile number. They run before the caller has an
     * access token to supply.
     */
    fun emitNewUserLogin(
        userMobileNumber: String
    ) {
        val data: String = SocketRequests.formNewUserLoginRequest(
            userMobileNumber
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitResentOTP(
        userMobileNumber: String
    ) {
        val data: String = SocketRequests.formResentOTPRequest(
            userMobileNumber
        )
        socketObjectInstance.emit("req", data)
    }


    /**
     * The cash, pool and deal listing methods all take gameName, subType and token in this order.
     * They differ only in the builder they call.
     */
    fun emitRummyCashGames(
        gameName: String,
        subType: String,
        accessToken: String,
    ) {
        val data: String = SocketRequests.formRummyCashTablesRequest(
            gameName,
            subType,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolRummyGames(
        gameName: String,
        subType: String,
        accessToken: String,
    ) {
        val data: String = SocketRequests.formRummyPoolTablesRequest(
            gameName,
            subType,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealRummyGames(
        gameName: String,
        subType: String,
        accessToken: String,
    ) {
        val data: String = SocketRequests.formRummyDealTablesRequest(
            gameName,
            subType,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * Takes only the access token. There are no game name or sub-type arguments, unlike the rummy
     * listing calls above.
     */
    fun emitFantasyCashGames(
        accessToken: String,
    ) {
        val data: String = SocketRequests.formFantasyDataRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * Uses the same three-argument shape as the table listings but sends the winner-summary
     * payload.
     */
    fun emitCashGamesWinnerSummary(
        gameName: String,
        subType: String,
        accessToken: String,
    ) {
        val data: String = SocketRequests.formRummyCashWinnerRequest(
            gameName,
            subType,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitManageProfile(
        accessToken: String
    ) {
        val data: String = SocketRequests.formManageProfileRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitVerifyEmail(
        userEmail: String,
        userOtp: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formVerifyEmailRequest(
            userEmail,
            userOtp,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The parameters are named userEmail and userOtp and are forwarded in that order to
     * formVerifyAadhaarRequest.
     */
    fun emitVerifyAadhaar(
        userEmail: String,
        userOtp: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formVerifyAadhaarRequest(
            userEmail,
            userOtp,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitUpdateUserEmail(
        userEmail: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formUpdateEmailRequest(
            userEmail,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitUpdateUserPan(
        userName: String,
        userPan: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formUpdatePanRequest(
            userName,
            userPan,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * Sixteen arguments are forwarded positionally. valid is the only non-String, in eighth place,
     * and the token comes last. Each String can be swapped for another without a compile error, so
     * keep call sites aligned with this order.
     */
    fun emitUpdateUserPassport(
        nationality: String,
        passNo: String,
        username: String,
        dob: String,
        issueDate: String,
        expiryDate: String,
        placeIssue: String,
        valid: Boolean,
        country: String,
        street: String,
        city: String,
        state: String,
        passName: String,
        passFront: String,
        passBack: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formUpdatePassportRequest(
            nationality,
            passNo,
            username,
            dob,
            issueDate,
            expiryDate,
            placeIssue,
            valid,
            country,
            street,
            city,
            state,
            passName,
            passFront,
            passBack,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitUpdateUserAadhaar(
        aadhaar: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formUpdateAadhaarRequest(
            aadhaar,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitForexConversion(
        amount: String,
        type: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formFxCurrencyConversionRequest(
            amount,
            type,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * This method and emitCheckKyc take the access token first and the type second, the reverse of
     * most methods in this object. The builders receive them in that same order.
     */
    fun emitCheckAadhaar(
        accessToken: String,
        type: String
    ) {
        val data: String = SocketRequests.formCheckAadhaarRequest(
            accessToken,
            type
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitCheckKyc(
        accessToken: String,
        type: String
    ) {
        val data: String = SocketRequests.formCheckKycRequest(
            accessToken,
            type
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitUpdateUserGender(
        gender: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formUpdateGenderRequest(
            gender,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitUpdateState(
        state: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formUpdateStateRequest(
            state,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The argument named state is passed to formPicUpdateRequest as its first value, in the same
     * way emitUpdateState passes its own.
     */
    fun emitPicUpdate(
        state: String,
        accessToken: String
    ) {
        val data: String = SocketRequests.formPicUpdateRequest(
            state,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * Sends two separate "req" messages back to back, first the avatar list request and then the
     * people avatar list request. A single call therefore produces two outgoing messages.
     */
    fun emitGetUserAvatarList(accessToken: String) {
        socketObjectInstance.emit("req", SocketRequests.formUserAvatarList(accessToken))
        socketObjectInstance.emit("req", SocketRequests.formUserPeopleAvatarList(accessToken))
    }


    /**
     * The parameter order differs from the order the builder takes.
     */
    fun emitInitiateJustPayment(
        requestedAmount: Double,
        amount: String,
        couponId: String,
        couponCode: String,
        accessToken: String,
        paymentMode: String,
        paymentGateway: String,
        convertedAmount: String,
        fxMargin: Double
    ) {
        // Arguments are passed in the order requestedAmount, amount, convertedAmount, fxMargin,
        // couponCode, couponId, accessToken, paymentMode, paymentGateway. For example,
        // convertedAmount, declared eighth, is passed third, and couponCode goes before couponId
        // even though it is declared after it. Any change to either signature must keep this
        // mapping.
        socketObjectInstance.emit("req", SocketRequests.formPaymentAmountPayload(
            requestedAmount,
            amount,
            convertedAmount,
            fxMargin,
            couponCode,
            couponId,
            accessToken,
            paymentMode,
            paymentGateway
        ))
    }

    /**
     * The selected bid is an Int and is forwarded unchanged, with no range check here.
     */
    fun emitSelectBid(userSelectedBid: Int, accessToken: String) {
        val data: String = SocketRequests.formUserSendSelectBid(
            userSelectedBid,
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The rejoin triple logs the same text in every variant. A log line alone cannot tell which of
     * the three was sent.
     */
    fun emitRummyRejoin(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Rejoin ")
        val data: String = SocketRequests.formRummyRejoin(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolRummyRejoin(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Rejoin ")
        val data: String = SocketRequests.formPoolRummyRejoin(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealRummyRejoin(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Rejoin ")
        val data: String = SocketRequests.formDealRummyRejoin(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * Takes only the access token and logs before sending, the same shape as the rejoin calls.
     */
    fun emitGetRunningGame(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event RG ")
        val data: String = SocketRequests.formGetRunningGame(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * This method logs under the tag "SocketResponse" rather than "SocketEmitters", so a filter on
     * the usual tag will not show it.
     */
    fun emitJoinTable(betType: String, userId: String, accessToken: String
    )
    {
        // The bet type and user id are written into the log verbatim before the payload is built.
        Log.e("SocketResponse", " SEND Event Rummy_JT betType -> " + betType + " userId -> " + userId + " ")
        val data: String = SocketRequests.formUserJoinTable(
            betType, userId, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The player-info, wallet and similar triples below all follow one pattern: log a fixed
     * message, build a token-only payload with the variant's builder, and emit it under "req".
     */
    fun emitRummyPlayerInfo(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Player ")
        val data: String = SocketRequests.formRummyPlayerInfo(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }
    fun emitPoolRummyInfo(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Player ")
        val data: String = SocketRequests.formPoolRummyInfo(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealRummyInfo(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Player ")
        val data: String = SocketRequests.formDealRummyInfo(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitRummyWallet(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Wallet ")
        val data: String = SocketRequests.formRummyWallet(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolRummyWallet(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Wallet ")
        val data: String = SocketRequests.formPoolRummyWallet(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }
    fun emitDealRummyWallet(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Wallet ")
        val data: String = SocketRequests.formDealRummyWallet(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * String concatenation of the Boolean writes "true" or "false" into the log. The flag itself
     * goes to the builder as a Boolean.
     */
    fun emitDoNotDeal(isActiveOrNot: Boolean, accessToken: String) {
        Log.e("SocketEmitters", " SEND Event Rummy_DND is active -> " + isActiveOrNot + " ")
        val data: String = SocketRequests.formDoNotDeal(
            isActiveOrNot, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolDoNotDeal(isActiveOrNot: Boolean, accessToken: String) {
        Log.e("SocketEmitters", " SEND Event Rummy_DND is active -> " + isActiveOrNot + " ")
        val data: String = SocketRequests.formPoolDoNotDeal(
            isActiveOrNot, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealDoNotDeal(isActiveOrNot: Boolean, accessToken: String) {
        Log.e("SocketEmitters", " SEND Event Rummy_DND is active -> " + isActiveOrNot + " ")
        val data: String = SocketRequests.formDealDoNotDeal(
            isActiveOrNot, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * This triple sends the token only. No card or table identifier is passed, so whatever the
     * payload carries beyond the token comes from the builder.
     */
    fun emitRummyGetOpenCards(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_GOC ")
        val data: String = SocketRequests.formRummyGetOpenCards(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolRummyGetOpenCards(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_GOC ")
        val data: String = SocketRequests.formPoolRummyGetOpenCards(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealRummyGetOpenCards(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_GOC ")
        val data: String = SocketRequests.formDealRummyGetOpenCards(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The pick triples here and below take no card argument, only the token.
     */
    fun emitRummyPickFromClosePile(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_PFCP ")
        val data: String = SocketRequests.formRummyPFCP(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolRummyPickFromClosePile(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_PFCP ")
        val data: String = SocketRequests.formPoolRummyPFCP(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }
    fun emitDealRummyPickFromClosePile(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_PFCP ")
        val data: String = SocketRequests.formDealRummyPFCP(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitRummyPickFromOpenPile(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_PFOP ")
        val data: String = SocketRequests.formRummyPFOP(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolRummyPickFromOpenPile(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_PFOP ")
        val data: String = SocketRequests.formPoolRummyPFOP(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealRummyPickFromOpenPile(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_PFOP ")
        val data: String = SocketRequests.formDealRummyPFOP(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The card is a String logged and forwarded as is. Its format is whatever the caller supplies,
     * since this method neither parses nor checks it.
     */
    fun emitSendThrowCard(
        throwCard: String, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_TCOD card is -> " + throwCard + " ")
        val data: String = SocketRequests.formThrowCardOnDeckRequest(
            throwCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolSendThrowCard(
        throwCard: String, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_TCOD card is -> " + throwCard + " ")
        val data: String = SocketRequests.formPoolThrowCardOnDeckRequest(
            throwCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealSendThrowCard(
        throwCard: String, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_TCOD card is -> " + throwCard + " ")
        val data: String = SocketRequests.formDealThrowCardOnDeckRequest(
            throwCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The JSONArray is logged through its string form and passed to sendGroupCardToServer as the
     * same object, not a copy made here. Changes made to it by the caller before the builder runs
     * would be included. This is the only grouping method, with no Pool or Deal variant.
     */
    fun emitSendGroupCard(groupCard: JSONArray, accessToken: String
    ) {
        Log.e("SocketEmitters",
            " SEND Event Rummy_UGCU group card is -> " + groupCard + " ")
        val data: String = SocketRequests.sendGroupCardToServer(
            groupCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * This drop-alert triple and the confirm-drop triple below are separate sends. Neither method
     * calls the other.
     */
    fun emitDropAlertPopup(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_DAP ")
        val data: String = SocketRequests.formDropAlertPopupRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolDropAlertPopup(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_DAP ")
        val data: String = SocketRequests.formPoolDropAlertPopupRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealDropAlertPopup(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_DAP ")
        val data: String = SocketRequests.formDealDropAlertPopupRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitUserConfirmDrop(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_DC ")
        val data: String = SocketRequests.formUserConfirmDrop(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }
    fun emitPoolUserConfirmDrop(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_DC ")
        val data: String = SocketRequests.formPoolUserConfirmDrop(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealUserConfirmDrop(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_DC ")
        val data: String = SocketRequests.formDealUserConfirmDrop(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The seat index, user name and finish card all appear in the log line and are passed in that
     * order, followed by the token.
     */
    fun emitSendFinishRequest(
        sIndex: Int, uName: String, finishCard: String, accessToken: String
    ) {
        Log.e("SocketEmitters",
            " SEND Event Rummy_UCFB seat index -> " + sIndex + ",  userName -> " + uName + ",  finishCard -> " + finishCard + " ")
        val data: String = SocketRequests.formFinishCardRequest(
            sIndex, uName, finishCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolSendFinishRequest(
        sIndex: Int, uName: String, finishCard: String, accessToken: String
    ) {
        Log.e("SocketEmitters",
            " SEND Event Rummy_UCFB seat index -> " + sIndex + ",  userName -> " + uName + ",  finishCard -> " + finishCard + " ")
        val data: String = SocketRequests.formPoolFinishCardRequest(
            sIndex, uName, finishCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealSendFinishRequest(
        sIndex: Int, uName: String, finishCard: String, accessToken: String
    ) {
        Log.e("SocketEmitters",
            " SEND Event Rummy_UCFB seat index -> " + sIndex + ",  userName -> " + uName + ",  finishCard -> " + finishCard + " ")
        val data: String = SocketRequests.formDealFinishCardRequest(
            sIndex, uName, finishCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The seat index and the grouped cards go to the declare builder together. The array's log
     * output is not included here, only a fixed message.
     */
    fun emitFinallDeclareCard(sIndex: Int, groupCard: JSONArray, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Declare ")
        val data: String = SocketRequests.sendFinallDeclareCardServer(
            sIndex, groupCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * This method and the Deal method below have the same shape as the plain declare method but
     * call their own builders.
     */
    fun emitPoolFinalDeclareCard(sIndex: Int, groupCard: JSONArray, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Declare ")
        val data: String = SocketRequests.sendPoolFinalDeclareCardServer(
            sIndex, groupCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealFinalDeclareCard(sIndex: Int, groupCard: JSONArray, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_Declare ")
        val data: String = SocketRequests.sendDealFinalDeclareCardServer(
            sIndex, groupCard, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * This triple carries only the token. The leave request below additionally sends the seat
     * index and user id.
     */
    fun emitRummyGetLeaveTableMsg(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_LTP ")
        val data: String = SocketRequests.formLeaveTableMsgRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolRummyGetLeaveTableMsg(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_LTP ")
        val data: String = SocketRequests.formPoolLeaveTableMsgRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitDealRummyGetLeaveTableMsg(accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_LTP ")
        val data: String = SocketRequests.formDealLeaveTableMsgRequest(
            accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * The seat index is an Int and the user id a String, forwarded in the order declared here.
     * Neither is checked against the table.
     */
    fun emitLeaveTableRequest(
        sIndex: Int, userId: String, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_LT ")
        val data: String = SocketRequests.formLeaveTableRequest(
            sIndex, userId, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    fun emitPoolLeaveTableRequest(
        sIndex: Int, userId: String, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_LT ")
        val data: String = SocketRequests.formPoolLeaveTableRequest(
            sIndex, userId, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

    /**
     * This is the last of the Deal variants, and like its siblings it differs from the plain and
     * Pool versions only in the builder it calls.
     */
    fun emitDealLeaveTableRequest(
        sIndex: Int, userId: String, accessToken: String
    ) {
        Log.e("SocketEmitters", " SEND Event Rummy_LT ")
        val data: String = SocketRequests.formDealLeaveTableRequest(
            sIndex, userId, accessToken
        )
        socketObjectInstance.emit("req", data)
    }

}
