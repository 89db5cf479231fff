/*
 * Shows a list of states and returns the one the user taps to the calling activity as a result.
 * onCreate inflates the layout, creates the view model, copies any earlier choice from the intent
 * extras into it, and only then builds the list, so that choice can be flagged. A tap stores the
 * state title in the view model, and sendBackIntent sets RESULT_OK with that title before
 * finishing. The back paths never call setResult, so they return no selection.
 */
package com.game.rummy7777.ui.signup.createAccount.state

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivitySelectStateBinding
import com.game.rummy7777.databinding.LayoutLoginSignupTopBarBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.signup.createAccount.state.adapter.SelectStateAdapter
import com.game.rummy7777.ui.signup.createAccount.state.model.StateType
import com.game.rummy7777.utils.interfaces.IStateItemCallback
import androidx.lifecycle.ViewModelProvider

class SelectStateActivity : BaseActivity() {

    private lateinit var _selectStateBinding: ActivitySelectStateBinding
    private lateinit var _topBarBinding: LayoutLoginSignupTopBarBinding

    private lateinit var _selectStateVM: SelectStateViewModel
    private lateinit var _selectStateAdapter: SelectStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)

        _selectStateBinding = ActivitySelectStateBinding.inflate(layoutInflater)
        // The top bar is bound from the activity's own root view, so its views must be part of the
        // activity layout.
        _topBarBinding = LayoutLoginSignupTopBarBinding.bind(_selectStateBinding.root)
        setContentView(_selectStateBinding.root)

        // Order matters: the view model must exist before bindIntentData uses it, and parseBundle
        // must run before bindUI so getStateListArray can flag the earlier choice.
        initializeVM()
        bindIntentData()
        bindUI()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations()
    }

    private fun bindIntentData() {
        // With no extras the earlier choice stays empty, and no state is flagged.
        intent?.extras?.let {
            _selectStateVM.parseBundle(it)
        }
    }

    private fun bindUI() {
        bindTopBarSetup()

        // The list is built once here, so a later change to the stored states data is not
        // reflected while this screen is open.
        val stateListArray: ArrayList<StateType> = _selectStateVM.getStateListArray()
        val selectStateInterface = object : IStateItemCallback {
            override fun onStateItemClicked(position: Int, stateType: StateType) {
                // Overwrites any earlier choice with the tapped title, and then closes at once.
                _selectStateVM.userSelectedState = stateType.stateTitle
                sendBackIntent()
            }
        }
        _selectStateAdapter = SelectStateAdapter(this, stateListArray, selectStateInterface)
        setUpRecyclerView()
    }

    private fun bindTopBarSetup() {
        _topBarBinding.ivTopAppLogo.inVisible()
        _topBarBinding.tvTopTitle.show()
        _topBarBinding.tvTopTitle.text = getString(R.string.select_a_state)
        _topBarBinding.tvTopRight.inVisible()
        _topBarBinding.ivTopBack.show()
        // The back icon goes through onBackPressed, so both back paths finish the same way.
        _topBarBinding.ivTopBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpRecyclerView() {
        _selectStateBinding.rvStates.itemAnimator = DefaultItemAnimator()
        _selectStateBinding.rvStates.layoutManager = LinearLayoutManager(this)
        _selectStateBinding.rvStates.adapter = _selectStateAdapter
    }

    private fun initializeVM() {
        _selectStateVM = ViewModelProvider(this)[SelectStateViewModel::class.java]
    }

    private fun sendBackIntent() {
        // The result carries the title under "selectedState", the same key parseBundle reads, so
        // the caller can pass it back in on the next open.
        setResult(RESULT_OK, _selectStateVM.sendBundleData(Intent()))
        finishActivityWithAnimations()
    }
}
