/*
 * Shows one tab of the power coin history list. When the host activity's currentPosition event
 * fires, the fragment asks its view model to request page 1 for that position's filter. Socket
 * replies named "PCTH" arrive through EventBus and go to the view model, which parses them and
 * posts an event. The fragment's observer keeps only replies whose filter matches its own
 * "currentPosition" argument, switches between the list and the empty state, and hands the items
 * to the adapter. Tapping an item opens the detail screen with the whole list and the tapped
 * index.
 */
package com.game.rummy7777.ui.powerCoinHistory.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentPCHistoryBinding
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseFragment
import com.game.rummy7777.ui.powerCoinHistory.PCHDetailActivity
import com.game.rummy7777.ui.powerCoinHistory.PowerCoinHistoryActivity
import com.game.rummy7777.ui.powerCoinHistory.adapter.PCHistoryAdapter
import com.game.rummy7777.ui.powerCoinHistory.model.Data
import com.game.rummy7777.utils.interfaces.PowerCoinHistoryCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PCHistoryFragment : BaseFragment(),PowerCoinHistoryCallback {
    private lateinit var _fragmentPCHistory: FragmentPCHistoryBinding
    /**
     * Scoped to this fragment by viewModels(), so each tab instance has its own view model and its
     * own getHistoryResponse stream.
     */
    private val _pcHistoryVM: PCHistoryVM by viewModels()
    private var _historyAdapter: PCHistoryAdapter? = null


    companion object {
        /**
         * The bundle should carry an Int under "currentPosition". If it is absent, position 0 and
         * the "All" filter are used.
         */
        fun getInstance(bundle: Bundle): PCHistoryFragment {
            val fragment = PCHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _fragmentPCHistory= FragmentPCHistoryBinding.inflate(LayoutInflater.from(context), container, false)
        return _fragmentPCHistory.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the observers are attached. A reply delivered before that
        // would reach a null _historyAdapter and its items would be dropped by the safe call.
        initializeAdapter()
        observeVM()

    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun observeVM() {
        // The cast requires the host to be a PowerCoinHistoryActivity; any other host throws
        // ClassCastException. The request uses the activity's selected position, not this
        // fragment's argument.
        activity?.let {
            (it as PowerCoinHistoryActivity).currentPosition.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { position ->
                    _pcHistoryVM.emitCalling(1, _pcHistoryVM.getTitle(position))
                }
            }
        }

        // An empty list shows the empty-state layout and hides the RecyclerView, and a non-empty
        // list does the reverse. Every tab's fragment receives each reply, so a reply whose filter
        // is not this tab's own is left to that other tab.
        _pcHistoryVM.getHistoryResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.takeIf {
                // For example, a fragment created with currentPosition 2 expects "Burn", so a
                // reply whose filter is "Earn" is skipped. Null arguments fall back to 0, which
                // expects "All".
                it.filter == _pcHistoryVM.getTitle(arguments?.getInt("currentPosition", 0) ?: 0)
            }?.let { responseData ->
                    _fragmentPCHistory.layoutEmptyState.llMainLayout.setVisibleIfTrue {
                        responseData.list.isEmpty()
                    }

                // The image and title are set only for an empty list. With currentPosition 1 the
                // title reads "You have not earned any Power Coins yet". If arguments are null,
                // the text becomes null.
                if (responseData.list.isEmpty()) {
                    _fragmentPCHistory.layoutEmptyState.ivEmptyState.setImageResource(R.drawable.pc_empty_states)
                    _fragmentPCHistory.layoutEmptyState.tvTitle.text = arguments?.let {
                        _pcHistoryVM.getEmptyStateTitle(
                            it.getInt("currentPosition", 0)
                        )
                    }
                }

                _fragmentPCHistory.rvHistory.setVisibleIfTrue {
                    responseData.list.size > 0
                }
                _historyAdapter?.addItems(responseData.list)
            }

        }
    }


    private fun initializeAdapter() {
        _historyAdapter = PCHistoryAdapter(requireContext(),this)
        _fragmentPCHistory.rvHistory.adapter = _historyAdapter
    }

    // Power coin history response arriving over the socket
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only "PCTH" is handled and all other event names are ignored. ThreadMode.MAIN delivers
        // the event on the main thread.
        when (messageEvent.eventName) {
            "PCTH" -> {
                _pcHistoryVM.getAccountHistory(messageEvent.socketCommonResponse)
            }
        }
    }

    override fun onItemClicked(position: Int, data: ArrayList<Data>) {
            // The full list goes under "ID" and the tapped index under "Position", so the detail
            // screen can open at that entry.
            startActivity(Intent(requireContext(), PCHDetailActivity::class.java).putParcelableArrayListExtra("ID",data).putExtra("Position",position))
    }
}
