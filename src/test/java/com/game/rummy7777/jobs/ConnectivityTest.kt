/*
 * Checks that a signed-in app, on losing its network, moves to the no-internet screen and stays
 * there through a back press and six seconds of run time. Once the network returns, it goes back
 * to the lobby with the socket connected again.
 */
package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.data.remote.socket.SocketUtils
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.noInternet.NoInternetActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun droppedConnectionWithoutNetworkShowsNoInternetThenReturnsToTheLobby() {
        signIn(driver)
        driver.network(false) // the connection drops with the network
        driver.until(NoInternetActivity::class.java)
        assertTrue("No internet connection" in driver.texts())
        driver.back() // leaving must wait for the connection
        assertTrue(driver.current is NoInternetActivity)
        // Six seconds of run time with the network still off must not move the screen on by
        // itself.
        driver.run(6000)
        assertTrue(driver.current is NoInternetActivity)
        driver.network(true)
        driver.until(MainActivity::class.java)
        assertTrue(SocketUtils.socketObjectInstance.connected())
    }
}
