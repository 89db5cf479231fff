/*
 * Shows a loading screen while an add-cash payment result is awaited, then opens a success,
 * pending or failed screen and closes itself. Socket events named "ACS" arrive through EventBus
 * and are handed to CashFreeUtils.getAddCaseSuccess, while CashFreeUtils.addCaseResponse is
 * observed for (response, status) pairs. Event delivery runs only between onResume and onPause.
 */
package com.game.rummy7777.ui.loading

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.remote.cashFree.CashFreeUtils
import com.game.rummy7777.ui.addCash.AddCashViewModel
import com.game.rummy7777.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoadingActivity : BaseActivity() {
    private lateinit var _addCashVM: AddCashViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_loading)

        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        _addCashVM = ViewModelProvider(this)[AddCashViewModel::class.java]

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding equal to the system bar insets keeps content clear of the status and
            // navigation bars under edge-to-edge; returning the insets passes them on to children.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Status codes: 1 = success, 2 = pending, 3 = failed
        CashFreeUtils.addCaseResponse.observe(this) {
            // Null content is skipped; otherwise first is the response forwarded to the next
            // screen and second picks the screen.
            it.contentIfNotHandledOrReturnNull?.let {
                val res = it.first
                // A status other than 1, 2 or 3 matches no branch, so nothing opens and this
                // screen stays.
                when (it.second) {
                    1 -> {
                        navigateToPaymentSuccessSettings(res)
                        // Finishing removes the loading screen so back does not return to it.
                        finish()
                    }
                    2 -> {
                        navigateToPaymentPendingSettings(res)
                        finish()
                    }
                    3 -> {
                        navigateToPaymentFailedSettings(res)
                        finish()
                    }
                }
            }
        }


    }

    // Forwards "ACS" socket events to CashFreeUtils
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.eventName == "ACS") {
            CashFreeUtils.getAddCaseSuccess(messageEvent.socketCommonResponse)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the register in onResume, so each resume registers once.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }
}
