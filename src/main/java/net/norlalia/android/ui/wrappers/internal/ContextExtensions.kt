/*
 * Extension helpers on Context that read colors, dimension ids and drawables from resources or the
 * theme, and scale dp by display density.
 */
package net.norlalia.android.ui.wrappers.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import kotlin.math.roundToInt

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int) = resources.getColor(id, theme)

@ColorInt
fun Context.getColorByAttrRes(@AttrRes attr: Int) =
    obtainStyledAttributes(intArrayOf(attr)).run { getColor(0, 0).also { recycle() } }

@DimenRes
fun Context.getDimenResByAttrRes(@AttrRes attr: Int) =
    TypedValue().also { theme.resolveAttribute(attr, it, true) }.resourceId

fun Context.pxf(dp: Float) = dp * resources.displayMetrics.density

/**
 * Rounds the scaled value, so 11dp at density 1.33125 gives 14.644px and then 15.
 */
fun Context.pxi(dp: Float) = pxf(dp).roundToInt()

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = getDrawable(id)
