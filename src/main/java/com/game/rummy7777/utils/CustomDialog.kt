/*
 * Builds a dialog from a Builder. The caller sets the title, message, button labels, listeners and
 * an optional positive-button background, then create stores the Activity and passes the builder
 * to the private constructor. That constructor inflates layout_custom_dialog and fills its views.
 * Text is copied into the views at construction, but click listeners are looked up on the builder
 * at click time. show and dismiss check the owning Activity's state before acting, and they print
 * exceptions instead of rethrowing them.
 */
package com.game.rummy7777.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.game.rummy7777.R
import com.game.rummy7777.utils.interfaces.OnDialogBtnClick

/**
 * builder.activity must be non-null before construction, because the superclass call uses !!, so
 * create(null) throws a NullPointerException.
 */
class CustomDialog private constructor(builder: Builder) : Dialog(builder.activity!!, R.style.CustomDialog) {

    /**
     * Copied from the builder in initDialog; show and dismiss read it to check whether the
     * Activity is finishing or destroyed.
     */
    private var activity: Activity? = null

    init {
        initDialog(builder)
    }

    private fun initDialog(builder: Builder) {
        activity = builder.activity

        setContentView(R.layout.layout_custom_dialog)

        // The enter and exit animation style is set through the window's attributes, and only when
        // the dialog has a window.
        if (window != null) {
            // To set the animation for dialog
            val window = window!!.attributes
            window.windowAnimations = R.style.DialogAnimationFromRight
        }

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = builder.title
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = builder.message

        // An empty message hides the view with INVISIBLE rather than GONE, so it still takes up
        // layout space.
        if (builder.message.isNotEmpty()) {
            tvMessage.visibility = View.VISIBLE
        } else {
            tvMessage.visibility = View.INVISIBLE
        }

        //Negative Button Handling
        val tvNegativeBtn = findViewById<TextView>(R.id.tvNegativeBtn)
        // With no label, the button keeps the layout's own text, and this code attaches no click
        // listener to it.
        if (builder.negativeButton == null || builder.negativeButton.toString().isEmpty()) {
            tvNegativeBtn.visibility = View.VISIBLE
        } else {
            tvNegativeBtn.text = builder.negativeButton
            tvNegativeBtn.visibility = View.VISIBLE
            // A click runs the builder's listener, if one is set at that moment, and then
            // dismisses the dialog.
            tvNegativeBtn.setOnClickListener {
                builder.onNegativeButtonClickListener?.onBtnClick()
                dismiss()
            }
        }

        //Positive Button Handling
        val tvPositiveBtn = findViewById<TextView>(R.id.tvPositiveBtn)
        // 0 is the unset default, so only a non-zero resource id replaces the layout's background.
        if (builder.newPositiveBtnBg != 0) {
            tvPositiveBtn.setBackgroundResource(builder.newPositiveBtnBg)
        }

        if (builder.positiveButton == null || builder.positiveButton.toString().isEmpty()) {
            tvPositiveBtn.visibility = View.VISIBLE
        } else {
            tvPositiveBtn.text = builder.positiveButton
            tvPositiveBtn.visibility = View.VISIBLE
            tvPositiveBtn.setOnClickListener {
                builder.onPositiveButtonClickListener?.onBtnClick()
                dismiss()
            }
        }

    }

    override fun show() {
        try {
            // A second call while the dialog is already showing, or a call once the Activity is
            // finishing, does nothing.
            if (!activity!!.isFinishing && !isShowing) {
                // The window is made non-focusable before super.show. The Activity's system UI
                // flags are then copied to the dialog's decor view, and only after that is focus
                // allowed again.
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                super.show()
                window?.decorView?.systemUiVisibility = activity?.window?.decorView?.systemUiVisibility!!
                window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        } catch (e: Exception) {
            // Any exception, including one from a null activity, is printed and not rethrown.
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // Dismisses only if the Activity is neither finishing nor destroyed and the dialog is
            // showing; otherwise the call does nothing.
            if (!activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each setter returns this same Builder so calls can be chained. title defaults to Title, and
     * message defaults to empty, which hides the message view.
     */
    class Builder {

        var activity: Activity? = null
        var title: String = "Title"
        var message: String = ""

        var positiveButton: String? = null
        var negativeButton: String? = null

        var newPositiveBtnBg = 0

        var onPositiveButtonClickListener: OnDialogBtnClick? = null
        var onNegativeButtonClickListener: OnDialogBtnClick? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setPositiveButton(text: String, onClickListener: OnDialogBtnClick): Builder {
            this.positiveButton = text
            this.onPositiveButtonClickListener = onClickListener
            return this
        }

        fun setNegativeButton(text: String, onClickListener: OnDialogBtnClick): Builder {
            this.negativeButton = text
            this.onNegativeButtonClickListener = onClickListener
            return this
        }

        fun setPositiveButtonBg(newBg:Int): Builder {
            newPositiveBtnBg = newBg
            return this
        }

        /**
         * Stores the activity, then constructs the dialog. Pass a non-null Activity, because the
         * dialog's constructor dereferences it.
         */
        fun create(activity: Activity?): CustomDialog {
            this.activity = activity
            return CustomDialog(this)
        }

    }

}
