package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.addCash.AddCashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddCashTest {
    @Test
    fun addCash() {
        val driver = AppDriver()
        tmpSignIn(driver)
        driver.tap("btnAddCash")
        driver.until(AddCashActivity::class.java)
        driver.run(2000)
        println("DBG1 " + driver.texts())
        driver.type("etAmount", "100")
        driver.run(1000)
        println("DBG2 " + driver.texts())
        driver.tap("tvTapToApply")
        driver.run(1000)
        println("DBG3 " + driver.texts())
        driver.tap("btnProceedToPay")
        driver.run(1000)
        println("DBG4 " + driver.texts())
        driver.tap("UPI")
        driver.tap("btnPayNow")
        driver.run(3000)
        println("DBG5 " + driver.current + driver.texts())
    }
}
