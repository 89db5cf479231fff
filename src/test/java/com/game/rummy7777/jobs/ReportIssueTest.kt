/*
 * Walks the report-issue flow on a pool table: the report panel is opened, three permissions are
 * granted, and a screen recording is started, stopped and submitted. Success is judged two ways.
 * The panel's text must read Report submitted!, and a new non-empty issue_ file must appear in the
 * uploads folder under the JVM's temp directory. That folder is compared against a snapshot taken
 * just before the submit.
 */
package com.game.rummy7777.jobs

import java.io.File
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class ReportIssueTest {
    @Test
    fun reportAnIssueWithAScreenRecordingFromAPoolTable() = tableTest { driver, _ ->
        driver.joinFirstTable("101 Pool")
        driver.until(10, "the table sheet") { it.texts().contains("Pool Rummy") }
        driver.tap("btnPlayNow")
        val table = driver.until(PoolRummyActivity::class.java)
        driver.until(20, "the table") { it.texts().contains("101 Pool Rummy") }
        // The taps are spaced by 1200 ms because the table ignores taps less than a second apart.
        driver.tapLater("ivReportIssueIcn").tapLater("llRecordScreenContainer")
        // The person allows the microphone, the storage, then the screen capture.
        driver.allow().allow().allow()
        val panel = table._rummyPlayingBinding.reportIssueView
        driver.until(10, "the recording") { table._rummyPlayingVM.hbRecorder!!.isBusyRecording }
        driver.tapLater("ivStopRecording")
        // The report container hiding marks the end of the recording, and it must come before the
        // submit button is used.
        driver.until(10, "the recorded video") { panel.clReportIssueContainer.visibility != android.view.View.VISIBLE }
        val uploads = File(System.getProperty("java.io.tmpdir"), "standin-uploads")
        fun kept() = uploads.listFiles { f -> f.name.startsWith("issue_") && f.length() > 0 }.orEmpty().toSet()
        // The snapshot is taken before submitting, so that files left in the shared temp folder by
        // earlier runs cannot satisfy the final check.
        val before = kept()
        driver.tapLater("btnSubmitReport")
        driver.until(20, "the success panel") { panel.tvReportSubmit.text == "Report submitted!" }
        assertTrue((kept() - before).isNotEmpty())
    }
}
