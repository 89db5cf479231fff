/*
 * Shows a list of withdrawal history rows for the WithdrawHistoryActivity host and lets the user
 * open a row or cancel a withdrawal. Each position event from the host asks the view model for
 * page 1 of that position's data. Socket messages reach onEvent through EventBus and are passed to
 * the view model. The view model then emits history and cancel results through LiveData, which
 * this fragment observes to fill the list or close the screen. Pressing a row's button stores that
 * row's id, and confirming in the bottom sheet sends the cancel request for that id.
 */
package com.game.rummy7777.ui.withdrawHistory.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentWithdrawHistoryBinding
import com.game.rummy7777.ext.showBottomSheetWithdrawBalance
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseFragment
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.withdrawHistory.StatementDetailsActivity
import com.game.rummy7777.ui.withdrawHistory.WithdrawHistoryActivity
import com.game.rummy7777.ui.withdrawHistory.adapter.WithdrawHistoryAdapter
import com.game.rummy7777.ui.withdrawHistory.model.WithdrawHistoryResponse
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import com.game.rummy7777.utils.interfaces.WithdrawHistoryCallback

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

class WithdrawHistoryFragment : BaseFragment(), WithdrawHistoryCallback, IBottomSheetTwoButtonCallback {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _fragmentWithdrawHistory: FragmentWithdrawHistoryBinding
    private var _historyAdapter: WithdrawHistoryAdapter? = null
    private val _withdrawHistoryVM by viewModels<WithdrawHistoryViewModel>()
    /**
     * Holds the _id of the row whose button was last pressed, because onPositiveButtonClicked
     * receives no row data of its own.
     */
    private var id = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here (false) because the fragment manager adds the returned
        // root itself.
        _fragmentWithdrawHistory =  FragmentWithdrawHistoryBinding.inflate(LayoutInflater.from(context), container, false)
        return _fragmentWithdrawHistory.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the observers start; otherwise addItems would hit a null
        // adapter and the rows would be silently dropped.
        initializeAdapter()
        observeVM()
    }

    /**
     * The hard cast requires the host to be WithdrawHistoryActivity or null; any other host throws
     * ClassCastException.
     */
    private fun observeVM() {

        (activity as WithdrawHistoryActivity?)?.currentPosition?.observe(viewLifecycleOwner) { event: ViewModelEvent<Int> ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The view model turns the emitted position into a title, and the request always
                // asks for page 1.
                _withdrawHistoryVM.getData(1, _withdrawHistoryVM.getTitle(it))
            }
        }

        _withdrawHistoryVM.getHistoryResponse.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandledOrReturnNull?.let { data ->

                _fragmentWithdrawHistory.layoutEmptyState.llMainLayout.setVisibleIfTrue { data.list.isEmpty() }

                // On an empty list, the empty-state title comes from the "currentPosition"
                // argument, defaulting to 0. If there are no arguments, the title is set to null.
                if (data.list.isEmpty()) {
                    _fragmentWithdrawHistory.layoutEmptyState.ivEmptyState.setImageResource(
                        R.drawable.withdraw_empty_states
                    )
                    _fragmentWithdrawHistory.layoutEmptyState.tvTitle.text = arguments?.let {
                        _withdrawHistoryVM.getEmptyStateTitle(
                            it.getInt("currentPosition", 0)
                        )
                    }
                }

                _fragmentWithdrawHistory.rvHistory.setVisibleIfTrue { data.list.isNotEmpty() }
                // The list goes to the adapter even when it is empty, so the adapter still gets
                // the update.
                _historyAdapter?.addItems(data.list)
            }
        }

        _withdrawHistoryVM.getCancelResponse.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // After a cancel response, the host is popped back as if the user pressed back.
                activity?.onBackPressed()
            }
        }

    }

    private fun initializeAdapter() {
        _historyAdapter = WithdrawHistoryAdapter(requireContext(), this)
        _fragmentWithdrawHistory.rvHistory.adapter = _historyAdapter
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
        when (messageEvent.eventName) {
            "GCWL" -> {
                _withdrawHistoryVM.getWithdrawHistory(messageEvent.socketCommonResponse)
            }
            "WRC" -> {
                _withdrawHistoryVM.withdrawCancel(messageEvent.socketCommonResponse)
            }
        }
    }

    /**
     * Passing data as an extra requires WithdrawHistoryResponse.Data to be Parcelable or
     * Serializable.
     */
    override fun onItemClicked(position: Int, data: WithdrawHistoryResponse.Data) {
        (activity as? WithdrawHistoryActivity)?.startActivityWithAnimations(
            Intent(
                activity,
                StatementDetailsActivity::class.java
            ).putExtra("DATA", data)
        )
    }

    override fun onButtonClicked(position: Int, data: WithdrawHistoryResponse.Data) {
        id = data._id
        (activity as? WithdrawHistoryActivity)?.showBottomSheetWithdrawBalance(
            this,
            data.createdDate,
            data.withdrawAmount.toString()
        )
    }

    override fun onPositiveButtonClicked() {
        _withdrawHistoryVM.buttonCancelClick(id)
    }

    /**
     * Declining the bottom sheet needs no action.
     */
    override fun onNegativeButtonClicked() {}

    companion object {
        /**
         * The bundle should carry an int "currentPosition", which is read later for the
         * empty-state title.
         */
        fun getInstance(bundle: Bundle): WithdrawHistoryFragment {
            return WithdrawHistoryFragment().apply {
                arguments = bundle
            }
        }
    }
}
