/*
 * Updates the pool rummy screen from view-model events: a level picks the badge image, and
 * open-card events either show a dialog or rebuild the open-card list. Each event is read once,
 * and an already handled event yields null and is skipped. The lateinit view model and views must
 * be assigned before these methods run.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.poolRummyGame.adapter.OpenCardViewAdapter
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import unnamed.getContextDrawable

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback ,View.OnClickListener{
    lateinit var _rummyPlayingVM: PoolRummyViewModel

    private lateinit var rPlayersbIvLevelBadge: ImageView

    private lateinit var rvOpenCardPlayerName: RecyclerView
    private lateinit var rvPlayerOpenCard: RecyclerView

    /**
     * Level 3 becomes "drawable/badge_3". The type is in the name, so defType is null, and a name
     * with no match gives ID 0.
     */
    private fun changeIconAsPerLevel(level: Int) {
        val levelIconName = "drawable/badge_${level}"
        val resourceID: Int = resources.getIdentifier(levelIconName, null, packageName)
        rPlayersbIvLevelBadge.setImageDrawable(getContextDrawable(this, resourceID))
    }

    private fun observeOpenCardsInfo(){
        _rummyPlayingVM.showOpenCardDialog.observe(this) {
            val arrayDataPair = it.getContentIfNotHandledOrReturnNull()

            if(arrayDataPair!=null){
                showOpenCardDialog(arrayDataPair.first, arrayDataPair.second)
            }
        }

        // Each event builds a new adapter for its card data, while the name list only redraws the
        // data it already holds.
        _rummyPlayingVM.updateOpenCardAdapter.observe(this) {
            val arrayData = it.getContentIfNotHandledOrReturnNull()

            if(arrayData!=null) {
                rvOpenCardPlayerName.adapter?.notifyDataSetChanged()
                rvPlayerOpenCard.adapter = OpenCardViewAdapter(arrayData,this)
            }
        }
    }
}
