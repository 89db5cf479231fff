package com.game.rummy7777

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.game.rummy7777.data.remote.socket.SocketInstance
import com.game.rummy7777.data.remote.socket.SocketUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Plays the phone's part for the app under Robolectric: starts the manifest's launcher activity, brings up each
 * activity that the app starts, pauses and stops the screens it covers and resumes the one it uncovers, hands a
 * screen's result back to the screen that asked for it, lets the main looper and the clock run while the app talks to
 * the stand-in server, shows the dialogs over the top screen, and plays a person's taps, typing, back presses, picks,
 * permissions and network switch. Used by the tests and by the start command.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** The screens started for a result, each with the screen that asked and the intent it asked with. */
    private val askedBy = HashMap<Activity, Pair<Activity, Intent>>()

    /** What screens asked of the system for a result (a picker, a screen-capture consent), not answered yet. */
    private val systemAsks = ArrayList<Pair<Activity, Intent>>()
    private var answeredPermissions: Any? = null
    private var network: NetworkInfo? = null
    private var socketUrl: String? = null
    private var toastsRead = 0

    init {
        // a new app each test: androidx keeps the view-model factory of the first one in a static
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        if (System.getProperty("app.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        // a device has an id of its own, a screen brightness and a media store
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // a phone's network reaches the internet: the system has checked it (validated)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    val current: Activity?
        get() = controllers.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.get()

    /** Opens the app from its icon. */
    fun launch(): AppDriver {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        holdingSocket { start(intent) }
        return this
    }

    /**
     * Holds the socket's traffic while [block] runs the main looper or starts a screen: on a device a step of the main
     * thread and the screens it starts (create to resume) are one step that no network reply overtakes, so a reply is
     * never lost before the screen listens.
     */
    private fun <T> holdingSocket(block: () -> T): T {
        val gate = CountDownLatch(1)
        io.socket.thread.EventThread.exec { gate.await(10, TimeUnit.SECONDS) }
        try {
            return block()
        } finally {
            gate.countDown()
        }
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        // the window is shown: as on a device, its views learn that they are visible (animated drawables start)
        views(controller.get().window.decorView).forEach { it.onVisibilityAggregated(true) }
        settle()
        return controller.get()
    }

    /** Runs the main looper for [millis] of app time, starting and ending the activities the app asks for on the way. */
    fun run(millis: Long = 100) {
        var left = millis
        while (left > 0) {
            holdingSocket {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                screens()
            }
            // the socket's replies come in between the steps
            Thread.sleep(10)
            left -= 50
        }
    }

    /** Runs the main looper and the clock in real time for [millis], as a phone does while its person reads. */
    fun live(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(40)
            run(50)
        }
    }

    private fun screens() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val asker = current
            val requestCode = asker?.let { requestCodeOf(it, next) } ?: -1
            if (next.component?.packageName == app.packageName) {
                val started = start(next)
                if (requestCode >= 0) askedBy[started] = asker!! to next
            } else if (requestCode >= 0) systemAsks.add(asker!! to next)
        }
        // a screen that closed its task (finishAffinity) takes the screens under it along
        val task = controllers.indexOfLast { it.get() in closedWithTask }
        if (task >= 0) controllers.take(task).forEach { it.get().finish() }
        closedWithTask.clear()
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { c ->
            c.pause().stop().destroy()
            // a finished screen's result goes back to the screen that asked for it
            askedBy.remove(c.get())?.let { (asker, intent) ->
                if (!asker.isDestroyed) shadowOf(asker).receiveResult(intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
            }
        }
        controllers.removeAll { it.get().isDestroyed }
        systemAsks.removeAll { it.first.isDestroyed }
        settle()
    }

    /** The request code that [intent] was started with: the started intents are also listed, in order, with their code. */
    private fun requestCodeOf(any: Activity, intent: Intent): Int {
        while (true) {
            val asked = shadowOf(any).nextStartedActivityForResult ?: return -1
            if (asked.intent === intent) return asked.requestCode
        }
    }

    /**
     * As Android does around a screen change: the screens under the top one are paused and stopped, and a top screen that
     * was stopped (the one above it closed) is started and resumed again.
     */
    private fun settle() {
        val all = controllers.filter { !it.get().isFinishing && !it.get().isDestroyed }
        val state = { c: ActivityController<*> -> (c.get() as ComponentActivity).lifecycle.currentState }
        all.dropLast(1).filter { state(it) == Lifecycle.State.RESUMED }.forEach { it.pause().stop() }
        all.lastOrNull()?.takeIf { state(it) == Lifecycle.State.CREATED }?.restart()?.resume()
    }

    /** Runs until [done] holds, or fails after [seconds] of wall time. */
    fun until(seconds: Int = 20, what: String = "condition", done: (AppDriver) -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done(this)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; on ${current?.javaClass?.simpleName}: ${texts()}" }
            run()
        }
        return this
    }

    fun <T : Activity> until(cls: Class<T>, seconds: Int = 20): T {
        until(seconds, cls.simpleName) { cls.isInstance(it.current) }
        return cls.cast(current)!!
    }

    /** The dialogs and bottom sheets shown over the top screen, the topmost first. */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().asReversed().filter { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } === current
    }

    /** The shown views under [root]. */
    fun views(root: View?): List<View> =
        if (root == null || root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown views: the topmost dialog's first, then those of the dialogs under it, then the screen's. */
    private fun views(): List<View> = dialogs().flatMap { views(it.window?.decorView) } + views(current?.window?.decorView)

    /** The texts shown: the screen's, then those of the dialogs over it. */
    fun texts(): List<String> = (views(current?.window?.decorView) + dialogs().reversed().flatMap { views(it.window?.decorView) })
        .filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** The texts of the toasts shown since the last call, in order: a phone shows each for a few seconds. */
    fun toasts(): List<String> {
        val shown = shadowOf(app).shownToasts
        return shown.drop(toastsRead).also { toastsRead = shown.size }.mapNotNull { ReflectionHelpers.getField<String>(shadowOf(it), "text") }
    }

    /** Finds the [n]-th shown view with that id name (ids that views generate name no resource), or text view with that text, in the topmost dialog first. */
    fun find(name: String, n: Int = 1): View? = views().asSequence().filter { v ->
        (v.id != View.NO_ID && v.id ushr 24 != 0 && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == name) ||
            (v is TextView && v.text.toString().equals(name, ignoreCase = true))
    }.elementAtOrNull(n - 1)

    fun tap(name: String, n: Int = 1): AppDriver {
        val view = checkNotNull(find(name, n)) { "no view '$name'${if (n > 1) " #$n" else ""} on ${current?.javaClass?.simpleName}: ${texts()}" }
        generateSequence(view) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick()
        run()
        return this
    }

    /** Clears the field, then enters [text] key by key, as a keyboard does. */
    fun type(name: String, text: String): AppDriver {
        val view = checkNotNull(find(name) as? EditText) { "no field '$name' on ${current?.javaClass?.simpleName}: ${texts()}" }
        view.requestFocus()
        view.text.clear()
        val keyboard = view.onCreateInputConnection(EditorInfo())
        text.forEach { key ->
            if (keyboard != null) keyboard.commitText(key.toString(), 1) else view.append(key.toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
        run()
        return this
    }

    /** Presses back: the topmost dialog takes it first, as on a device. */
    fun back(): AppDriver {
        dialogs().firstOrNull()?.onBackPressed() ?: current?.onBackPressed()
        run()
        return this
    }

    /** Answers the system picker (an image or a file: ACTION_GET_CONTENT) that the top screen opened with [file]. */
    fun pick(file: File): AppDriver {
        val asked = checkNotNull(systemAsks.lastOrNull { it.first === current && it.second.action == Intent.ACTION_GET_CONTENT }) {
            "no picker open on ${current?.javaClass?.simpleName}"
        }
        systemAsks.remove(asked)
        shadowOf(asked.first).receiveResult(asked.second, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        run()
        return this
    }

    /** Answers the system's request on the top screen as a person tapping Allow: the permissions asked, or a consent. */
    fun allow(): AppDriver {
        val screen = checkNotNull(current) { "no screen" }
        val permissions = shadowOf(screen).lastRequestedPermission?.takeIf { it !== answeredPermissions }
        if (permissions != null) {
            answeredPermissions = permissions
            shadowOf(app).grantPermissions(*permissions.requestedPermissions)
            screen.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions,
                IntArray(permissions.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        } else {
            val asked = checkNotNull(systemAsks.lastOrNull { it.first === screen }) { "nothing asked on ${screen.javaClass.simpleName}" }
            systemAsks.remove(asked)
            shadowOf(screen).receiveResult(asked.second, Activity.RESULT_OK, Intent())
        }
        run()
        return this
    }

    /** The phone's network switch: off, the connection drops and can't be made again; on, the network comes back. */
    fun network(on: Boolean): AppDriver {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        if (!on && cm.activeNetworkInfo != null) {
            network = cm.activeNetworkInfo
            socketUrl = SocketInstance.socketUrl
            shadowOf(cm).setActiveNetworkInfo(null)
            SocketInstance.socketUrl = "" // offline: the socket can't connect again
            SocketUtils.socketObjectInstance.disconnect()
        } else if (on && network != null) {
            SocketInstance.socketUrl = socketUrl
            shadowOf(cm).setActiveNetworkInfo(network)
            network = null
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        }
        run()
        return this
    }

    /** Draws the top screen and the dialogs over it, dimmed as a device dims under a dialog. */
    fun screenshot(file: File) {
        val root = current?.window?.decorView ?: return
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs().reversed().forEach { d ->
            val view = d.window?.decorView ?: return@forEach
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            val gravity = d.window!!.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK
            val top = when (gravity) { Gravity.BOTTOM -> height - view.height; Gravity.TOP -> 0; else -> (height - view.height) / 2 }
            canvas.save()
            canvas.translate(((width - view.width) / 2).toFloat(), top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The screens that closed their task with finishAffinity since the driver last looked. */
private val closedWithTask = HashSet<Activity>()

/** As a device does, finishAffinity closes the screens under the screen too (the driver does that part). */
@Implements(Activity::class)
class TaskClosingShadowActivity : ShadowActivity() {
    @Implementation
    override fun finishAffinity() {
        super.finishAffinity()
        closedWithTask.add(realActivity)
    }
}

/** The device's media store, where the screen recorder's video goes: each inserted item is a file in the cache. */
class MediaStoreStandIn : ContentProvider() {
    private var count = 0L
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = ++count
        val app = RuntimeEnvironment.getApplication()
        return ContentUris.withAppendedId(uri, id).also { shadowOf(app.contentResolver).registerOutputStreamSupplier(it) { recording(app, id).outputStream() } }
    }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(recording(context!!, ContentUris.parseId(uri)).path)) }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri) = "video/mp4"

    private fun recording(context: Context, id: Long) = File(context.cacheDir, "video-$id.mp4")
}
