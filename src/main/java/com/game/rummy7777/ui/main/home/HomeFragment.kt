/*
 * Shows the home lobby. It requests recommended tables through HomeViewModel and fills a games
 * list, a banner pager and up to four hot-table cards. Taps lead to table selection, add-cash,
 * refer-and-earn or the cash games tab. The order is fixed: onCreate builds the games adapter,
 * onViewCreated creates the ViewModel, registers observers and only then requests tables. EventBus
 * MessageEvents arrive on the main thread and are handed back to the ViewModel. Table taps go out
 * through clickRummyTables and come back through navigateToGameBoard.
 */
package com.game.rummy7777.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.FragmentHomeBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseFragment
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.main.home.adapter.BannerAdapter
import com.game.rummy7777.ui.main.home.adapter.GamesAdapter
import com.game.rummy7777.ui.main.home.model.BannerRes
import com.game.rummy7777.ui.main.home.model.GetRecommendedTablesRes
import com.game.rummy7777.ui.referAndEarn.ReferAndEarnActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IBottomPlayGameCallback
import com.game.rummy7777.utils.interfaces.IPlayCallback
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

class HomeFragment : BaseFragment(), IBottomPlayGameCallback, IPlayCallback {

    /**
     * Assigned in onCreateView, so anything that touches it must run after the view exists.
     */
    private lateinit var _fragmentHomeBinding: FragmentHomeBinding
    private lateinit var _homeVM: HomeViewModel
    private var _bannerAdapter: BannerAdapter? = null
    /**
     * Built once in onCreate, so the same instance outlives view recreation and is reattached to
     * the RecyclerView in onViewCreated.
     */
    private var _gameAdapter: GamesAdapter? = null
    /**
     * Holds the list last passed to setHotTableData. The four card listeners read from it by index
     * 0 to 3.
     */
    private lateinit var hostTables : List<GetRecommendedTablesRes.HostTable>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is attached by onCreate, so requireContext succeeds here. The fragment
        // itself is the adapter's callback.
        _gameAdapter = GamesAdapter(requireContext(), this)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val view = FragmentHomeBinding.inflate(LayoutInflater.from(context), container, false)
        _fragmentHomeBinding = view
        return _fragmentHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the host is MainActivity. It turns on the top bar and the online-count
        // display for this screen.
        activity?.let {
            (it as MainActivity).showHideTopBar(true)
            (it as MainActivity).showHideOnlineCount(true)
        }
        initializeVM()
        _fragmentHomeBinding.rvViewGame.adapter = _gameAdapter
    }

    private fun bindAdapter(bannerList: ArrayList<BannerRes>) {
        _bannerAdapter = BannerAdapter(requireContext(), bannerList,this)
        _fragmentHomeBinding.vpBanner.adapter = _bannerAdapter
    }

    private fun initializeVM() {
        // Scoped to this fragment, so the ViewModel outlives view recreation but not the fragment.
        _homeVM = ViewModelProvider(this)[HomeViewModel::class.java]
        observeVM()
        // Observers are registered in observeVM before this request, so the resulting response has
        // a listener waiting.
        _homeVM.getTables()
    }

    private fun observeVM() {
        observeGameResponse()
        observeBannerResponse()
        _fragmentHomeBinding.layoutHotTables.clHotTable1.setOnClickListener {
            _homeVM.clickRummyTables(hostTables[0].catId)
        }

        _fragmentHomeBinding.layoutHotTables.clHotTable2.setOnClickListener {
            // Cards 2 and 3 use getOrNull, so a tap does nothing when the list has no table at
            // that index.
            hostTables.getOrNull(1)?.let { table -> _homeVM.clickRummyTables(table.catId) }
        }

        _fragmentHomeBinding.layoutHotTables.clHotTable3.setOnClickListener {
            hostTables.getOrNull(2)?.let { table -> _homeVM.clickRummyTables(table.catId) }
        }

        // setHotTableData makes this card invisible unless exactly four tables arrived.
        _fragmentHomeBinding.layoutHotTables.clHotTable4.setOnClickListener {
            _homeVM.clickRummyTables(hostTables[3].catId)
        }

        // The level card is visible only at loyalty level 0; tapping it goes to add cash.
        _fragmentHomeBinding.tvLayoutLevelCard.cvMain.setOnClickListener {
            navigateToAddCashActivity()
        }
    }

    private fun observeGameResponse() {
        _homeVM.apiGRTResponse.observe(viewLifecycleOwner) {
            // When this is null, the data update is skipped but execution still falls through to
            // end the loading state below.
            val response = it.getContentIfNotHandledOrReturnNull()
            if (response != null) {
                _gameAdapter?.addItems(ArrayList(response.host_tables))
                // Any exception from the preference write, the level card or the hot-table fill is
                // printed and swallowed. For example, a list of two tables throws at index 2
                // inside setHotTableData. The games adapter has already received its items by
                // then.
                try {
                    SharedPreferenceExtension.setIntegerPreferenceAsynchronous(requireActivity(),"prefUserLevel",response.loyaltylevel)
                    // For example, loyaltylevel 0 gives VISIBLE and 2 gives GONE.
                    _fragmentHomeBinding.tvLayoutLevelCard.cvMain.visibility =if (response.loyaltylevel == 0) View.VISIBLE else View.GONE
                    setHotTableData(response.host_tables)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // Runs on every emission, so the shimmer is replaced by the content even when the
            // response is null.
            _fragmentHomeBinding.shimmerLayout.hide()
            _fragmentHomeBinding.shimmerLayout.stopShimmer()
            _fragmentHomeBinding.clHomeData.show()
        }
    }

    private fun setHotTableData(hostTable: List<GetRecommendedTablesRes.HostTable>) {
        // Stored before any indexing, so the click listeners see the new list even if a later line
        // throws.
        hostTables = hostTable
        // The label joins gt with ms plus "P". For example, gt "X" and ms 6 give "X 6P".
        _fragmentHomeBinding.layoutHotTables.tvLabel1.text = "${hostTable[0].gt} ${hostTable[0].ms}P"
        _fragmentHomeBinding.layoutHotTables.tvPrice1.text = "${hostTable[0].bv}"
        _fragmentHomeBinding.layoutHotTables.tvPlaying1.text = "${hostTable[0].activePlayers} playing"

        _fragmentHomeBinding.layoutHotTables.tvLabel2.text = "${hostTable[1].gt} ${hostTable[1].ms}P"
        _fragmentHomeBinding.layoutHotTables.tvPrice2.text = "${hostTable[1].bv}"
        _fragmentHomeBinding.layoutHotTables.tvPlaying2.text = "${hostTable[1].activePlayers} playing"

        _fragmentHomeBinding.layoutHotTables.tvLabel3.text = "${hostTable[2].gt} ${hostTable[2].ms}P"
        _fragmentHomeBinding.layoutHotTables.tvPrice3.text = "${hostTable[2].bv}"
        _fragmentHomeBinding.layoutHotTables.tvPlaying3.text = "${hostTable[2].activePlayers} playing"

        // Only a size of exactly 4 fills card 4; any other size, including 5 or more, leaves it
        // invisible.
        if(hostTable.size == 4){
            _fragmentHomeBinding.layoutHotTables.clHotTable4.show()
            _fragmentHomeBinding.layoutHotTables.tvLabel4.text = "${hostTable[3].gt} ${hostTable[3].ms}P"
            _fragmentHomeBinding.layoutHotTables.tvPrice4.text = "${hostTable[3].bv}"
            _fragmentHomeBinding.layoutHotTables.tvPlaying4.text = "${hostTable[3].activePlayers} playing"
        }else{
            _fragmentHomeBinding.layoutHotTables.clHotTable4.inVisible()
        }
    }

    private fun observeBannerResponse() {
        // The banner list is read directly from the ViewModel, and null becomes an empty list, so
        // the pager always gets an adapter. The observer for navigation to the game board is also
        // registered in this method.
        bindAdapter(_homeVM.getBannerList() ?: arrayListOf())
        _homeVM.navigateToGameBoard.observe(viewLifecycleOwner) {
            val tableDetails = it.getContentIfNotHandledOrReturnNull()
            if (tableDetails != null)
                navigateToRummyPlaying(tableDetails)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class, JSONException::class
    )
    fun onEvent(messageEvent : MessageEvent) {
        when (messageEvent.eventName) {
            "GRT", "CRT" -> {
                _homeVM.getRecommendedTableData(messageEvent.socketCommonResponse)
            }
            "AUTH_REFRESH"->{
                _homeVM.getTables()
            }
        }
    }

    override fun onItemClicked(position: Int) {
            // Finds the host's bottom navigation by id. Setting selectedItemId switches tabs the
            // same way a user tap would.
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
            bottomNavigationView.selectedItemId = R.id.navigation_cash_games
    }

    // Coming back from a pool or deal game switches to the cash games tab
    override fun onResume() {
        super.onResume()
        // The preference is read again for each branch, and all four game names switch to cash
        // games. Any other value, or a null context, leaves the tab unchanged.
        if (context?.let { SharedPreferenceExtension.getStringPreference(it,"prefGameBackToLobby") } == "101 Pool Rummy"){
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
            bottomNavigationView.selectedItemId = R.id.navigation_cash_games
        }else if (context?.let { SharedPreferenceExtension.getStringPreference(it,"prefGameBackToLobby") } == "201 Pool Rummy"){
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
            bottomNavigationView.selectedItemId = R.id.navigation_cash_games
        }else if (context?.let { SharedPreferenceExtension.getStringPreference(it,"prefGameBackToLobby") } == "Bo2 Deal Rummy"){
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
            bottomNavigationView.selectedItemId = R.id.navigation_cash_games
        }else if (context?.let { SharedPreferenceExtension.getStringPreference(it,"prefGameBackToLobby") } == "Bo3 Deal Rummy"){
            val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
            bottomNavigationView.selectedItemId = R.id.navigation_cash_games
        }
    }
    /**
     * Opens ReferAndEarnActivity no matter which position was tapped.
     */
    override fun onPlayClicked(position: Int) {
        startActivity(Intent(context,ReferAndEarnActivity::class.java))
    }
}
