/*
 * Holds a VPA-validity event for the UPI screen. It also has Gson helpers that convert any value
 * into another type by writing it to JSON and reading it back, including object-to-map and
 * map-to-object forms.
 */
package com.game.rummy7777.ui.selectPaymentOption.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UpiViewModel(application: Application) : BaseViewModel(application) {

    private var _createOrderApiCalled = false
    var vpaValid = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * `O` is reified so that the `TypeToken` captures its full generic type. When values are read
     * into a `HashMap<String, Any>`, Gson turns JSON numbers into `Double`.
     */
    inline fun <reified I, reified O> I.convert(): O {
        val myJson = Gson().toJson(this)
        return Gson().fromJson<O>(myJson, object: TypeToken<O>() {}.type)
    }

    private inline fun <reified T> T.serializeToMap(): HashMap<String, Any> = convert()

    inline fun <reified T> HashMap<String,Any>.toDataClass() : T = convert()


}
