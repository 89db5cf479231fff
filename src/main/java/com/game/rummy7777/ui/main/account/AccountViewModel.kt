/*
 * Backs the account screen by sending profile and avatar-list requests over the socket, parsing
 * the JSON replies with Gson and posting the pieces as LiveData events for the UI. getProfileData
 * and parseBundle only send requests; the replies come back through handleProfileDataResponse and
 * handleUserAvatarList, which store _profileData and _arrayOfUserAvatarList. The click handlers
 * read that stored state, so they do nothing until the matching reply has arrived. A 401 reply
 * sends a token refresh instead of handling the data.
 */
package com.game.rummy7777.ui.main.account

import android.app.Application

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.account.model.AadharDetails
import com.game.rummy7777.ui.main.account.model.ProfileDataModel
import com.game.rummy7777.ui.main.account.model.UserAvatarListModel
import com.game.rummy7777.ui.main.account.model.UserAvatarListModelItem
import com.game.rummy7777.ui.main.account.model.UserNextLevelLoyaltyData
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.Gson

class AccountViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds user name, avatar URL and signup date in that order; onItemClicked reuses it with only
     * the URL filled in.
     */
    var profileAccountValues =
        MutableLiveData<ViewModelEvent<Triple<String, String, String>>>()
    /**
     * Holds total wallet and reward points, both already converted to text.
     */
    var walletPowerCoinsValues =
        MutableLiveData<ViewModelEvent<Pair<String, String>>>()

    var lifeTimeBonusValues =
        MutableLiveData<ViewModelEvent<Pair<String, String>>>()

    /**
     * Holds the current level number and level name; it is not posted when the level is 0.
     */
    var userLevels =
        MutableLiveData<ViewModelEvent<Pair<Int, String>>>()

    /**
     * Holds current level points, points required for the next level, and the text from
     * getNextLevelSummary.
     */
    var userLoyalityPoints =
        MutableLiveData<ViewModelEvent<Triple<Int, Int, String>>>()

    var hasVerifiedIdentity =
        MutableLiveData<ViewModelEvent<Int>>()

    /**
     * Carries 0, 1 or 2, copied from the email status branch in bindProfileData.
     */
    var hasVerifiedEmail =
        MutableLiveData<ViewModelEvent<Int>>()

    var navigateAccountSettings =
        MutableLiveData<ViewModelEvent<ProfileDataModel>>()

    var aadhaarDetails =
        MutableLiveData<ViewModelEvent<AadharDetails>>()

    var navigateOnBoarding =
        MutableLiveData<ViewModelEvent<Boolean>>()

    var completeProfile =
        MutableLiveData<ViewModelEvent<Boolean>>()

    var navigateLoyalityProgram =
        MutableLiveData<ViewModelEvent<Boolean>>()

    var navigateLogin = MutableLiveData<ViewModelEvent<Boolean>>()

    var showBottomSheetAvatar = MutableLiveData<ViewModelEvent<Pair<String , ArrayList<UserAvatarListModelItem>>>>()

    /**
     * Stays null until a "0000" profile reply is parsed; bindProfileData and
     * accountSettingsClicked skip their work while it is null.
     */
    var _profileData: ProfileDataModel? = null
    private var aadhaarStatus: Int = 0
    private var panCardStatus: Int = 0
    /**
     * Starts empty and is replaced as a whole by each successful avatar-list reply; while empty,
     * userAvatarClicked shows nothing.
     */
    private var _arrayOfUserAvatarList : ArrayList<UserAvatarListModelItem> = arrayListOf()

    fun parseBundle() {

        // Only sends the request here; the list is stored later, when the reply reaches
        // handleUserAvatarList.
        SocketEmitters.emitGetUserAvatarList(accessToken)
    }

    fun getProfileData() {
        SocketEmitters.emitManageProfile(accessToken)
    }

    fun emitLogout() {
        SocketEmitters.emitUserLogoutDetails(1,accessToken)
    }

    fun logout() {
        // Clears local data only; the server is told through emitLogout, and neither method calls
        // the other.
        SharedPreferenceExtension.clearPreferences(applicationContext)
    }

    fun handleProfileDataResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // Only "0000" and "401" are acted on; any other code, or a null response, is ignored
            // without posting anything.
            when(it.errorCode) {
                "0000" -> {
                    this._profileData =
                        Gson().fromJson(socketCommonResponse.resData, ProfileDataModel::class.java)
                    bindProfileData()
                }

                "401" -> {
                    // Sends only the refresh; the profile request is not re-sent here.
                    SocketEmitters.emitAuthRefresh(refreshToken)
                }
            }
        }
    }

    private fun bindProfileData() {
        _profileData?.let {profileDataModel ->
            profileAccountValues.postValue(ViewModelEvent(Triple(profileDataModel.un.toString(),
                formAvatarUrl(profileDataModel.pp.toString()), profileDataModel.signup_date.toString())))

            val userLoyaltyData = profileDataModel.userLoyaltyData
            val userNextLevelLoyaltyData = profileDataModel.userNextLevelLoyaltyData
            walletPowerCoinsValues.postValue(ViewModelEvent(Pair(profileDataModel.totalWallet.toString(),
                profileDataModel.userRewardPoint.toString())))

            val aadhaarDetailsModel = profileDataModel.aadharDetails
            aadhaarDetails.postValue(ViewModelEvent(aadhaarDetailsModel))


            aadhaarStatus = profileDataModel.panCardDetails?.status ?: 0
            // A pan card status of 1 posts identity level 2; any other status posts nothing.
            if (profileDataModel.panCardDetails?.status == 1) {
                hasVerifiedIdentity.postValue(ViewModelEvent(2))
            }

            when (profileDataModel.ei.status) {
                1 -> {
                    hasVerifiedEmail.postValue(ViewModelEvent(1))
                }

                2 -> {
                    if(aadhaarStatus == 1) {
                        completeProfile.postValue(ViewModelEvent(true))
                    }
                    hasVerifiedEmail.postValue(ViewModelEvent(2))
                }
                else -> {
                    hasVerifiedEmail.postValue(ViewModelEvent(0))
                }
            }

            Pair(userLoyaltyData.currentLevelName,userLoyaltyData.currentLevel).let {
                // A level of 0 leaves userLevels unposted, so observers keep whatever they last
                // received.
                if(userLoyaltyData.currentLevel != 0) {
                    userLevels.postValue(ViewModelEvent(Pair(userLoyaltyData.currentLevel, userLoyaltyData.currentLevelName.toString())))
                }
            }

            Triple(userLoyaltyData.levelPoint, userNextLevelLoyaltyData.min_loyalty_points,
                getNextLevelSummary(userNextLevelLoyaltyData, userLoyaltyData.levelPoint)).also {
                userLoyalityPoints.postValue(ViewModelEvent(it))
            }

            lifeTimeBonusValues.postValue(ViewModelEvent(Pair(profileDataModel.lifeTimeReleaseInGameBonus.toString() ,
                profileDataModel.lifeTimeInstantCaseBonus.toString())))
        }
    }

    private fun getNextLevelSummary(
        nextLevelData: UserNextLevelLoyaltyData,
        levelPoints: Int
    ): String {
        // For example, min_loyalty_points 500 and levelPoints 320 give "180 move to " followed by
        // the next level's name; if the points already exceed the minimum, the number is negative.
        return "${nextLevelData.min_loyalty_points -
                levelPoints } move to ${nextLevelData.user_level_name}"
    }

    fun accountSettingsClicked() {
        this._profileData?.let {
            navigateAccountSettings.postValue(ViewModelEvent(it))
        }
    }

    fun getBundleExtras() =  bundleOf(
        "screenName" to "Loyalty"
    )

    fun handleUserAvatarList(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let { response ->
            when(response.errorCode) {
                "0000" -> {
                    Gson().fromJson(socketCommonResponse.resData, UserAvatarListModel::class.java).apply {
                        // Replaces the stored list with the parsed one.
                        this@AccountViewModel._arrayOfUserAvatarList = this as ArrayList<UserAvatarListModelItem>
                    }
                }

                "401" -> {
                    SocketEmitters.emitAuthRefresh(refreshToken)
                }
            }
        }
    }

    fun userAvatarClicked() {
        // Guards against opening the sheet before a successful avatar-list reply has filled the
        // list.
        if(this._arrayOfUserAvatarList.size > 0) {
            showBottomSheetAvatar.postValue(ViewModelEvent(Pair("Choose Avatar", this._arrayOfUserAvatarList)))
        }
    }

    fun onItemClicked(id : String, url: String) {
        // Name and signup date are sent as empty strings, so observers receive only the new URL.
        // The server update is sent afterwards, whatever the server then replies.
        profileAccountValues.postValue(
            ViewModelEvent(Triple("", url, ""))
        )
        SocketEmitters.emitPicUpdate(id , accessToken)
    }


}
