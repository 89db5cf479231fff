/*
 * Binds the pool rummy view model's live data to the seat frames on the table: one bottom frame
 * for the local player and five opponent frames (left start, left, top, right and right end). Each
 * observer unwraps its value through contentIfNotHandledOrReturnNull and does nothing when that
 * gives null; otherwise it writes text, widths, animations or avatar images into the matching
 * binding views. The opponent frames share one sequence. A visible event resets the background to
 * oppoFrmWidth and shows the frame, an expand event sets a new width, and separate events reveal
 * and fill the name and points labels. Avatars load asynchronously through Coil, cropped to a
 * circle and backed by a placeholder drawable.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

// This file shows one part of the PoolRummyActivity class: the code that wires the
// view model's live data to the player frames, names, wallets and avatars.
// Members used here but declared elsewhere in the class:
//   private fun isShowTopUserFrm(show: Boolean)
//   private fun isShowLeftStartUserFrm(show: Boolean)
//   private fun isShowLeftUserFrm(show: Boolean)
//   private fun isShowRightUserFrm(show: Boolean)
//   private fun isShowRightEndUserFrm(show: Boolean)
class PoolRummyActivity :  BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener
{

    // View binding for the table layout. It is lateinit, so reading it before it is assigned
    // throws UninitializedPropertyAccessException; observeNewUserJoinState must therefore run only
    // after both this binding and the view model are set.
    private  lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    // Source of every LiveData observed below; unqualified names such as setTopUserName resolve
    // against it through the with block.
    private  lateinit var _rummyPlayingVM: PoolRummyViewModel
    // Starting pixel width for an opponent frame background, applied on every visible event before
    // any expand event widens it. While it stays 0, a newly shown frame has a zero-width
    // background until an expand value arrives.
    private var oppoFrmWidth :Int = 0

    // Registers one observer per LiveData, each tied to this activity's lifecycle, so callbacks
    // run only while the activity is at least started and are removed when it is destroyed. Each
    // call adds a fresh set of observers, so calling it twice would run every update twice.
    private fun observeNewUserJoinState(){
        // Inside this block this@PoolRummyActivity is needed so that the activity, not the view
        // model, is passed as the lifecycle owner.
        with(_rummyPlayingVM) {

          // Bottom User Frm State
            setBottomUserName.observe(this@PoolRummyActivity) {
                // The body runs only when contentIfNotHandledOrReturnNull yields a non-null value;
                // a null result skips the whole update.
                it.contentIfNotHandledOrReturnNull?.let {
                   with( _rummyPlayingBinding.bottomContainer.bottomuserfrm){
                        username.show()
                        username.text = it
                       // The bottom frame takes a fixed width from the _140sdp dimension resource,
                       // converted to pixels for the current screen. It does not use oppoFrmWidth
                       // or an expand event.
                       userFrmBg.layoutParams.width= resources.getDimensionPixelSize(R.dimen._140sdp) }
                }
            }
            setBottomUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.show()
                    // Appends a fixed suffix, so a value of 80 shows as "80 Points"; every seat
                    // uses the same format.
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Header wallet text is set exactly as delivered, with no suffix or formatting added.
            setHeaderWalletAmount.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.headerContainer.tvUserWallet.text = it
                }
            }
            // The event value goes to Coil unchanged as the image data, so it can be any model
            // Coil accepts, such as a URL string.
            setBottomUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.bottomContainer.bottomuserfrm.userImg
                    // Coil.imageLoader returns the shared loader for the app, so all avatar
                    // requests use one cache and one request queue.
                    val loader = Coil.imageLoader(imageView.context)
                    // The request crossfades the image in and crops it to a circle for the round
                    // avatar slot. It shows the placeholder avatar while loading, and the same
                    // drawable if loading fails.
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    // enqueue returns at once; the image is set on the ImageView later, when
                    // loading finishes.
                    loader.enqueue(request)
                }
            }
            // Left Start User Frm State Observation---
            setLeftStartUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // Shows the left start frame in a fixed order: reset the width, relayout, show the
                // frame, then attach the animation carried by the event.
                it.contentIfNotHandledOrReturnNull?.let {
                    // Resetting to oppoFrmWidth first means a frame reused for a new player starts
                    // narrow again, whatever width an earlier expand event left.
                    _rummyPlayingBinding.leftstartuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    // Changing layoutParams.width in place does not start a layout pass by itself;
                    // requestLayout makes the new width take effect.
                    _rummyPlayingBinding.leftstartuserfrm.userFrmBg.requestLayout()
                    isShowLeftStartUserFrm(true)
                    // setAnimation attaches the Animation object delivered by the event to the
                    // frame's root view.
                    _rummyPlayingBinding.leftstartuserfrm.root.setAnimation(it) }
            }
            // Expand events carry a pixel width. For example, a value of 300 widens the background
            // from oppoFrmWidth to 300 px. Because the visible event overwrites the width, an
            // expand that arrives before it is lost.
            setLeftStartUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    // The value replaces the width outright rather than adding to the current one.
                    _rummyPlayingBinding.leftstartuserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.leftstartuserfrm.userFrmBg.requestLayout()
                }
            }
            // Revealing the name is a separate event from setting its text below, so the text can
            // be filled while the label is still hidden and appears once this event fires.
            setLeftStartUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftstartuserfrm.username.show()
                    _rummyPlayingBinding.leftstartuserfrm.username.setAnimation(it) }
            }
            // Reveals the points label with its own animation, independent of the name label's
            // timing.
            setLeftStartUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.setAnimation(it) }
            }
            // Sets only the text, with no animation or visibility change.
            setLeftStartUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftstartuserfrm.username.text= it
                }
            }
            // Uses the same "N Points" format as the bottom frame; whether the label is visible
            // depends on the chips show event.
            setLeftStartUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Same Coil request as the bottom avatar, aimed at this frame's image view.
            setLeftStartUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.leftstartuserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    loader.enqueue(request)
                }
            }

            // Left User Frm State Observation---
            setLeftUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // The left frame repeats the left start sequence on its own binding: reset to
                // oppoFrmWidth, relayout, show, then attach the animation.
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    _rummyPlayingBinding.leftuserfrm.userFrmBg.requestLayout()
                    isShowLeftUserFrm(true)
                    _rummyPlayingBinding.leftuserfrm.root.setAnimation(it) }
            }
            // Only the background width changes here; the name and points labels keep their own
            // state.
            setLeftUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.leftuserfrm.userFrmBg.requestLayout()
                }
            }
            // Shows the left name label and attaches the animation delivered with the event.
            setLeftUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.username.show()
                    _rummyPlayingBinding.leftuserfrm.username.setAnimation(it) }
            }
            // Shows the left points label; its text comes separately from
            // setLeftUserWalletOrPoint.
            setLeftUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.leftuserfrm.userwalletorpoint.setAnimation(it) }
            }
            // Replaces the left name text whenever a new non-null value arrives.
            setLeftUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.username.text= it
                }
            }
            // For example, a value of 120 is shown as "120 Points".
            setLeftUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Avatar for the left seat. On failure the placeholder drawable is shown in the slot
            // instead of an empty view.
            setLeftUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.leftuserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    loader.enqueue(request)
                }
            }
            // Top User Frm State Observation---
            setTopUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // All five opponent frames share the single oppoFrmWidth value, so changing it
                // alters the starting width of every seat at once.
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    _rummyPlayingBinding.topuserfrm.userFrmBg.requestLayout()
                    isShowTopUserFrm(true)
                    _rummyPlayingBinding.topuserfrm.root.setAnimation(it) }
            }
            // As with the other seats, requestLayout after the width change is what makes the
            // expansion visible.
            setTopUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.topuserfrm.userFrmBg.requestLayout()
                }
            }
            // Reveals the top name label with the animation from the event; the text itself
            // arrives through setTopUserName.
            setTopUserUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.username.show()
                    _rummyPlayingBinding.topuserfrm.username.setAnimation(it) }
            }
            // Reveals the top points label; the text arrives through setTopUserWalletOrPoint.
            setTopUserUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.topuserfrm.userwalletorpoint.setAnimation(it) }
            }
            setTopUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.username.text= it
                }
            }
            // Points text for the top seat, in the same suffixed format as the others.
            setTopUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Top avatar, loaded asynchronously, circle-cropped, with the placeholder shown until
            // the image arrives.
            setTopUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.topuserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    loader.enqueue(request)
                }
            }

            // Right User Frm State Observation---
            setRightUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // Right frame visible sequence: the width is reset before the frame is shown, so
                // it never appears at a stale expanded width.
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    _rummyPlayingBinding.rightuserfrm.userFrmBg.requestLayout()
                    isShowRightUserFrm(true)
                    _rummyPlayingBinding.rightuserfrm.root.setAnimation(it) }
            }
            // Expand value for the right frame, applied directly in pixels.
            setRightUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.rightuserfrm.userFrmBg.requestLayout()
                }
            }
            // Name reveal for the right seat, separate from the text update below.
            setRightUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.username.show()
                    _rummyPlayingBinding.rightuserfrm.username.setAnimation(it) }
            }
            // Points reveal for the right seat; it is independent of the name reveal, so the two
            // labels may appear at different times.
            setRightUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.rightuserfrm.userwalletorpoint.setAnimation(it) }
            }
            setRightUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.username.text= it
                }
            }
            // The value is interpolated as is, so a value already carrying text would still get "
            // Points" appended.
            setRightUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Right avatar, loaded with the same crossfade, placeholder and circle crop settings
            // as the other seats.
            setRightUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.rightuserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    loader.enqueue(request)
                }
            }

            // Right End User Frm State Observation---
            setRightEndUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // Right end frame: the same reset, relayout, show and animate order as every other
                // opponent seat.
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    _rummyPlayingBinding.rightenduserfrm.userFrmBg.requestLayout()
                    isShowRightEndUserFrm(true)
                    _rummyPlayingBinding.rightenduserfrm.root.setAnimation(it) }
            }
            // The right end frame's width follows the latest expand event until the next visible
            // event resets it.
            setRightEndUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.rightenduserfrm.userFrmBg.requestLayout()
                }
            }
            // Shows the right end name label and attaches the animation delivered with the event.
            setRightEndUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.username.show()
                    _rummyPlayingBinding.rightenduserfrm.username.setAnimation(it) }
            }
            setRightEndUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.setAnimation(it) }
            }
            // Sets the right end name text without changing the label's visibility.
            setRightEndUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.username.text= it
                }
            }
            // Points text for the right end seat, for example 40 becomes "40 Points".
            setRightEndUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Each event builds a new request, so a changed avatar value reloads the image for
            // this seat.
            setRightEndUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.rightenduserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    // Hands the request to the shared loader; the result is applied to the right
                    // end avatar when it completes.
                    loader.enqueue(request)
                }
            }
        }
    }

}
