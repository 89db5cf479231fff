/*
 * Holds the string codes the socket layer uses: configuration values, emit names and event codes,
 * grouped under feature and game-variant headings. Each is a const val in an object, so its value
 * is inlined into callers when they compile, and Java code sees it as a static field. Changing a
 * value changes the exact string every user of that constant sends or matches, so case,
 * underscores and spelling must stay as written.
 */
package com.game.rummy7777.data.remote.socket

object SocketConstants {

    // Socket configurations
    const val socketRequest = "req"
    const val socketListenerEvent = "res"
    /**
     * successCode and accessTokenExpired are text, not numbers; CashFreeUtils compares errorCode
     * with "0000" using ==, so a reply carrying "0" or "000" would not count as success.
     */
    const val successCode = "0000"
    const val accessTokenExpired="401"

    //Socket Emits
    const val emitLogin = "login"
    /**
     * Emit names here are lowercase words, while most event codes below are uppercase
     * abbreviations, so values must not be normalised to one case.
     */
    const val emitSignUp = "signup"
    const val heartBeat = "hb"

    //manageProfile error handling
    const val genderUpdate = "genderUpdate"
    const val picUpdate = "picUpdate"
    const val stateUpdate = "stateUpdate"


    //socket_related_constants
    const val manageProfile = "MP"
    const val proceedForRummyTable = "PRT"
    const val getRecommendedTables = "GRT"
    const val getFantasyDetails = "GFLD"
    const val restoreSession = "SP"
    const val newUserRegistration = "NUR"
    const val verifyOTP = "VOTP"
    const val resentOTP = "ROTP"
    const val validateMobileNumber = "CMN"
    const val validateReferralCode = "CROC"

    //socketEvents
    const val newUserLogin = "NUL"
    const val signUpBonusInfo = "SBI"
    const val updateUserProfile = "UUP"
    const val underage = "UAP"
    const val verifyUserName = "CUN"
    const val verifyUserEmail = "VUE"
    const val updateUserEmail = "UUE"

    //Rummy Listeners
    const val rummyActivePlayer = "LIVE_COUNTERS"
    const val clickRummyTables = "CRT"
    const val RUMMY_FIND_TABLE_STATE = "Rummy_FTS"
    const val RUMMY_INVALID_DECLARE = "Rummy_InvalidDeclare"
    const val RUMMY_NEW_USER_JOIN = "Rummy_NUJ"
    const val RUMMY_FULL_TABLE_INFO = "Rummy_FTI"
    const val RUMMY_REJOIN = "Rummy_Rejoin"
    const val RUMMY_NEXT_GAME_MSG = "Rummy_NGM"
    const val RUMMY_IRS_CARD = "Rummy_IRS_Card"
    const val RUMMY_IRS_TABLE = "Rummy_IRS_Table"
    const val RUMMY_LEAVE_TABLE = "Rummy_LT"
    const val RUMMY_LEAVE_TABLE_POPUP_MSG = "Rummy_LTP"
    const val RUMMY_GAME_START_TIEMR = "Rummy_GST"
    const val RUMMY_JOIN_TABLE = "Rummy_JT"
    const val RUMMY_USER_TUEN_START = "Rummy_UTS"
    const val RUMMY_GET_OPEN_CARDS = "Rummy_GOC"
    const val RUMMY_GAME_STATE = "Rummy_GS"
    /**
     * Unlike its neighbours, this value has no Rummy_ prefix and is used exactly as written.
     */
    const val RUMMY_WAITING_FOR_OPPONENT_STATE = "WOS_Start"
    const val RUMMY_INIT_GAME_STATE = "Rummy_IGS"
    const val RUMMY_PIC_FROM_CLOSE_PILE = "Rummy_PFCP"
    const val RUMMY_PIC_FROM_OPEN_PILE = "Rummy_PFOP"
    const val RUMMY_DO_NOT_DEAL = "Rummy_DND"
    const val RUMMY_THROW_CARD_ON_DECK = "Rummy_TCOD"
    const val RUMMY_DROP_CONFIRM = "Rummy_DC"
    const val RUMMY_WALLET = "Rummy_Wallet"
    const val RUMMY_PLAYER = "Rummy_Player"
    /**
     * Rummy_ splits this code into Player and Opponent forms only, while the Pool and Deal
     * variants also have a bare PFCP constant.
     */
    const val RUMMY_PFCP_PLAYER = "Rummy_PFCP_Player"
    const val RUMMY_PFCP_OPPONENT = "Rummy_PFCP_Opponent"
    const val POINT_RUMMY_USER_WALLET = "Rummy_PRUW"
    const val RUMMY_USER_GROUP_CARD_UPDATE = "Rummy_UGCU"
    const val RUMMY_WINNER_VIEW = "Rummy_WinnerView"
    const val RUMMY_RESHUFFLE_CARD = "Rummy_ReShuffleCards"
    const val RUMMY_THREE_STRIKE_RULES = "Rummy_3TR"
    /**
     * This value carries the PoolRummy_ prefix despite sitting in the Rummy block, so headings
     * here do not reliably match values.
     */
    const val PoolRummyPFOP ="PoolRummy_PFOP"
    /**
     * BidWinDetail has no variant prefix, unlike the rest of this block.
     */
    const val BidWinDetail = "BWD"
    const val RUMMY_DECLARE = "Rummy_Declare"
    const val RUMMY_WAIT_OPPO_TIMEOUT = "Rummy_WOT"
    const val RUMMY_NOTIFICATION = "Rummy_Notificaion"
    const val RUMMY_DROP_ALERT_POPUP = "Rummy_DAP"
    const val RUMMY_CLICK_FINISH_BTN = "Rummy_UCFB"

    //Bid Rummy Listeners
    const val SelectBidTurn = "SBT"
    const val ShowMyCard = "SMC"
    const val StartDealingCards = "SDC"
    const val UserTurnStart = "UTS"
    const val CardsMove = "CMOV"


    //Pool Rummy Listeners
    const val poolRummyNGM = "PoolRummy_NGM"
    const val poolRummyDND = "PoolRummy_DND"
    const val poolRummyPfcpPlayer = "PoolRummy_PFCP_Player"
    const val poolRummyPfcpOpponent = "PoolRummy_PFCP_Opponent"
    const val poolRummyUTS = "PoolRummy_UTS"

    //Rummy Listeners
    const val cashGamesVariant = "GPCL"
    const val updateChips = "UC"
    const val cashGamesWinnerSummary = "CGWS"
    const val betIsInActive = "BIA"
    const val dealRummyJT = "DealRummy_JT"
    const val getAddCashDetails = "GACD"
    const val getRunningGame = "RG"
    const val fxCurrencyConversion = "FRXC"
    const val dealRummyIGS = "DealRummy_IGS"
    const val dealRummyPFOP = "DealRummy_PFOP"
    const val dealRummyGOC = "DealRummy_GOC"
    const val dealRummyGS = "DealRummy_GS"
    const val dealRummyFTI = "DealRummy_FTI"
    const val dealRummyPfcpPlayer = "DealRummy_PFCP_Player"
    const val dealRummyPfcpOpponent = "DealRummy_PFCP_Opponent"
    const val dealRummyTCOD = "DealRummy_TCOD"
    const val dealRummyReShuffleCards = "DealRummy_ReShuffleCards"
    const val dealRummyDAP = "DealRummy_DAP"
    const val dealRummyDeclare = "DealRummy_Declare"
    const val dealRummyLT = "DealRummy_LT"


    //Pool Rummy Listeners
    const val poolRummyTCOD = "PoolRummy_TCOD"
    const val poolRummyFTS = "PoolRummy_FTS"
    const val poolRummyInvalidDeclare = "PoolRummy_InvalidDeclare"
    const val poolRummyDeclare = "PoolRummy_Declare"
    const val poolRummyNUJ = "PoolRummy_NUJ"
    const val poolRummyRejoin = "PoolRummy_Rejoin"
    const val poolRummyDC = "PoolRummy_DC"

    const val poolRummyJT = "PoolRummy_JT"
    const val poolRummyGST = "PoolRummy_GST"
    const val poolRummyGOC = "PoolRummy_GOC"
    const val poolRummyGS = "PoolRummy_GS"
    const val poolRummyFTI = "PoolRummy_FTI"
    const val poolRummyIrsCard = "PoolRummy_IRS_Card"
    const val poolRummyLT = "PoolRummy_LT"
    const val poolRummyWallet = "PoolRummy_Wallet"
    const val poolRummyPlayer = "PoolRummy_Player"
    const val poolRummyWinnerView = "PoolRummy_WinnerView"
    const val poolRummyIGS = "PoolRummy_IGS"
    const val poolRummyPFCP = "PoolRummy_PFCP"

    /**
     * Pairs with POINT_RUMMY_USER_WALLET ("Rummy_PRUW") and dealRummy_PRUW, which share the same
     * suffix.
     */
    const val poolRummy_PRUW = "PoolRummy_PRUW"
    const val poolRummyReShuffleCards = "PoolRummy_ReShuffleCards"
    const val poolRummy3TR = "PoolRummy_3TR"
    const val poolRummyNotification = "PoolRummy_Notificaion"
    const val poolRummyLTP = "PoolRummy_LTP"
    const val poolRummyDAP = "PoolRummy_DAP"
    const val poolRummyIrsTable = "PoolRummy_IRS_Table"
    const val poolRummyWOT = "PoolRummy_WOT"
    const val poolRummyUCFB = "PoolRummy_UCFB"
    /**
     * poolRummyBetList and dealRummyBetList have no Rummy_ counterpart in this object.
     */
    const val poolRummyBetList = "PoolRummy_BetList"



    //DealRummy Listeners
    const val dealRummyFTS = "DealRummy_FTS"
    const val dealRummyUTS = "DealRummy_UTS"
    const val dealRummyInvalidDeclare = "DealRummy_InvalidDeclare"
    const val dealRummyNUJ = "DealRummy_NUJ"
    const val dealRummyRejoin = "DealRummy_Rejoin"
    const val dealRummyNGM = "DealRummy_NGM"
    const val dealRummyDND = "DealRummy_DND"
    const val dealRummyDC = "DealRummy_DC"
    const val dealRummyGST = "DealRummy_GST"

    const val dealRummyIrsCard = "DealRummy_IRS_Card"
    const val dealRummyIrsTable = "DealRummy_IRS_Table"
    const val dealRummyWallet = "DealRummy_Wallet"
    const val dealRummyLTP = "DealRummy_LTP"
    const val dealRummyPFCP = "DealRummy_PFCP"
    const val dealRummyPlayer = "DealRummy_Player"
    const val dealRummyWinnerView = "DealRummy_WinnerView"
    const val dealRummyUCFB = "DealRummy_UCFB"
    const val dealRummyNotification = "DealRummy_Notificaion"
    const val dealRummyBetList = "DealRummy_BetList"
    const val dealRummy_PRUW = "DealRummy_PRUW"
    const val dealRummy3TR = "DealRummy_3TR"
    const val dealRummyWOT = "DealRummy_WOT"


    //deviceAuthentication
    const val authRefresh = "AUTH_REFRESH"

    const val getBankDetailsList = "GBDL"
    const val getCashWithdrawList = "GCWL"
    const val getCashWithdrawDetails = "GCWD"
    const val addBankAccount = "ABA"
    const val addCaseSuccess = "ACS"
    const val removeBankAccount = "RBA"

    const val getUserWalletDetails = "GUWD"
    const val getUserTransactionHistory = "GUTH"

    const val checkKyc = "CHECK_KYC"
    const val verifyUserAadhaar = "VERIFY_AADHAR"
    const val verifyPan = "VERIFY_PAN"
    const val verifyPassport = "VERIFY_PASSPORT"
    const val kycNotVerified = "NAVP"
    const val submitPANDetails = "SPD"
    /**
     * paymentInitiate ("GACOD") and getAddCashDetails ("GACD") differ by one letter, so copy these
     * values rather than retyping them.
     */
    const val paymentInitiate = "GACOD"
    const val getPCTransactionHistory = "PCTH"
    const val getSpecialTransactionDetails = "GSTD"
    const val withdrawRequestCancelled = "WRC"
    const val cashWithdrawRequest = "CWR"

    const val userLogout = "LOGOUT"
    const val userLogoutAuto = "OSR"
    const val playingFromBannedState = "PFBS"

    //Bank_KYC Constants
    const val checkAadhaar = "CHECK_AADHAR"
    const val addAadhaar = "ADD_AADHAR"


    //Cash Games Low Wallet Balance
    const val lowWalletBalanceOnTable = "LWBT"
    const val cleverTapData = "CTD"
    const val getPeopleAvatarList = "GPAL"
    const val getUserAvatarList = "GUAL"
    const val getZoneDetails = "ZONE"
    const val getUserLevelLive = "UULLI"

    //LoyaltyBenefits
    const val getLoyaltyBenefits = "LBD"
    //Loyaltypoints
    const val getLoyaltyPointDetails = "GLPD"
    /**
     * These share the Loyaltypoints heading with getUserRewardPointBurn, which is listed below
     * them.
     */
    const val getInGameBonusListDetails = "GIGBLD"
    const val getRewardPointDetails = "GRPD"
    //Loyaltypoints
    const val getUserRewardPointBurn = "URPB"
    //ReferEARN
    const val getMyReferralInfo ="MRI"
    
    //Active GameType Lock
    const val lockedBetForLevel = "LBL"
    /**
     * lockedBetForLevel and alreadyInGamePlay are separate codes under the Active GameType Lock
     * heading.
     */
    const val alreadyInGamePlay = "AIGP"

    const val updateStateLists ="USL"

}
