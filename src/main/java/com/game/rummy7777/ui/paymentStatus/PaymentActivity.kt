/*
 * Shows the outcome of a finished add-cash payment, using details passed in the launching intent,
 * and reveals them through a chain of animations. In onCreate the data is bound and a Lottie
 * animation starts after two seconds. When it ends, the icon shrinks and moves onto the header
 * icon, and that animation's end starts the first, second and third layout fades in turn. While
 * the screen is resumed, EventBus events and MainViewModel LiveData open bottom sheets. The shared
 * `type` field records which sheet was opened, so onPositiveButtonClicked can choose the matching
 * action.
 */
package com.game.rummy7777.ui.paymentStatus

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.view.WindowInsets
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat

import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.models.responses.AddCaseSuccessRes
import com.game.rummy7777.databinding.ActivityPaymentBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showBottomSheetUpgradeLoyaltyLevel
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaymentActivity : BaseActivity(), Animator.AnimatorListener, View.OnClickListener,
    IBottomSheetTwoButtonCallback {

    /**
     * Inflated in onCreate and read by every other method, so none of them may run before onCreate
     * has assigned it.
     */
    lateinit var _activityPaymentBinding: ActivityPaymentBinding

    /**
     * Stays null when the launching intent has no "addCashDetails" extra; setData is then skipped
     * and the views keep whatever the layout gives them.
     */
    private var _dataAddCash: AddCaseSuccessRes? = null
    /**
     * Duration in milliseconds shared by most of the reveal fades.
     */
    private var alphaDuration: Long = 200

    private val mainVM by viewModels<MainViewModel>()
    /**
     * Holds which bottom sheet was shown last: 3 for the banned-state sheet, 4 after a "UAP"
     * event, 5 after a "NAVP" event, and 0 until any of these happens; onPositiveButtonClicked
     * branches on it.
     */
    private var type: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityPaymentBinding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(_activityPaymentBinding.root)
        _dataAddCash = intent.extras?.getParcelable("addCashDetails")
        _dataAddCash?.let(::setData)

        // The listener added below is registered long before this two-second delay runs out, so it
        // is in place when playback ends and onAnimationEnd(Animator) continues the sequence.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            _activityPaymentBinding.laAnimation.playAnimation()
        }, 2000L)

        _activityPaymentBinding.laAnimation.addAnimatorListener(this)

        _activityPaymentBinding.ivClose.setOnClickListener(this)
        _activityPaymentBinding.tvAddCash.setOnClickListener(this)
        _activityPaymentBinding.tvGoToGame.setOnClickListener(this)
        // Registers the LiveData observers once per creation; they are bound to this activity's
        // lifecycle.
        checkKYC()
    }

    /**
     *TO Set data values into the UI
     */
    private fun setData(addCaseSuccessRes: AddCaseSuccessRes) =
        with(_activityPaymentBinding) {
            // Writes the amount without a prefix, unlike the other balance fields, which get the
            // R.string.rs prefix.
            tvAmount.text = (addCaseSuccessRes.amount.toString())
            tvWalletAmount.text =
                getString(R.string.rs) + addCaseSuccessRes.total_amount
            // With an empty coupon code, the coupon rows and every per-game bonus row (labels,
            // balances and the view to view5 dividers) are hidden, whatever the bonus values below
            // compute.
            if (addCaseSuccessRes.coupon_code.isNotEmpty()) {
                tvCode.text = addCaseSuccessRes.coupon_code
            } else {
                tvCode.hide()
                tvApplied.hide()
                tvYouGot.hide()
                view.hide()
                tvRummyLabel.hide()
                tvRummyICBalance.hide()
                view1.hide()
                tvFantasyLabel.hide()
                tvFantasyICBalance.hide()
                view2.hide()
                tvCallBreakLabel.hide()
                tvCallBreakBalance.hide()
                view3.hide()
                tvPokerLabel.hide()
                tvPokerBalance.hide()
                view4.hide()
                tvIGBLabel.hide()
                tvIGBBalance.hide()
                view5.hide()
            }
            tvDate.text = addCaseSuccessRes.time
            // Each game's share is its percent times otc_bonus divided by 100; for example,
            // otc_rummy_percent 25 and otc_bonus 200 give 50, shown with the R.string.rs prefix.
            val rummyIC =
                (addCaseSuccessRes.otc_rummy_percent * addCaseSuccessRes.otc_bonus) / 100
            // A share of zero or less hides that row's label, balance and one divider, so only
            // games with a positive share stay on screen.
            if (rummyIC > 0) {
                tvRummyICBalance.text =
                    getString(R.string.rs) + rummyIC
            } else {
                view.hide()
                tvRummyLabel.hide()
                tvRummyICBalance.hide()
            }
            val fantacyIC =
                (addCaseSuccessRes.otc_fantasy_percent * addCaseSuccessRes.otc_bonus) / 100
            if (fantacyIC > 0) {
                tvFantasyICBalance.text =
                    getString(R.string.rs) + fantacyIC
            } else {
                view1.hide()
                tvFantasyLabel.hide()
                tvFantasyICBalance.hide()
            }

            val callBreakIC =
                (addCaseSuccessRes.otc_callbreak_percent * addCaseSuccessRes.otc_bonus) / 100
            if (callBreakIC > 0) {
                tvCallBreakBalance.text =
                    getString(R.string.rs) + callBreakIC
            } else {
                view2.hide()
                tvCallBreakLabel.hide()
                tvCallBreakBalance.hide()
            }

            val pokerIC = (addCaseSuccessRes.otc_poker_percent * addCaseSuccessRes.otc_bonus) / 100
            if (pokerIC > 0) {
                tvPokerBalance.text =
                    getString(R.string.rs) + pokerIC
            } else {
                view3.hide()
                tvPokerLabel.hide()
                tvPokerBalance.hide()
            }


            // This row uses wager_bonus as its percent instead of an otc_ percent field, but
            // applies the same formula and the same rule for hiding at zero or below.
            val wagerIC = (addCaseSuccessRes.wager_bonus * addCaseSuccessRes.otc_bonus) / 100
            if (wagerIC > 0) {
                tvIGBBalance.text = getString(R.string.rs) + wagerIC
            } else {
                view4.hide()
                tvIGBLabel.hide()
                tvIGBBalance.hide()
            }

            // The order, transaction and payment-mode fields are set whether or not a coupon was
            // applied.
            tvDepositID.text = addCaseSuccessRes.OrderId
            tvTransactionID.text = addCaseSuccessRes.tranId
            tvPaymentMode.text = addCaseSuccessRes.payment_method
        }

    /**
     * Window height without the top system bar inset.
     */
    private fun getScreenHeight(): Int {
        var screenHeight: Int
        // On API 30 and later, the height comes from the current window bounds; for example,
        // bounds 2400 high with an 80-pixel top system-bar inset give 2320.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val insets = windowInsets.getInsets(WindowInsets.Type.systemBars())
            screenHeight = windowMetrics.bounds.height() - insets.top
        } else {
            val decorView = window.decorView
            val windowInsets = decorView.rootWindowInsets
            // Root insets are null while the decor view is not attached; then the full display
            // height is returned with nothing subtracted.
            if (windowInsets != null) {
                screenHeight =
                    WindowInsetsCompat.toWindowInsetsCompat(windowInsets, decorView)
                        .getInsets(WindowInsetsCompat.Type.systemBars()).top
                screenHeight = resources.displayMetrics.heightPixels - screenHeight
            } else {
                screenHeight = resources.displayMetrics.heightPixels
            }
        }
        return screenHeight
    }

    /**
     * Makes clShowData visible and fades in the status, amount and date; the fades only show a
     * change if those views start below alpha 1.
     */
    internal fun showFirstLayoutAnimation() {
        _activityPaymentBinding.clShowData.show()
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = alphaDuration
        // fillAfter keeps the final alpha once the animation ends, instead of snapping back to its
        // start value.
        animation.fillAfter = true
        _activityPaymentBinding.tvPaymentStatus.animation = animation
        _activityPaymentBinding.tvRs.animate().alpha(1f).setDuration(200)
        _activityPaymentBinding.tvAmount.animate().alpha(1f).setDuration(200)
        // The animation runs through tvPaymentStatus; its start reveals that view, and its end
        // hands over to showSecondLayoutAnimation.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                _activityPaymentBinding.tvPaymentStatus.show()
                _activityPaymentBinding.tvPaymentStatus.animate().alpha(1f).setDuration(200)
            }

            override fun onAnimationEnd(animation: Animation) {
                showSecondLayoutAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // The date fades in 100 ms after the other views, which staggers it slightly behind them.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            _activityPaymentBinding.tvDate.animate().alpha(1f).setDuration(100)
        }, 100L)
    }

    /**
     * Fades in the coupon, bonus, wallet and button views, and uses an alpha animation on
     * tvWalletBalanceLabel to schedule the dividers, the third stage and the header.
     */
    private fun showSecondLayoutAnimation() {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = alphaDuration
        animation.fillAfter = true
        with(_activityPaymentBinding) {
            tvCode.animate().alpha(1f).setDuration(alphaDuration)
            tvApplied.animate().alpha(1f).setDuration(alphaDuration)
            tvYouGot.animate().alpha(1f).setDuration(alphaDuration)
            tvRummyLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvRummyICBalance.animate().alpha(1f).setDuration(alphaDuration)
            tvFantasyLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvFantasyICBalance.animate().alpha(1f).setDuration(alphaDuration)
            tvCallBreakLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvCallBreakBalance.animate().alpha(1f).setDuration(alphaDuration)
            tvPokerLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvPokerBalance.animate().alpha(1f).setDuration(alphaDuration)
            tvIGBLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvIGBBalance.animate().alpha(1f).setDuration(alphaDuration)
            tvWalletBalanceLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvWalletAmount.animate().alpha(1f).setDuration(alphaDuration)
            tvAddCash.animate().alpha(1f).setDuration(alphaDuration)
            tvGoToGame.animate().alpha(1f).setDuration(alphaDuration)
        }
        // Only dividers whose visibility is exactly INVISIBLE are shown 100 ms after the start; a
        // divider in any other state is left as it is, and showThirdLayoutAnimation follows
        // straight after.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (_activityPaymentBinding.view.visibility == View.INVISIBLE) _activityPaymentBinding.view.show()
                    if (_activityPaymentBinding.view1.visibility == View.INVISIBLE) _activityPaymentBinding.view1.show()
                    if (_activityPaymentBinding.view2.visibility == View.INVISIBLE) _activityPaymentBinding.view2.show()
                    if (_activityPaymentBinding.view3.visibility == View.INVISIBLE) _activityPaymentBinding.view3.show()
                    if (_activityPaymentBinding.view4.visibility == View.INVISIBLE) _activityPaymentBinding.view4.show()
                    if (_activityPaymentBinding.view5.visibility == View.INVISIBLE) _activityPaymentBinding.view5.show()
                    if (_activityPaymentBinding.view6.visibility == View.INVISIBLE) _activityPaymentBinding.view6.show()
                    showThirdLayoutAnimation()
                }, 100)
            }

            // The header fades in 100 ms after the wallet label's animation finishes, making it
            // the last part of the second stage.
            override fun onAnimationEnd(animation: Animation) {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    _activityPaymentBinding.clHeader.animate().alpha(1f).setDuration(alphaDuration)
                }, 100)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        _activityPaymentBinding.tvWalletBalanceLabel.startAnimation(animation)
    }

    /**
     * Last stage: fades in the deposit, transaction and payment-mode labels and their values.
     */
    private fun showThirdLayoutAnimation() {
        with(_activityPaymentBinding) {
            tvDepositIDLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvDepositID.animate().alpha(1f).setDuration(alphaDuration)
            tvTransactionIDLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvTransactionID.animate().alpha(1f).setDuration(alphaDuration)
            tvPaymentModeLabel.animate().alpha(1f).setDuration(alphaDuration)
            tvPaymentMode.animate().alpha(1f).setDuration(alphaDuration)
        }
    }

    /**
     * ivClose and tvGoToGame act the same: they open MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
     * which, if MainActivity is already in the task, clears the activities above it, this one
     * included.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                val intentMainActivity = Intent(this, MainActivity::class.java)
                intentMainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intentMainActivity)
            }

            R.id.tvAddCash -> {
                // Passes an empty string as the argument.
                navigateToAddCashActivity("")
            }

            R.id.tvGoToGame -> {
                val intentMainActivity = Intent(this, MainActivity::class.java)
                intentMainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intentMainActivity)
            }
        }
    }

    /**
     * The Animator callbacks other than onAnimationEnd are empty and exist only to satisfy
     * Animator.AnimatorListener.
     */
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * After the Lottie animation, shrinks and moves the icon onto the header icon position.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Waits 500 ms after the Lottie playback ends, then stops, clears and hides it before the
        // static icon starts to move.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            _activityPaymentBinding.laAnimation.pauseAnimation()
            _activityPaymentBinding.laAnimation.cancelAnimation()
            if (_activityPaymentBinding.laAnimation.animation != null) {
                _activityPaymentBinding.laAnimation.clearAnimation()
            }
            _activityPaymentBinding.laAnimation.hide()

            val screenHeight = getScreenHeight()
            val mainContainerHeight = _activityPaymentBinding.mainContainer.measuredHeight
            // Corrects for the gap between the window height and the measured container; for
            // example, 2320 minus 2200 gives a heightDifference of 120.
            val heightDifference = screenHeight - mainContainerHeight
            val endPositionOfIv = IntArray(2)
            _activityPaymentBinding.ivRightIcon.getLocationOnScreen(endPositionOfIv)
            val startingPositionOfIv = IntArray(2)
            _activityPaymentBinding.laAnimationIv.getLocationOnScreen(startingPositionOfIv)

            // The pivot type 1 is Animation.RELATIVE_TO_SELF with pivots of 0.5, so the icon
            // halves in size around its own centre.
            val scaleAnimation =
                ScaleAnimation(
                    1.0f,
                    0.5f,
                    1.0f,
                    0.5f,
                    1,
                    0.5f,
                    1,
                    0.5f
                )
            scaleAnimation.setDuration(400)
            scaleAnimation.fillAfter = true
            // Moves the icon from its screen position to ivRightIcon's; with an end y of 150, a
            // difference of 120 and a start y of 900, the vertical shift is 150 + 120 - 900 =
            // -630.
            val translateAnimation = TranslateAnimation(
                0f,
                (endPositionOfIv[0] - startingPositionOfIv[0]).toFloat(),
                0f,
                (endPositionOfIv[1] + heightDifference - startingPositionOfIv[1]).toFloat()
            )
            translateAnimation.duration = 400
            translateAnimation.fillAfter = true
            // Passing true makes the scale and the translation share one interpolator, so both 400
            // ms parts move in step.
            val animationSet = AnimationSet(true)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(translateAnimation)

            _activityPaymentBinding.laAnimationIv.animation = animationSet

            animationSet.setAnimationListener(object : Animation.AnimationListener {
                // Hides the moving copy, shows the real header icon in its place, then starts the
                // first layout reveal.
                override fun onAnimationEnd(animation: Animation) {
                    if (_activityPaymentBinding.laAnimationIv.animation != null) {
                        _activityPaymentBinding.laAnimationIv.clearAnimation()
                    }
                    _activityPaymentBinding.laAnimationIv.hide()
                    _activityPaymentBinding.ivRightIcon.show()
                    showFirstLayoutAnimation()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
        }, 500L)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Registering in onResume and unregistering in onPause keeps the calls paired, since EventBus
     * throws if the same subscriber registers twice; events arrive only while the screen is in the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        _activityPaymentBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so it may touch views and the view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // "CHECK_KYC" and "CHECK_AADHAR" both open add cash and close this screen; events with any
        // other name are ignored.
        when (messageEvent.eventName) {
            "CHECK_KYC" -> {
                navigateToAddCashActivity("")
                finish()
            }

            "CHECK_AADHAR" -> {
                navigateToAddCashActivity("")
                finish()
            }

            "UAP" -> {
                // type is set before the view-model call, so the alreadyInGamePlay observer in
                // checkKYC passes the matching value to the bottom sheet.
                type = 4
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }

            "NAVP" -> {
                type = 5
                mainVM.alreadyInGamePlay(messageEvent.socketCommonResponse)
            }

            else -> {}
        }
    }

    private fun checkKYC() {
        // Content that comes back null is skipped, so nothing is shown for it.
        mainVM.playingFromBannedStateRes.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                // Sets type to 3 and opens the banned-state sheet, where every "[[STATE]]" in the
                // message is replaced with the state; the match ignores case.
                type = 3
                showBottomSheetUpgradeLoyaltyLevel(
                    this@PaymentActivity,
                    it.title,
                    SpannableString(
                        it.msg.replace("[[STATE]]", it.state, true)
                    ),
                    3,
                    this@PaymentActivity
                )
            }
        }
        // Uses whatever type the most recent "UAP" or "NAVP" event set, and 0 if neither has
        // arrived yet.
        mainVM.alreadyInGamePlay.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                showBottomSheetUpgradeLoyaltyLevel(
                    this@PaymentActivity,
                    it.title,
                    SpannableString(it.msg),
                    type,
                    this@PaymentActivity
                )
            }
        }
    }

    override fun onPositiveButtonClicked() {
        // Types 4 and 3 finish the screen, type 5 opens the add-PAN flow, and any other value, 0
        // included, opens the loyalty program.
        if (type == 4) {
            finishAfterTransition()
        } else if (type == 5) {
            navigateToAddPanNew()
        } else if (type == 3) {
            finishAfterTransition()
        } else {
            navigateToLoyalityProgram()
        }
    }

    /**
     * Choosing the negative button takes no action here.
     */
    override fun onNegativeButtonClicked() {}
}
