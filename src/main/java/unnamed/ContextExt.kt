/*
 * Extension helpers on Context build the app's modal dialogs and run an in-app update download.
 * Each dialog helper inflates its own layout and wraps it in a MaterialAlertDialogBuilder with a
 * transparent-background style. Some helpers fill texts before show() and some after; the click
 * listeners capture the dialog and its views, so no state is shared between calls. appUpdate
 * initializes PRDownloader and, on button press, calls downloadNew, which streams progress into
 * the dialog's views and passes the saved APK path to showInstallOption. humanReadableByteCountBin
 * and calculatePercentage format the progress numbers.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.game.rummy7777.R
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.utils.CustomBlackButton
import com.game.rummy7777.utils.CustomOrangeButton
import com.game.rummy7777.utils.RealPathUtil
import com.game.rummy7777.utils.getStringPreference
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import com.game.rummy7777.utils.interfaces.OnDialogBtnClick
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.text.CharacterIterator
import java.text.StringCharacterIterator
import kotlin.math.roundToInt

/**
 * Reads a stored string preference under a fixed key; the value comes only from whatever earlier
 * code saved under that key.
 */
fun Context.getSocketUrl(): String {
    return getStringPreference("%@!socketUrl!@%")
}

//Get Context Drawable
fun Context.getContextDrawable(drawable: Int): Drawable?{
    return ContextCompat.getDrawable(this, drawable)
}

//Get Context Color
@ColorInt
@SuppressLint("ResourceType")
fun Context.getContextColor(color: Int): Int{
    return ContextCompat.getColor(this, color)
}

@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String {
    // Settings.Secure.getString may return null, and toString() on a null String yields the text
    // "null" rather than throwing, so callers always get a non-null String.
    return Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID).toString()
}

//Show Signup Bonus Alert Dialog
fun Context.showBonusAlertWith(instantCashBonus: String, inGameBonus: String) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_sign_up_bonus_info, null)

    val tvInstantBonusCashValue: AppCompatTextView = dialogView.findViewById(R.id.tvInstantBonusCashValue)
    val tvInGameBonusCashValue: AppCompatTextView = dialogView.findViewById(R.id.tvInGameBonusCashValue)
    val clInstantBonusCash = dialogView.findViewById<ConstraintLayout>(R.id.clInstantBonusCash)
    val clGameBonusCash = dialogView.findViewById<ConstraintLayout>(R.id.clGameBonusCash)
    val ivPlus = dialogView.findViewById<AppCompatImageView>(R.id.ivPlus)

    // Both amount strings must parse as integers; toInt() throws NumberFormatException on values
    // such as "" or "10.5". Each section shows only for a positive amount.
    clInstantBonusCash.setVisibleIfTrue { instantCashBonus.toInt() > 0 }
    clGameBonusCash.setVisibleIfTrue { inGameBonus.toInt() > 0 }
    // The plus sign between the two amounts appears only when both are positive, e.g. "50" and "0"
    // show just the instant section with no plus.
    ivPlus.setVisibleIfTrue { instantCashBonus.toInt() > 0 && inGameBonus.toInt() > 0 }

    tvInstantBonusCashValue.text = instantCashBonus
    tvInGameBonusCashValue.text = inGameBonus

    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
        .setView(dialogView)
        .setCancelable(true)

    val dialog = dialogBuilder.create()
    dialog.setCanceledOnTouchOutside(true)

    // Clearing the decor view background lets the layout's own shape and corners show instead of
    // the default dialog window background; every dialog here repeats this step.
    dialog.window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))

    dialog.show()
}

fun Context.showBurnPowerCoin(burnPC: String, day: Int) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_burn_power_coin_info, null)

    val tvBurnPC: AppCompatTextView = dialogView.findViewById(R.id.tvBurnPC)
    val clBurnInfo: ConstraintLayout = dialogView.findViewById(R.id.clBurnInfo)

    // A day of 1 selects the gradient_monday_card_bg background; any other value, including 0 or
    // negatives, falls back to gradient_thursday_card_bg.
    if (day == 1) {
        clBurnInfo.background = this.getContextDrawable(R.drawable.gradient_monday_card_bg)
    } else {
        clBurnInfo.background = this.getContextDrawable(R.drawable.gradient_thursday_card_bg)
    }


    tvBurnPC.text = burnPC

    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
        .setView(dialogView)
        .setCancelable(true)

    val dialog = dialogBuilder.create()
    dialog.setCanceledOnTouchOutside(true)

    dialog.window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))

    dialog.show()
}

fun Context.getFilePath(fileUri: Uri): String {
    return RealPathUtil.getRealPath(this, fileUri)
}

fun calculatePercentage(min: Double, max: Double): Int {
    // Either input being zero returns 0, which also avoids dividing by a zero max. Otherwise, 512
    // of 2048 gives 25.0, rounded to 25; min above max yields values over 100.
    if (min == 0.0 ||  max == 0.0) return 0
    val percentage = (min / max) * 100
    return percentage.roundToInt()
}

fun Context.confirmation(
    title: String,
    description: String,
    buttonPositiveTitle: String,
    buttonNegativeTitle: String,
    callBack: IBottomSheetTwoButtonCallback
) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_confirmation_dialog, null)
    val tvTitle = dialogView.findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvDescription = dialogView.findViewById<AppCompatTextView>(R.id.tvDescription)
    val btnCancel = dialogView.findViewById<CustomBlackButton>(R.id.btnCancel)
    val btbConfirm = dialogView.findViewById<CustomOrangeButton>(R.id.btnConfirm)


    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
        .setView(dialogView)
        .setCancelable(true)

    val dialog = dialogBuilder.create()
    dialog.setCanceledOnTouchOutside(true)

    dialog.window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))

    // Texts and listeners are set after show(); this works because the views are the same
    // instances the dialog displays.
    dialog.show()

    // The title check does not trim, so a title of spaces replaces the layout text, while the
    // other three fields are skipped when blank after trimming and keep their layout defaults.
    if (title.isNotEmpty()){
        tvTitle.text = title
    }
    if (description.trim().isNotEmpty()){
        tvDescription.text = description
    }
    if (buttonNegativeTitle.trim().isNotEmpty()){
        btnCancel.text = buttonNegativeTitle
    }
    if (buttonPositiveTitle.trim().isNotEmpty()){
        btbConfirm.text = buttonPositiveTitle
    }

    btnCancel.setOnClickListener {
        // The callback runs before dismiss, so the callback sees the dialog still open; tapping
        // outside or back cancels without calling either callback.
        callBack.onNegativeButtonClicked()
        dialog.dismiss()
    }
    btbConfirm.setOnClickListener {
        callBack.onPositiveButtonClicked()
        dialog.dismiss()
    }


}

fun Context.errorDialog() {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_error_dialog, null)
    val btnCancel = dialogView.findViewById<CustomBlackButton>(R.id.btnCancel)
    val btbConfirm = dialogView.findViewById<CustomOrangeButton>(R.id.btnConfirm)


    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
        .setView(dialogView)
        .setCancelable(true)

    val dialog = dialogBuilder.create()
    dialog.setCanceledOnTouchOutside(true)

    dialog.window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))

    dialog.show()

    btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    btbConfirm.setOnClickListener {
        dialog.dismiss()
    }
}

fun Context.noButtonDialog(message: String) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_no_button_dialog, null)
    val btnCancel = dialogView.findViewById<CustomBlackButton>(R.id.btnCancel)
    val btbConfirm = dialogView.findViewById<CustomOrangeButton>(R.id.btnConfirm)
    val tvDescription = dialogView.findViewById<AppCompatTextView>(R.id.tvDescription)

    // The dialog is neither cancelable nor closed by outside taps, so it stays up until code
    // elsewhere dismisses it.
    tvDescription.text = message

    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
        .setView(dialogView)
        .setCancelable(false)

    val dialog = dialogBuilder.create()
    dialog.setCanceledOnTouchOutside(false)

    dialog.window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))

    dialog.show()

    btnCancel.setOnClickListener {
    }
    btbConfirm.setOnClickListener {
    }

}

fun Context.customDialog(
    title: String,
    description: String,
    buttonPositiveBg: Int,
    buttonPositiveMsg: String,
    buttonNegativeBg: Int,
    buttonNegativeMsg: String,
    onPositiveButtonClickListener: OnDialogBtnClick,
    onNegativeButtonClickListener: OnDialogBtnClick?,
): Dialog {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_custom_dialog, null)
    val tvTitle = dialogView.findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvDescription = dialogView.findViewById<AppCompatTextView>(R.id.tvDescription)
    val tvNegativeBtn = dialogView.findViewById<AppCompatTextView>(R.id.tvNegativeBtn)
    val tvPositiveBtn = dialogView.findViewById<AppCompatTextView>(R.id.tvPositiveBtn)

    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
        .setView(dialogView)
        .setCancelable(false)
    // Unlike the confirmation dialog, back and outside taps are disabled here, so the dialog
    // closes only through one of the two buttons or the returned Dialog.
    val dialog = dialogBuilder.create()
    dialog.setCanceledOnTouchOutside(false)

    dialog.window?.decorView?.setBackgroundColor(getContextColor(R.color.transparent))
    dialog.show()

    // Title and description are made visible only when text is supplied; otherwise they keep the
    // visibility set in the layout.
    if (title.isNotEmpty()) {
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = title
    }

    if (description.trim().isNotEmpty()) {
        tvDescription.visibility = View.VISIBLE
        tvDescription.text = description
    }

    if (buttonNegativeMsg.trim().isNotEmpty()) {
        tvNegativeBtn.text = buttonNegativeMsg
        // A background id of 0 means no override; the button keeps its layout background. The text
        // must also be non-blank for the background to be applied.
        if (buttonNegativeBg != 0)
            tvNegativeBtn.setBackgroundResource(buttonNegativeBg)
    }

    if (buttonPositiveMsg.trim().isNotEmpty()) {
        tvPositiveBtn.text = buttonPositiveMsg
        if (buttonPositiveBg != 0)
            tvPositiveBtn.setBackgroundResource(buttonPositiveBg)
    }

    tvNegativeBtn.setOnClickListener {
        // The negative listener is optional; with null, the button still dismisses the dialog.
        onNegativeButtonClickListener?.onBtnClick()
        dialog.dismiss()
    }

    tvPositiveBtn.setOnClickListener {
        onPositiveButtonClickListener.onBtnClick()
        dialog.dismiss()
    }

    return dialog
}

fun Context.appUpdate(version: String, url: String, msg: String) {

    val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_app_update_dialog, null)
    val tvAppSize = dialogView.findViewById<AppCompatTextView>(R.id.tvAppSize)
    val tvAppVersion = dialogView.findViewById<AppCompatTextView>(R.id.tvAppVersion)
    val tvAppUpdateMsg = dialogView.findViewById<AppCompatTextView>(R.id.tvAppUpdateMsg)
    val tvUpdating = dialogView.findViewById<AppCompatTextView>(R.id.tvUpdating)
    val tvUpdatingPer = dialogView.findViewById<AppCompatTextView>(R.id.tvUpdatingPer)
    val btnUpdateApp = dialogView.findViewById<CustomOrangeButton>(R.id.btnUpdateApp)
    val clShowDownloadProgress = dialogView.findViewById<ConstraintLayout>(R.id.clShowDownloadProgress)
    val pbUpdating = dialogView.findViewById<ProgressBar>(R.id.pbUpdating)

    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.DimTransparentDialog)
        .setView(dialogView)
        .setCancelable(false)

    val dialog = dialogBuilder.create()
    dialog.setCanceledOnTouchOutside(false)

    dialog.window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))

    dialog.show()

    // The size line starts with a fixed "50 MB" label; downloadNew replaces it with the real total
    // once progress events arrive.
    tvAppSize.text = this.resources.getString(R.string.update_size)+ "50 MB"
    tvAppVersion.text = this.resources.getString(R.string.version)+" "+version
    tvAppUpdateMsg.text =msg

    // Both timeouts are 30000 ms. initialize runs every time this dialog is shown, before any
    // download starts, and uses the application context.
    val config = PRDownloaderConfig.newBuilder()
        .setReadTimeout(30000)
        .setConnectTimeout(30000).build()
    PRDownloader.initialize(applicationContext, config)

    btnUpdateApp.setOnClickListener {
        btnUpdateApp.hide()
        clShowDownloadProgress.show()
        // The APK is saved as read.apk in the app-specific external Downloads directory. The full
        // destination path is passed along separately so the install step can locate the file.
        val directory = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/"
        val destination = directory + "read.apk"
        downloadNew(url, destination, directory, "read.apk", pbUpdating, tvUpdating, tvUpdatingPer, tvAppSize)

    }
}

fun Context.appUpdatePlayStore(isForceUpdate:Boolean ,openWebsite:Boolean) {

    val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_app_update_dialog, null)
    val tvAppSize = dialogView.findViewById<AppCompatTextView>(R.id.tvAppSize)
    val tvAppVersion = dialogView.findViewById<AppCompatTextView>(R.id.tvAppVersion)
    val tvAppUpdateMsg = dialogView.findViewById<AppCompatTextView>(R.id.tvAppUpdateMsg)
    val btnUpdateApp = dialogView.findViewById<CustomOrangeButton>(R.id.btnUpdateApp)

    tvAppVersion.hide()
    tvAppUpdateMsg.hide()

    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.DimTransparentDialog)
        .setView(dialogView)
        .setCancelable(isForceUpdate)

    val dialog = dialogBuilder.create()
    dialog.setCanceledOnTouchOutside(isForceUpdate)

    dialog.window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))

    dialog.show()

    tvAppSize.text = this.resources.getString(R.string.update_size)+ "50 MB"
    btnUpdateApp.setOnClickListener {
        // With openWebsite set, a fixed web address opens in a viewer. Otherwise the store app is
        // tried through a market: URI, falling back to the https store page when no app handles
        // that scheme.
        if(openWebsite){
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/"))
            this.startActivity(i)
        }else{
            val appPackageName = this.packageName // getPackageName() from Context or Activity object
            try {
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }

    }
    }

fun Context.downloadNew(url: String, destination: String, getLocation:String, fileName:String, pbUpdating: ProgressBar, tvUpdating: AppCompatTextView, tvUpdatingPer: AppCompatTextView, tvAppSize: AppCompatTextView) {
    // PRDownloader writes into getLocation under fileName. The start, pause and cancel listeners
    // are empty, so only progress, completion and error change the UI.
    PRDownloader.download(
        url,
        getLocation,
        fileName
    ).build().setOnStartOrResumeListener {
    }.setOnPauseListener { }.setOnCancelListener { }.setOnProgressListener(
        OnProgressListener {
            // The bar's max and progress are reset on each event from the byte counts. The percent
            // text uses calculatePercentage, e.g. 5242880 of 20971520 bytes shows "5.0 MiB / 20.0
            // MiB" and "25%".
            pbUpdating.max=it.totalBytes.toInt()
            pbUpdating.progress=it.currentBytes.toInt()
            tvAppSize.text = resources.getString(R.string.update_size)+ humanReadableByteCountBin(it.totalBytes.toLong())
            tvUpdating.text = "Updating ${humanReadableByteCountBin(it.currentBytes.toLong())} / ${humanReadableByteCountBin(it.totalBytes.toLong())}"
            tvUpdatingPer.text="${calculatePercentage(it.currentBytes.toDouble(), it.totalBytes.toDouble())}%"
        }
    )
        .start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                // Completion forces the bar and label to 100% regardless of the last progress
                // event, then hands the saved file path to the installer.
                pbUpdating.max=100
                pbUpdating.progress=100
                tvUpdatingPer.text="100%"
                showInstallOption(destination)
            }
            override fun onError(error: com.downloader.Error?) {
                // On error the progress block is hidden and the update button restored, found by
                // id from the root view, so the user can press it again to retry.
                tvUpdating.rootView.findViewById<ConstraintLayout>(R.id.clShowDownloadProgress)?.hide()
                tvUpdating.rootView.findViewById<CustomOrangeButton>(R.id.btnUpdateApp)?.show()
            }
        })

}

// Formats a byte count using binary units (KiB, MiB, ...)
fun humanReadableByteCountBin(bytes: Long): String? {
    // Math.abs(Long.MIN_VALUE) would overflow back to a negative value, so that one input is
    // clamped to Long.MAX_VALUE before comparisons.
    val absB = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
    if (absB < 1024) {
        // Below 1024 the original signed count prints unchanged, e.g. -500 gives "-500 B".
        return "$bytes B"
    }
    var value = absB
    val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
    var i = 40
    // The iterator starts on 'K'. Each pass shifts value right by 10 bits (divides by 1024) and
    // moves to the next unit letter. The final division by 1024.0 supplies one more step, so the
    // printed letter is one unit past the number of shifts. With no pass, 1536 prints as "1.5
    // KiB".
    while (i >= 0 && absB > 0xfffccccccccccccL shr i) {
        value = value shr 10
        ci.next()
        i -= 10
    }
    // The sign is reapplied after the magnitude is scaled, so negative inputs print with a leading
    // minus. String.format uses the default locale, so the decimal separator may be a comma.
    value *= java.lang.Long.signum(bytes).toLong()
    return String.format("%.1f %ciB", value / 1024.0, ci.current())
}

fun Context.showInstallOption(destination: String) {
    // From API 24 on, the file is shared through FileProvider as a content URI. getUriForFile
    // throws IllegalArgumentException when the authority string matches no provider configured for
    // the path.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        val contentUri = FileProvider.getUriForFile(
            this,
            "com.game.rummy7777.provider",
            File(destination)
        )
        val install = Intent(Intent.ACTION_VIEW)

        // The read grant lets the receiving installer open the content URI, which it could not
        // otherwise read.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)

        install.data = contentUri
        startActivity(install)
    } else {
        // Before API 24, a plain file URI is used with the APK MIME type, so the installer is
        // chosen by type.
        val promptInstall = Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .setDataAndType(
                Uri.fromFile(File(destination)),
                "application/vnd.android.package-archive"
            )
        startActivity(promptInstall)
    }
}
