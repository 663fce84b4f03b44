/*
 * Holds a drawable either as a resource id or as an existing Drawable instance, which get returns.
 */
package net.norlalia.android.ui.wrappers

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import net.norlalia.android.ui.wrappers.internal.getDrawableCompat

sealed class DrawableWrapper {

    data class Id(@DrawableRes val id: Int) : DrawableWrapper()

    data class Raw(val drawable: Drawable) : DrawableWrapper()

    fun get(context: Context) = when (this) {
        is Id -> requireNotNull(context.getDrawableCompat(id))
        is Raw -> drawable
    }

}
