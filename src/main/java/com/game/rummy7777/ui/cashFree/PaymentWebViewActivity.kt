package com.game.rummy7777.ui.cashFree

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.cashfree.webintegration.CFJsBridge
import com.game.rummy7777.databinding.ActivityWebViewBinding
import com.game.rummy7777.ui.base.BaseActivity

/**
 * Hosts a web payment page (the "url" extra) with CFJsBridge as its "Android" JavaScript
 * interface: the page lists and opens UPI apps through it, and closes this screen when the
 * transaction ends.
 */
class PaymentWebViewActivity : BaseActivity() {

    private lateinit var _activityWebViewBinding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(_activityWebViewBinding.root)

        _activityWebViewBinding.webView.settings.javaScriptEnabled = true
        _activityWebViewBinding.webView.webViewClient = WebViewClient()
        _activityWebViewBinding.webView.addJavascriptInterface(CFJsBridge(this), "Android")
        _activityWebViewBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    /**
     * Called by CFJsBridge on the UI thread once the page reports the transaction's status.
     */
    fun closeWebPaymentScreen() {
        finish()
    }
}
