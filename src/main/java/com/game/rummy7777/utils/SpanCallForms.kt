package com.game.rummy7777.utils

import android.content.Context
import android.text.SpannableString
import com.game.rummy7777.utils.interfaces.ISpanClick
import com.game.rummy7777.utils.interfaces.ISpanTermsClick

// Callers also call the SpanUtils extensions Java-style, with the context as the first argument.
// These forward to the extensions (a separate file, so the JVM names do not clash).

fun getLoginErrorMessageForSignUp(context: Context, callBack: ISpanClick): SpannableString =
    context.getLoginErrorMessageForSignUp(callBack)

fun setTermsSpannableString(context: Context, callBack: ISpanTermsClick): SpannableString =
    context.setTermsSpannableString(callBack)

fun getAadhaarSpannable(context: Context, callBack: ISpanTermsClick): SpannableString =
    context.getAadhaarSpannable(callBack)

fun getCommonSpannable(context: Context, changes: String, noChange: String): SpannableString =
    context.getCommonSpannable(changes, noChange)

fun getCommonSpannable3(context: Context, noChange: String, changes: String, noChange2: String): SpannableString =
    context.getCommonSpannable3(noChange, changes, noChange2)

fun getCouponDetailsString(context: Context, noChange: String, changes: String, noChange2: String): SpannableString =
    context.getCouponDetailsString(noChange, changes, noChange2)

fun getUpgradeLoyaltyLevelMsg(
    context: Context, firstMsg: String, currentLevelName: String, secondMsg: String, nextLevelName: String, thirdMsg: String
): SpannableString = context.getUpgradeLoyaltyLevelMsg(firstMsg, currentLevelName, secondMsg, nextLevelName, thirdMsg)

fun getLowWalletBalanceMsg(
    context: Context, firstMsg: String, walletBalance: String, secondMsg: String, addCash: String,
    thirdMsg: String, bet: String, forthMsg: String, minEntry: String
): SpannableString =
    context.getLowWalletBalanceMsg(firstMsg, walletBalance, secondMsg, addCash, thirdMsg, bet, forthMsg, minEntry)

fun getSignUpErrorMessageForLogin(context: Context, callBack: ISpanClick): SpannableString =
    context.getSignUpErrorMessageForLogin(callBack)

fun getStatesSpanString(context: Context): SpannableString = context.getStatesSpanString()
