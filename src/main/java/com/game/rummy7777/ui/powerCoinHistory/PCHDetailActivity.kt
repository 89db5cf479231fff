/*
 * Shows the details of one power-coin history entry. onCreate inflates the layout and binds the
 * header. It then calls initializeVM, which reads a list of Data entries and an index from the
 * intent extras and passes the chosen entry to setData. setData fills in the fields shared by
 * every entry, changes icons, labels and colours according to transaction_type, and picks a level
 * badge drawable by name. The back arrow in the header closes the screen with an animation.
 */
package com.game.rummy7777.ui.powerCoinHistory

import android.os.Bundle
import android.view.View
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityPchdetailBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.powerCoinHistory.model.Data
import com.game.rummy7777.utils.getCommonSpannable
import unnamed.getContextColor
import unnamed.getContextDrawable

class PCHDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var _statementDetailsBinding: ActivityPchdetailBinding
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _statementDetailsBinding = ActivityPchdetailBinding.inflate(layoutInflater)
        // The header is bound to the same root view as the activity layout, so its views are
        // looked up inside the inflated activity layout.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_statementDetailsBinding.root)
        setContentView(_statementDetailsBinding.root)
        initializeVM()
    }

    private fun initializeVM() {
        // The title is cleared, so the detail screen shows an empty header title.
        _topBarBinding.tvTitle.text = ""

        _topBarBinding.ivBack.setOnClickListener(this)
        val bundle = intent.extras
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so the first entry of the list is
            // used by default.
            val position = bundle.getInt("Position")
            // A missing list falls back to an empty list instead of null.
            val list: ArrayList<Data> = bundle.getParcelableArrayList("ID") ?: arrayListOf()
            val obj = list[position]
            setData(obj)
        }
    }

    private fun setData(accountHistoryResponse: Data) {
        // The default label is set first because type 11 below replaces it with the burned label.
        _statementDetailsBinding.tvMsgLabel.text = getString(R.string.you_won)
        _statementDetailsBinding.tvDate.text = accountHistoryResponse.time
        _statementDetailsBinding.tvTransactionId.text = accountHistoryResponse.tran_id
        _statementDetailsBinding.tvPrice.text = accountHistoryResponse.amount.toString()

        // Other transaction types keep the default layout
        when (accountHistoryResponse.transaction_type) {
            // Types 5 and 16 both show the game-ID row with the cash-games icon, and both put
            // tran_id into the game-ID field.
            5 -> {
                _statementDetailsBinding.tvGameIDLabel.show()
                _statementDetailsBinding.tvGameId.show()
                _statementDetailsBinding.tvGameId.text =
                    accountHistoryResponse.tran_id.toString()
                _statementDetailsBinding.ivIcon.setImageResource(R.drawable.ic_cash_games)
            }
            16 -> {
                _statementDetailsBinding.tvGameIDLabel.show()
                _statementDetailsBinding.tvGameId.show()
                _statementDetailsBinding.tvGameId.text =
                    accountHistoryResponse.tran_id
                _statementDetailsBinding.ivIcon.setImageResource(R.drawable.ic_cash_games)
            }
            // Types 3 and 10 use showUIFriends to show the people icon and hide the game-ID row.
            // When friendun is null, the detail text is cleared.
            3 -> {
                showUIFriends()

                val friendName = accountHistoryResponse.context.friendun
                _statementDetailsBinding.tvPCDetails.text =
                    if (friendName != null) getCommonSpannable(this, friendName, " Signed up") else null
            }
            10 -> {
                showUIFriends()

                val friendName = accountHistoryResponse.context.friendun
                _statementDetailsBinding.tvPCDetails.text =
                    if (friendName != null) getCommonSpannable(this, friendName, " deposited $${accountHistoryResponse.amount}") else null
            }
            // Type 11 colours the coin icon and the price red, shows the flame icon and the burned
            // label, and builds its detail text from context.bonus.
            11 -> {
                _statementDetailsBinding.ivPC.setColorFilter(getContextColor(R.color.red_4))
                _statementDetailsBinding.tvPrice.setTextColor(getContextColor(R.color.red_4))
                _statementDetailsBinding.ivIcon.setImageResource(R.drawable.ic_flame)
                _statementDetailsBinding.tvMsgLabel.text = getString(R.string.you_burned)
                _statementDetailsBinding.tvPCDetails.text =
                    "You earned $${accountHistoryResponse.context.bonus} instant cash"
            }
        }
        // The level is the part of user_level before the first '|'
        val level = accountHistoryResponse.user_level!!.split("|")[0]
        // For example, a user_level of "3|x" gives "3" and loads badge_3, while a blank part
        // before the '|' loads badge_0.
        if (level.isBlank()) changeIconAsPerLevel(0) else changeIconAsPerLevel(level.toInt())
    }

    private fun changeIconAsPerLevel(level: Int) {
        // The drawable is found at runtime from the name "badge_" plus the level.
        // Resources.getIdentifier returns 0 when no drawable has that name.
        val imageResource = resources.getIdentifier(
            "drawable/badge_" + level,
            null,
            packageName
        )
        _statementDetailsBinding.ivLevel.setImageDrawable(getContextDrawable(imageResource))
    }

    /**
     * This hides the game-ID row, which types 5 and 16 show, so friend-related entries show only
     * the people icon and the detail text.
     */
    private fun showUIFriends() {
        _statementDetailsBinding.ivIcon.setImageResource(R.drawable.ic_people)
        _statementDetailsBinding.tvGameIDLabel.hide()
        _statementDetailsBinding.tvGameId.hide()
    }

    /**
     * Only the header's back arrow is handled. Clicks from any other view are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                this.finishActivityWithAnimations()
            }
        }
    }
}
