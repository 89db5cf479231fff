package com.game.rummy7777.ui.main.home

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.home.model.BannerRes
import com.game.rummy7777.ui.main.home.model.GetRecommendedTablesRes
import com.google.gson.Gson

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : BaseViewModel(application) {
    var apiGRTResponse: MutableLiveData<ViewModelEvent<GetRecommendedTablesRes?>> = MutableLiveData()
    var navigateToGameBoard: MutableLiveData<ViewModelEvent<Bundle?>> = MutableLiveData()

    /**
     * This Function will get the Tables of Recommended
     */
    fun getTables() {
        SocketEmitters.emitGetRecommendedTables(1, getAccessToken())
    }

    fun clickRummyTables(catId: String) {
        getUserState()
        // The user state is read again for the emit; the result of the call above is not used.
        SocketEmitters.emitClickRummyTables(catId, getAccessToken(),getUserState())
    }

    /**
     * here we are getting recommended Table details
     * Here it will check call back status and if it get 401
     * it will request to get the new Access token using refresh token.
     */
    fun getRecommendedTableData(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // Tables are parsed only when the error code is "0000" and the flag is set; any other
            // code except "401" is dropped without a callback.
            if (it.errorCode == "0000" && it.flag) {
                apiGRTResponse.postValue(ViewModelEvent(Gson().fromJson(it.resData.toString(), GetRecommendedTablesRes::class.java)))
            } else if (it.errorCode == "401") {
                // A 401 only asks for a new access token; the table request is not resent here.
                SocketEmitters.emitAuthRefresh(getRefreshToken())
            }
        }
    }

    fun getBannerList(): ArrayList<BannerRes>? {
        return getRummyApp().banners
    }

    /**
     * Here if we need slide items to scroll it will call moveToNextSlide function
     */
    fun startAutoScroll(vpBanner: ViewPager2, banners: List<BannerRes>) {
        moveToNextSlide(vpBanner, banners)
    }

    /**
     * Moves the banner slider forward every few seconds until the last slide is shown
     */
    private fun moveToNextSlide(vpBanner: ViewPager2, banners: List<BannerRes>) {
        // This scope is tied to the ViewModel, so the loop runs on the main thread until it
        // reaches the last slide or the ViewModel is cleared.
        viewModelScope.launch {
            // Recursion stops once the last banner shown by the pager is current, so the slider
            // never wraps back to the first item; with an empty list the slide loop does not
            // run.
            if (vpBanner.currentItem < minOf(banners.size, vpBanner.adapter?.itemCount ?: 0) - 1) {
                // With three banners starting at index 0, the slides change at 4 s and 8 s, then
                // the loop ends.
                delay(4000) // Delay between slides
                val nextItem = vpBanner.currentItem + 1
                vpBanner.setCurrentItem(nextItem, true)
                moveToNextSlide(vpBanner, banners) // Recursive call
            }
        }
    }
}
