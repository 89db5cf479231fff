/*
 * Shows terms-and-conditions entries under a top bar. It takes them from the launching intent when
 * present and otherwise asks the view model for them. The activity and its adapter share one
 * ArrayList, handed over by reference, so each update redraws the full list.
 */
package com.game.rummy7777.ui.faqs.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityTermsAndConditionsBinding
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.faqs.adapter.TAndCAdapter
import com.game.rummy7777.ui.faqs.viewModel.TermsAndConditionViewModel
import com.game.rummy7777.ui.inGameBonus.model.IGBFaqsResponse
import com.game.rummy7777.ui.inGameBonus.model.TermsAndConditionList

class TermsAndConditionsActivity : BaseTopBarActivity() {
    private lateinit var _activityTAndCBinding: ActivityTermsAndConditionsBinding
    private var _inGameBonusFAQsAdapter: TAndCAdapter? = null
    private var termsAndConditionsList: ArrayList<TermsAndConditionList> = arrayListOf()

    private val termsAndConditionVM by viewModels<TermsAndConditionViewModel>()
    /**
     * Screen name from extras, or empty when absent. It is passed to getFaqs and, only if
     * non-empty, replaces the default title.
     */
    private var setTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasSoftKeyBackgroundColorChange(this)
        _activityTAndCBinding = ActivityTermsAndConditionsBinding.inflate(layoutInflater)
        addContentView(_activityTAndCBinding.root)

        setTopBarTitle(getString(R.string.terms_and_conditions))

        _inGameBonusFAQsAdapter = TAndCAdapter(this)
        _activityTAndCBinding.rvTermsAndConditions.adapter = _inGameBonusFAQsAdapter

        intent.extras?.let {
            // A missing key yields null, which falls back to an empty list so the request path
            // below is taken.
            termsAndConditionsList = it.getParcelableArrayList("termsAndConditionsList") ?: arrayListOf()
            setTitle = it.getString("screenName","")
        }

        // Api call and set data to Adapter
        if(termsAndConditionsList.size == 0){
            termsAndConditionVM.getFaqs(setTitle)

            // Only on the request path can the screen name override the title. When items arrive
            // in extras, the resource title stays.
            if(setTitle.isNotEmpty()){
                setTopBarTitle(setTitle)
            }
        } else {
            _inGameBonusFAQsAdapter?.addItems(termsAndConditionsList)
        }

        termsAndConditionVM.igbFAQsResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { res ->
                val list = res.data.termsAndConditionsData?.termsAndConditions?.getOrNull(0)?.termsAndConditions
                if(list!=null){
                    // Appends rather than replaces, then hands the same list back so the adapter
                    // rebinds every row.
                    termsAndConditionsList.addAll(list)
                    _inGameBonusFAQsAdapter?.addItems(termsAndConditionsList)
                }
            }
        }
    }
}
