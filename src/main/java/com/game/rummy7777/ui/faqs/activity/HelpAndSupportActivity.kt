/*
 * Lists help topics from the view model and, when certain rows are tapped, asks the view model for
 * their FAQs and opens FaqsActivity with the result. The adapter reports taps through
 * onItemClicked, which calls getFaqs. The response arrives through the allFAQsResponse observer
 * registered in bindAdapter, which passes the answers and a title to data for launching.
 */
package com.game.rummy7777.ui.faqs.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.game.rummy7777.databinding.ActivityHelpAndSupportBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.faqs.adapter.HelpAndSupportAdapter
import com.game.rummy7777.ui.faqs.viewModel.HelpAndSupportViewModel
import com.game.rummy7777.ui.inGameBonus.model.QuestionAnswerData
import com.game.rummy7777.utils.interfaces.IHelpAndSupport

class HelpAndSupportActivity : BaseTopBarActivity(), IHelpAndSupport {

    private val helpAndSupportVM: HelpAndSupportViewModel by viewModels()
    private lateinit var _activityHelpAndSupportBinding: ActivityHelpAndSupportBinding
    private var _helpAndSupportAdapter: HelpAndSupportAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this@HelpAndSupportActivity)
        _activityHelpAndSupportBinding = ActivityHelpAndSupportBinding.inflate(layoutInflater)
        addContentView(_activityHelpAndSupportBinding.root)

        setTopBarTitle("Help and Support")

        bindAdapter()
    }


    private fun bindAdapter() {

        _helpAndSupportAdapter = HelpAndSupportAdapter(this@HelpAndSupportActivity, this)
        _activityHelpAndSupportBinding.rvHelpAndSupport.adapter = _helpAndSupportAdapter
        // The topic list comes from the view model and is added once, when the adapter is created.
        _helpAndSupportAdapter?.addItems(helpAndSupportVM.list)

        helpAndSupportVM.allFAQsResponse.observe(this@HelpAndSupportActivity) { response ->
            try {
                // The block runs only when this property yields non-null content; the pair's first
                // part carries the answers and its second part the screen title.
                response.contentIfNotHandledOrReturnNull?.let { faqsData ->
                    data(faqsData.first.data.faqsData.questionAnswers[0].question_answers, faqsData.second)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun data(questionAnswerData: ArrayList<QuestionAnswerData>, title: String) {
        startActivityWithAnimations(this@HelpAndSupportActivity, Intent(this@HelpAndSupportActivity, FaqsActivity::class.java).putParcelableArrayListExtra("faqsList", questionAnswerData).putExtra("screenName", title))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations(this@HelpAndSupportActivity)
    }

    /**
     * Positions 4, 5, 6, 8, 9 and 10 each request FAQs with the given key; every other position,
     * including 7, does nothing.
     */
    override fun onItemClicked(position: Int, addCash: String) {
        when (position) {
            4 -> {
                helpAndSupportVM.getFaqs(addCash)

            }

            5 -> {
                helpAndSupportVM.getFaqs(addCash)
            }

            6 -> {
                helpAndSupportVM.getFaqs(addCash)
            }


            8 -> {
                helpAndSupportVM.getFaqs(addCash)
            }

            9 -> {
                helpAndSupportVM.getFaqs(addCash)
            }

            10 -> {
                helpAndSupportVM.getFaqs(addCash)
            }


            else -> {
            }
        }
    }
}
