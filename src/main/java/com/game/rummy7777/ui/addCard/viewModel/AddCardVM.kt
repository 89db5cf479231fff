/*
 * Holds the add-card screen's event streams and the focus listeners for its input fields.
 * proceedToPayClicked posts an event on jusProceedPay for an observer to act on, and cardName is a
 * second event stream that carries strings. Each of the four focus listeners swaps its view's
 * background between the focus drawable and the normal input drawable. The listeners are built
 * once per view model and handed out through getters, so a view gets the same instance on every
 * call.
 */
package com.game.rummy7777.ui.addCard.viewModel

import android.app.Application
import android.view.View.OnFocusChangeListener
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent

class AddCardVM(application: Application) : BaseViewModel(application) {

    private val TAG = "AddCardVM"

    var jusProceedPay = MutableLiveData<ViewModelEvent<Boolean>>()

    fun proceedToPayClicked() {
        // postValue hands the value to the main thread, so this can be called from any thread; if
        // several posts land before that hand-off runs, observers see only the last one.
        jusProceedPay.postValue(ViewModelEvent(true))
    }

    var cardName = MutableLiveData<ViewModelEvent<String>>()

    //==================================================================== Focus State ====================================================================\\

    private val cardNoFocusChangedListener =
        OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Every focus change sets exactly one of the two drawables, so the field never
                // keeps a stale highlight after it loses focus.
                v.background = getDrawableResource(R.drawable.bg_input_focus_state)
            } else {
                v.background = getDrawableResource(R.drawable.bg_input_field)
            }
        }
    /**
     * Same background swap as the card number listener, kept as its own instance for the holder
     * name field.
     */
    private val cardHolderNameFocusChangedListener =
        OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.background = getDrawableResource(R.drawable.bg_input_focus_state)
            } else {
                v.background = getDrawableResource(R.drawable.bg_input_field)
            }
        }
    /**
     * Same background swap again, as a separate instance for the expiry field.
     */
    private val expiryFocusChangedListener =
        OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.background = getDrawableResource(R.drawable.bg_input_focus_state)
            } else {
                v.background = getDrawableResource(R.drawable.bg_input_field)
            }
        }
    /**
     * Same background swap again, as a separate instance for the CVV field.
     */
    private val cvvFocusChangedListener = OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            v.background = getDrawableResource(R.drawable.bg_input_focus_state)
        } else {
            v.background = getDrawableResource(R.drawable.bg_input_field)
        }
    }

    //==================================================================== Getters ====================================================================\\

    fun getTAG(): String {
        return TAG
    }
    /**
     * Returns the instance created with the view model, not a new listener, so repeated binding
     * reuses it.
     */
    fun getCardNoFocusChangedListener(): OnFocusChangeListener {
        return cardNoFocusChangedListener
    }
    fun getCardHolderNameFocusChangedListener(): OnFocusChangeListener {
        return cardHolderNameFocusChangedListener
    }
    fun getExpiryFocusChangedListener(): OnFocusChangeListener {
        return expiryFocusChangedListener
    }
    fun getCvvFocusChangedListener(): OnFocusChangeListener {
        return cvvFocusChangedListener
    }

}
