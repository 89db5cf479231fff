package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.wallet.WalletActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Test
    fun walletShowsTheBalances() {
        val driver = AppDriver()
        tmpSignIn(driver)
        driver.run(2000)
        println("MAIN: " + driver.texts())
        driver.tap("btnWallet")
        driver.until(WalletActivity::class.java)
        driver.run(2000)
        println("WALLET: " + driver.texts())
    }
}
