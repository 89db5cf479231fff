/*
 * Base fragment that stays registered on the default EventBus while attached and forwards
 * navigation requests to its host activity. Each navigation helper casts the host to BaseActivity
 * and calls the matching method there, so fragments never start screens themselves.
 * getMainViewModel uses the same kind of cast to MainActivity to reach that activity's view model.
 */
package com.game.rummy7777.ui.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.ui.main.account.model.PanCardDetails
import com.game.rummy7777.ui.main.account.model.ProfileDataModel
import org.greenrobot.eventbus.EventBus

open class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from attach to detach, so subscriber methods in subclasses receive
        // events only while the fragment has a host.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns null when the host is not a MainActivity or when the fragment is not attached.
     */
    fun getMainViewModel(): MainViewModel? = (activity as? MainActivity)?.mainVM

    /**
     * Like every helper below, this does nothing when the host is not a BaseActivity, because the
     * as? cast yields null and the call is skipped.
     */
    fun navigateAccountSettings(profileDataModel: ProfileDataModel, panCardDetails: PanCardDetails?) {
        (activity as? BaseActivity)?.navigateToAccountSettings(profileDataModel, panCardDetails)
    }

    fun navigateToAddEmailActivity() {
        (activity as? BaseActivity)?.navigateToAddEmailActivity()
    }

    fun navigateToAddPanCardActivity() {
        (activity as? BaseActivity)?.navigateToPanCardActivity()
    }
    fun navigateToAddPanCardNewActivity() {
        (activity as? BaseActivity)?.navigateToAddPanNew()
    }

    fun navigateToAddAadhaarActivity() {
        (activity as? BaseActivity)?.navigateToAddAadhaarActivity()
    }

    fun navigateToAddCashActivity() {
        (activity as? BaseActivity)?.navigateToAddCashActivity("")
    }

    fun navigateToSoundActivity() {
        (activity as? BaseActivity)?.navigateToSoundActivity()
    }

    fun navigateToGameInformation() {
        (activity as? BaseActivity)?.navigateToGameInformation()
    }

    fun navigateToLoyalityProgram() {
        (activity as? BaseActivity)?.navigateToLoyalityProgram()
    }

    fun navigateToHelpAndSupport() {
        (activity as? BaseActivity)?.navigateToHelpAndSupportActivity()
    }

    fun navigateToSupport() {
        (activity as? BaseActivity)?.navigateToSupportActivity()
    }

    fun navigateToLoyalityOnBoarding(bundle: Bundle) {
        (activity as? BaseActivity)?.navigateToLoyalityOnBoarding(bundle)
    }

    fun navigateToRummyPlaying(bundle: Bundle) {
        (activity as? BaseActivity)?.navigateToRummyPlayingActivity(bundle)
    }

}
