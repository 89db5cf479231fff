/*
 * Builds styled SpannableStrings for the sign-up, login, terms, Aadhaar, loyalty, wallet and
 * state-restriction messages. Link messages load a string resource, find a fixed phrase with
 * indexOf and attach a ClickableSpan that draws it without underline in a resource color and
 * forwards taps to an ISpanClick or ISpanTermsClick callback. Highlight messages join their string
 * parts and put a ForegroundColorSpan on chosen parts, using offsets summed from the part lengths.
 * The two state messages read the "otpStatesData" preference, parse it with Gson and list the
 * banned states. No state is shared, so every call returns a new string.
 */
package com.game.rummy7777.utils

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.game.rummy7777.R
import com.game.rummy7777.ui.signup.createAccount.state.model.StateResponseData
import com.game.rummy7777.utils.interfaces.ISpanClick
import com.game.rummy7777.utils.interfaces.ISpanTermsClick
import com.google.gson.Gson

import unnamed.getContextColor

/**
 * Links the first "Login." in the error_number_exists_try text to callBack.spanClicked(). The
 * resource text must contain that exact phrase, or indexOf returns -1 and setSpan gets a range
 * outside the string.
 */
fun Context.getLoginErrorMessageForSignUp(callBack: ISpanClick): SpannableString {
    val loginSpan = SpannableString("Login.")
    val loginClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            callBack.spanClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // These run after super, which applies the default link color and underline, so they
            // replace that look with no underline and the tv_privacy_policy color.
            ds.isUnderlineText = false
            ds.color = this@getLoginErrorMessageForSignUp.getContextColor(R.color.tv_privacy_policy)
        }
    }
    val str = SpannableString(
        this@getLoginErrorMessageForSignUp.getString(R.string.error_number_exists_try)
    )
    // The end is the start plus the phrase length, so a match at index 20 gives the range 20 to 26
    // for the six characters of "Login.".
    str.setSpan(
        loginClickSpan,
        str.indexOf("Login."),
        str.indexOf("Login.") + loginSpan.length,
        0
    )
    return str
}

/**
 * Builds two separate span objects, because a span instance can mark only one range. Taps on
 * "Terms of Use" call termsClicked() and taps on "Privacy Policy" call privacyPolicyClicked().
 */
fun Context.setTermsSpannableString(callBack: ISpanTermsClick): SpannableString {
    val termsOfUseSpan = SpannableString("Terms of Use")
    val privacyPolicySpan = SpannableString("Privacy Policy")
    val termsClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            callBack.termsClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = this@setTermsSpannableString.getContextColor(R.color.tv_privacy_policy)
        }
    }
    val privacyPolicySpanClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            callBack.privacyPolicyClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = this@setTermsSpannableString.getContextColor(R.color.tv_privacy_policy)
        }
    }
    val str = SpannableString(
        this@setTermsSpannableString.getString(R.string.terms_of_use_privacy_policy)
    )
    // Each phrase is found on its own, so their order in the resource text does not matter. Only
    // the first occurrence of each phrase becomes a link.
    str.setSpan(
        termsClickSpan,
        str.indexOf("Terms of Use"),
        str.indexOf("Terms of Use") + termsOfUseSpan.length,
        0
    )
    str.setSpan(
        privacyPolicySpanClick,
        str.indexOf("Privacy Policy"),
        str.indexOf("Privacy Policy") + privacyPolicySpan.length,
        0
    )
    return str
}

/**
 * Same link styling as the privacy part of setTermsSpannableString, applied to the
 * aadhaar_privacy_policy text, with only privacyPolicyClicked() wired.
 */
fun Context.getAadhaarSpannable(callBack: ISpanTermsClick): SpannableString {
    val privacyPolicySpan = SpannableString("Privacy Policy")
    val privacyPolicySpanClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            callBack.privacyPolicyClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = this@getAadhaarSpannable.getContextColor(R.color.tv_privacy_policy)
        }
    }
    val str = SpannableString(
        this@getAadhaarSpannable.getString(R.string.aadhaar_privacy_policy)
    )
    str.setSpan(
        privacyPolicySpanClick,
        str.indexOf("Privacy Policy"),
        str.indexOf("Privacy Policy") + privacyPolicySpan.length,
        0
    )
    return str
}

/**
 * Colors the leading part gold_3 and leaves the rest plain. For "₹50" + " bonus" the span covers 0
 * to 3.
 */
fun Context.getCommonSpannable(changes: String, noChange: String): SpannableString {
    val str = SpannableString(changes + noChange)
    val foregroundSpan = ForegroundColorSpan(
        this@getCommonSpannable.getContextColor(
            R.color.gold_3
        )
    )
    str.setSpan(
        foregroundSpan,
        0,
        changes.length,
        0
    )
    return str
}

/**
 * Colors only the middle part black_5. Its start is the first part's length: "Pay " + "100" + "
 * now" gives the range 4 to 7.
 */
fun Context.getCommonSpannable3(noChange: String, changes: String, noChange2: String): SpannableString {
    val str = SpannableString(noChange + changes + noChange2)
    val foregroundSpan = ForegroundColorSpan(
        this@getCommonSpannable3.getContextColor(
            R.color.black_5
        )
    )
    str.setSpan(
        foregroundSpan,
        noChange.length,
        changes.length + noChange.length,
        0
    )
    return str
}

/**
 * Same offset rule as getCommonSpannable3, but the middle part is colored black_1.
 */
fun Context.getCouponDetailsString(noChange: String, changes: String, noChange2: String): SpannableString {
    val str = SpannableString(noChange + changes + noChange2)
    val foregroundSpan = ForegroundColorSpan(
        this@getCouponDetailsString.getContextColor(
            R.color.black_1
        )
    )
    str.setSpan(
        foregroundSpan,
        noChange.length,
        changes.length + noChange.length,
        0
    )
    return str
}

/**
 * Colors both level names black_1. The second range starts after firstMsg, currentLevelName and
 * secondMsg and ends after nextLevelName, so parts "A", "Gold", "B", "Plat", "C" give the ranges 1
 * to 5 and 6 to 10.
 */
fun Context.getUpgradeLoyaltyLevelMsg(firstMsg: String, currentLevelName: String, secondMsg: String, nextLevelName: String, thirdMsg: String): SpannableString {
    val str = SpannableString(
        firstMsg + currentLevelName + secondMsg + nextLevelName + thirdMsg
    )
    val foregroundSpan = ForegroundColorSpan(
        this@getUpgradeLoyaltyLevelMsg.getContextColor(
            R.color.black_1
        )
    )
    str.setSpan(
        foregroundSpan,
        firstMsg.length,
        firstMsg.length + currentLevelName.length,
        0
    )
    // A span object can only be attached once, so each highlight needs its own instance
    str.setSpan(
        ForegroundColorSpan(this@getUpgradeLoyaltyLevelMsg.getContextColor(R.color.black_1)),
        (firstMsg + currentLevelName + secondMsg).length,
        (
            firstMsg + currentLevelName + secondMsg + nextLevelName
            ).length,
        0
    )
    return str
}
/**
 * Colors walletBalance, addCash, bet and minEntry black_1. Each start is the summed length of
 * every part before it, and the four text parts stay uncolored.
 */
fun Context.getLowWalletBalanceMsg(
    firstMsg: String,
    walletBalance: String,
    secondMsg: String,
    addCash: String,
    thirdMsg: String,
    bet: String,
    forthMsg: String,
    minEntry: String
): SpannableString {
    val str = SpannableString(
        firstMsg + walletBalance + secondMsg + addCash + thirdMsg + bet + forthMsg + minEntry
    )
    val foregroundSpan = ForegroundColorSpan(this@getLowWalletBalanceMsg.getContextColor(R.color.black_1))
    str.setSpan(
        foregroundSpan, firstMsg.length, firstMsg.length + walletBalance.length,
        0
    )
    // A span object can only be attached once, so each highlight needs its own instance
    str.setSpan(
        ForegroundColorSpan(this@getLowWalletBalanceMsg.getContextColor(R.color.black_1)),
        (firstMsg + walletBalance + secondMsg).length, (
            firstMsg + walletBalance + secondMsg + addCash
            ).length,
        0
    )
    str.setSpan(
        ForegroundColorSpan(this@getLowWalletBalanceMsg.getContextColor(R.color.black_1)),
        (firstMsg + walletBalance + secondMsg + addCash + thirdMsg).length, (
            firstMsg + walletBalance + secondMsg + addCash + thirdMsg + bet
            ).length,
        0
    )
    // The end is the total length minus one, so the last character of minEntry is left uncolored.
    // A minEntry of "₹25." colors only "₹25".
    str.setSpan(
        ForegroundColorSpan(this@getLowWalletBalanceMsg.getContextColor(R.color.black_1)),
        (firstMsg + walletBalance + secondMsg + addCash + thirdMsg + bet + forthMsg).length, (
            firstMsg + walletBalance + secondMsg + addCash + thirdMsg + bet + forthMsg + minEntry
            ).length - 1,
        0
    )
    return str
}

/**
 * Works like getLoginErrorMessageForSignUp but links the first "Signup." in
 * error_number_not_exist_sign_up. That phrase must appear in the resource for the range to be
 * valid.
 */
fun Context.getSignUpErrorMessageForLogin(callBack: ISpanClick): SpannableString {
    val signupSpan = SpannableString("Signup.")
    val signUpClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            callBack.spanClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = this@getSignUpErrorMessageForLogin.getContextColor(R.color.tv_privacy_policy)
        }
    }
    val str = SpannableString(
        this@getSignUpErrorMessageForLogin.getString(R.string.error_number_not_exist_sign_up)
    )
    str.setSpan(
        signUpClickSpan,
        str.indexOf("Signup."),
        str.indexOf("Signup.") + signupSpan.length,
        0
    )
    return str
}

/**
 * Wraps the text from getEnterValidMobileNumber() with no spans, so it can be used where the span
 * builders are used.
 */
fun Context.getErrorValidMobileNumberSpannableString(): SpannableString {
    return SpannableString.valueOf(getEnterValidMobileNumber())
}

/**
 * Builds the cash-game restriction message from the cached state data. A missing or empty
 * preference skips parsing and leaves the state list empty.
 */
fun Context.getStatesSpanString(): SpannableString {
    val stateRes = SharedPreferenceExtension.getStringPreference(
        this,
        "otpStatesData"
    )
    var notAllowedStates = ""
    if (stateRes != null && stateRes.isNotEmpty()) {
        // Gson throws JsonSyntaxException if the stored text is not valid JSON, and that exception
        // leaves this function.
        val stateResData = Gson().fromJson<StateResponseData>(stateRes, StateResponseData::class.java)
        // Joins the banned states into a comma list, using "and" before the last banned state
        for (s in stateResData.states) {
            // Names follow the order of states, not banned_states. With states [A, B, C, D] and
            // banned [D, B, C], B starts the list, C is added with a comma and D, the last banned
            // one in states, gets "and", giving "B, C, and D". A single banned state is shown
            // alone with no "and".
            if (stateResData.banned_states.contains(s)) {
                if (notAllowedStates.isNotEmpty()) {
                    // Compares against the last banned entry of states, so "and" precedes the
                    // final banned state even when the final state in the list is not banned.
                    if (stateResData.states.last { stateResData.banned_states.contains(it) } == s) {
                        notAllowedStates = "$notAllowedStates, and $s"
                    } else {
                        notAllowedStates = "$notAllowedStates, $s"
                    }
                } else {
                    notAllowedStates = s
                }
            }
        }
    }
    val stateSpan = SpannableString(notAllowedStates)
    // onClick is empty, so this span only changes how the state names are drawn: no underline and
    // the textview_text_hint color.
    val stateClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = this@getStatesSpanString.getContextColor(R.color.textview_text_hint)
        }
    }
    val str = SpannableString(
        "Cash games are not available for residents of $notAllowedStates until further notice!"
    )
    // The list is found again with indexOf inside the finished sentence, and the span covers
    // exactly its length.
    str.setSpan(
        stateClickSpan,
        str.indexOf(notAllowedStates),
        str.indexOf(notAllowedStates) + stateSpan.length,
        0
    )
    return str
}

/**
 * Same state parsing and list joining as getStatesSpanString, placed in the bank-account message.
 */
fun Context.getStatesSpanStringForBank(): SpannableString {
    val stateRes = SharedPreferenceExtension.getStringPreference(
        this,
        "otpStatesData"
    )
    var notAllowedStates = ""
    if (stateRes != null && stateRes.isNotEmpty()) {
        val stateResData = Gson().fromJson<StateResponseData>(stateRes, StateResponseData::class.java)
        // Joins the banned states into a comma list, using "and" before the last banned state
        for (s in stateResData.states) {
            if (stateResData.banned_states.contains(s)) {
                if (notAllowedStates.isNotEmpty()) {
                    if (stateResData.states.last { stateResData.banned_states.contains(it) } == s) {
                        notAllowedStates = "$notAllowedStates, and $s"
                    } else {
                        notAllowedStates = "$notAllowedStates, $s"
                    }
                } else {
                    notAllowedStates = s
                }
            }
        }
    }
    val stateSpan = SpannableString(notAllowedStates)
    val stateClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // The only drawing difference from getStatesSpanString is the color, black_1 here
            // instead of the hint color.
            ds.color = this@getStatesSpanStringForBank.getContextColor(R.color.black_1)
        }
    }
    val str = SpannableString(
        "You can’t add bank accounts from $notAllowedStates until further notice!"
    )
    str.setSpan(
        stateClickSpan,
        str.indexOf(notAllowedStates),
        str.indexOf(notAllowedStates) + stateSpan.length,
        0
    )
    return str
}
