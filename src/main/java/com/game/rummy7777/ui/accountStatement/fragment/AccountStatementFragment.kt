/*
 * Shows one tab of an account statement: a chip balance and a list of history entries, or an
 * empty-state panel when the list is empty. When the hosting activity publishes a tab position,
 * the fragment asks its view model for page 1 of that tab's data. Socket messages arriving as
 * EventBus events are passed to the view model's getAccountHistory. The getHistoryResponse
 * observer then fills the balance, switches between the list and the empty state, and hands the
 * entries to the adapter. Tapping an entry opens a detail screen carrying that entry's fields.
 */
package com.game.rummy7777.ui.accountStatement.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentAccountStatementBinding
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.accountStatement.AccountStatementActivity
import com.game.rummy7777.ui.accountStatement.AccountStatementDetailActivity
import com.game.rummy7777.ui.accountStatement.AccountStatementVM
import com.game.rummy7777.ui.accountStatement.adapter.AccountHistoryAdapter
import com.game.rummy7777.ui.accountStatement.model.AccountHistoryData
import com.game.rummy7777.ui.base.BaseFragment
import com.game.rummy7777.utils.interfaces.AccountHistoryCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class AccountStatementFragment : BaseFragment(), AccountHistoryCallback {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _fragmentAccountStatement: FragmentAccountStatementBinding
    private val accountStatementVM by viewModels<AccountStatementVM>()

    private var _historyAdapter: AccountHistoryAdapter? = null

    private var position: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _fragmentAccountStatement = FragmentAccountStatementBinding.inflate(LayoutInflater.from(context),container,false)
        return _fragmentAccountStatement.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments reach the view model before any observer is registered, so they are
        // already parsed if an observer fires at once and calls getData.
        accountStatementVM.parseBundle(arguments)
        // The adapter is created before observing, so the first history response finds it
        // non-null; otherwise the safe call on addItems would silently drop those entries.
        initializeAdapter()
        observeVM()
    }

    private fun observeVM() {
        // Observed with viewLifecycleOwner, so the observer lives only as long as this fragment's
        // view. The cast assumes this fragment is only hosted by
        // AccountStatementActivity and throws otherwise.
        activity?.let {
            (it as AccountStatementActivity).currentPosition.observe(viewLifecycleOwner) { pos ->
                pos.contentIfNotHandledOrReturnNull?.let { nonNullPos ->
                    position = nonNullPos
                    // Always requests page 1, with the title getTitle derives from the tab
                    // position, for example getTitle(2) for the third tab.
                    accountStatementVM.getData(
                        1,
                        accountStatementVM.getTitle(nonNullPos)
                    )
                }
            }
        }

        accountStatementVM.getHistoryResponse.observe(viewLifecycleOwner,responseEvent@{
            // A null from contentIfNotHandledOrReturnNull ends the callback without touching any
            // view.
            val accountHistoryResponse = it.contentIfNotHandledOrReturnNull ?: return@responseEvent
            _fragmentAccountStatement.tvBalance.text = accountHistoryResponse.Chips.toString()
            _fragmentAccountStatement.layoutEmptyState.llMainLayout.setVisibleIfTrue {
                accountHistoryResponse.list.isEmpty()
            }
            if (accountHistoryResponse.list.isEmpty()) {
                _fragmentAccountStatement.layoutEmptyState.ivEmptyState.setImageResource(R.drawable.account_empty_states)
                // The empty-state title comes from the "currentPosition" argument, defaulting to
                // 0, not from the position the activity last published; with no arguments the
                // title is set to null.
                _fragmentAccountStatement.layoutEmptyState.tvTitle.text = arguments?.getInt("currentPosition",0)?.let { pos1 ->
                    accountStatementVM.getEmptyStateTitle(pos1)
                }
            }
            _fragmentAccountStatement.rvHistory.setVisibleIfTrue {
                accountHistoryResponse.list.isNotEmpty()
            }
            // Runs for empty lists too, so the adapter always receives the latest list even when
            // the empty state is shown.
            _historyAdapter?.addItems(accountHistoryResponse.list)
        })
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which parseBundle and the empty-state title
         * both read later.
         */
        fun getInstance(bundle: Bundle): AccountStatementFragment {
            val accountStatementFragment = AccountStatementFragment()
            accountStatementFragment.arguments = bundle
            return accountStatementFragment
        }
    }

    private fun initializeAdapter() {
        _historyAdapter = AccountHistoryAdapter(requireContext(), this)
        _fragmentAccountStatement.rvHistory.adapter = _historyAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun onEvent(messageEvent: MessageEvent) {
        // Only events named "GUTH" are handled; every other event is ignored. ThreadMode.MAIN
        // delivers this on the main thread, so the view model call starts there.
        if (messageEvent.eventName == "GUTH")
            accountStatementVM.getAccountHistory(messageEvent.socketCommonResponse)
    }

    override fun onItemClicked(position: Int, data: AccountHistoryData) {
        // Passes the entry's tran_id, amount, time and text under the keys "ID", "amount", "time"
        // and "msg", which the detail activity reads.
        startActivity(
            Intent(requireActivity(), AccountStatementDetailActivity::class.java).putExtra(
                "ID",
                data.tran_id
            ).putExtra(
                "amount", data.amount
            ).putExtra(
                "time", data.time
            ).putExtra("msg", data.text)
        )
    }
}
