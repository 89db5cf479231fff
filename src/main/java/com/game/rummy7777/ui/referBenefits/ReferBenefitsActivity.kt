/*
 * Shows referral benefits behind a row of eight tier tabs. onCreate inflates the layout, then
 * initializeVM reads a Config list from the "benefitsList" intent extra, and setAdapterForTab
 * builds the tabs and fills the benefit views from the first entry. This order matters, because
 * setAdapterForTab reads the list that initializeVM loads. Tab clicks come back through
 * onItemClicked, which takes the Config at the same position, so tab order and list order must
 * line up.
 */
package com.game.rummy7777.ui.referBenefits

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityReferBenefitsBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.referAndEarn.model.ReferAndEarnResponse.Config
import com.game.rummy7777.ui.referBenefits.adapter.TabAdapter
import com.game.rummy7777.ui.referBenefits.model.BenefitTypes
import com.game.rummy7777.utils.getCommonSpannable3
import com.game.rummy7777.utils.interfaces.ItemBenefits

class ReferBenefitsActivity : BaseActivity(), ItemBenefits {

    /**
     * Obtained in initializeVM; nothing in this activity reads from it.
     */
    private lateinit var _referBenefitsVM: ReferBenefitsViewModel
    private lateinit var _referBenefitsBinding: ActivityReferBenefitsBinding
    private var _tabAdapter: TabAdapter? = null
    /**
     * Appended to by setAdapterForTab, which is called once from onCreate.
     */
    private var tabItem = arrayListOf<BenefitTypes>()
    /**
     * Empty until initializeVM runs, and it stays empty if the extra is missing.
     */
    private var benefitsList = arrayListOf<Config>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _referBenefitsBinding = ActivityReferBenefitsBinding.inflate(layoutInflater)
        setContentView(_referBenefitsBinding.root)
        customStatusBar(_referBenefitsBinding.mainLayout)
        initializeVM()
        setAdapterForTab()
    }

    private fun initializeVM() {
        // ViewModelProvider returns the same instance across configuration changes of this
        // activity.
        _referBenefitsVM = ViewModelProvider(this)[ReferBenefitsViewModel::class.java]
        // With no extras, benefitsList stays empty, so no benefit values are shown and tab clicks
        // change nothing.
        intent.extras?.let {
            benefitsList =
                it.getParcelableArrayList<Config>("benefitsList") ?: arrayListOf()
        }
        _referBenefitsBinding.ivBack.setOnClickListener {
            finishActivityWithAnimations()
        }
    }


    private fun setAdapterForTab() {

        _tabAdapter = TabAdapter(this, this)
        _referBenefitsBinding.rvTab.adapter = _tabAdapter

        // The index picks the tier name, and only index 0 (IRON) gets true, which pairs with
        // benefitsList[0] being shown first below.
        for (i in 0 until 8) {
            when (i) {
                0 -> {
                    tabItem.add(BenefitTypes("IRON", true))
                }

                1 -> {
                    tabItem.add(BenefitTypes("BRONZE", false))
                }

                2 -> {
                    tabItem.add(BenefitTypes("SILVER", false))
                }

                3 -> {
                    tabItem.add(BenefitTypes("GOLD", false))
                }

                4 -> {
                    tabItem.add(BenefitTypes("PLATINUM", false))
                }

                5 -> {
                    tabItem.add(BenefitTypes("VIP CLASSIC", false))
                }

                6 -> {
                    tabItem.add(BenefitTypes("VIP PREMIUM", false))
                }

                7 -> {
                    tabItem.add(BenefitTypes("VIP ROYALE", false))
                }
            }
        }
        _tabAdapter?.addItems(tabItem)
        // The check avoids an index error on benefitsList[0] when the list is empty.
        if (benefitsList.isNotEmpty()) {
            setData(
                benefitsList[0]
            )
        }
    }

    /**
     * Fills four groups of views. The first group shows three plain numbers. Each of the next
     * three groups ends with a spannable built from a percentage, the "upto" string and an amount;
     * for example, ficu 10 and fic 500 give the pieces "10% ", the upto text and " 500".
     */
    private fun setData(data: Config) {

        _referBenefitsBinding.tvPowerCoins.text = data.fsrp.toString()
        _referBenefitsBinding.tvInGameBonus.text = data.fsigb.toString()
        _referBenefitsBinding.tvIGB.text =
            data.fsicb.toString()

        _referBenefitsBinding.tvPowerCoins1.text = data.frp.toString()
        _referBenefitsBinding.tvInGameBonus1.text = data.fib.toString()
        _referBenefitsBinding.tvIGB1.text = getCommonSpannable3(
            this,
            "${data.ficu}% ",
            resources.getString(R.string.upto),
            " ${data.fic}"
        )

        _referBenefitsBinding.tvPowerCoins2.text = data.srp.toString()
        _referBenefitsBinding.tvInGameBonus2.text = data.sib.toString()
        _referBenefitsBinding.tvIGB2.text = getCommonSpannable3(
            this,
            "${data.sicu}% ",
            resources.getString(R.string.upto),
            " ${data.sic}"
        )

        _referBenefitsBinding.tvPowerCoins3.text = data.trp.toString()
        _referBenefitsBinding.tvInGameBonus3.text = data.tib.toString()
        _referBenefitsBinding.tvIGB3.text = getCommonSpannable3(
            this,
            "${data.ticu}% ",
            resources.getString(R.string.upto),
            " ${data.tic}"
        )
    }


    override fun onItemClicked(position: Int) {
        // getOrNull means a tab past the end of the list does nothing, for example position 7 when
        // the list has 5 entries.
        val data = benefitsList.getOrNull(position)
        data?.let {
            setData(it)
        }
    }
}
