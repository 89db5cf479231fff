/*
 * Inflates the call break games layout as this fragment's view and declares an EventBus handler
 * for MessageEvent that runs on the main thread and reads the event's name.
 */
package com.game.rummy7777.ui.main.cashgames.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentCallBreakGamesBinding
import com.game.rummy7777.ui.base.BaseFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallbreakCashGameFragment : BaseFragment() {
    private lateinit var _fragmentCallBreakGames: FragmentCallBreakGamesBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's context rather than the supplied inflater; attachToRoot is
        // false because the fragment manager adds the returned root to the container.
        _fragmentCallBreakGames = FragmentCallBreakGamesBinding.inflate(LayoutInflater.from(context), container, false)
        return _fragmentCallBreakGames.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        messageEvent.eventName
    }
}
