package com.cashfree.webintegration

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface

import com.clevertap.android.sdk.Utils
import com.game.rummy7777.ui.cashFree.PaymentWebViewActivity

import org.json.JSONArray
import org.json.JSONObject

/**
 * Javascript Bridge for getting installed apps and opening intent
 */
class CFJsBridge(private val context: Context) {
    /**
     * @param upiURL : The upi url in the form of upi://mandate?params (example of upi url : upi://mandate?pn=Example+Merchant&mam=5500.00&cu=INR)
     * @return apps in the form of JSON array
     */
    @JavascriptInterface
    fun getAppList(upiURL: String?): String {
        val openUrlIntent = Intent(Intent.ACTION_VIEW)
        openUrlIntent.data = Uri.parse(upiURL)
        val resolveInfos = context.packageManager.queryIntentActivities(openUrlIntent, 0)
        val resolveInfos2 = JSONArray()
        try {
            for (info in resolveInfos) {
                val `object` = JSONObject()
                // The label is converted with toString, so any CharSequence type is accepted.
                `object`.put(
                    "appName",
                    context.packageManager.getApplicationLabel(info.activityInfo.applicationInfo).toString()
                )
                `object`.put("appPackage", info.activityInfo.packageName)
                resolveInfos2.put(`object`)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // An empty array "[]" is returned when no activity handles the URL.
        return resolveInfos2.toString()

    }


    /**
     * open upi app from webview
     * @param upiClientPackage -> package of upi app from app list
     * @param upiURL -> url for the app to perform action
     */
    @JavascriptInterface
    fun openApp(upiClientPackage: String?, upiURL: String?): Boolean {
        val openUrlIntent = Intent(Intent.ACTION_VIEW)
        openUrlIntent.data = Uri.parse(upiURL)
        var found = false
        var launched = false
        val list: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(openUrlIntent, 0)
        // Read only after found is set, so the lateinit access never throws.
        lateinit var matchedResolveInfo: ResolveInfo
        for (appInList in list) {
            if (appInList.activityInfo.packageName == upiClientPackage) {
                found = true
                matchedResolveInfo = appInList
                break
            }
        }

        if (found) {
            try {
                // Pinning the intent to the matched activity skips the chooser and opens exactly
                // the app the page picked.
                openUrlIntent.setClassName(
                    matchedResolveInfo.activityInfo.packageName,
                    matchedResolveInfo.activityInfo.name
                )
                // Only a PaymentWebViewActivity context can launch the app; any other context
                // silently opens nothing.
                if (context is PaymentWebViewActivity) {
                    context.startActivityForResult(
                        openUrlIntent,
                        1000
                    )
                    launched = true
                }
            } catch (ex: java.lang.Exception) {
                Log.d("Exception UPI app", ex.message.toString())
            }
        }
        // Returns true only when the matched app was actually launched.
        return launched
    }


    /**
     * closes the payment screen on the UI thread; the result itself is not read
     */
    @JavascriptInterface
    fun handleTransactionStatus(result: String) {
        // JavaScript interface calls arrive on a background thread, so closing the screen is
        // posted to the UI thread.
        Utils.runOnUiThread {
            if (context is PaymentWebViewActivity) {
                context.closeWebPaymentScreen()
            }
        }
    }
}
