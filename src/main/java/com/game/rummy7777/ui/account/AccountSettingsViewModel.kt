package com.game.rummy7777.ui.account

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.account.model.PanCardDetails
import com.game.rummy7777.ui.main.account.model.ProfileDataModel

/**
 * Account settings: shows the profile and PAN that the account screen hands over ("profileData",
 * "isFrom") or that a later "MP" reply brings, and updates the user's state ("UUP").
 */
class AccountSettingsViewModel(application: Application) : BaseViewModel(application) {

    /** User name, mobile number, state. */
    var userDetails: MutableLiveData<ViewModelEvent<Triple<String, String, String>>> = MutableLiveData()
    /** Verified, email status (1 pending, 2 verified), email. */
    var hasVerifiedEmail: MutableLiveData<ViewModelEvent<Triple<Boolean, Int, String>>> = MutableLiveData()
    var panImageSet: MutableLiveData<ViewModelEvent<Triple<String, Int, String>>> = MutableLiveData()
    var panNo: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var userUpdatedGender: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var rejectList: MutableLiveData<ViewModelEvent<ArrayList<String>>> = MutableLiveData()
    var selectedState: MutableLiveData<String?> = MutableLiveData()

    var _profileDataModel: ProfileDataModel? = null
    var _panDataModel: PanCardDetails? = null

    fun parseBundle(extras: Bundle?) {
        extras?.let {
            _profileDataModel = it.getParcelable("profileData")
            _panDataModel = it.getParcelable("isFrom")
        }
        update()
    }

    fun update() {
        _profileDataModel?.let { profile ->
            userDetails.postValue(
                ViewModelEvent(Triple(profile.un.orEmpty(), profile.mobileNumber.orEmpty(), profile.state.orEmpty()))
            )
            hasVerifiedEmail.postValue(
                ViewModelEvent(Triple(profile.ei.status == 2, profile.ei.status, profile.ei.email.orEmpty()))
            )
        }
        // PAN status 1 is verified, as on the account screen.
        _panDataModel?.let { pan ->
            if (pan.status == 1) {
                panNo.postValue(ViewModelEvent(pan.pan_number))
            }
        }
    }

    /**
     * The state picked on SelectStateActivity ("selectedState") is shown and sent to the server.
     */
    fun handleResultData(intentData: Intent) {
        val state = intentData.extras?.getString("selectedState", "").orEmpty()
        if (state.isNotEmpty()) {
            selectedState.postValue(state)
            SocketEmitters.emitUpdateState(state, getAccessToken())
        }
    }

    /**
     * The "UUP" reply for a gender or state update.
     */
    fun handleUpdateUserGender(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            when (it.errorCode) {
                "0000" -> {
                    if (it.flag) {
                        userUpdatedGender.postValue(ViewModelEvent(true))
                    }
                }
                "401" -> {
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
            }
        }
    }
}
