package com.game.rummy7777.jobs

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device's media store, where the recorder's video goes (files in the cache, written through [recordings]). */
class MediaStoreStandIn : ContentProvider() {
    private var count = 0L
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++count)
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(recording(context!!, ContentUris.parseId(uri)).path)) }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri) = "video/mp4"
}

fun recording(context: Context, id: Long) = File(context.cacheDir, "video-$id.mp4")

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
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(table.application.contentResolver).registerOutputStreamSupplier(
            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1)) { recording(table, 1).outputStream() }
        shadowOf(table.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        driver.tapLater("ivReportIssueIcn").tapLater("llRecordScreenContainer")
        // The person allows the screen capture.
        val asked = shadowOf(table).nextStartedActivityForResult
        shadowOf(table).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        driver.run()
        val panel = table._rummyPlayingBinding.reportIssueView
        driver.until(10, "the recording") { table._rummyPlayingVM.hbRecorder!!.isBusyRecording }
        driver.tapLater("ivStopRecording")
        driver.until(10, "the recorded video") { panel.clReportIssueContainer.visibility != android.view.View.VISIBLE }
        val uploads = File(System.getProperty("java.io.tmpdir"), "standin-uploads")
        fun kept() = uploads.listFiles { f -> f.name.startsWith("issue_") && f.length() > 0 }.orEmpty().toSet()
        val before = kept()
        driver.tapLater("btnSubmitReport")
        driver.until(20, "the success panel") { panel.tvReportSubmit.text == "Report submitted!" }
        assertTrue((kept() - before).isNotEmpty())
    }
}
