/*
 * Turns view-model events for the deal rummy table into UI: a drop request opens a confirmation
 * dialog, and declare or finish events show, fill or hide the shared validShowContainer overlay.
 * Each observer acts only when the event yields non-null content, and observe(this) ties it to
 * this activity's lifecycle.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    /**
     * Both lateinit fields must be assigned before observeDropState or observeDeclareState runs,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingVM: DealRummyViewModel


    private fun observeDropState() {
   // The destructured pair gives the dialog's title and message, while the button labels are fixed
   // here.
   _rummyPlayingVM.showDropConfirmationDialog.observe(this) { event ->
  event.contentIfNotHandledOrReturnNull?.let { (title, message) ->
   showCommonCustomDialog(
    title = title,
    message = message,
    isFrome = "dropConfirm",
    positiveBtn = "Yes, Drop game",
    negativeBtn = "No, I\u2019ll continue"
   )
  }
 }
}

    private fun observeDeclareState() {
  _rummyPlayingVM.isShowDeclareOrFinishMsgFrm.observe(this) { event ->
   event.contentIfNotHandledOrReturnNull?.let { (boolean, userName, message) ->
    _rummyPlayingBinding.validShowContainer.root.show()
    // bringToFront puts the overlay above the other table views.
    _rummyPlayingBinding.validShowContainer.root.bringToFront()

    // The trophy is shown only when the first value of the event is true
    _rummyPlayingBinding.validShowContainer.ivTrophy.setVisibleIfTrue { boolean }
    _rummyPlayingBinding.validShowContainer.tvUserName.text = userName
    _rummyPlayingBinding.validShowContainer.tvMessage.text = message
   }
  }
  _rummyPlayingVM.hideDeclareOrFinishMsgFrm.observe(this) { event ->
   event.contentIfNotHandledOrReturnNull?.let {
    _rummyPlayingBinding.validShowContainer.root.hide()

    // Hiding the overlay also resets the finish slot to its deck background and show-here text.
    _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
    _rummyPlayingBinding.ivFinishSlotBg.text = getString(com.game.rummy7777.R.string.show_here)
   }
  }
  // A valid declare reuses the same overlay and puts chaalValue in the user-name field, but the
  // trophy keeps the visibility the last declare-or-finish event gave it.
  _rummyPlayingVM.isShowValidDeclareFrm.observe(this) { event ->
   event.contentIfNotHandledOrReturnNull?.let { (chaalValue, message) ->
    isDeclareBtnVisible(true)

    _rummyPlayingBinding.validShowContainer.root.show()
    _rummyPlayingBinding.validShowContainer.root.bringToFront()

    _rummyPlayingBinding.validShowContainer.tvUserName.text = chaalValue
    _rummyPlayingBinding.validShowContainer.tvMessage.text = message
   }
  }
}
}
