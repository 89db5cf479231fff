/*
 * Builds and starts share, email and chat intents from a Context. The share helpers put plain text
 * into an ACTION_SEND intent after replacing every RFCode placeholder, ignoring case, with the
 * given code. The WhatsApp helpers first look up the com.whatsapp package to decide whether it is
 * installed, and otherwise show a toast.
 */
package com.game.rummy7777.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.game.rummy7777.R

/**
 * Example: content "Join with rfcode" and code "AB12" give "Join with AB12"; a null code is
 * inserted as the text null because code.toString() is used.
 */
fun Context.shareDataOnWhatsUp(shareContent: String?, context: Context, code: String?) =
    if (whatsappInstalledOrNot("com.whatsapp")) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // Setting the package sends the intent straight to WhatsApp instead of going through a
        // chooser.
        sendIntent.setPackage("com.whatsapp")
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            shareContent?.replace("RFCode", code.toString(), ignoreCase = true)
        )
        startActivity(sendIntent)
    } else {
        Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
    }

private fun Context.whatsappInstalledOrNot(uri: String): Boolean {
    val pm = packageManager
    var app_installed: Boolean
    // getPackageInfo throws NameNotFoundException when the package is absent, which becomes false;
    // any other exception propagates to the caller.
    app_installed = try {
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    return app_installed
}


fun Context.shareDataOnFacebook(shareContent: String?, code: String?, context: Activity) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        "${shareContent?.replace("RFCode", code.toString(), ignoreCase = true)}\n\ntps://share-site.example/"
    )

    // Starts the chooser through the passed Activity rather than through the receiver Context.
    context.startActivity(Intent.createChooser(sendIntent, "Share via"))
}


private fun Context.checkAppInstall(uri: String): Boolean {

    val pm = this.packageManager
    var appInstalled: Boolean = try {
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    return appInstalled

}

fun Context.shareData(
    shareContent: String?, code: String?
) {

    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(
            Intent.EXTRA_TEXT,
            shareContent?.replace("RFCode", code.toString(), ignoreCase = true)
        )
    }

    startActivity(Intent.createChooser(intent, resources.getString(R.string.app_name)))

}

fun Context.composeEmail(addresses: String?, subject: String?) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:") // Only email apps handle this.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(addresses ?: ""))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    // Starts only when some app handles mailto: intents, so with no such app the call does
    // nothing.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Context.openWhatsApp(whatsappNumber: String) {
    if (whatsappInstalledOrNot("com.whatsapp")) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://api.whatsapp.com/send?phone=$whatsappNumber")
            )
        )
    } else {
        // With WhatsApp absent, a toast is shown and the store listing for com.whatsapp is opened
        // through a market: URI.
        val uri: Uri = Uri.parse("market://details?id=com.whatsapp")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
        startActivity(goToMarket)
    }
}
