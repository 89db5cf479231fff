/*
 * Drives the app zone screen. socketCalling asks the socket layer for zone details, and the socket
 * reply passed to getZoneData becomes either a parsed zoneResponse or an auth refresh request.
 * Click handling and the share helpers do no work themselves: they post events or message pairs to
 * the LiveData fields for the view to act on. All updates go through postValue, so callers may be
 * off the main thread, and observers receive the value later on the main thread.
 */
package com.game.rummy7777.ui.main.appzone

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.appzone.model.ZoneResponse
import com.google.gson.Gson
import org.json.JSONException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class AppZoneViewModel(application: Application) : BaseViewModel(application), View.OnClickListener {
    var zoneResponse: MutableLiveData<ViewModelEvent<ZoneResponse?>?> = MutableLiveData()
    var navigateScreen: MutableLiveData<ViewModelEvent<Boolean?>?> = MutableLiveData()
    var showDetails: MutableLiveData<ViewModelEvent<Boolean?>?> = MutableLiveData()
    var openLoyalty: MutableLiveData<ViewModelEvent<Boolean?>?> = MutableLiveData()
    var openPowerCoins: MutableLiveData<ViewModelEvent<Boolean?>?> = MutableLiveData()
    /**
     * Each share pair holds the message text first and the upper-cased rfc second. The text falls
     * back to an empty string when playStoreResponse or its message is missing, while the rfc
     * stays null when there is no session or rfc.
     */
    val openShareDataFacebook: MutableLiveData<Pair<String, String?>> = MutableLiveData()
    val openShareDataWhatsUp: MutableLiveData<Pair<String, String?>> = MutableLiveData()
    val openShareDataAll: MutableLiveData<Pair<String, String?>> = MutableLiveData()

    /**
     * The reply to this emit is not returned here; it has to be delivered to getZoneData.
     */
    fun socketCalling() {
        SocketEmitters.emitZoneDetails(getAccessToken())
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    /**
     * A null response posts nothing. Data is posted only when errorCode is "0000" and flag is
     * true, so a "0000" reply with flag false is ignored. An errorCode of "401" emits a refresh
     * with the refresh token, and any other code is dropped silently. The resData value is
     * converted to a string and parsed by Gson, which throws on malformed JSON.
     */
    fun getZoneData(commonResponse: SocketCommonResponse?) {
        commonResponse?.let {
            if (it.errorCode.equals("0000") && it.flag) {
                zoneResponse.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            it.resData.toString(),
                            ZoneResponse::class.java
                        )
                    )
                )
            } else if (it.errorCode.equals("401")) {
                SocketEmitters.emitAuthRefresh(getRefreshToken())
            }
        }
    }

    /**
     * Posts the same pair as the ivShare branch of onClick.
     */
    fun shareClick() {
        openShareDataAll.postValue(
            Pair(
                rummyApp.playStoreResponse?.OFF_WHATAPP_MSG ?: "",
                rummyApp.userSessionResponse?.rfc?.uppercase(Locale.getDefault())
            )
        )
    }

    /**
     * Only this helper and the ivWhatsUp branch read WHATAPP_MSG; the other share paths read
     * OFF_WHATAPP_MSG.
     */
    fun whatsUpClick() {
        openShareDataWhatsUp.postValue(
            Pair(
                rummyApp.playStoreResponse?.WHATAPP_MSG ?: "",
                rummyApp.userSessionResponse?.rfc?.uppercase(Locale.getDefault())
            )
        )
    }

    fun facebookClick() {
        openShareDataFacebook.postValue(
            Pair(
                rummyApp.playStoreResponse?.OFF_WHATAPP_MSG ?: "",
                rummyApp.userSessionResponse?.rfc?.uppercase(Locale.getDefault())
            )
        )
    }

    /**
     * Dispatches on the clicked view's id; a null view or an unlisted id posts nothing. The three
     * share branches duplicate shareClick, whatsUpClick and facebookClick, so a change to one must
     * be repeated in the other.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivFacebook -> {
                openShareDataFacebook.postValue(
                    Pair(
                        rummyApp.playStoreResponse?.OFF_WHATAPP_MSG
                            ?: "", rummyApp.userSessionResponse?.rfc?.uppercase(Locale.getDefault())
                    )
                )
            }
            R.id.ivWhatsUp -> {
                openShareDataWhatsUp.postValue(
                    Pair(
                        rummyApp.playStoreResponse?.WHATAPP_MSG
                            ?: "", rummyApp.userSessionResponse?.rfc?.uppercase(Locale.getDefault())
                    )
                )
            }
            R.id.ivShare -> {
                openShareDataAll.postValue(
                    Pair(
                        rummyApp.playStoreResponse?.OFF_WHATAPP_MSG
                            ?: "", rummyApp.userSessionResponse?.rfc?.uppercase(Locale.getDefault())
                    )
                )
            }
            R.id.clInGameBonus -> {
                navigateScreen.postValue(ViewModelEvent(true))
            }
            R.id.clReferAndEarn -> {
                showDetails.postValue(ViewModelEvent(true))
            }
            // Both loyalty views lead to the same openLoyalty event.
            R.id.clLoyaltyProgram, R.id.cvLoyaltyProgram -> {
                openLoyalty.postValue(ViewModelEvent(true))
            }
        }
    }

    /**
     * Returns 0 when there is no session or no level. This reads userSessionResponse directly
     * rather than through rummyApp as the share paths do.
     */
    fun getUserLevel() = userSessionResponse?.userLevel ?: 0
}
