/*
 * Describes a color as a color resource, a literal ARGB int or a theme attribute, keeps it
 * Parcelable for bundles, and turns it into a color int only when get receives a Context.
 */
package net.norlalia.android.ui.wrappers

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize
import net.norlalia.android.ui.wrappers.internal.getColorByAttrRes
import net.norlalia.android.ui.wrappers.internal.getColorCompat

sealed class ColorWrapper : Parcelable {

    @Parcelize
    data class Id(@ColorRes val id: Int) : ColorWrapper()

    @Parcelize
    data class Raw(@ColorInt val color: Int) : ColorWrapper()

    @Parcelize
    data class Attr(@AttrRes val attr: Int) : ColorWrapper()

    /**
     * Resolution happens on each call, so Id and Attr results depend on the Context passed in.
     */
    @ColorInt
    fun get(context: Context) = when (this) {
        is Id -> context.getColorCompat(id)
        is Raw -> color
        is Attr -> context.getColorByAttrRes(attr)
    }

    companion object {
        val TRANSPARENT = Raw(Color.TRANSPARENT)
    }

}
