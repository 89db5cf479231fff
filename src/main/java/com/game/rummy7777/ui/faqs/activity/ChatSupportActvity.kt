package com.game.rummy7777.ui.faqs.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.game.rummy7777.databinding.ActivityWebViewBinding
import com.game.rummy7777.ui.base.BaseTopBarActivity

/**
 * Opens the support chat page given as the "url" extra inside the app. The chat page is a script
 * page, so JavaScript is on.
 */
class ChatSupportActvity : BaseTopBarActivity() {

    private lateinit var _activityChatBinding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityChatBinding = ActivityWebViewBinding.inflate(layoutInflater)
        addContentView(_activityChatBinding.root)
        setTopBarTitle("Chat Support")

        _activityChatBinding.webView.settings.javaScriptEnabled = true
        _activityChatBinding.webView.webViewClient = WebViewClient()
        _activityChatBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
