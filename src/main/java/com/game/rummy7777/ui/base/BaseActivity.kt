/*
 * Acts as the shared parent for the app's screens. It holds helpers that open the other
 * activities, keep the window in immersive full-screen mode, pad content around the system bars
 * and read stored session values. Each navigation helper builds an explicit Intent and attaches
 * its arguments under fixed string keys through bundleOf. It then starts the Intent with an
 * animated start extension, or through a caller-supplied ActivityResultLauncher when the caller
 * needs a result back. showDialoge copies the window flags that hideNavigationBar sets,
 * attachBaseContext pins font scaling before resources load, and game launches also log an
 * AppsFlyer event.
 */
package com.game.rummy7777.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.appsflyer.AppsFlyerLib
import com.game.rummy7777.R
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.models.responses.AddCaseSuccessRes
import com.game.rummy7777.ext.startActivityForResultWithAnimations
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ext.startActivityWithZoomAnimations
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.account.AccountSettings
import com.game.rummy7777.ui.account.aadhaar.AadhaarActivity
import com.game.rummy7777.ui.account.aadhaar.VerifyAadhaarActivity
import com.game.rummy7777.ui.account.email.AddEmailActivity
import com.game.rummy7777.ui.account.email.VerifyEmailActivity
import com.game.rummy7777.ui.account.panCard.AddPanActivity
import com.game.rummy7777.ui.account.panCard.PanCardActivity
import com.game.rummy7777.ui.account.sound.SoundPreferencesActivity
import com.game.rummy7777.ui.addBank.AddBankActivity
import com.game.rummy7777.ui.addCash.AddCashActivity
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.couponDetails.CouponDetailsActivity
import com.game.rummy7777.ui.dealRummyGame.dealRummy.DealRummyActivity
import com.game.rummy7777.ui.faqs.activity.FaqsActivity
import com.game.rummy7777.ui.faqs.activity.HelpAndSupportActivity
import com.game.rummy7777.ui.faqs.activity.SupportActivity
import com.game.rummy7777.ui.gameInformation.GameInformationActivity
import com.game.rummy7777.ui.inGameBonusOB.IGBOnBoardActivity
import com.game.rummy7777.ui.loyaltyBenefits.LoyaltyBenefitsActivity
import com.game.rummy7777.ui.loyaltyProgram.LoyaltyProgramActivity
import com.game.rummy7777.ui.loyaltyProgramOB.LoyaltyProgramOBActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.main.account.model.PanCardDetails
import com.game.rummy7777.ui.main.account.model.ProfileDataModel
import com.game.rummy7777.ui.noInternet.NoInternetActivity
import com.game.rummy7777.ui.paymentStatus.PaymentActivity
import com.game.rummy7777.ui.paymentStatus.PaymentFailedActivity
import com.game.rummy7777.ui.paymentStatus.PaymentPendingActivity
import com.game.rummy7777.ui.playingscreen.rummy.RummyPlayingActivity
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import com.game.rummy7777.ui.referAndEarn.ReferAndEarnActivity
import com.game.rummy7777.utils.DialogUtils
import com.game.rummy7777.utils.SharedPreferenceExtension
import io.shipbook.shipbooksdk.Log
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import unnamed.getContextColor

open class BaseActivity : AppCompatActivity() {

    /**
     * Each activity instance gets its own DialogUtils; the property is a public var, so a subclass
     * can swap it for another instance.
     */
    var mCustomDialogClass: DialogUtils = DialogUtils()

    /**
     * launch chrome tabs
     */
    fun launchChromeIntents(url: String) {
        // Uri.parse does not validate the string, so a malformed url is only rejected, if at all,
        // when the custom tab tries to open it.
        val uri: Uri = Uri.parse(url)
        val builder = CustomTabsIntent.Builder()
        // The navigation bar, toolbar and secondary toolbar all get the same primary color, so the
        // tab matches the app's header.
        val colorSchemeIntent = CustomTabColorSchemeParams.Builder()
            .setNavigationBarColor(getContextColor(R.color.colorPrimary))
            .setToolbarColor(getContextColor(R.color.colorPrimary))
            .setSecondaryToolbarColor(getContextColor(R.color.colorPrimary)).build()

        builder.setDefaultColorSchemeParams(colorSchemeIntent)
        // Entering uses the app's own slide animations, while leaving the tab uses the framework's
        // slide_in_left and slide_out_right.
        builder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left)
        builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, uri)
    }
    /**
     * Any earlier showing of this same dialog is dismissed first; Dialog.dismiss on a dialog that
     * is not showing does nothing, so the call is harmless on first use.
     */
    fun showDialoge(dialog: Dialog, isShowRightAnim: Boolean) {

        dismissDialog(dialog)

        // Set the animation style for the new dialog if it exists
        dialog.window?.apply {
            // The animation must be set before show(), because the window picks up its animation
            // style when it is added.
            attributes.windowAnimations =
                if (isShowRightAnim) R.style.DialogAnimationFromRight else R.style.DialogAnimationFromLeft
        }

        // Hide the navigation bar
        hideNavigationBar()

        // Make the dialog's window not focusable while it is being shown
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        // Keep the navigation bar hidden while the dialog is shown
        dialog.window?.decorView?.systemUiVisibility = this.window.decorView.systemUiVisibility

        // Show the dialog
        dialog.show()

        // Remove the Not_Focusable flag once the dialog is shown
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
    fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    fun hideNavigationBar() {
        // These flags make the activity immersive: the bars are hidden, the layout extends under
        // them, and a swipe shows them only briefly.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )

        // Re-apply the immersive flags whenever the system bars become visible again
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                // A zero FULLSCREEN bit means the bars have come back, so the full flag set is
                // written again. Each call to hideNavigationBar replaces this listener instead of
                // adding a second one.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    fun customStatusBar(view : View){
        // With decor fitting turned off, content draws under the bars, and the listener below
        // supplies the spacing instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The view is padded by the top and bottom system bar insets, and its side padding is
            // reset to zero. The insets are returned unconsumed, so child views still receive
            // them.
            v.setPadding(0, inset.top, 0, inset.bottom)
            v.background = this.getDrawable(R.drawable.statusbar)
            insets
        }
    }

    fun navigateToMainActivity() {
        // The logged-in flag is written asynchronously and is not awaited, so MainActivity may
        // start before the write is committed.
        SharedPreferenceExtension.setBooleanPreferenceAsynchronous(this, "userLoggedIn", true)
        getRummyApp().registerShipBookLogs()
        val intent = Intent(this, MainActivity::class.java)
        startActivityWithAnimations(this, intent)
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, so Back from MainActivity does not return to the screen that opened it.
        finishAffinity()
    }
    /**
     * The colors are applied to the window of the activity that is passed in, but they are
     * resolved from this activity's resources. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * statusBarColor and navigationBarColor to take effect.
     */
    open fun hasSoftKeyBackgroundColorChange(context: Activity) {
        val window: Window = context.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = this.getContextColor(R.color.black_9)
        window.navigationBarColor = this.getContextColor(R.color.black_9)
    }

    fun getRummyApp(): RummyApp {
        // The cast throws ClassCastException unless the manifest's application class is RummyApp.
        return application as RummyApp
    }

    /**
     * status bar color handler
     */
    private fun customStatusBar() {
        // Unlike the public overload, this one pads only the top inset and targets the view with
        // id mainLayout.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout)) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, inset.top, 0, 0)
            v.background = this.getDrawable(R.drawable.statusbar)
            insets
        }
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // Setting isAppearanceLightStatusBars to false gives light status bar icons, which suit a
        // dark statusbar background.
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    fun navigateToAccountSettings(profileDataModel: ProfileDataModel, panCardDetails: PanCardDetails?) {
        val intent = Intent(this, AccountSettings::class.java)
        // The optional PanCardDetails travels under the key isFrom, so AccountSettings must read
        // that key to get it. bundleOf throws IllegalArgumentException for a value type a Bundle
        // cannot hold.
        val bundle = bundleOf(
            "profileData" to profileDataModel,
            "isFrom" to panCardDetails
        )
        intent.putExtras(bundle)
        startActivityWithAnimations(this, intent)
    }

    fun navigateToCouponDetails(lists: GetAddCashDetailsRes.Lists) {
        val intent = Intent(this, CouponDetailsActivity::class.java)
        val bundle = bundleOf(
            "couponDetails" to lists
        )
        intent.putExtras(bundle)
        startActivityWithAnimations(this, intent)
    }

    fun getAccessToken(): String {
        // A missing token comes back as an empty string, not null, so callers must test for
        // emptiness to detect a logged-out state.
        return SharedPreferenceExtension.getStringPreference(applicationContext, "accessTokens") ?: ""
    }

    fun getRefreshToken(): String {
        return SharedPreferenceExtension.getStringPreference(applicationContext, "refreshToken") ?: ""
    }

    // The subclasses also read these two as properties.
    @get:JvmName("accessTokenValue")
    val accessToken: String
        get() = getAccessToken()

    @get:JvmName("rummyAppValue")
    val rummyApp: RummyApp
        get() = getRummyApp()

    /**
     * navigate to add email activity
     */
    fun navigateToAddEmailActivity() {
        val intent = Intent(this, AddEmailActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to add aadhaar activity
     */
    fun navigateToAddAadhaarActivity() {
        val intent = Intent(this, AadhaarActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to pan activity
     */
    fun navigateToPanCardActivity() {
        val intent = Intent(this, PanCardActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * Gets the background music percentage.
     *
     * The current music stream volume is divided by the stream's maximum, multiplied by the saved sound
     * preference and divided by 15.
     *
     * @return Float The calculated percentage value.
     */
    fun getBgMusicPercentage(): Float {
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // coerceAtLeast(1) prevents a division by zero if the device reports a maximum of 0. The
        // result is not clamped, so a saved preference above 15 gives a value above 1.
        val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        // Example: a stream volume of 10 on a maximum of 15 and a saved preference of 15 give
        // (10 / 15) * 15 / 15 = 0.67. The raw stream index is divided by
        // AudioManager.getStreamMaxVolume, so the result scales with the device's real maximum.
        val currentVolumePercentage: Float =
            ((am.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume.toDouble()) *
                    SharedPreferenceExtension.getIntPreference(applicationContext, "prefSetSound").toDouble() / 15.00f).toFloat()
        return currentVolumePercentage
    }

    /**
     * navigate to verify email activity
     */
    fun navigateToVerifyEmailActivity(resultLauncher: ActivityResultLauncher<Intent>, userEmail: String) {
        val intent = Intent(this, VerifyEmailActivity::class.java)
        val bundle = bundleOf(
            "userEmail" to userEmail
        )
        intent.putExtras(bundle)
        // The result comes back through the callback of the launcher the caller registered, so
        // that launcher must have been registered before the caller reached STARTED.
        startActivityForResultWithAnimations(this,resultLauncher, intent)
    }

    /**
     * navigate to verify aadhaar activity
     */
    fun navigateToVerifyAadhaarActivity(resultLauncher: ActivityResultLauncher<Intent>, userEmail: String) {
        val intent = Intent(this, VerifyAadhaarActivity::class.java)
        // This screen receives its argument under the same userEmail key as the email verification
        // screen.
        val bundle = bundleOf(
            "userEmail" to userEmail
        )
        intent.putExtras(bundle)
        startActivityForResultWithAnimations(this,resultLauncher, intent)
    }

    /**
     * navigate to verify pan activity
     */
    fun navigateToVerifyPanActivity(resultLauncher: ActivityResultLauncher<Intent>, panIssueList: ArrayList<String>?) {
        val intent = Intent(this, PanCardActivity::class.java)
        // The optional list is stored under faqsList. A null list is stored as a null extra, which
        // reads back as null.
        val bundle = bundleOf(
            "faqsList" to panIssueList
        )
        intent.putExtras(bundle)
        startActivityForResultWithAnimations(this,resultLauncher, intent)
    }

    /**
     * navigate to add bank activity
     */
    fun navigateToAddBank(resultLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(this, AddBankActivity::class.java)
        // The caller's launcher callback receives the result, just as in the verify flows.
        startActivityForResultWithAnimations(this,resultLauncher, intent)
    }

    /**
     * navigate to add pan activity
     */
    fun navigateToAddPanNew() {
        val intent = Intent(this, AddPanActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to addCash activity
     */
    fun navigateToAddCashActivity(addCashValue: String) {
        val intent = Intent(this, AddCashActivity::class.java)
        // The amount travels as a String, so AddCashActivity must parse it itself.
        val bundle = bundleOf(
            "addCashValue" to addCashValue
        )
        intent.putExtras(bundle)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to refer and earn
     */
    fun navigateToReferAndEarnActivity() {
        val intent = Intent(this, ReferAndEarnActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to loyalty program
     */
    fun navigateToLoyalityProgram() {
        val intent = Intent(this, LoyaltyProgramActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to help and support
     */
    fun navigateToHelpAndSupportActivity() {
        val intent = Intent(this, HelpAndSupportActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    fun navigateToSupportActivity() {
        val intent = Intent(this, SupportActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to no internet
     */
    fun navigateToNoInternet() {
        // Both checks read RummyApp.currentActivity: nothing opens while it is null, and a second
        // NoInternetActivity is not stacked on one that is already showing. The Intent is still
        // started from this activity, not from currentActivity.
        if(getRummyApp().currentActivity != null && getRummyApp().currentActivity !is NoInternetActivity) {
            Log.e(
                "BaseActivity",
                " start intent for NoInternet Activity "
            )
            val intent = Intent(this, NoInternetActivity::class.java)
            startActivityWithAnimations(this, intent)
        } else {
            Log.e(
                "BaseActivity",
                " NoInternet Activity Not Open because current activity is null -> ${getRummyApp().currentActivity == null} or no internet is already open -> ${getRummyApp().currentActivity is NoInternetActivity} "
            )
        }
    }

    /**
     * navigate to loyalty Onboarding
     */
    fun navigateToLoyalityOnBoarding(bundle: Bundle) {
        // Every entry in the caller's bundle is copied into the Intent as an extra, so the keys
        // are set by the caller.
        val intent = Intent(this, LoyaltyProgramOBActivity::class.java)
        intent.putExtras(bundle)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to IGB on boarding
     */
    fun navigateToIGBOnBoarding() {
        val intent = Intent(this, IGBOnBoardActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to more faqs
     */
    fun navigateToMoreFAQs(bundle: Bundle) {
        val intent = Intent(this, FaqsActivity::class.java)
        intent.putExtras(bundle)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to sound activity
     */
    fun navigateToSoundActivity(){
        val intent = Intent(this, SoundPreferencesActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to game info activity
     */
    fun navigateToGameInformation(){
        val intent = Intent(this, GameInformationActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to loyalty benefits activity
     */
    fun navigateToLoyaltyBenefitsActivity() {
        val intent = Intent(this, LoyaltyBenefitsActivity::class.java)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to playing rummy game activity
     */
    fun navigateToRummyPlayingActivity(bundle: Bundle){
        // Points rummy logs game_name Points Rummy. The pool and deal launches below both pass
        // false, so both are logged as Pool Rummy.
        this.appsflyerGamePlay(true)
        val intent = Intent(this, RummyPlayingActivity::class.java)
        intent.putExtras(bundle)
        // Game screens open with the zoom transition instead of the slide used elsewhere.
        startActivityWithZoomAnimations(this, intent)
    }

    /**
     * navigate to play pool rummy
     */
    fun navigateToRummyPoolActivity(bundle: Bundle){
        appsflyerGamePlay(false)
        val intent = Intent(this, PoolRummyActivity::class.java)
        intent.putExtras(bundle)
        startActivityWithZoomAnimations(this, intent)
    }

    /**
     * navigate to deals rummy
     */
    fun navigateToRummyDealActivity(bundle: Bundle){
        appsflyerGamePlay(false)
        val intent = Intent(this, DealRummyActivity::class.java)
        intent.putExtras(bundle)
        startActivityWithZoomAnimations(this, intent)
    }

    /**
     * round the value to at most 2 decimals and return it as a string
     */
    fun setFloatValues(value: Double): String {
        // DecimalFormat with US symbols rounds to at most two decimals, always with a dot, and the
        // String is round-tripped through Float. For example, 3.456 formats to 3.46 and prints as
        // 3.46, while 5.0 formats to 5 and comes back as 5.0.
        return DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(value).toFloat().toString()
    }

    override fun onBackPressed() {
        // The default back handling runs first, then the animated finish extension is applied.
        super.onBackPressed()
        finishActivityWithAnimations(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        val resources = newBase?.resources
        val configuration = Configuration(resources?.configuration)
        // Pinning fontScale to 1 keeps the system font-size setting from enlarging text and
        // breaking fixed layouts.
        configuration.fontScale = 1.0f // Default font scale
        // applyOverrideConfiguration must run before the context's resources are first used, so it
        // comes before super.attachBaseContext here.
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase) // Call super after overriding configuration
    }

    /**
     * navigate to payment success
     */
    fun navigateToPaymentSuccessSettings(addCaseSuccessRes: AddCaseSuccessRes){
        val intent = Intent(this, PaymentActivity::class.java)
        // All three payment result screens read the same AddCaseSuccessRes under the key
        // addCashDetails, so the outcome is chosen only by which activity is started.
        val bundle = bundleOf(
            "addCashDetails" to addCaseSuccessRes
        )
        intent.putExtras(bundle)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to payment pending
     */
    fun navigateToPaymentPendingSettings(addCaseSuccessRes: AddCaseSuccessRes){
        val intent = Intent(this, PaymentPendingActivity::class.java)
        val bundle = bundleOf(
            "addCashDetails" to addCaseSuccessRes
        )
        intent.putExtras(bundle)
        startActivityWithAnimations(this, intent)
    }

    /**
     * navigate to payment failed
     */
    fun navigateToPaymentFailedSettings(addCaseSuccessRes: AddCaseSuccessRes){
        val intent = Intent(this, PaymentFailedActivity::class.java)
        val bundle = bundleOf(
            "addCashDetails" to addCaseSuccessRes
        )
        intent.putExtras(bundle)
        startActivityWithAnimations(this, intent)
    }

    /**
     * Because this extension is declared inside the class, it can be called only with a
     * BaseActivity in scope. It logs through the receiver's applicationContext.
     */
    fun Context.appsflyerGamePlay(isPointRummy : Boolean){
        val eventValue: MutableMap<String, Any> = HashMap()
        eventValue["game_name"] = if(isPointRummy) "Points Rummy" else "Pool Rummy" // game play point rummy, pool rummy
        // The event name af_game_play carries the single parameter game_name, so any new game type
        // needs its own label in the line above.
        AppsFlyerLib.getInstance().logEvent(
            applicationContext,
            "af_game_play",
            eventValue
        )
    }
}
