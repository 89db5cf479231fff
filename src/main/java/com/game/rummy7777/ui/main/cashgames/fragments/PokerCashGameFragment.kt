/*
 * Fragment subclass whose only member here is an EventBus handler for MessageEvent, invoked on the
 * main thread.
 */
package com.game.rummy7777.ui.main.cashgames.fragments

import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.ui.base.BaseFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PokerCashGameFragment : BaseFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        messageEvent.eventName
    }
}
