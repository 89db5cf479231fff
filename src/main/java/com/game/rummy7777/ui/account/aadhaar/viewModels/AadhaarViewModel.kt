/*
 * Collects a 12-character Aadhaar number typed into three 4-character fields, reports whether each
 * field is complete, sends the joined number over the socket and turns the socket reply into
 * navigation or error events. Each watcher stores its field's text and posts true or false on its
 * own validAadhaar LiveData. buttonSaveAadhaarClicked checks the joined number, shows the loader
 * and emits the update. The reply is passed to handleUpdateAadhaarResponse, which posts
 * navigateAadhaarOtp with the same joined number or posts the server message as an error.
 */
package com.game.rummy7777.ui.account.aadhaar.viewModels

import android.app.Application
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.account.email.model.UpdateUserEmailModel
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.getAadhaarSpannable
import com.game.rummy7777.utils.interfaces.ISpanTermsClick
import com.google.gson.Gson

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import org.json.JSONException

class AadhaarViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The parts are written only by their watchers and are always joined in the order part 1, part
     * 2, part 3, so the number that is sent and the one passed on for the OTP step are the same.
     */
    var _userInputAadhaar1: String = ""
    var _userInputAadhaar2: String = ""
    var _userInputAadhaar3: String = ""
    /**
     * The Boolean is success and the String is the joined 12-character number for the next screen.
     */
    var navigateAadhaarOtp = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    /**
     * Carries first-field completeness and also form-wide errors from the save button and the
     * server, so a message here is not only about the first part.
     */
    var validAadhaar1 = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    var showLoader = MutableLiveData<Boolean>()
    var validAadhaar2 = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    var validAadhaar3 = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    /**
     * Set from resData of a successful reply; only whether it is non-null matters, because that
     * gates navigation.
     */
    private var _updateUserAadhaarModel: UpdateUserEmailModel? = null
    /**
     * True means the terms link was tapped and false means the privacy policy link.
     */
    var launchUrl = MutableLiveData<ViewModelEvent<Boolean>>()

    val aadhaarWatcher1 = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The part is stored before the check so a later save sees the latest text; the check
            // counts characters only, so any 4 characters mark the part complete.
            _userInputAadhaar1 = s.toString()
            if (s.toString().length == 4) {
                validAadhaar1.postValue(ViewModelEvent(true to ""))
            } else {
                validAadhaar1.postValue(ViewModelEvent(false to ""))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    val aadhaarWatcher2 = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            _userInputAadhaar2 = s.toString()
            if (s.toString().length == 4) {
                validAadhaar2.postValue(ViewModelEvent(true to ""))
            } else {
                validAadhaar2.postValue(ViewModelEvent(false to ""))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    val aadhaarWatcher3 = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            _userInputAadhaar3 = s.toString()
            if (s.toString().length == 4) {
                validAadhaar3.postValue(ViewModelEvent(true to ""))
            } else {
                validAadhaar3.postValue(ViewModelEvent(false to ""))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Shared by all fields, it swaps the background between focused and unfocused drawables.
     */
    val aadhaarFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            view.background = getDrawableResource(R.drawable.bg_input_focus_state)
        } else {
            view.background = getDrawableResource(R.drawable.bg_input_field)
        }
    }

    /**
     * An empty first part gives "Please enter your aadhaar no"; otherwise only the total length is
     * tested, e.g. "1234"+"5678"+"901" is 11 characters and gives the invalid-number message.
     */
    fun buttonSaveAadhaarClicked() {
        if (_userInputAadhaar1.isNotEmpty()) {
            // the aadhaar number is entered as three 4-digit parts
            if ((_userInputAadhaar1 + _userInputAadhaar2 + _userInputAadhaar3).length == 12) {
                validAadhaar1.postValue(ViewModelEvent(true to ""))
                // The loader is shown before the emit; the reply comes back through
                // handleUpdateAadhaarResponse.
                showLoader.postValue(true)
                SocketEmitters.emitUpdateUserAadhaar(
                    aadhaar = (_userInputAadhaar1 + _userInputAadhaar2 + _userInputAadhaar3),
                    accessToken = getAccessToken()
                )
            } else {
                validAadhaar1.postValue(ViewModelEvent(false to "Please enter a valid aadhaar no"))
            }
        } else {
            validAadhaar1.postValue(ViewModelEvent(false to "Please enter your aadhaar no"))
        }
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
     * A null response is ignored; on "0000" navigation happens only if Gson parses resData to a
     * non-null model, and Gson returns null for null input.
     */
    fun handleUpdateAadhaarResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // "0000" is the success code; any other code posts the server message to validAadhaar1.
            if (socketCommonResponse.errorCode == "0000") {
                _updateUserAadhaarModel = Gson().fromJson(
                    socketCommonResponse.resData,
                    UpdateUserEmailModel::class.java
                )
                _updateUserAadhaarModel?.apply {
                    navigateAadhaarOtp.postValue(ViewModelEvent(true to (_userInputAadhaar1 + _userInputAadhaar2 + _userInputAadhaar3)))
                }
            } else {
                // On 401 a token refresh is requested, the save is not retried here, and the
                // server message is still posted below.
                if (socketCommonResponse.errorCode == "401") {//refresh token api mandatory
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
                validAadhaar1.postValue(ViewModelEvent(false to socketCommonResponse.msg))
            }
        }
    }

    /**
     * Both clickable spans report through launchUrl, so the observer chooses which page to open
     * from the Boolean alone.
     */
    fun getTermsSpannableString(): SpannableString {
        return getAadhaarSpannable(getApplicationContext(),
                object : ISpanTermsClick {
                    override fun termsClicked() {
                        launchUrl.postValue(
                                ViewModelEvent(true))
                    }

                    override fun privacyPolicyClicked() {
                        launchUrl.postValue(
                                ViewModelEvent(false))
                    }

                })
    }
}
