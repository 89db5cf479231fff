/*
 * Shows the player's level badge and the open-card lists, and updates them from events that the
 * view model posts. The activity registers itself as the lifecycle owner of the observers, so
 * updates arrive only while it is active. `_rummyPlayingVM` and both RecyclerViews must be
 * assigned before `observeOpenCardsInfo` runs.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.dealRummyGame.adapter.OpenCardViewAdapter
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import unnamed.getContextDrawable

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Reading this `lateinit` view model before assignment throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var _rummyPlayingVM: DealRummyViewModel
    private lateinit var rvPlayerOpenCard: RecyclerView
    private lateinit var rPlayersbIvLevelBadge: ImageView

    private lateinit var rvOpenCardPlayerName: RecyclerView

    private fun changeIconAsPerLevel(level: Int) {
        // Looks up the drawable by its name at runtime, so level 3 resolves `drawable/badge_3`.
        // `getIdentifier` returns 0 when no such resource exists.
        var icon = resources.getIdentifier(
            "drawable/badge_$level",
            null, packageName
        )
        rPlayersbIvLevelBadge.setImageDrawable(getContextDrawable(this, icon))
    }

    // Shows the open-card dialog and refreshes the open-card lists when the view model posts new data.
    private fun observeOpenCardsInfo() {
        _rummyPlayingVM.showOpenCardDialog
            .observe(this) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { arrayData ->
                    showOpenCardDialog(
                        arrayData.component1(),
                        arrayData.component2()
                    )
                }
            }

        _rummyPlayingVM.updateOpenCardAdapter.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { arrayOfOpenCards ->
                rvOpenCardPlayerName.adapter?.notifyDataSetChanged()
                // The open-card list gets a new adapter built from each posted array. The
                // player-name list only refreshes its current adapter, and the `?.` skips that
                // step when no adapter is set.
                rvPlayerOpenCard.adapter =
                    OpenCardViewAdapter(arrayOfOpenCards, this)
            }
        }
    }

}
