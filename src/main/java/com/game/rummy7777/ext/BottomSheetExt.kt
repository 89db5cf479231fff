/*
 * Builds and shows the app's modal bottom sheets as extension functions on Context. Each public
 * function follows the same sequence: create a BottomSheetDialog with the SheetDialog style,
 * inflate a layout, look up its views, fill them from the arguments, attach click listeners that
 * report to a callback interface and usually dismiss, then set the content view and show. No state
 * is shared between functions; the only state is held in local variables captured by each sheet's
 * listeners, and it lasts only as long as that dialog. The coupon sheet passes its inflated view
 * to calculationAll, which derives and displays the per-game bonus amounts for the chosen slab.
 */
package com.game.rummy7777.ext

import android.content.Context
import android.text.SpannableString
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.AlreadyInGamePlay
import com.game.rummy7777.data.models.responses.LowWalletBalanceOnTableResponse
import com.game.rummy7777.data.models.responses.ProceedForRummyTableResponse
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.base.BaseViewHolder
import com.game.rummy7777.ui.playingscreen.model.RummyWalletInfoResponse
import com.game.rummy7777.utils.CustomBlackButton
import com.game.rummy7777.utils.CustomOrangeButton
import com.game.rummy7777.utils.CustomOrangeButton6
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.getLowWalletBalanceMsg
import com.game.rummy7777.utils.interfaces.IAddCash
import com.game.rummy7777.utils.interfaces.IBottomPlayGameCallback
import com.game.rummy7777.utils.interfaces.IBottomSheetDismiss
import com.game.rummy7777.utils.interfaces.IBottomSheetGenderCallback
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import com.game.rummy7777.utils.interfaces.IPlayGame
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

import unnamed.getContextColor

/**
 * Generic two-button confirmation sheet. The title is applied when it is non-empty, but the
 * description and both button labels are applied only when they hold more than whitespace. An
 * argument that is skipped leaves the layout's own default text in place. For example, a title of
 * " " still replaces the default title, while a description of " " does not.
 */
fun Context.showBottomSheetWith(
    title: String,
    description: String,
    buttonPositiveTitle: String,
    buttonNegativeTitle: String,
    callBack: IBottomSheetTwoButtonCallback
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_two_buttons, null)
    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvDescription = view.findViewById<AppCompatTextView>(R.id.tvDescription)
    val btnCancel = view.findViewById<CustomBlackButton>(R.id.btnCancel)
    val btnConfirm = view.findViewById<CustomOrangeButton>(R.id.btnConfirm)
    if (title.isNotEmpty())
        tvTitle.text = title
    if (description.trim().isNotEmpty())
        tvDescription.text = description
    if (buttonNegativeTitle.trim().isNotEmpty())
        btnCancel.text = buttonNegativeTitle
    if (buttonPositiveTitle.trim().isNotEmpty())
        btnConfirm.text = buttonPositiveTitle

    // Each button notifies the callback before it dismisses, so the callback runs while the dialog
    // is still showing. Either button closes the sheet after its callback returns.
    btnCancel.setOnClickListener {
        callBack.onNegativeButtonClicked()
        dialog.dismiss()
    }
    btnConfirm.setOnClickListener {
        callBack.onPositiveButtonClicked()
        dialog.dismiss()
    }
    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Play confirmation sheet for a table. The speed value chooses one of four connection states. A
 * lower value tints more indicators green and keeps the play button available, while the highest
 * range removes it.
 */
fun Context.showBottomSheetRummyToPlay(
    proceedForRummyTableResponse: ProceedForRummyTableResponse,
    callBack: IPlayGame, speed: Float
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_rummy_to_play, null)
    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvPlayer = view.findViewById<AppCompatTextView>(R.id.tvPlayer)
    val tvPlayingOutOf = view.findViewById<AppCompatTextView>(R.id.tvPlayingOutOf)
    val tvPlaying = view.findViewById<AppCompatTextView>(R.id.tvPlaying)
    val tvPrice = view.findViewById<AppCompatTextView>(R.id.tvPrice)
    val tvWallet = view.findViewById<AppCompatTextView>(R.id.tvRummyWalletValue)
    val btnPlayNow = view.findViewById<CustomOrangeButton6>(R.id.btnPlayNow)
    val btnPlayNowShow = view.findViewById<AppCompatButton>(R.id.btnPlayNowShow)
    val tvMessage = view.findViewById<AppCompatTextView>(R.id.tvMessage)
    val pingV1 = view.findViewById<View>(R.id.view1)
    val pingV2 = view.findViewById<View>(R.id.view2)
    val pingV3 = view.findViewById<View>(R.id.view3)
    val pingV4 = view.findViewById<View>(R.id.view4)


    // The thresholds are checked in ascending order, so only the first matching branch runs. For
    // example, speed 42 fails the first check and passes the second, so three indicators are
    // tinted and the play button is shown. Values from 50 up to 100 tint two indicators and leave
    // both buttons at their layout visibility. Values of 100 or more tint one indicator.
    if (speed < 30f) {
        btnPlayNowShow.hide()
        btnPlayNow.show()
        pingV1.background.setTint(getContextColor(this, R.color.green_light))
        pingV2.background.setTint(getContextColor(this, R.color.green_light))
        pingV3.background.setTint(getContextColor(this, R.color.green_light))
        pingV4.background.setTint(getContextColor(this, R.color.green_light))
        tvMessage.text = "Your internet connection is on-point! Enjoy playing this bet\uD83D\uDE09"
    } else if (speed < 50f) {
        btnPlayNowShow.hide()
        btnPlayNow.show()
        pingV1.background.setTint(getContextColor(this, R.color.green_light))
        pingV2.background.setTint(getContextColor(this, R.color.green_light))
        pingV3.background.setTint(getContextColor(this, R.color.green_light))
        tvMessage.text =
            "Aha! looks like you've got a good Internet connection, Enjoy playing this bet\uD83D\uDE09"
    } else if (speed < 100f) {
        pingV1.background.setTint(getContextColor(this, R.color.hint_dark))
        pingV2.background.setTint(getContextColor(this, R.color.hint_dark))
        tvMessage.text =
            "Your internet connection is good to play this bet. However network strength can be improved!"
    } else {
        // In the highest range btnPlayNow is made invisible and btnPlayNowShow is shown in its
        // place. Only btnPlayNow has a click listener, so the play callback cannot be reached from
        // this state.
        btnPlayNowShow.show()
        btnPlayNow.inVisible()
        pingV1.background.setTint(getContextColor(this, R.color.red_4))
        tvMessage.text =
            "Your Internet is weak, connect to a better network to play this bet!"
    }
    // The table details are filled in after the connection state, and they are the same in every
    // branch. The wallet line adds the rs string resource in front of the balance. The occupancy
    // label is built as ap out of ms.
    tvTitle.text = proceedForRummyTableResponse.gt
    tvPrice.text = "${proceedForRummyTableResponse.bv}"
    tvWallet.text =
        this.getString(R.string.rs) + proceedForRummyTableResponse.walletBalance
    tvPlayer.text = "${proceedForRummyTableResponse.ms} Player"
    tvPlaying.text = "${proceedForRummyTableResponse.activePlayers} playing"
    tvPlayingOutOf.text =
        "${proceedForRummyTableResponse.ap}/${proceedForRummyTableResponse.ms}"
    // The callback receives the table's catId, and the sheet closes once the callback returns.
    btnPlayNow.setOnClickListener {
        callBack.onPlayNowClicked(proceedForRummyTableResponse.catId)
        dialog.dismiss()
    }

    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Low-balance sheet. It shows the shortfall needed to join a table and offers to add that amount.
 */
fun Context.showBottomSheetLowWalletBalance(
    lowWalletBalanceOnTableResponse: LowWalletBalanceOnTableResponse,
    callBack: IAddCash
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_low_wallet_balance, null)
    val tvDescription = view.findViewById<AppCompatTextView>(R.id.tvDescription)
    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
    val btnAddCash = view.findViewById<CustomOrangeButton>(R.id.btnAddCash)
    val btnCancel = view.findViewById<CustomBlackButton>(R.id.btnCancel)
    tvTitle.text = lowWalletBalanceOnTableResponse.title
    // The button label puts addCash directly into the string. The description passes the same
    // amount through showDouble, so the two can be formatted differently.
    btnAddCash.text = "Add ${lowWalletBalanceOnTableResponse.addCash}"
    // The message is passed to getLowWalletBalanceMsg as nine consecutive text segments. Together
    // they read as balance, amount to add, bet value and game type, then minimum entry. The
    // segment order must match what that helper expects.
    val data = getLowWalletBalanceMsg(this,
        "Your Rummy wallet balance is ",
        "" + lowWalletBalanceOnTableResponse.walletBalance,
        ".\nAdd ",
        "$" + showDouble(lowWalletBalanceOnTableResponse.addCash),
        " more to play ",
        "$" + lowWalletBalanceOnTableResponse.bv + " " + lowWalletBalanceOnTableResponse.gt + " bet",
        "\n(min. entry ",
        "$" + lowWalletBalanceOnTableResponse.minEntry + ")"
    )
    tvDescription.text = data
    // Cancel only dismisses the sheet and does not notify the callback.
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    btnAddCash.setOnClickListener {
        // The amount is handed over as a string through onAddCashClicked. This is the same method
        // the wallet-info sheet calls with an empty string.
        callBack.onAddCashClicked(lowWalletBalanceOnTableResponse.addCash.toString())
        dialog.dismiss()
    }
    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Wallet breakdown sheet. It shows the total balance and four component balances, each with its
 * own info message that can be expanded or collapsed.
 */
fun Context.showBottomSheetRummyWalletInfo(
    callBack: IAddCash,
    walletData: RummyWalletInfoResponse,
    walletBalance: String
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_rummy_wallet_info, null)
    // Each of these flags is captured by a single row's click listener and tracks only that row's
    // message. They start false, so the first tap on a row always sets its message to VISIBLE,
    // whatever the layout declared. Tapping the same row again hides it.
    var isDepositInfoShow = false
    var isWinningInfoShow = false
    var isReleasedIGBInfoShow = false
    var isRummyICInfoShow = false
    val tvRummyBalance = view.findViewById<AppCompatTextView>(R.id.tvRummyBalance)
    val tvDepositBalance = view.findViewById<AppCompatTextView>(R.id.tvDepositBalance)
    val tvWinningsBalance = view.findViewById<AppCompatTextView>(R.id.tvWinningsBalance)
    val tvReleasedIGBBalance = view.findViewById<AppCompatTextView>(R.id.tvReleasedIGBBalance)
    val tvRummyICBalance = view.findViewById<AppCompatTextView>(R.id.tvRummyICBalance)
    val clDeposit = view.findViewById<ConstraintLayout>(R.id.clDeposit)
    val clWinnings = view.findViewById<ConstraintLayout>(R.id.clWinnings)
    val clReleasedIGB = view.findViewById<ConstraintLayout>(R.id.clReleasedIGB)
    val clRummyIC = view.findViewById<ConstraintLayout>(R.id.clRummyIC)
    val tvDepositInfoMsg = view.findViewById<AppCompatTextView>(R.id.tvDepositInfoMsg)
    val tvWinningsInfoMsg = view.findViewById<AppCompatTextView>(R.id.tvWinningsInfoMsg)
    val tvReleasedIGBInfoMsg = view.findViewById<AppCompatTextView>(R.id.tvReleasedIGBInfoMsg)
    val tvRummyICInfoMsg = view.findViewById<AppCompatTextView>(R.id.tvRummyICInfoMsg)
    val btnViewWallet = view.findViewById<CustomOrangeButton>(R.id.btnViewWallet)
    // Each row toggles independently, so several messages can be open at once. The flag is flipped
    // after the visibility change, which means it always describes what the message currently
    // shows.
    clDeposit.setOnClickListener {
        tvDepositInfoMsg.visibility = if (isDepositInfoShow) View.GONE else View.VISIBLE
        isDepositInfoShow = !isDepositInfoShow
    }
    clWinnings.setOnClickListener {
        tvWinningsInfoMsg.visibility = if (isWinningInfoShow) View.GONE else View.VISIBLE
        isWinningInfoShow = !isWinningInfoShow
    }
    clReleasedIGB.setOnClickListener {
        tvReleasedIGBInfoMsg.visibility = if (isReleasedIGBInfoShow) View.GONE else View.VISIBLE
        isReleasedIGBInfoShow = !isReleasedIGBInfoShow
    }
    clRummyIC.setOnClickListener {
        tvRummyICInfoMsg.visibility = if (isRummyICInfoShow) View.GONE else View.VISIBLE
        isRummyICInfoShow = !isRummyICInfoShow
    }
    // The total comes from the walletBalance argument, not from walletData. The two are shown side
    // by side but are never checked against each other.
    tvRummyBalance.text = getString(R.string.rs) + walletBalance
    tvDepositBalance.text = getString(R.string.rs) + walletData.Deposit
    tvWinningsBalance.text = getString(R.string.rs) + walletData.Game_Winning
    tvReleasedIGBBalance.text = getString(R.string.rs) + walletData.Realease_Bonus
    tvRummyICBalance.text = getString(R.string.rs) + walletData.OTC_RUMMY
    btnViewWallet.setOnClickListener {
        // View Wallet reuses onAddCashClicked with an empty amount. A callback implementation can
        // use the empty value to tell this call apart from the low-balance sheet's call, which
        // passes a number.
        callBack.onAddCashClicked("")
        dialog.dismiss()
    }
    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Coupon detail sheet. If either argument is null, nothing is computed and the inflated layout is
 * shown with its default contents.
 */
fun Context.showBottomSheetCouponDetails(
    data: GetAddCashDetailsRes.Lists?,
    enterAmount: Int?
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_coupon_details, null)
    // pick the first slab whose max covers the entered amount
    if (data != null && enterAmount != null) {
        // Slab 0 is read without a size check, so slabs must contain at least one entry. Slabs are
        // tried in order and the first one whose max covers the amount is chosen. For example,
        // with maxes of 1000 and 5000, an amount of 3000 selects slab 1. A third slab is chosen
        // whenever the list has exactly three entries and the amount exceeds slab 1's max; its own
        // max is not compared. If no slab qualifies, calculationAll is not called.
        if (enterAmount <= data.slabs[0].max) {
            calculationAll(data, enterAmount, 0, view)
        } else if (data.slabs.size > 1) {
            if (enterAmount <= data.slabs[1].max) {
                calculationAll(data, enterAmount, 1, view)
            } else if (data.slabs.size == 3) {
                calculationAll(data, enterAmount, 2, view)
            }
        }
    }

    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Fills the coupon sheet for a single slab. It works out five bonus amounts: four game-specific
 * amounts and one wagered in-game bonus. Each amount is the smaller of a capped value and a value
 * proportional to the deposit, and it is raised by the booster percentage when the booster is
 * enabled.
 */
private fun calculationAll(
    data: GetAddCashDetailsRes.Lists,
    enterAmount: Int,
    slabNo: Int,
    bottomSheet: View
) {
    val tvbonusBooster = bottomSheet.findViewById<AppCompatTextView>(R.id.tvBonusBoosterValue)
    val tvDepositAmount = bottomSheet.findViewById<AppCompatTextView>(R.id.tvDepositAmount)
    val tvCode = bottomSheet.findViewById<AppCompatTextView>(R.id.tvCode)
    val iBonusBooster = bottomSheet.findViewById<AppCompatImageView>(R.id.ivBonusBooster)

    // The coupon code is upper-cased using the device's default locale.
    tvCode.text = "${data.code.uppercase(Locale.getDefault())} applied"

    tvDepositAmount.text = "$ $enterAmount"

    // When the booster is disabled, only the icon changes. The booster label keeps its layout
    // visibility and text.
    if (data.is_bonus_booster_enabled) {
        tvbonusBooster.show()
        iBonusBooster.setImageResource(R.drawable.vector)
        tvbonusBooster.text = "Bonus booster ${data.bonus_boost}%"
    } else {
        iBonusBooster.setImageResource(R.drawable.icon_flash)
    }
    // rummy
    var rummyIc = (data.slabs[slabNo].otc_max * data.otc_rummy_percent / 100).coerceAtMost(
        data.slabs[slabNo].otc_percent * enterAmount / 100 * data.otc_rummy_percent / 100
    )
    // The booster is applied after the cap. With bonus_boost 10, the 100 above becomes 100 +
    // 10*100/100 = 110, and a boosted amount can end up above the capped value.
    if (data.is_bonus_booster_enabled) {
        rummyIc += ((data.bonus_boost * rummyIc) / 100)
    }
    // fantasy
    var fantasyIc = (data.slabs[slabNo].otc_max * data.otc_fantasy_percent / 100).coerceAtMost(
        data.slabs[slabNo].otc_percent * enterAmount / 100 * data.otc_fantasy_percent / 100
    )
    if (data.is_bonus_booster_enabled) {
        fantasyIc += ((data.bonus_boost * fantasyIc) / 100)
    }
    //callbreak
    var callBreakIc = (data.slabs[slabNo].otc_max * data.otc_callbreak_percent / 100).coerceAtMost(
        data.slabs[slabNo].otc_percent * enterAmount / 100 * data.otc_callbreak_percent / 100
    )
    if (data.is_bonus_booster_enabled) {
        callBreakIc += ((data.bonus_boost * callBreakIc) / 100)
    }
    // poker
    var pokerIc = (data.slabs[slabNo].otc_max * data.otc_poker_percent / 100).coerceAtMost(
        data.slabs[slabNo].otc_percent * enterAmount / 100 * data.otc_poker_percent / 100
    )
    if (data.is_bonus_booster_enabled) {
        pokerIc += ((data.bonus_boost * pokerIc) / 100)
    }
    // wagered_percent
    var inGameBonus = data.slabs[slabNo].wagered_max.coerceAtMost(
        enterAmount * data.slabs[slabNo].wagered_percent / 100
    )
    if (data.is_bonus_booster_enabled) {
        inGameBonus += ((data.bonus_boost * inGameBonus) / 100)
    }

    val tvRummyICBalance =
        bottomSheet.findViewById<AppCompatTextView>(R.id.tvRummyICBalance)
    // Each row's group is shown only when its amount is positive, and a zero or negative amount
    // hides the whole row. The amount's text is set either way.
    bottomSheet.findViewById<Group>(R.id.gRummy) setVisibleIfTrue { rummyIc > 0 }
    tvRummyICBalance.text = rummyIc.toString()
    val tvFantasyICBalance =
        bottomSheet.findViewById<AppCompatTextView>(R.id.tvFantasyICBalance)
    bottomSheet.findViewById<Group>(R.id.gFantasy) setVisibleIfTrue { fantasyIc > 0 }
    tvFantasyICBalance.text = fantasyIc.toString()
    val tvIGBBalance = bottomSheet.findViewById<AppCompatTextView>(R.id.tvIGBBalance)
    val tvReleasedIGBInfoMsg =
        bottomSheet.findViewById<AppCompatTextView>(R.id.tvReleasedIGBInfoMsg)
    bottomSheet.findViewById<Group>(R.id.gIGB) setVisibleIfTrue { inGameBonus > 0 }
    tvIGBBalance.text = inGameBonus.toString()
    // The expiry sentence is written into the same tvReleasedIGBInfoMsg id that the wallet-info
    // layout uses. Here it comes from data.wager_bonus_expiry.
    tvReleasedIGBInfoMsg.text =
        "This amount will be released into the wallet as per defined ratio and expires in ${data.wager_bonus_expiry} day(s)"
    val tvCallBreakBalance =
        bottomSheet.findViewById<AppCompatTextView>(R.id.tvCallBreakBalance)
    bottomSheet.findViewById<Group>(R.id.gCallBreak) setVisibleIfTrue { callBreakIc > 0 }
    tvCallBreakBalance.text = callBreakIc.toString()
    val tvPokerBalance = bottomSheet.findViewById<AppCompatTextView>(R.id.tvPokerBalance)
    bottomSheet.findViewById<Group>(R.id.gPoker) setVisibleIfTrue { pokerIc > 0 }
    tvPokerBalance.text = pokerIc.toString()

    val tvRummyICPer = bottomSheet.findViewById<AppCompatTextView>(R.id.tvRummyICPer)
    val tvFantasyICPer = bottomSheet.findViewById<AppCompatTextView>(R.id.tvFantasyICPer)
    val tvIGBPer = bottomSheet.findViewById<AppCompatTextView>(R.id.tvIGBPer)
    val tvCallBreakPer = bottomSheet.findViewById<AppCompatTextView>(R.id.tvCallBreakPer)
    val tvPokerPer = bottomSheet.findViewById<AppCompatTextView>(R.id.tvPokerPer)
    // The percentage labels repeat the amount formulas without the deposit, the cap or the
    // booster. For example, otc_percent 20 and otc_rummy_percent 50 display "10%". The IGB label
    // shows wagered_percent unchanged.
    tvRummyICPer.text = "${data.slabs[slabNo].otc_percent * data.otc_rummy_percent / 100}%"
    tvFantasyICPer.text = "${data.slabs[slabNo].otc_percent * data.otc_fantasy_percent / 100}%"
    tvIGBPer.text = "${data.slabs[slabNo].wagered_percent}%"
    tvCallBreakPer.text = "${data.slabs[slabNo].otc_percent * data.otc_callbreak_percent / 100}%"
    tvPokerPer.text = "${data.slabs[slabNo].otc_percent * data.otc_poker_percent / 100}%"
}

/**
 * Withdrawal confirmation sheet. It shows the given date and amount, with the amount prefixed by
 * the rs string resource.
 */
fun Context.showBottomSheetWithdrawBalance(
    callBack: IBottomSheetTwoButtonCallback,
    date: String,
    price: String
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_withdraw, null)
    val btnAddCash = view.findViewById<CustomOrangeButton>(R.id.btnAddCash)
    val btnCancel = view.findViewById<CustomBlackButton>(R.id.btnCancel)
    val tvDate = view.findViewById<AppCompatTextView>(R.id.tvDate)
    val tvPrice = view.findViewById<AppCompatTextView>(R.id.tvPrice)
    tvDate.text = date
    tvPrice.text = getString(R.string.rs) + price

    // The negative and positive callbacks each run before the sheet is dismissed, the same pattern
    // as the generic two-button sheet.
    btnCancel.setOnClickListener {
        callBack.onNegativeButtonClicked()
        dialog.dismiss()
    }
    btnAddCash.setOnClickListener {
        callBack.onPositiveButtonClicked()
        dialog.dismiss()
    }
    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Confirmation sheet for removing a bank account, showing the bank name and an optional nickname.
 */
fun Context.showBottomSheetBankAccountRemoved(
    callBack: IBottomSheetTwoButtonCallback,
    bankName: String,
    nickName: String
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_remove_bank, null)
    val btnAddCash = view.findViewById<CustomOrangeButton>(R.id.btnAddCash)
    val btnCancel = view.findViewById<CustomBlackButton>(R.id.btnCancel)
    val tvBankName = view.findViewById<AppCompatTextView>(R.id.tvBankName)
    val tvNickName = view.findViewById<AppCompatTextView>(R.id.tvNickName)
    // An empty nickname hides its label. The text is still assigned below, so both visibility and
    // text must be set here to avoid showing stale layout text.
    if (nickName.isNotEmpty()) {
        tvNickName.show()
    } else {
        tvNickName.hide()
    }
    tvBankName.text = bankName
    tvNickName.text = nickName

    btnCancel.setOnClickListener {
        callBack.onNegativeButtonClicked()
        dialog.dismiss()
    }
    btnAddCash.setOnClickListener {
        callBack.onPositiveButtonClicked()
        dialog.dismiss()
    }
    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Message sheet with a styled description. The type argument changes the positive button's label,
 * or removes both buttons.
 */
fun Context.showBottomSheetUpgradeLoyaltyLevel(
    title: String,
    description: SpannableString,
    type: Int,
    callBack: IBottomSheetTwoButtonCallback
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_upgrate_loyalty_level, null)
    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvDescription = view.findViewById<AppCompatTextView>(R.id.tvDescription)
    val btnCancel = view.findViewById<CustomBlackButton>(R.id.btnCancel)
    val btnGoToLoyalty = view.findViewById<CustomOrangeButton>(R.id.btnGoToLoyalty)
    tvTitle.text = title
    tvDescription.text = description
    // With type 2 both buttons are hidden, so the sheet can be closed only through the dialog's
    // own cancel behaviour. Types 3, 4 and 5 relabel the positive button. Any other type keeps the
    // layout's button text.
    when (type) {
        2 -> {
            btnCancel.hide()
            btnGoToLoyalty.hide()
        }
        3 -> {
            btnGoToLoyalty.text = getString(R.string.go_to_account_setting)
        }
        4 -> {
            btnGoToLoyalty.text = "Go to Responsible Gaming"
        }
        5 -> {
            btnGoToLoyalty.text = "Verify KYC"
        }
    }
    // Cancel only dismisses, and onNegativeButtonClicked is never called from this sheet.
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    btnGoToLoyalty.setOnClickListener {
        callBack.onPositiveButtonClicked()
        dialog.dismiss()
    }
    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Information sheet with a single button. Its title and message are copied from the response, and
 * the button only closes the sheet.
 */
fun Context.showBottomSheetBetIsInActive(betIsInActiveResponse: AlreadyInGamePlay) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_bottom_sheet_bet_is_inactive, null)
    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvDescription = view.findViewById<AppCompatTextView>(R.id.tvDescription)
    val btnOkay = view.findViewById<CustomOrangeButton>(R.id.btnOkay)
    tvTitle.text = betIsInActiveResponse.title
    tvDescription.text = betIsInActiveResponse.msg
    btnOkay.setOnClickListener {
        dialog.dismiss()
    }
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Four-option selection sheet. Positions 0 to 3 map to male, female, other and prefer not to say,
 * and the matching row shows the selected icon.
 */
fun Context.showGenderBottomSheetWith(selectedPosition: Int = -1, callBack: IBottomSheetGenderCallback) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_gender_bottom_sheet, null)
    val tvMale = view.findViewById<AppCompatTextView>(R.id.tvMale)
    val tvFemale = view.findViewById<AppCompatTextView>(R.id.tvFemale)
    val tvOther = view.findViewById<AppCompatTextView>(R.id.tvOther)
    val tvPreferNotSay = view.findViewById<AppCompatTextView>(R.id.tvPreferNotSay)
    // The default of -1, like any value outside 0..3, falls into the else branch, which shows
    // every row unselected.
    when(selectedPosition){
        0 -> {
            tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selected, 0)
            tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        }
        1 -> {
            tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selected, 0)
            tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        }
        2 -> {
            tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selected, 0)
            tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        }
        3 -> {
            tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selected, 0)
        }
        else -> {
            tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
            tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        }
    }

    // Every row click resets all four icons so that only the tapped row is marked. It then reports
    // the row's position and label and dismisses the sheet. The position numbers passed here match
    // the selectedPosition values accepted above, so a stored result can be passed back in to
    // pre-select it.
    tvMale.setOnClickListener {
        tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selected, 0)
        tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        callBack.onItemClicked(0, "male")
        dialog.dismiss()
    }
    tvFemale.setOnClickListener {
        tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selected, 0)
        tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        callBack.onItemClicked(1, "female")
        dialog.dismiss()
    }
    tvOther.setOnClickListener {
        tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selected, 0)
        tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        callBack.onItemClicked(2, "other")
        dialog.dismiss()
    }
    tvPreferNotSay.setOnClickListener {
        tvMale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvFemale.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvOther.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selection, 0)
        tvPreferNotSay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gender_selected, 0)
        callBack.onItemClicked(3, "prefer not to say")
        dialog.dismiss()
    }
    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Sheet that displays a caller-supplied adapter in a four-column grid, with an optional title.
 */
fun Context.showBottomSheetWithAdapter(
    title: String,
    avatarAdapter: RecyclerView.Adapter<BaseViewHolder<Any>>,
    callBack: IBottomSheetDismiss
) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_avatar_bottom_sheet, null)
    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
    val lists = view.findViewById<RecyclerView>(R.id.rvBottomList)
    // Apply the lists
    lists.layoutManager = GridLayoutManager(this, 4)
    lists.adapter = avatarAdapter

    if (title.isNotEmpty()) {
        tvTitle.text = title
    }

    // The dialog object is handed to the callback before it is shown, through onItemClicked
    // despite that name. Whatever the callback keeps therefore refers to this dialog instance.
    callBack.onItemClicked(dialog)
    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}


/**
 * Game picker sheet. Each of the three rows stores its index (0, 1 or 2) under the "prefGame"
 * preference and then reports the same index to the callback.
 */
fun Context.showPlayGame(callBack: IBottomPlayGameCallback) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_play_game_bottom_sheet, null)
    val clRummy = view.findViewById<ConstraintLayout>(R.id.clRummy)
    val clFantasy = view.findViewById<ConstraintLayout>(R.id.clFantasy)
    val clCallBreak = view.findViewById<ConstraintLayout>(R.id.clCallBreak)

    // Here the dismissal happens first, then the preference is written, then the callback runs.
    // The preference write is asynchronous, so the stored value may not have been saved yet when
    // the callback starts.
    clRummy.setOnClickListener {
        dialog.dismiss()
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this, "prefGame", 0)
        callBack.onItemClicked(0)
    }
    clFantasy.setOnClickListener {
        dialog.dismiss()
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this, "prefGame", 1)
        callBack.onItemClicked(1)
    }
    clCallBreak.setOnClickListener {
        dialog.dismiss()
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this, "prefGame", 2)
        callBack.onItemClicked(2)
    }

    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Shows a fixed information layout. Nothing is bound and no listeners are attached.
 */
fun Context.showHowDoesItWork() {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_pan_info_bottom_sheet, null)

    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}

/**
 * Network details sheet. Exactly one of three good/ok/bad markers is shown for the ping condition,
 * and one of three for the packet value, alongside the raw text values.
 */
fun Context.showNetworkWorkInfo(title: String, subTitle: String, pingPackets: String, pingValue: String, pingCondition: Int) {
    // setup the bottom sheet
    val dialog = BottomSheetDialog(this, R.style.SheetDialog)
    val view = View.inflate(this, R.layout.layout_network_info_bottom_sheet, null)
    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvSubTitle = view.findViewById<AppCompatTextView>(R.id.tvSubTitle)
    val tvPingPackets = view.findViewById<AppCompatTextView>(R.id.tvPingPackets)
    val tvPingValue = view.findViewById<AppCompatTextView>(R.id.tvPingValue)

    val ivPacketGood = view.findViewById<AppCompatTextView>(R.id.tvPacketGood)
    val ivPacketOk = view.findViewById<AppCompatTextView>(R.id.tvPacketOk)
    val ivPacketBad = view.findViewById<AppCompatTextView>(R.id.tvPacketBad)
    val ivPingGood = view.findViewById<AppCompatTextView>(R.id.tvPingGood)
    val ivPingOk = view.findViewById<AppCompatTextView>(R.id.tvPingOk)
    val ivPingBad = view.findViewById<AppCompatTextView>(R.id.tvPingBad)

    // Only conditions 1, 2 and 3 are handled. Any other value leaves all three ping markers at
    // their layout visibility.
    when(pingCondition) {
        1 -> {
            ivPingGood.show()
            ivPingOk.hide()
            ivPingBad.hide()
        }
        2 -> {
            ivPingGood.hide()
            ivPingOk.show()
            ivPingBad.hide()
        }
        3 -> {
            ivPingGood.hide()
            ivPingOk.hide()
            ivPingBad.show()
        }
    }

    // pingPackets must be decimal integer text, because Integer.parseInt throws
    // NumberFormatException otherwise. Values 0..5, 6..10 and 11..15 select good, ok and bad
    // respectively. For example, "8" shows only the ok marker. Values outside 0..15 match no
    // branch and change none of the packet markers.
    when (Integer.parseInt(pingPackets)) {
        in 0..5 -> {
            ivPacketGood.show()
            ivPacketOk.hide()
            ivPacketBad.hide()
        }
        in 6..10 -> {
            ivPacketGood.hide()
            ivPacketOk.show()
            ivPacketBad.hide()
        }
        in 11..15 -> {
            ivPacketGood.hide()
            ivPacketOk.hide()
            ivPacketBad.show()
        }
    }

    // The raw strings are shown exactly as passed in. pingPackets is displayed in its original
    // text form, not the parsed number.
    tvTitle.text = title
    tvSubTitle.text = subTitle
    tvPingPackets.text = pingPackets
    tvPingValue.text = pingValue

    // show the bottom sheet
    dialog.setContentView(view)
    dialog.show()
}
