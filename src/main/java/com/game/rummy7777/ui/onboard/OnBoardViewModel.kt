/*
 * Supplies the onboarding screen with its slide list, moves a ViewPager2 through those slides
 * every four seconds, and compares the server's advertised app version with the installed one.
 * Only when the server version is higher are its version, URL and message posted once through
 * appVersionInfo for the activity to consume.
 */
package com.game.rummy7777.ui.onboard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.game.rummy7777.data.models.responses.SignUpBanner
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The Triple holds the new version, the update URL and the message, in that order.
     */
    var appVersionInfo = MutableLiveData<ViewModelEvent<Triple<String, String, String>>>()
    var moveToPlayStore = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Rebuilt on every read, so each auto-scroll check builds a fresh list, and the first entry is
     * always a blank banner placed ahead of the items from getOnBoardingItems.
     */
    val onBoardItemsList: List<SignUpBanner>
        get() = mutableListOf<SignUpBanner>().also {
            it.add(SignUpBanner("", "", ""))
            it.addAll(getOnBoardingItems())
        }
    fun startAutoScroll(vpOnboard: ViewPager2) {
        moveToNextSlide(vpOnboard)
    }

    /**
     * Each pass launches a main-thread coroutine that waits 4 s, smooth-scrolls one page and
     * schedules the next pass. With 4 entries it moves 0→1→2→3 at 4, 8 and 12 s, then stops once
     * index 3 is current.
     */
    private fun moveToNextSlide(vpOnboard: ViewPager2) {
        viewModelScope.launch(Dispatchers.Main) {
            if (vpOnboard.currentItem != onBoardItemsList.size - 1) {
                delay(4000L)
                vpOnboard.setCurrentItem(vpOnboard.currentItem + 1, true)
                moveToNextSlide(vpOnboard)
            }
        }
    }

    fun versionInfo(version: String) {
        var newVersion = rummyApp.getChooseServerResponse()?.new_version?: ""
        var verUrl = rummyApp.getChooseServerResponse()?.ver_url?: ""
        var verMsg = rummyApp.getChooseServerResponse()?.ver_msg?: ""
        // Only a server version greater than the installed one posts its version, URL and message.
        if (isVersionGreater(newVersion, version)) {
            appVersionInfo.postValue(ViewModelEvent(Triple(newVersion, verUrl, verMsg)))
        } else {
            isVersionGreater("3.0.0", "2.0.15")
        }
    }

    /**
     * Compares only the first three dot-separated parts as numbers, counting missing or
     * non-numeric parts as 0 and equal versions as not greater. For example, "2.10.0" against
     * "2.9.5" is true at the second part, and "1.2" against "1.2.0" is false.
     */
    private fun isVersionGreater(current: String, threshold: String): Boolean {
        val currentParts = current.split(".").map { it.toIntOrNull() ?: 0 }
        val thresholdParts = threshold.split(".").map { it.toIntOrNull() ?: 0 }

        for (i in 0..2) {
            val currentPart = currentParts.getOrNull(i) ?: 0
            val thresholdPart = thresholdParts.getOrNull(i) ?: 0

            if (currentPart > thresholdPart) return true
            if (currentPart < thresholdPart) return false
        }
        return false
    }

}
