/*
 * Updates the deal rummy table screen from its view model. Each of seven seat panels has LiveData
 * streams for names, point texts, avatar images, frame widths and view animations. Each observer
 * unwraps an event and writes its content into the matching binding view. The binding, the view
 * model and oppoFrmWidth are shared by every observer, so both lateinit fields must be assigned
 * before observeNewUserJoinState runs. For each opponent seat, the visible-animation event resets
 * the frame width and shows the frame, and a later expand event sets its final width.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import coil.load
import coil.transform.CircleCropTransformation
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

/**
 * The activity implements View.OnClickListener and IRummyPoolGameTypeCallback itself, so it can be
 * passed as the handler wherever either type is expected.
 */
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * This is the view binding for the deal table layout, and every observer reaches its seat
     * panels through it; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    /**
     * This is the source of every LiveData observed here; like the binding, it must be assigned
     * before observeNewUserJoinState or the first observe call throws.
     */
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * This is the pixel width given to an opponent frame background when that seat's
     * visible-animation event arrives, before any expand event replaces it. With its starting
     * value of 0, the background begins collapsed until the expand event supplies a real width.
     */
    private var oppoFrmWidth = 0

    // Wires the view model's live data to the player panels (bottom, header, left start,
    // left, top, right and right end): names, wallet text, avatars and frame animations.
    private fun observeNewUserJoinState() {


        // Passing the activity as the LifecycleOwner ties each observer to its lifecycle: updates
        // arrive only while the screen is started or resumed, and the observer is removed when it
        // is destroyed. Because of the ?.let, nothing happens when
        // getContentIfNotHandledOrReturnNull yields null.
        _rummyPlayingVM.setBottomUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.show()

                // The bottom name is shown before its text is written, and the string is displayed
                // exactly as the view model sent it.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.text = data

                // getDimensionPixelSize converts the _140sdp dimension to whole pixels for the
                // current screen, and that value becomes the bottom frame background's width.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userFrmBg.layoutParams.width = resources.getDimensionPixelSize(R.dimen._140sdp)


            }
        }

        _rummyPlayingVM.setBottomUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.show()

                // Every seat formats points the same way, so a value of 250 is displayed as "250
                // Points"; the header wallet below takes its text as sent, with no suffix.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        // Unlike the seat panels, the header wallet view is not shown here first; only its text is
        // replaced.
        _rummyPlayingVM.setHeaderWalletAmount.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.headerContainer.tvUserWallet.text = data


            }
        }

        _rummyPlayingVM.setBottomUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userImg.load(data) {
                    // Coil fades the new image in, shows the avatar placeholder while loading and
                    // again if loading fails, and crops the result to a circle; every seat's
                    // avatar uses this same request setup.
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The start of a left start seat's entry: the background width is reset to oppoFrmWidth, a
        // relayout is requested, isShowLeftStartUserFrm(true) is called, and the event's Animation
        // is attached to the whole panel.
        _rummyPlayingVM.setLeftStartUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                // Assigning layoutParams.width only changes a field, so requestLayout is needed
                // for the new width to take effect on the next layout pass.
                _rummyPlayingBinding.leftstartuserfrm.userFrmBg.requestLayout()

                // This call comes after the width reset and before the animation is attached, so
                // the panel's width is already set when the animation is attached.
                isShowLeftStartUserFrm(true)

                // Assigning to animation attaches the view model's Animation object to the panel
                // root, and the view then plays it according to that Animation's start time.
                _rummyPlayingBinding.leftstartuserfrm.root.animation = data
            }
        }

        // The expand event carries a pixel width, not an Animation. For example, if the visible
        // event left the background at 0 and this event carries 300, the background becomes 300
        // pixels wide after the requested layout pass.
        _rummyPlayingVM.setLeftStartUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.leftstartuserfrm.userFrmBg.requestLayout()
            }
        }

        // The name view is made visible and then given its own Animation, separate from the one on
        // the panel root, so the name can appear on its own timing.
        _rummyPlayingVM.setLeftStartUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.username.show()

                _rummyPlayingBinding.leftstartuserfrm.username.animation = data
            }
        }

        // The points line follows the same show-then-attach steps as the name, using the chips
        // animation event.
        _rummyPlayingVM.setLeftStartUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.animation = data
            }
        }

        // The name text arrives on its own stream, apart from the name animation, so the text may
        // be written before or after the name view is shown.
        _rummyPlayingVM.setLeftStartUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setLeftStartUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        // The left start avatar uses the same Coil request as the bottom seat, with the same
        // placeholder and error image and circle crop.
        _rummyPlayingVM.setLeftStartUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The left seat repeats the left start sequence: width reset to oppoFrmWidth, relayout,
        // isShowLeftUserFrm(true), then the panel Animation.
        _rummyPlayingVM.setLeftUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                _rummyPlayingBinding.leftuserfrm.userFrmBg.requestLayout()

                isShowLeftUserFrm(true)

                _rummyPlayingBinding.leftuserfrm.root.animation = data
            }
        }

        // The left seat's expand width replaces oppoFrmWidth in the same way and needs the same
        // requestLayout call.
        _rummyPlayingVM.setLeftUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.leftuserfrm.userFrmBg.requestLayout()
            }
        }

        _rummyPlayingVM.setLeftUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.username.show()

                _rummyPlayingBinding.leftuserfrm.username.animation = data
            }
        }

        _rummyPlayingVM.setLeftUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.animation = data
            }
        }

        _rummyPlayingVM.setLeftUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setLeftUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        _rummyPlayingVM.setLeftUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The top seat's entry follows the same order, calling isShowTopUserFrm(true) between the
        // width reset and attaching the animation.
        _rummyPlayingVM.setTopUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                _rummyPlayingBinding.topuserfrm.userFrmBg.requestLayout()

                isShowTopUserFrm(true)

                _rummyPlayingBinding.topuserfrm.root.animation = data
            }
        }

        _rummyPlayingVM.setTopUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.topuserfrm.userFrmBg.requestLayout()
            }
        }

        // The top seat's name and chips events arrive through setTopUserUserNameShowAnim and
        // setTopUserUserChipsShowAnim, and each follows the same show-then-attach steps as the
        // other seats.
        _rummyPlayingVM.setTopUserUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.username.show()

                _rummyPlayingBinding.topuserfrm.username.animation = data
            }
        }

        _rummyPlayingVM.setTopUserUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.topuserfrm.userwalletorpoint.animation = data
            }
        }

        _rummyPlayingVM.setTopUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setTopUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        // The top avatar loads with the shared Coil setup, so a failed load leaves the placeholder
        // drawable in place.
        _rummyPlayingVM.setTopUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->


                _rummyPlayingBinding.topuserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The right seat's entry resets the width, requests layout, calls isShowRightUserFrm(true)
        // and then attaches the panel animation.
        _rummyPlayingVM.setRightUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                _rummyPlayingBinding.rightuserfrm.userFrmBg.requestLayout()

                isShowRightUserFrm(true)

                _rummyPlayingBinding.rightuserfrm.root.animation = data
            }
        }

        // The right seat's expand width overrides the oppoFrmWidth set by its visible event.
        _rummyPlayingVM.setRightUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.rightuserfrm.userFrmBg.requestLayout()
            }
        }

        _rummyPlayingVM.setRightUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.username.show()

                _rummyPlayingBinding.rightuserfrm.username.animation = data
            }
        }

        _rummyPlayingVM.setRightUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.animation = data
            }
        }

        _rummyPlayingVM.setRightUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setRightUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        _rummyPlayingVM.setRightUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->


                _rummyPlayingBinding.rightuserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The right end seat is the last of the five opponent panels, and its entry uses the same
        // order: width reset, relayout, isShowRightEndUserFrm(true), then the Animation on its
        // root.
        _rummyPlayingVM.setRightEndUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                _rummyPlayingBinding.rightenduserfrm.userFrmBg.requestLayout()

                isShowRightEndUserFrm(true)

                _rummyPlayingBinding.rightenduserfrm.root.animation = data


            }
        }

        // The final width arrives in pixels and is applied the same way as for the other opponent
        // seats.
        _rummyPlayingVM.setRightEndUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.rightenduserfrm.userFrmBg.requestLayout()
            }
        }

        _rummyPlayingVM.setRightEndUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.username.show()

                _rummyPlayingBinding.rightenduserfrm.username.animation = data
            }
        }

        _rummyPlayingVM.setRightEndUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.animation = data
            }
        }

        // The name text for the right end seat is set independently of its name animation event.
        _rummyPlayingVM.setRightEndUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setRightEndUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        // The right end avatar is the last observer registered; it loads with the same crossfade,
        // placeholder, error image and circle crop as every other seat.
        _rummyPlayingVM.setRightEndUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->


                _rummyPlayingBinding.rightenduserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }


    }

}
