/*
 * Holds two integer bonus amounts offered at sign-up.
 */
package com.game.rummy7777.ui.signup.createAccount.model

data class SignUpBonusInfo(val inGameBonusAmount: Int, val instantCashBonus: Int)
