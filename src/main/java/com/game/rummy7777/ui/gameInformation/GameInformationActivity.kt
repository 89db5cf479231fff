/*
 * Shows a game information screen with four expandable answers, for questions 4 to 7. onCreate
 * inflates the view binding, passes its root to the base top-bar activity, sets the title and
 * registers this activity as the click listener for each question text and each arrow. onClick
 * sends both the text and the arrow of a question to one toggle method. That method flips the
 * question's flag, shows or hides its answer and turns the arrow. Every flag starts false, so the
 * first tap on a question expands it.
 */
package com.game.rummy7777.ui.gameInformation

import android.os.Bundle
import android.view.View
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityGameInformationBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseTopBarActivity

class GameInformationActivity : BaseTopBarActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate, and every toggle method reads it, so no click handling may run before
     * the binding is inflated.
     */
    private lateinit var _activityGameInfoBinding : ActivityGameInformationBinding

    /**
     * Expanded state for each question: false means collapsed with the arrow at 0 degrees. These
     * fields are not written to the Bundle here, so they reset to false when the activity is
     * recreated.
     */
    private var que4clicked = false
    private var que5clicked = false
    private var que6clicked = false
    private var que7clicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasSoftKeyBackgroundColorChange(this)
        _activityGameInfoBinding = ActivityGameInformationBinding.inflate(layoutInflater)
        addContentView(_activityGameInfoBinding.root)

        setTopBarTitle("Game information")

        _activityGameInfoBinding.tvQue4.setOnClickListener(this)
        _activityGameInfoBinding.tvQue5.setOnClickListener(this)
        _activityGameInfoBinding.tvQue6.setOnClickListener(this)
        _activityGameInfoBinding.tvQue7.setOnClickListener(this)

        _activityGameInfoBinding.ivArrow4.setOnClickListener(this)
        _activityGameInfoBinding.ivArrow5.setOnClickListener(this)
        _activityGameInfoBinding.ivArrow6.setOnClickListener(this)
        _activityGameInfoBinding.ivArrow7.setOnClickListener(this)
    }

    override fun onClick(view: View?) {

        // A null view or an id not listed here matches no branch and is ignored.
        when(view?.id){
            R.id.tvQue4->{
                que4Click()
            }
            R.id.tvQue5->{
                que5Click()
            }
            R.id.tvQue6->{
                que6Click()
            }
            R.id.tvQue7->{
                que7Click()
            }
            R.id.ivArrow4->{
                que4Click()
            }
            R.id.ivArrow5->{
                que5Click()
            }
            R.id.ivArrow6->{
                que6Click()
            }
            R.id.ivArrow7->{
                que7Click()
            }
        }

    }

    /**
     * ViewPropertyAnimator.rotation animates to an absolute angle, so repeated taps swing the
     * arrow between 0 and -180 degrees and the turns do not add up.
     */
    private fun que4Click(){
        if (que4clicked){
            que4clicked = false
            _activityGameInfoBinding.tvAns4Pint.hide()
            _activityGameInfoBinding.tvAws4.hide()
            _activityGameInfoBinding.ivArrow4.animate().rotation(0f).start()
        }else{
            que4clicked = true
            _activityGameInfoBinding.tvAns4Pint.show()
            _activityGameInfoBinding.tvAws4.show()
            _activityGameInfoBinding.ivArrow4.animate().rotation(-180f).start()
        }
    }

    /**
     * Works like que4Click, but the answer is a single included layout whose mainLayout is shown
     * or hidden as a whole.
     */
    private fun que5Click(){
        if (que5clicked){
            que5clicked = false
            _activityGameInfoBinding.layoutAns5.mainLayout.hide()
            _activityGameInfoBinding.ivArrow5.animate().rotation(0f).start()
        }else{
            que5clicked = true
            _activityGameInfoBinding.layoutAns5.mainLayout.show()
            _activityGameInfoBinding.ivArrow5.animate().rotation(-180f).start()
        }
    }

    private fun que6Click(){
        if (que6clicked){
            que6clicked = false
            _activityGameInfoBinding.layoutAns6.mainLayout.hide()
            _activityGameInfoBinding.ivArrow6.animate().rotation(0f).start()
        }else{
            que6clicked = true
            _activityGameInfoBinding.layoutAns6.mainLayout.show()
            _activityGameInfoBinding.ivArrow6.animate().rotation(-180f).start()
        }
    }

    private fun que7Click(){
        if (que7clicked){
            que7clicked = false
            _activityGameInfoBinding.layoutAns7.mainLayout.hide()
            _activityGameInfoBinding.ivArrow7.animate().rotation(0f).start()
        }else{
            que7clicked = true
            _activityGameInfoBinding.layoutAns7.mainLayout.show()
            _activityGameInfoBinding.ivArrow7.animate().rotation(-180f).start()
        }
    }
}
