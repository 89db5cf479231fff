package com.game.rummy7777.utils.interfaces

/** Clicks on the terms and the privacy-policy links of a spannable message. */
interface ISpanTermsClick {
    fun termsClicked()
    fun privacyPolicyClicked()
}
