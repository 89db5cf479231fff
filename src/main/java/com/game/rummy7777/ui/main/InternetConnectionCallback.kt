/*
 * A network callback whose onLost only defers to the base implementation, adding no handling of
 * its own.
 */
package com.game.rummy7777.ui.main

import android.net.ConnectivityManager
import android.net.Network

class InternetConnectionCallback : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) {
        super.onLost(network)
    }
}
