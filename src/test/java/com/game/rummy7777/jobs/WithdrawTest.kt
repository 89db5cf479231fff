package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.addBank.AddBankActivity
import com.game.rummy7777.ui.confirmWithdraw.ConfirmWithdrawActivity
import com.game.rummy7777.ui.wallet.WalletActivity
import com.game.rummy7777.ui.withdrawCash.WithdrawCashActivity
import com.game.rummy7777.ui.withdrawMethods.WithdrawMethodsActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun withdraw() {
        val mobile = randomMobile()
        tmpSignIn(driver, mobile)
        Server.run {
            val u = Server.user(mobile)
            Server.call(Server.call(u, "getWallet")!!, "setWinning", 500.0)
            Server.call(u, "setPanStatus", 1)
        }
        driver.tap("btnWallet").until(WalletActivity::class.java)
        driver.run(1000)
        driver.tap("btnWithdrawCash").until(WithdrawCashActivity::class.java)
        driver.run(1000)
        println("DBG1 " + driver.texts())
        driver.type("etAmount", "200")
        driver.tap("btnReqWithdraw").until(WithdrawMethodsActivity::class.java)
        driver.run(1000)
        println("DBG2 " + driver.texts())
        driver.tap("btnWithdrawCash").until(AddBankActivity::class.java)
        driver.type("etFullName", "Asha Rao").type("etAccountNumber", "123456789012").type("etIFSC", "SBIN0001234")
            .type("etNickName", "Salary").type("etBankName", "State Bank")
        driver.tap("etDocUpload").pickImage()
        println("DBG3 " + driver.texts())
        driver.tap("btnConfirm").until(WithdrawMethodsActivity::class.java)
        driver.until(10, "bank") { "State Bank" in it.texts() }
        println("DBG4 " + driver.texts())
        driver.tap("State Bank").until(ConfirmWithdrawActivity::class.java)
        println("DBG5 " + driver.texts())
        driver.tap("btnConfirmWithdraw").until(WalletActivity::class.java)
        driver.run(1000)
        println("DBG6 " + driver.texts())
    }
}
