package com.game.rummy7777.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class ReportIssueTest {
    @Test
    fun reportAnIssueWithAScreenRecordingFromAPoolTable() = tableTest { driver, _ ->
        driver.joinFirstTable("101 Pool")
        driver.until(10, "the table sheet") { sheetTexts().contains("Pool Rummy") }
        driver.tapInSheet("btnPlayNow")
        val table = driver.until(PoolRummyActivity::class.java)
        driver.until(20, "the table") { it.texts().contains("101 Pool Rummy") }
        shadowOf(table.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        driver.tapLater("ivReportIssueIcn").tapLater("llRecordScreenContainer")
        // The person allows the screen capture.
        val asked = shadowOf(table).nextStartedActivityForResult
        shadowOf(table).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        driver.run()
        val panel = table._rummyPlayingBinding.reportIssueView
        driver.until(10, "the recording") { table._rummyPlayingVM.hbRecorder!!.isBusyRecording }
        driver.tapLater("ivStopRecording")
        driver.run(500); val r = table._rummyPlayingVM.hbRecorder!!; println("DBG busy=${r.isBusyRecording} path=${r.filePath} uri=${r.wasUriSet()} vp=${table._rummyPlayingVM.videoPath} rec=${table._rummyPlayingBinding.screenRecordingView.root.visibility} issue=${panel.clReportIssueContainer.visibility} root=${panel.root.visibility} name=${panel.tvVideoName.text} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        driver.until(10, "the recorded video") { panel.clReportIssueContainer.visibility != android.view.View.VISIBLE }
        val uploads = java.io.File(System.getProperty("java.io.tmpdir"), "standin-uploads")
        fun kept() = uploads.listFiles { f -> f.name.startsWith("issue_") && f.length() > 0 }.orEmpty().toSet()
        val before = kept()
        driver.tapLater("btnSubmitReport")
        driver.until(20, "the success panel") { panel.tvReportSubmit.text == "Report submitted!" }
        assertTrue((kept() - before).isNotEmpty())
    }
}
