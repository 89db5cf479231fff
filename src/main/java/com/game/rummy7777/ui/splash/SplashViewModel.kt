/*
 * Coordinates the splash screen's startup by fetching and decrypting a server choice over HTTP,
 * passing its socket URL to the socket layer, and watching a Lottie animation. Three private flags
 * record server response, socket reply and animation end. Navigation is decided in
 * checkForNavigationFurther, which the socket reply and the animation end both call, and it acts
 * only once all three flags are true. Logged-in users get recallTest and others get
 * navigateFurther. The session restore and store methods post the same events depending on socket
 * error codes and flags.
 */
package com.game.rummy7777.ui.splash

import android.animation.Animator
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings

import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.clevertap.android.sdk.isNotNullAndBlank
import com.game.rummy7777.data.models.responses.ChooseServerResponseModel
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketInstance
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.Gson

import io.shipbook.shipbooksdk.Log

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException

class SplashViewModel(application: Application) : BaseViewModel(application) {
  var navigateFurther = MutableLiveData<ViewModelEvent<Boolean>>()
  var startAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
  var startLoader = MutableLiveData<ViewModelEvent<Boolean>>()
  var recallTest = MutableLiveData<ViewModelEvent<Boolean>>()
  var checkInternet = MutableLiveData<ViewModelEvent<Boolean>>()
  private var chooseServerApiResponse: ChooseServerResponseModel? = null
  /**
   * Each of these flags is only ever set to true here and never reset, so the navigation check
   * fires from whichever of its two callers runs last.
   */
  private var _serverResponse = false
  private var _socketConnected = false
  private var _animationEnded = false

  fun chooseServer() {
    // The request runs on the IO dispatcher, and result handling switches to Main through
    // withContext.
    setCoroutineJob(CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
      val responseDeferred = RetrofitBuilder.apiService.chooseServerApi(
        "android",
        Settings.Secure.getString(applicationContext.contentResolver, "android_id")!!
      )
      withContext(Dispatchers.Main) {
        if (responseDeferred.isSuccessful) {
          // isSuccessful accepts any 2xx code, but only exactly 200 is decrypted; a 204, for
          // example, takes the else branch and posts to apiError.
          if (responseDeferred.code() == 200) {
            // The body's string form is what gets decrypted and parsed.
            val responseBody = responseDeferred.body().toString()
            decryptAndParseResponse(responseBody)
          } else {
            val errorMessage = responseDeferred.errorBody()?.charStream()?.readText()
            apiError.postValue(errorMessage)
          }
        } else {
          onError("Error: ${responseDeferred.message()}")
        }
      }
    })
  }

  private fun decryptAndParseResponse(responseBody: String) {
    // An empty body does nothing: no flag, no event and no retry.
    if (responseBody.isNotEmpty()) {
      val chooseServerResponseModel = decryptChooseServerResponse(responseBody)
      rummyApp.setChooseServerResponse(chooseServerResponseModel)

      Log.e("SplashViewModel", " Socket url is -> ${chooseServerResponseModel.SOCKET_URL} ")
      android.util.Log.i("chooseServerRes", " chooseServerRes is -> $chooseServerResponseModel ")
      android.util.Log.i("SplashViewModel", " Socket url is -> ${chooseServerResponseModel.SOCKET_URL} ")

      // A null SOCKET_URL becomes an empty string, which fails the check below and makes
      // chooseServer request again.
      SocketInstance.socketUrl = chooseServerResponseModel.SOCKET_URL ?: ""
      if (SocketInstance.socketUrl.isNotNullAndBlank()) {
        // Check for socket connection
        SocketExtensions.checkSocketConnectionAndProceed()
      } else {
        chooseServer()
      }
      chooseServerApiResponse = chooseServerResponseModel
      _serverResponse = true
      // The decrypted model is saved as JSON under the key "chooseServerResponseModel".
      SharedPreferenceExtension.setStringPreferenceAsynchronous(
        applicationContext,
        "chooseServerResponseModel",
        Gson().toJson(chooseServerResponseModel)
      )
    }
  }

  /**
   * The listener only sees onAnimationStart if it is attached before the animation begins playing.
   */
  fun checkForAnimation(lavSplash: LottieAnimationView) {
    lavSplash.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        startAnimation.postValue(ViewModelEvent(true))
      }

      // The animation flag is set and checked first, and the loader and connectivity events are
      // then posted regardless of the check's outcome.
      override fun onAnimationEnd(animation: Animator) {
        _animationEnded = true
        checkForNavigationFurther()

        startLoader.postValue(ViewModelEvent(true))

        val isOnline = isInternetAvailable(applicationContext)
        // The connectivity result goes to checkInternet, which shows a toast when offline.
        checkInternet.postValue(ViewModelEvent(isOnline))
      }

      override fun onAnimationCancel(animation: Animator) {

      }

      override fun onAnimationRepeat(animation: Animator) {

      }

    })
  }

  fun responseFromSocket(socketCommonResponse: SocketCommonResponse?) {
    // A null response or a null resData leaves _socketConnected false, so navigation keeps
    // waiting.
    if (socketCommonResponse?.resData != null) {
      _socketConnected = true
      checkForNavigationFurther()
    }
  }

  private fun checkForNavigationFurther() {
    // For example, if the animation ends while the socket has not replied, nothing is posted; a
    // later socket reply with resData then posts the event.
    if (_socketConnected && _serverResponse && _animationEnded) {
      if (isUserLoggedIn()) {
        recallTest.postValue(ViewModelEvent(true))
      } else {
        navigateFurther.postValue(ViewModelEvent(true))
      }
    }
  }

  fun restoreUserSession(socketCommonResponse: SocketCommonResponse) {
    // Only "0000" with flag true restores the session, and "401" sends the user onward; any other
    // code posts nothing.
    if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
      recallTest.postValue(ViewModelEvent(true))
    } else if (socketCommonResponse.errorCode == "401") {
      navigateFurther.postValue(ViewModelEvent(true))
    }
  }

  fun emitRestoreSession() {
    val mobileNmber = getLoggedInUserMobileNumber()
    // Without a stored mobile number no restore request is emitted, so restoreUserSession will not
    // be reached through this path.
    if (mobileNmber != null) {
      SocketEmitters.emitUserRestoreSession(
        mobileNmber,
        Settings.Secure.getString(applicationContext.contentResolver, "android_id")!!,
        getAccessToken()
      )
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
   * Declares the crypto and JSON exceptions that storing the session data may throw.
   */
  fun storeSessionResponse(it: SocketCommonResponse?) {
    if (it != null) {
      if (it.errorCode == "0000" && it.flag) {
        if (it.resData != null) {
          storeUserSessionResponse(it.resData.toString())
        }
      } else {
        // A failed or unflagged response triggers an auth refresh with the stored refresh token.
        SocketEmitters.emitAuthRefresh(getRefreshToken())
      }
    }
    // navigateFurther is posted in every case, including a null response.
    navigateFurther.postValue(ViewModelEvent(true))
  }

  fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Both capabilities are required, so a connected network whose internet access is not yet
    // validated counts as offline.
    return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
  }
}
