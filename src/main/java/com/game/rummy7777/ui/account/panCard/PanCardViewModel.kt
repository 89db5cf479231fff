/*
 * Handles the PAN card step of the account screen. It checks the card number format, sends the
 * entered details over the socket, and turns the socket reply into a LiveData event. It also
 * uploads a chosen card image as a multipart form over HTTP. Socket results reach the UI through
 * getPanAdded, while upload results go through getPanAddedResponse, loadingIndicator and apiError.
 * The upload runs on the IO dispatcher and switches to Main before posting.
 */
package com.game.rummy7777.ui.account.panCard

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.account.model.PanCardUploadRes
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.Gson
import java.io.File
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import retrofit2.Response
import unnamed.getFilePath
import com.google.gson.JsonElement

class PanCardViewModel(application: Application) : BaseViewModel(application) {
    var getPanAdded: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var getPanAddedResponse: MutableLiveData<ViewModelEvent<PanCardUploadRes>> = MutableLiveData()

    fun emitData(name: String, dob: String, cardNo: String, cardsImagePath: String) {
        // The access token comes from BaseViewModel and is passed along with the four form values.
        SocketEmitters.emitSubmitPANDetailsDetails(name, dob, cardNo, cardsImagePath, accessToken)
    }

    fun isValidPanNo(panNo: String?): Boolean {
        // The pattern is five letters, four digits, then one letter, in either case; matches()
        // tests the whole string, so "ABCDE1234F" passes but "ABCDE1234FG" fails.
        val pattern = "[A-Za-z]{5}[0-9]{4}[A-Za-z]{1}"
        val p1 = Pattern.compile(pattern)
        val matcher = p1.matcher(panNo)
        return matcher.matches()
    }

    /**
     * Swaps the field background on focus changes, using the focus drawable while focused and the
     * plain field drawable otherwise.
     */
    val nameFocusChangedListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
        if (hasFocus) {
            v!!.background = getDrawableResource(R.drawable.bg_input_focus_state)
        } else {
            v!!.background = getDrawableResource(R.drawable.bg_input_field)
        }
    }
    /**
     * Same background swap as the name field, applied to the PAN number input.
     */
    val panNoFocusChangedListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
        if (hasFocus) {
            v!!.background = getDrawableResource(R.drawable.bg_input_focus_state)
        } else {
            v!!.background = getDrawableResource(R.drawable.bg_input_field)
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
    fun getIsPANAdded(socketCommonResponse: SocketCommonResponse?) {
        // A null reply posts nothing, so observers see no event at all.
        socketCommonResponse?.let {
            when {
                // Both conditions must hold; an "0000" code with flag false still falls through
                // and posts false.
                socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag -> {
                    getPanAdded.postValue(ViewModelEvent(true))
                }
                else -> {
                    // The refresh is emitted before false is posted, and false is posted whether
                    // or not the code was "401".
                    if (it.errorCode == "401") {
                        SocketEmitters.emitAuthRefresh(refreshToken)
                    }
                    getPanAdded.postValue(ViewModelEvent(false))
                }
            }
        }
    }

    fun uploadPanCard(fileUri: Uri) {
        // The job handle is kept in coroutineJob, and exceptions thrown inside the block go to
        // apiExceptionHandler.
        coroutineJob = CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
            val filePath = getFilePath(getApplicationContext(), fileUri)
            // A null path becomes "", which names no existing file, so no parts are added and
            // OkHttp's build() throws inside this coroutine.
            val requestBody: RequestBody = formPanCardRequestBody(filePath.orEmpty())
            val response: Response<JsonElement> = RetrofitBuilder.apiService.uploadPanCard(
                authenticationTokenHeadersForAll, requestBody
            )
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A successful response can still have a code other than 200, such as 201.
                    // Every successful code is parsed and posted the same way as 200.
                    when (response.code()) {
                        in 200..299 -> {
                            // The JSON body is turned back into text and parsed into
                            // PanCardUploadRes before posting.
                            getPanAddedResponse.postValue(
                                ViewModelEvent(Gson().fromJson(response.body().toString(), PanCardUploadRes::class.java))
                            )
                            loadingIndicator.postValue(false)
                            // Posting an empty string replaces any earlier error shown by
                            // observers.
                            apiError.postValue("")
                        }
                        else -> {
                            loadingIndicator.postValue(false)
                            apiError.postValue(response.errorBody()?.charStream()?.readText())
                        }
                    }
                } else {
                    loadingIndicator.postValue(false)
                    // Failed responses go through the base onError with the HTTP status message.
                    onError("Error: ${response.message()}")
                }
            }
        }
    }

    private fun formPanCardRequestBody(filePath: String): RequestBody {
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(filePath)
        if (file.exists()) {
            val filereqBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The server receives the image under the form field "photos", with the file's own
            // name.
            multipartBodyBuilder.addFormDataPart("photos", file.name, filereqBody)
            // The id comes from the stored session, and the !! throws if no session is set.
            multipartBodyBuilder.addFormDataPart("id", userSessionResponse!!._id)
        }
        return multipartBodyBuilder.build()
    }
}
