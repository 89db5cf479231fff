/*
 * Shows a list of question and answer entries passed in through the launching intent, under a
 * title that can carry a screen name prefix. onCreate reads the extras first and only then creates
 * the adapter and hands it the list, so the list must be filled before the adapter is fed.
 */
package com.game.rummy7777.ui.faqs.activity

import android.os.Bundle

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityFaqsBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.inGameBonus.adapter.InGameBonusFAQsAdapter
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData

class FaqsActivity : BaseTopBarActivity() {

    private lateinit var _activityFaqsBinding: ActivityFaqsBinding
    private var _inGameBonusFAQsAdapter: InGameBonusFAQsAdapter? = null
    private var moreFaqsList: ArrayList<QuestionAnswerData> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityFaqsBinding = ActivityFaqsBinding.inflate(layoutInflater)
        addContentView(_activityFaqsBinding.root)

        setTopBarTitle(getString(R.string.faqs))
        if (intent.extras != null) {
            // A missing "faqsList" extra falls back to an empty list, which later skips the call
            // to addItems.
            moreFaqsList = intent.getParcelableArrayListExtra("faqsList") ?: arrayListOf()
            // With a screenName of "Bonus", the title becomes "Bonus" plus a space and the faqs
            // string.
            if (intent.getStringExtra("screenName").isNullOrEmpty().not()) {
                setTopBarTitle("${intent.getStringExtra("screenName")} ${getString(R.string.faqs)}")
            }
        }

        _inGameBonusFAQsAdapter = InGameBonusFAQsAdapter(this@FaqsActivity)
        _activityFaqsBinding.rvFAQs.adapter = _inGameBonusFAQsAdapter
        if (moreFaqsList.isNotEmpty())
            _inGameBonusFAQsAdapter?.addItems(moreFaqsList)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations(this@FaqsActivity)
    }

}
