package com.game.rummy7777

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Plays the host's part for the app under Robolectric: starts the manifest's launcher activity, brings up each
 * activity that the app starts, lets the main looper and the clock run while the app talks to the stand-in
 * server, and plays a person's taps, typing and back presses. Used by the tests and by the start command.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        // a new app each test: androidx keeps the view-model factory of the first one in a static
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        if (System.getProperty("app.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        // a device has an id of its own and a screen brightness
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
    }

    val current: Activity?
        get() = controllers.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.get()

    fun launch(): AppDriver {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        return this
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        // the window is shown: as on a device, its views learn that they are visible (animated drawables start)
        views(controller.get().window.decorView).forEach { it.onVisibilityAggregated(true) }
    }

    /** Runs the main looper for [millis] of app time, starting the activities the app asks for on the way. */
    fun run(millis: Long = 100) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            left -= 50
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.packageName == app.packageName) start(next)
            }
            controllers.removeAll { it.get().isFinishing && it.get().isDestroyed }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        }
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

    private fun views(root: View? = current?.window?.decorView): List<View> =
        if (root == null || root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Finds a shown view by its id name, or a text view by its text. */
    fun find(name: String): View? = views().firstOrNull { v ->
        (v.id != View.NO_ID && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == name) ||
            (v is TextView && v.text.toString().equals(name, ignoreCase = true))
    }

    fun tap(name: String): AppDriver {
        val view = checkNotNull(find(name)) { "no view '$name' on ${current?.javaClass?.simpleName}: ${texts()}" }
        generateSequence(view) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick()
        run()
        return this
    }

    fun type(name: String, text: String): AppDriver {
        val view = checkNotNull(find(name) as? EditText) { "no field '$name' on ${current?.javaClass?.simpleName}" }
        view.requestFocus()
        view.setText(text)
        run()
        return this
    }

    fun back(): AppDriver {
        current?.onBackPressed()
        run()
        return this
    }

    fun screenshot(file: File) {
        val root = current?.window?.decorView ?: return
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
