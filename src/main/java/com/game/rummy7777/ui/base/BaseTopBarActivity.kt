/*
 * Activity base that inflates a shared layout with a top bar, draws edge to edge and pads the root
 * layout by the system bar insets. onCreate must run first, because it sets up the binding that
 * every other method uses. Subclasses then put their own views into the container through
 * addContentView and set the bar title. The back arrow finishes the activity with its animations.
 */
package com.game.rummy7777.ui.base

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityBaseLayoutBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show

open class BaseTopBarActivity : BaseActivity() {
    private lateinit var _activityBaseBinding: ActivityBaseLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityBaseBinding = ActivityBaseLayoutBinding.inflate(layoutInflater)
        // The content view is set before customStatusBar, because findViewById finds mainLayout
        // only once this layout is in the window.
        setContentView(_activityBaseBinding.root)
        customStatusBar()
        bindTopBarClicks()
    }

    private fun customStatusBar() {
        // With decor fitting turned off, content extends under the status and navigation bars, so
        // the insets listener below must pad it back.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // finding the layout
        val mainLayout = findViewById<View>(R.id.mainLayout)
        fun setPadding(view: View, top: Int, bottom: Int) {
            view.setPadding(0, top, 0, bottom)
        }

        ViewCompat.setOnApplyWindowInsetsListener(mainLayout) { view: View, windowInset: WindowInsetsCompat ->
            val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())
            setPadding(
                view,
                top = insets.top,
                bottom = insets.bottom
            )
            // updating layout background drawable
            mainLayout.background = getDrawable(R.drawable.statusbar)
            // The insets are returned unconsumed, so child views still receive them.
            windowInset
        }

        val controllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        // False means the status bar is not treated as light, so its icons are drawn light.
        controllerCompat.isAppearanceLightStatusBars = false
    }

    private fun bindTopBarClicks() {
        _activityBaseBinding.layoutBaseTopBar.ivTopBarBack.setOnClickListener {
            finishActivityWithAnimations(this)
        }
    }

    fun setTopBarTitle(topBarTitle: String) {
        _activityBaseBinding.layoutBaseTopBar.tvTopBarTitle.text = topBarTitle
    }

    fun addContentView(activityView: View) {
        _activityBaseBinding.containerView.addView(activityView)
    }

    fun showOrHideToolBarTitle(shouldShow: Boolean) {
        _activityBaseBinding.layoutBaseTopBar.tvTopBarTitle.setVisibleIfTrue { shouldShow }
    }

    fun showToast() {
        // Shows the confirmation text and hides it again 2000 ms later on the main thread.
        _activityBaseBinding.tvAddedSuccessfully.show()
        Handler(mainLooper).postDelayed(
            {
                _activityBaseBinding.tvAddedSuccessfully.hide()
            },
            2000
        )
    }

}
