/*
 * Drives the add-email screen: a text watcher stores what the user types, the save button
 * validates it and emits an update-email request over the socket, and the socket reply comes back
 * through handleUpdateEmailResponse. Results reach the UI through two LiveData events: validEmail
 * carries a success flag with a message, and navigateEmailOtp carries the typed email once the
 * server accepts it. The typed email is the state shared by typing, saving and the reply handler,
 * so navigation carries whatever text is in the field when the reply arrives.
 */
package com.game.rummy7777.ui.account.email.viewModels

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.account.email.model.UpdateUserEmailModel
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.ValidationUtils
import com.google.gson.Gson
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONException

class AddEmailViewModel(application: Application) : BaseViewModel(application) {

    private var _userInputEmail: String = ""
    private var _updateUserEmailModel: UpdateUserEmailModel? = null

    var validEmail = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    var navigateEmailOtp = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()

    private val emailWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each keystroke replaces the stored email and posts false with an empty message,
            // which clears any shown error; the email is validated only on save.
            _userInputEmail = s.toString()
            validEmail.postValue(ViewModelEvent(Pair(false, "")))
        }

        override fun afterTextChanged(s: Editable?) {}

    }

    /**
     * Swaps the input background between the focused and normal drawables; the view gets it
     * through getEmailFocusChangedListener.
     */
    private val emailFocusChangedListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                v.background = getDrawableResource(R.drawable.bg_input_focus_state)
            } else {
                v.background = getDrawableResource(R.drawable.bg_input_field)
            }
        }

    }

    fun getEmailFocusChangedListener(): View.OnFocusChangeListener = emailFocusChangedListener

    fun getEmailWatcher(): TextWatcher = emailWatcher

    /**
     * Empty and malformed input get different messages; only an email passing
     * ValidationUtils.isValidEmail posts true and is sent with the access token.
     */
    fun buttonSaveEmailClicked() {
        if (_userInputEmail.isNotEmpty()) {
            if (ValidationUtils.isValidEmail(_userInputEmail)) {
                validEmail.postValue(ViewModelEvent(Pair(true, "")))
                SocketEmitters.emitUpdateUserEmail(_userInputEmail, getAccessToken())
            } else {
                validEmail.postValue(ViewModelEvent(Pair(false, "Please enter a valid email id")))
            }
        } else {
            validEmail.postValue(ViewModelEvent(Pair(false, "Please enter your email id")))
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
     * A null response is ignored. On code 0000 the data is parsed and, if that gives an object,
     * the OTP screen is requested with the typed email. Any other code posts the server message as
     * an error; code 401 also asks for a token refresh first.
     */
    fun handleUpdateEmailResponse(update: SocketCommonResponse?) {
        update?.let {
            if (update.errorCode == "0000") {
                val gson = Gson()
                _updateUserEmailModel = gson.fromJson(update.resData, UpdateUserEmailModel::class.java)
                if (_updateUserEmailModel != null) {
                    navigateEmailOtp.postValue(ViewModelEvent(Pair(true, _userInputEmail)))
                }

            } else {
                if (update.errorCode == "401") {
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
                validEmail.postValue(ViewModelEvent(Pair(false, update.msg)))
            }
        }
    }

}
