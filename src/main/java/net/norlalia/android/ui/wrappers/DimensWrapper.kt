/*
 * Describes a size as pixels, dp, a dimension resource or a theme attribute pointing to one, and
 * converts it to pixels against a Context. getInt yields whole pixels, while getFloat keeps
 * fractions for resources and dp and falls back to getInt for Raw.
 */
package net.norlalia.android.ui.wrappers

import android.content.Context
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import kotlinx.parcelize.Parcelize
import net.norlalia.android.ui.wrappers.internal.getDimenResByAttrRes
import net.norlalia.android.ui.wrappers.internal.pxf
import net.norlalia.android.ui.wrappers.internal.pxi

sealed class DimensWrapper : Parcelable {

    @Parcelize
    data class Raw(@Px val pixels: Int) : DimensWrapper()

    @Parcelize
    data class RawDp(val dp: Float) : DimensWrapper()

    @Parcelize
    data class Id(@DimenRes val id: Int) : DimensWrapper()

    @Parcelize
    data class Attr(@AttrRes val attr: Int) : DimensWrapper()

    /**
     * For Id and Attr, getDimensionPixelSize rounds the value and keeps any non-zero size at least
     * one pixel.
     */
    open fun getInt(context: Context) = when (this) {
        is Id -> context.resources.getDimensionPixelSize(id)
        is Raw -> pixels
        is RawDp -> context.pxi(dp)
        is Attr -> context.resources.getDimensionPixelSize(context.getDimenResByAttrRes(attr))
    }

    open fun getFloat(context: Context) = when (this) {
        is Id -> context.resources.getDimension(id)
        is Attr -> context.resources.getDimension(context.getDimenResByAttrRes(attr))
        is RawDp -> context.pxf(dp)
        else -> getInt(context).toFloat()
    }

}
