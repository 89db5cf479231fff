/*
 * Backs a PAN and identity entry screen. Two TextWatchers keep the latest PAN number and name text
 * in private fields and clear their error states, while the focus listeners swap the input
 * backgrounds. Submissions go out over socket emitters with the access token. Socket replies are
 * fed back into handler methods, which post results to LiveData wrapped in ViewModelEvent and
 * request a token refresh on error code 401. A separate path uploads a card image as multipart
 * form data through Retrofit on the IO dispatcher and posts the parsed PanCardUploadRes. The
 * watchers must be attached before buttonSavePassportClicked runs, because it validates only the
 * stored text and not its arguments.
 */
package com.game.rummy7777.ui.account.panCard

import android.app.Application
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.account.model.PanCardUploadRes
import com.game.rummy7777.ui.addBank.UpdateUserPassportModel
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.Gson
import java.io.File
import java.util.regex.Pattern
import kotlin.io.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.getFilePath

class AddPanViewModel(application: Application): BaseViewModel(application) {

    /**
     * Last passport model parsed from a successful update reply; it is only read inside
     * handleUpdatePanResponse.
     */
    private var _updateUserPassportModel: UpdateUserPassportModel? = null
    /**
     * Posts true only when a PAN-added reply has error code "0000" and its flag set, and false for
     * any other non-null reply.
     */
    var getPanAdded: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var getPanAddedResponse: MutableLiveData<ViewModelEvent<PanCardUploadRes>> = MutableLiveData()


    private var _userInputPan: String = ""
    private var _userInputPanName: String = ""

    /**
     * Each Pair here and in validPan and validName is (ok, message); false with an empty message
     * clears the error shown for that field.
     */
    var navigatePassPortMessage: MutableLiveData<ViewModelEvent<Pair<Boolean, String>>> = MutableLiveData()

    var validPan: MutableLiveData<ViewModelEvent<Pair<Boolean, String>>> = MutableLiveData()
    var validName: MutableLiveData<ViewModelEvent<Pair<Boolean, String>>> = MutableLiveData()

    val panWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Stores every change so buttonSavePassportClicked can validate without reading the
            // view; posting (false, "") clears any error left from the last submit.
            _userInputPan = s.toString()
            validPan.postValue(ViewModelEvent(Pair(false, "")))

        }

        override fun afterTextChanged(s: Editable?) {}
    }

    val nameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Same pattern as panWatcher, applied to the name field.
            _userInputPanName = s.toString()
            validName.postValue(ViewModelEvent(Pair(false, "")))

        }

        override fun afterTextChanged(s: Editable?) {}
    }


    /**
     * All four focus listeners behave the same way: a focused view gets the focus-state background
     * and an unfocused one the plain field background. view!! throws if a null view is passed.
     */
    val nameFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            view!!.background =
                getDrawableResource(R.drawable.bg_input_focus_state)

        } else {
            view!!.background =
                getDrawableResource(R.drawable.bg_input_field)

        }
    }

    val panFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            view!!.background =
                getDrawableResource(R.drawable.bg_input_focus_state)

        } else {
            view!!.background =
                getDrawableResource(R.drawable.bg_input_field)

        }
    }

    val panNameFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            view!!.background =
                getDrawableResource(R.drawable.bg_input_focus_state)

        } else {
            view!!.background =
                getDrawableResource(R.drawable.bg_input_field)

        }
    }

    val panNoFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            view!!.background =
                getDrawableResource(R.drawable.bg_input_focus_state)

        } else {
            view!!.background =
                getDrawableResource(R.drawable.bg_input_field)

        }
    }

     fun buttonSavePassportClicked(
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
        passBack: String
    ){
        // The name is checked before the number, so with both empty only the name error is posted.
        // Neither value goes through isValidPanNo here, so any non-empty text passes.
        if(_userInputPanName.isNotEmpty()){
            if(_userInputPan.isNotEmpty()){
                // Success is posted before the emit, so the field shows as valid even if the
                // socket reply later reports an error.
                validPan.postValue(ViewModelEvent(Pair(true, "")))

                // Validation used the watched fields, but the values sent are the arguments.
                SocketEmitters.emitUpdateUserPassport(
                    nationality,
                    passNo,
                    username,
                    dob,
                    issueDate,
                    expiryDate,placeIssue,valid,country,street,city,state,passName,passFront,passBack,
                    getAccessToken()
                )
            }else{
                validPan.postValue(ViewModelEvent(Pair(false, "Please enter your Passport no.")))
            }
        }else {
            validName.postValue(ViewModelEvent(Pair(false, "Please enter your full name")))
        }

    }

     fun handleUpdatePanResponse(it: SocketCommonResponse?) {
        if(it != null){
            // In these socket replies, "0000" marks success.
            if(it.errorCode == "0000"){
                _updateUserPassportModel = Gson().fromJson(it.resData, UpdateUserPassportModel::class.java)
                // Inside this let, it still names the socket response, so the posted message is
                // the reply's msg. If the parse gives null, nothing is posted.
                _updateUserPassportModel?.let {data ->
                    data.passport_number

                    navigatePassPortMessage.postValue(ViewModelEvent(Pair(true, it.msg)))

                }
            }else{

                // A 401 asks for a token refresh but still falls through and posts the failure to
                // both observers.
                if(it.errorCode == "401"){
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
                navigatePassPortMessage.postValue(ViewModelEvent(Pair(false, it.msg)))
                validPan.postValue(ViewModelEvent(Pair(false, it.msg)))

            }
        }
    }

    fun emitData(name: String, dob: String, cardNo: String, cardsImagePath: String) {
        SocketEmitters.emitSubmitPANDetailsDetails(name,dob,cardNo,cardsImagePath, getAccessToken())
    }

    // PAN format: 5 letters, 4 digits, 1 letter (10 characters, any case)
    fun isValidPanNo(pan: String?): Boolean {
        // matches() needs the whole string to fit: "abcde1234f" passes, while "ABCDE1234FG" (11
        // characters) and "ABCD12345F" (a digit in the fifth place) both fail.
        val p = Pattern.compile("[A-Za-z]{5}[0-9]{4}[A-Za-z]{1}")
        val m = p.matcher(pan)
        return m.matches()
    }

    fun getIsPANAdded(it: SocketCommonResponse?) {
        if(it != null){
            // A null response posts nothing. The "0000" code and the flag must both hold; for
            // example, code "0000" with flag false posts false.
            if(it.errorCode == "0000" && it.flag){
                getPanAdded.postValue(ViewModelEvent(true))
            }else{

                if(it.errorCode == "401"){
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
                getPanAdded.postValue(ViewModelEvent(false))

            }
        }
    }

    fun uploadPanCard(fileUri: Uri) {

            // Runs the file lookup and the network call off the main thread, and exceptions go to
            // the base class's API exception handler.
            val job = CoroutineScope(Dispatchers.IO + getApiExceptionHandler()).launch {
                val filePath = getFilePath(getApplicationContext(), fileUri)
                // A null path becomes an empty string, which names no existing file, so the form
                // is built without the photo part.
                val requestBody = formPanCardRequestBody(filePath?:"")

                val apiRepository = RetrofitBuilder.getApiService()
                val response = apiRepository.uploadPanCard(
                    getAuthenticationTokenHeadersForAll(),
                    requestBody
                )

                withContext(Dispatchers.Main) {
                    // isSuccessful covers every 2xx code, but only an exact 200 is parsed; a 204,
                    // for example, takes the else branch below.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            // The body's string form is parsed again by Gson into
                            // PanCardUploadRes.
                            getPanAddedResponse.postValue(
                                ViewModelEvent(
                                    Gson().fromJson(
                                        response.body().toString(),
                                        PanCardUploadRes::class.java
                                    )
                                )
                            )
                            // Every branch turns the loading indicator off, and success also posts
                            // an empty API error.
                            getLoadingIndicator().postValue(false)
                            getApiError().postValue("")
                        } else {
                            getLoadingIndicator().postValue(false)
                            getApiError().postValue(response.errorBody()?.charStream()?.readText())
                        }
                    } else {
                        getLoadingIndicator().postValue(false)
                        onError("Error: ${response.message()}")
                    }
                }
            }
        // The launched job is handed to the base class right after launch.
        setCoroutineJob(job)
    }

    private fun formPanCardRequestBody(filePath: String): RequestBody {
        // create MultipartBody.Builder with type FORM because we are uploading a File
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(filePath)
        // Parts are added only when the file exists, and the id field is attached only when a user
        // session is present.
        if (file.exists()) {
            val requestBody = file
                .asRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The file goes under the field name "photos" and keeps its own file name.
            builder.addFormDataPart("photos", file.name, requestBody)
            getUserSessionResponse()?.let {
                // Attach the user id as a form field
                builder.addFormDataPart("id", it._id)
            }
        }
        return builder.build()
    }

}
