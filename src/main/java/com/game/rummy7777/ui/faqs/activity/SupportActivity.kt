/*
 * Contact screen whose rows open policy pages in WebViewActivity, start an email, or launch
 * ChatSupportActvity; all of this is wired in onCreate through click listeners.
 */
package com.game.rummy7777.ui.faqs.activity

import android.content.Intent
import android.os.Bundle

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivitySupportBinding
import com.game.rummy7777.ext.composeEmail
import com.game.rummy7777.ui.base.BaseTopBarActivity

class SupportActivity : BaseTopBarActivity() {

    private lateinit var _activitySupportBinding: ActivitySupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this@SupportActivity)

        _activitySupportBinding = ActivitySupportBinding.inflate(layoutInflater)
        addContentView(_activitySupportBinding.root)

        setTopBarTitle("Contact Us")

        _activitySupportBinding.tvPrivacyPolicy.setOnClickListener {
            // Each policy link passes a screenName and a url extra, using the same keys for the
            // privacy policy and the terms.
            startActivity(Intent(this@SupportActivity, WebViewActivity::class.java).putExtra("screenName", getString(R.string.privacy_policy_title)).putExtra("url", "https://game-site.example/privacy-policy"))
        }
        _activitySupportBinding.tvTermsAndConditions.setOnClickListener {
            startActivity(Intent(this@SupportActivity, WebViewActivity::class.java).putExtra("screenName", getString(R.string.terms_of_use_title)).putExtra("url", "https://game-site.example/terms-and-conditions"))
        }

        _activitySupportBinding.clEmail.setOnClickListener {
            // The recipient is the text tvEmail shows when the row is clicked, and the third
            // argument is left empty.
            composeEmail(this@SupportActivity, _activitySupportBinding.tvEmail.text.toString(), "")

        }
        _activitySupportBinding.clMsg.setOnClickListener {
            // The chat screen gets only a url extra, with no screenName, and is started without
            // the animated start helper that HelpAndSupportActivity uses.
            val intent = Intent(this@SupportActivity, ChatSupportActvity::class.java)
            intent.putExtra("url", "https://support.bonb.io?id=YOUR_SUPPORT_ID")
            startActivity(intent)

        }
    }
}
