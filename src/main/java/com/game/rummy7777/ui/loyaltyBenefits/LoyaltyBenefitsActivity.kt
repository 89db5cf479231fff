/*
 * Shows the loyalty benefits of each tier, using a row of tier tabs above several info panels. On
 * create it inflates the binding, fills the tab adapter with eight fixed tier labels, starts
 * observing the view model's benefit response and then asks the view model for data. While the
 * screen is resumed it listens on the default EventBus, and an "LBD" event passes its socket
 * payload to the view model. The view model's response fills benefitsList and shows its first
 * entry. A tab tap uses its position directly as an index into that list.
 */
package com.game.rummy7777.ui.loyaltyBenefits

import android.os.Bundle
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityLoyaltyBenefitsBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.loyaltyBenefits.model.LBModel
import com.game.rummy7777.ui.loyaltyBenefits.model.LoyaltyBenfit
import com.game.rummy7777.ui.referBenefits.adapter.TabAdapter
import com.game.rummy7777.ui.referBenefits.model.BenefitTypes
import com.game.rummy7777.utils.interfaces.ItemBenefits
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class LoyaltyBenefitsActivity : BaseTopBarActivity(), ItemBenefits {
    private val loyaltyBenefitsVM: LoyaltyBenefitsViewModel by viewModels()
    /**
     * Filled from each response and read by tab position in onItemClicked, so entry order has to
     * follow tab order.
     */
    private val benefitsList = arrayListOf<LoyaltyBenfit>()
    private val tabItem = arrayListOf<BenefitTypes>()
    private var _tabAdapter: TabAdapter? = null

    /**
     * Assigned in onCreate before setAdapterForTab runs, so every later use of the binding finds
     * it set.
     */
    private lateinit var _activityLoyaltyBenefitBinding: ActivityLoyaltyBenefitsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityLoyaltyBenefitBinding = ActivityLoyaltyBenefitsBinding.inflate(layoutInflater)
        val view = _activityLoyaltyBenefitBinding.root
        addContentView(view)
        setTopBarTitle(getString(R.string.loyalty_benefits))

        // The response observer is attached here, before getData is called below.
        setAdapterForTab()
        loyaltyBenefitsVM.getData()
    }

    private fun setAdapterForTab() {

        _tabAdapter = TabAdapter(this, this)
        _activityLoyaltyBenefitBinding.rvTab.adapter = _tabAdapter

        // The loop and when build eight tabs in a fixed order, IRON through VIP ROYALE. Only the
        // first, IRON, gets true.
        for (i in 0..7) {
            when (i) {
                0 -> {
                    tabItem.add(
                        BenefitTypes(
                            "IRON", true
                        )
                    )
                }

                1 -> {
                    tabItem.add(
                        BenefitTypes(
                            "BRONZE", false
                        )
                    )
                }

                2 -> {
                    tabItem.add(
                        BenefitTypes(
                            "SILVER", false
                        )
                    )
                }

                3 -> {
                    tabItem.add(
                        BenefitTypes(
                            "GOLD", false
                        )
                    )
                }

                4 -> {
                    tabItem.add(
                        BenefitTypes(
                            "PLATINUM", false
                        )
                    )
                }

                5 -> {
                    tabItem.add(
                        BenefitTypes(
                            "VIP CLASSIC", false
                        )
                    )
                }

                6 -> {
                    tabItem.add(
                        BenefitTypes(
                            "VIP PREMIUM", false
                        )
                    )
                }

                7 -> {
                    tabItem.add(
                        BenefitTypes(
                            "VIP ROYALE", false
                        )
                    )
                }
            }
        }

        // The adapter receives the whole tier list in one call, after all eight entries exist.
        _tabAdapter?.addItems(tabItem)

        loyaltyBenefitsVM.getLoyaltyBenefitResponse.observe(this) { it ->
            it.getContentIfNotHandledOrReturnNull()?.let {
                // addAll appends. If a second response arrives, its entries go after the first
                // batch, so tab positions 0 to 7 still read the first batch's entries.
                benefitsList.addAll(it.loyaltyBenfits)
                // Index 0 lines up with the IRON tab.
                setData(it.loyaltyBenfits[0])
            }
        }
    }

    /**
     * Fills every panel from one entry. Text fields fall back to the blank string when empty. Only
     * cc uses isNullOrBlank, so a cc of " " also shows blank, while bicb, bb and jpc of " " are
     * shown as they are.
     */
    private fun setData(data: LoyaltyBenfit) {
        _activityLoyaltyBenefitBinding.layoutBonusInfo.tvICBValue.text =
            if (data.bicb.isEmpty()) getString(R.string.blank) else data.bicb
        _activityLoyaltyBenefitBinding.layoutBonusInfo.tvBonusBoosterValue.text =
            if (data.bb.isEmpty()) getString(R.string.blank) else data.bb
        _activityLoyaltyBenefitBinding.layoutBonusInfo.tvClubCouponsValue.text =
            if (data.cc.isNullOrBlank()) getString(R.string.blank) else data.cc
        _activityLoyaltyBenefitBinding.layoutBonusInfo.tvJackpotCouponsValue.text =
            if (data.jpc.isEmpty()) getString(R.string.blank) else data.jpc

        _activityLoyaltyBenefitBinding.layoutPowerCoinsInfo.tvGameLossValue.text =
            data.glb.toString()
        _activityLoyaltyBenefitBinding.layoutPowerCoinsInfo.tvFSValue.text = data.rpfs.toString()

        _activityLoyaltyBenefitBinding.layoutPowerCoinsInfo.tvFirstDeposits.text =
            data.ffdb.toString()
        _activityLoyaltyBenefitBinding.layoutPowerCoinsInfo.tv2Deposits.text =
            data.fsdb.toString()
        _activityLoyaltyBenefitBinding.layoutPowerCoinsInfo.tv3Deposits.text =
            data.ftdb.toString()

        _activityLoyaltyBenefitBinding.layoutWithdrawalsInfo.tvWithdrawLimitValue.text =
            data.wpd.toString()

        // The withdrawals icon is visible only when g4w is true.
        _activityLoyaltyBenefitBinding.layoutWithdrawalsInfo.ivWithdrawals.setVisibleIfTrue { data.g4w }

        // The rupee label is prepended to the raw value, so a reicb of 500 shows as the rs string
        // followed by 500.
        _activityLoyaltyBenefitBinding.layoutRAEInfo.tvICBValue.text =
            getString(R.string.rs) + data.reicb
        _activityLoyaltyBenefitBinding.layoutRAEInfo.tvIGBValue.text =
            getString(R.string.rs) + data.reigb

        _activityLoyaltyBenefitBinding.layoutSupportInfo.ivDRMName.setVisibleIfTrue { data.drm }
    }

    override fun onItemClicked(position: Int) {
        // Taps that come before any response are ignored, because the list is still empty.
        if (benefitsList.isNotEmpty()) {
            setData(benefitsList[position])
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the register call in onResume, so events reach onEvent
        // only between onResume and onPause.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN delivery means the view model is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun onEvent(messageEvent: MessageEvent) {
        // Only the "LBD" event name is handled. Any other event is ignored.
        when (messageEvent.eventName) {
            "LBD" -> {
                loyaltyBenefitsVM.getLoyaltyBenefitsList(messageEvent.socketCommonResponse)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling has run.
        finishActivityWithAnimations(this)
    }

}
