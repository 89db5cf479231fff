/*
 * Picks one source for the page. A non-empty url extra is loaded directly, and only an empty one
 * starts getFaqs for the screen title; the observer turns that reply into HTML. JavaScript stays
 * at the WebView default, off.
 */
package com.game.rummy7777.ui.faqs.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.game.rummy7777.databinding.ActivityWebViewBinding
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.faqs.viewModel.TermsAndConditionViewModel

/**
 * Shows one page under the title given as "screenName": the "url" extra when it is given,
 * otherwise the REST page that TermsAndConditionViewModel fetches for that title (its terms
 * entries' HTML content, in order).
 */
class WebViewActivity : BaseTopBarActivity() {

    private lateinit var _activityWebViewBinding: ActivityWebViewBinding
    private val termsAndConditionVM by viewModels<TermsAndConditionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)
        addContentView(_activityWebViewBinding.root)

        val screenName = intent.getStringExtra("screenName") ?: ""
        val url = intent.getStringExtra("url") ?: ""
        setTopBarTitle(screenName)

        // A plain WebViewClient keeps link navigation inside this view rather than handing it to
        // an outside browser.
        _activityWebViewBinding.webView.webViewClient = WebViewClient()

        termsAndConditionVM.igbFAQsResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { res ->
                val pages = res.data.termsAndConditionsData?.termsAndConditions?.getOrNull(0)?.termsAndConditions
                // The entry contents of the first terms block are joined with no separator, so
                // "<p>A</p>" and "<p>B</p>" become "<p>A</p><p>B</p>"; a missing block or list
                // gives an empty page.
                val html = pages?.joinToString("") { page -> page.content } ?: ""
                _activityWebViewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }

        if (url.isNotEmpty()) {
            _activityWebViewBinding.webView.loadUrl(url)
        } else {
            termsAndConditionVM.getFaqs(screenName)
        }
    }
}
