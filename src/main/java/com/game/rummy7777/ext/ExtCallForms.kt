/*
 * Gives the package's helpers a second calling shape. Most functions here take the receiver as an
 * ordinary first parameter and forward to the extension of the same name. The last few wrap
 * one-argument plain functions so they can be called as extensions. Each body is a single call
 * with no state, returning whatever the forwarded call returns. Nullable arguments are passed on
 * unchanged.
 */
package com.game.rummy7777.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.game.rummy7777.data.models.responses.AlreadyInGamePlay
import com.game.rummy7777.data.models.responses.LowWalletBalanceOnTableResponse
import com.game.rummy7777.data.models.responses.UserSessionResponse
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.playingscreen.model.RummyWalletInfoResponse
import com.game.rummy7777.utils.interfaces.IAddCash
import com.game.rummy7777.utils.interfaces.IBottomPlayGameCallback
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback

// Many callers call the extensions of this package Java-style, with the receiver as the first
// argument. These forward to the extensions (a separate file, so the JVM names do not clash).

fun startActivityWithAnimations(activity: AppCompatActivity, activityIntent: Intent) =
    activity.startActivityWithAnimations(activityIntent)

fun startActivityWithZoomAnimations(activity: AppCompatActivity, activityIntent: Intent) =
    activity.startActivityWithZoomAnimations(activityIntent)

fun startActivityForResultWithAnimations(
    activity: AppCompatActivity, resultLauncher: ActivityResultLauncher<Intent>, activityIntent: Intent
) = activity.startActivityForResultWithAnimations(resultLauncher, activityIntent)

fun finishActivityWithAnimations(activity: AppCompatActivity) = activity.finishActivityWithAnimations()

/**
 * The inner view.show() resolves to the View extension, not to this function, because this
 * function takes its view as a parameter rather than a receiver.
 */
fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun inVisible(view: View) = view.inVisible()

fun setVisibleIfTrue(view: View, condition: () -> Boolean) = view.setVisibleIfTrue(condition)

/**
 * The explicit Boolean return type pins the forwarded extension's result type for callers.
 */
fun isLoggedInUser(context: Context): Boolean = context.isLoggedInUser()

fun isUserComeFromBg(context: Context): Boolean = context.isUserComeFromBg()

fun getLoggedInUserMobileNumber(context: Context): String = context.getLoggedInUserMobileNumber()

fun getUserSessionResponse(context: Context): UserSessionResponse? = context.getUserSessionResponse()

fun showBottomSheetWith(
    context: Context, title: String, description: String, buttonPositiveTitle: String,
    buttonNegativeTitle: String, callBack: IBottomSheetTwoButtonCallback
) = context.showBottomSheetWith(title, description, buttonPositiveTitle, buttonNegativeTitle, callBack)

fun showBottomSheetLowWalletBalance(
    context: Context, lowWalletBalanceOnTableResponse: LowWalletBalanceOnTableResponse, callBack: IAddCash
) = context.showBottomSheetLowWalletBalance(lowWalletBalanceOnTableResponse, callBack)

fun showBottomSheetRummyWalletInfo(
    context: Context, callBack: IAddCash, walletData: RummyWalletInfoResponse, walletBalance: String
) = context.showBottomSheetRummyWalletInfo(callBack, walletData, walletBalance)

/**
 * data and enterAmount may be null and are forwarded as they are, with no defaults substituted.
 */
fun showBottomSheetCouponDetails(context: Context, data: GetAddCashDetailsRes.Lists?, enterAmount: Int?) =
    context.showBottomSheetCouponDetails(data, enterAmount)

fun showBottomSheetBankAccountRemoved(
    context: Context, callBack: IBottomSheetTwoButtonCallback, bankName: String, nickName: String
) = context.showBottomSheetBankAccountRemoved(callBack, bankName, nickName)

fun showBottomSheetUpgradeLoyaltyLevel(
    context: Context, title: String, description: SpannableString, type: Int, callBack: IBottomSheetTwoButtonCallback
) = context.showBottomSheetUpgradeLoyaltyLevel(title, description, type, callBack)

fun showBottomSheetBetIsInActive(context: Context, betIsInActiveResponse: AlreadyInGamePlay) =
    context.showBottomSheetBetIsInActive(betIsInActiveResponse)

fun showPlayGame(context: Context, callBack: IBottomPlayGameCallback) = context.showPlayGame(callBack)

fun showHowDoesItWork(context: Context) = context.showHowDoesItWork()

fun showNetworkWorkInfo(
    context: Context, title: String, subTitle: String, pingPackets: String, pingValue: String, pingCondition: Int
) = context.showNetworkWorkInfo(title, subTitle, pingPackets, pingValue, pingCondition)

/**
 * The first parameter becomes the receiver, and the second Context is forwarded as an argument in
 * the same order as the extension takes it.
 */
fun shareDataOnWhatsUp(receiver: Context, shareContent: String?, context: Context, code: String?) =
    receiver.shareDataOnWhatsUp(shareContent, context, code)

/**
 * Here the Activity is last, after code, matching the extension's parameter order rather than the
 * order used by shareDataOnWhatsUp.
 */
fun shareDataOnFacebook(receiver: Context, shareContent: String?, code: String?, context: Activity) =
    receiver.shareDataOnFacebook(shareContent, code, context)

fun shareData(context: Context, shareContent: String?, code: String?) = context.shareData(shareContent, code)

fun composeEmail(context: Context, addresses: String?, subject: String?) = context.composeEmail(addresses, subject)

fun openWhatsApp(context: Context, whatsappNumber: String) = context.openWhatsApp(whatsappNumber)

// The reverse: these plain functions of ViewExt are also called as extensions.
fun Double.showDouble(): String = showDouble(this)

/**
 * showInteger(this) passes an argument, so it resolves to the one-parameter plain function and not
 * back to this zero-parameter extension. The same holds for showDouble just above.
 */
fun Double.showInteger(): String = showInteger(this)

/**
 * The receiver is passed as the first argument to the two-parameter plain function; prince is
 * forwarded unchanged.
 */
fun Context.showRupeesWithDifferentColor(prince: String): SpannableString = showRupeesWithDifferentColor(this, prince)

/**
 * The activity becomes the receiver of the hideKeyboard extension.
 */
fun hideKeyboard(activity: AppCompatActivity) = activity.hideKeyboard()
