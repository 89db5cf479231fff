package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ColorInt

// Many callers pass the context as the first argument (and by these parameter names) instead of
// calling the extensions on it; these forward to the extensions (a separate file, so the JVM
// names do not clash).
fun getContextDrawable(context: Context, drawable: Int): Drawable? = context.getContextDrawable(drawable)

@ColorInt
fun getContextColor(context: Context, color: Int): Int = context.getContextColor(color)

fun showBonusAlertWith(context: Context, instantCashBonus: String, inGameBonus: String) =
    context.showBonusAlertWith(instantCashBonus, inGameBonus)

fun showBurnPowerCoin(context: Context, burnPC: String, day: Int) = context.showBurnPowerCoin(burnPC, day)

fun getFilePath(context: Context, fileUri: Uri): String = context.getFilePath(fileUri)

fun Double.calculatePercentage(max: Double): Int = calculatePercentage(this, max)

fun noButtonDialog(context: Context, title: String) = context.noButtonDialog(title)

fun appUpdatePlayStore(context: Context, force: Boolean, openWebsite: Boolean) =
    context.appUpdatePlayStore(force, openWebsite)

fun calculatePercentage(min: Int, max: Int): Int = calculatePercentage(min.toDouble(), max.toDouble())
