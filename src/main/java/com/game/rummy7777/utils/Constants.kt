/*
 * Keeps the app's fixed string and integer keys in nested objects, so table and player states,
 * screen extras, setting keys, authorization header words and error codes are each spelled in one
 * place. Every nested group holds only const values except ScreenNavigation. Its two var flags are
 * shared mutable state that any code in the process can read and change. getLevelsArray builds the
 * level badge list from scratch on every call.
 */
package com.game.rummy7777.utils

import com.game.rummy7777.R
import com.game.rummy7777.ui.common.models.LevelModel

object Constants {

    /**
     * Each value is its constant's name in lowercase, except CollectingBootVal, whose value is
     * collectingbootvalue. Matching is case-sensitive, and pairs such as RoundStarted and
     * RoundStartedState, or GameFinish and GameFinishState, are distinct values.
     */
    object TableStatus {
        const val FindingTableState = "findingtablestate"
        const val RoundStarted = "roundstarted"
        const val RoundEndState = "roundendstate"
        const val BidSelect = "bidselect"
        const val RoundStartedState = "roundstartedstate"
        const val StartDealingCard = "startdealingcard"
        const val OpponentFoundState = "opponentfoundstate"
        const val GameFinishState = "gamefinishstate"
        const val Declared = "declared"
        const val GameFinish = "gamefinish"
        const val CollectingBootVal = "collectingbootvalue"
        const val GameStartTimer = "gamestarttimer"
        const val WaitingForOpponentState = "waitingforopponentstate"
        const val RoundTimerStarted = "roundtimerstarted"
        const val InitGameState = "initgamestate"
        const val DeclareForLosingState = "declareforlosingstate"
    }

    /**
     * Every value equals its constant's name in lowercase, the one-letter codes included, so a
     * status string must match exactly in lowercase.
     */
    object PlayerStatus {
        const val p = "p"
        const val f = "f"
        const val d = "d"
        const val lastUserLeave = "lastuserleave"
        const val PFP = "pfp"
    }

    /**
     * Rummy's value is the two-word Points Rummy, not the constant's name, so compare against the
     * constant rather than a literal Rummy.
     */
    object GameName {
        const val CallBreak = "CallBreak"
        const val Rummy = "Points Rummy"
    }

    /**
     * These are var rather than const: one copy lives in this object for the whole process, both
     * start false, and each keeps the last value written.
     */
    object ScreenNavigation {
        var POWER_COIN = false

        var IS_WITHDRAW_DONE = false
    }

    /**
     * A reader must use the same key the writer used. Finding_Table's value FindingTableState
     * differs in case from TableStatus.FindingTableState, so the two strings are not equal.
     */
    object BundleConstants {
        const val GET_TABLE_INFO = "GetTableInfo"
        const val Finding_Table = "FindingTableState"
        const val PROFILE_DATA = "profileData"
        const val URL = "url"

        const val CURRENT_TITLE = "currentTitle"
        const val COUPON_DETAILS = "couponDetails"
        const val ADD_CASH_DETAILS = "addCashDetails"
        const val ADD_CASH_VALUE = "addCashValue"

        const val RUMMY_REJOIN_GAME_DATA = "rummyRejoinData"
        const val BUNDLE_KEY_GAME_DATA = "gameData"
        const val IS_FROM = "isFrom"
        const val CURRENT_POS = "currentPosition"
        const val TNC_LIST = "termsAndConditionsList"
        const val BENEFITS_LIST = "benefitsList"
        const val FAQS_LIST = "faqsList"

        const val ADD_CASH_WEB_RESP = "webCashResponseDetails"
        const val MOBILE_NUMBER = "mobileNumber"
        const val USER_EMAIL = "userEmail"

        const val SCREEN_NAME = "screenName"
        const val SELECTED_POSITION = "selectedPosition"
        const val GAME_NAME = "gameName"
        const val SELECTED_STATE = "selectedState"
    }

    /**
     * Keys match only as exact strings, so prefSetSound, prefSetSoundOnOFF and
     * prefSetSoundOnOFFBoolean are three separate entries, and the two sound-effects keys are two
     * more.
     */
    object Prefs {
        const val prefUserLoggedIn = "userLoggedIn"
        const val prefUserEmailStatus = "userEmailStatus"
        const val prefKeyUserMobileNumber = "userMobileNumber"
        const val prefAccessTokens = "accessTokens"
        const val prefRefreshToken = "refreshToken"
        const val prefUserEmail = "userEmail"
        const val prefKeySocketUrl = "%@!socketUrl!@%"
        const val prefChooseServerResponseModel = "chooseServerResponseModel"
        const val prefGameBackToLobby = "prefGameBackToLobby"
        const val prefWalletAmount = "prefWalletAmount"
        const val prefGame = "prefGame"
        const val prefKeyUserState = "prefKeyUserState"
        const val prefKeyUpiAppsData = "prefKeyUpiAppsData"
        const val prefKeyOtpStatesData = "otpStatesData"
        const val prefKeyUserComeFromBg = "prefKeyUserComeFromBg"
        const val prefSetSound = "prefSetSound"
        const val prefSetSoundOnOFF = "prefSetSoundOnOFF"
        const val prefSetSoundOnOFFBoolean = "prefSetSoundOnOFFBoolean"
        const val prefUserLevel = "prefUserLevel"
        const val prefSoundEffectsOnOFFBoolean = "prefSoundEffectsOnOFFBoolean"
        const val prefSoundEffectsOnOFF = "prefSoundEffectsOnOFF"
        const val prefUserSessionResponse = "userSessionResponse"
        const val countryCode = "countryCode"
        const val countryName = "countryName"
        const val latitude = "latitude"
        const val longitude = "longitude"
        const val NOTIF_TAG = "wzrk_pn"
        const val PT_ID = "pt_id"

        const val preIsShowPCOnBoardScreen = "isShowPCOnBoardScreen"
        const val preIsShowIGBOnBoardScreen = "isShowIGBOnBoardScreen"
        const val preIsShowLPOnBoardScreen = "isShowLPOnBoardScreen"
    }

    /**
     * Only 1 and 2 are assigned, so a receiver can tell login from sign-up and treat any other
     * number, such as a default 0, as neither.
     */
    object Redirections {
        const val IS_FROM_LOGIN = 1
        const val IS_FROM_SIGN_UP = 2
    }

    object Clevertap {
        const val id = "com.game.rummy7777"
    }

    /**
     * An HTTP Authorization header's value is a scheme word, then a space, then the credential,
     * for example Bearer followed by a space and the token.
     */
    object ApiRequests {
        const val basic = "Basic"
        const val bearer = "Bearer"
        const val authorization = "Authorization"
    }

    /**
     * Codes are strings, so they match an incoming code only when compared as text, for example
     * "1051", not the number 1051.
     */
    object ErrorCodes {
        object SignUp {
            const val ERROR_NUMBER_ALREADY_EXISTS = "1051"
            const val ERROR_NUMBER_NOT_EXIST_SIGN_UP = "1052"
        }

        object ReferralCodes {
            const val ERROR_INVALID_REFERRAL_CODE = "1050"
        }
    }

    /**
     * Each call returns a new list of levels 0 to 7 in ascending order, so index i holds level i
     * with drawable badge_i. Adding a level needs both its model and its add call, in order, to
     * keep that match.
     */
    fun getLevelsArray(): ArrayList<LevelModel> {
        val mArrayList = ArrayList<LevelModel>()
        val levelModel0 = LevelModel("0", 0, R.drawable.badge_0)
        val levelModel1 = LevelModel("1", 1, R.drawable.badge_1)
        val levelModel2 = LevelModel("2", 2, R.drawable.badge_2)
        val levelModel3 = LevelModel("3", 3, R.drawable.badge_3)
        val levelModel4 = LevelModel("4", 4, R.drawable.badge_4)
        val levelModel5 = LevelModel("5", 5, R.drawable.badge_5)
        val levelModel6 = LevelModel("6", 6, R.drawable.badge_6)
        val levelModel7 = LevelModel("7", 7, R.drawable.badge_7)

        mArrayList.add(levelModel0)
        mArrayList.add(levelModel1)
        mArrayList.add(levelModel2)
        mArrayList.add(levelModel3)
        mArrayList.add(levelModel4)
        mArrayList.add(levelModel5)
        mArrayList.add(levelModel6)
        mArrayList.add(levelModel7)

        return mArrayList
    }

}
