/*
 * Inflates the fantasy games layout as this fragment's view, calls through to the base
 * onViewCreated, and declares an EventBus handler for MessageEvent that runs on the main thread
 * and reads the event's name.
 */
package com.game.rummy7777.ui.main.cashgames.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentFantasyGamesBinding
import com.game.rummy7777.ui.base.BaseFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FantasyCashGameFragment : BaseFragment() {
    /**
     * lateinit: assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var _fragmentFantasyGames: FragmentFantasyGamesBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _fragmentFantasyGames = FragmentFantasyGamesBinding.inflate(LayoutInflater.from(context), container, false)
        return _fragmentFantasyGames.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        messageEvent.eventName
    }
}
