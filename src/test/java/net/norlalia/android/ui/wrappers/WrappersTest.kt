/*
 * Checks under Robolectric at tvdpi that the color, dimension and drawable wrappers resolve
 * against a given context. It also checks that whole-pixel sizes round while fractional ones keep
 * the fraction, and that color and dimension wrappers come back equal after a Parcel round trip.
 */
package net.norlalia.android.ui.wrappers

import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// tvdpi is 1.33125 pixels a dp: 48dp (app_icon_size) is 63.9px, 56dp (actionBarSize) 74.55px.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "tvdpi")
class WrappersTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun colorResolvesIdRawAndAttrAgainstEachTheme() {
        // The Long literal is narrowed with toInt so it matches the signed ARGB Int that color
        // lookups return.
        assertEquals(0xffcc0000.toInt(), ColorWrapper.Id(android.R.color.holo_red_dark).get(context))
        assertEquals(0, ColorWrapper.TRANSPARENT.get(context))
        val background = ColorWrapper.Attr(android.R.attr.colorBackground)
        // The same attribute gives a dark and a light background, so it is resolved against the
        // theme of the context passed in.
        assertEquals(0xff303030.toInt(), background.get(ContextThemeWrapper(context, android.R.style.Theme_Material)))
        assertEquals(0xfffafafa.toInt(), background.get(ContextThemeWrapper(context, android.R.style.Theme_Material_Light)))
    }

    @Test
    fun sizeInWholePixelsRounds() {
        assertEquals(64, DimensWrapper.Id(android.R.dimen.app_icon_size).getInt(context))
        assertEquals(75, DimensWrapper.Attr(android.R.attr.actionBarSize).getInt(context))
        // 11dp times 1.33125 is 14.644px, which rounds up to 15.
        assertEquals(15, DimensWrapper.RawDp(11f).getInt(context))
    }

    @Test
    fun sizeInFractionalPixelsKeepsFraction() {
        assertEquals(63.9f, DimensWrapper.Id(android.R.dimen.app_icon_size).getFloat(context), 0.01f)
        assertEquals(74.55f, DimensWrapper.Attr(android.R.attr.actionBarSize).getFloat(context), 0.01f)
        assertEquals(14.644f, DimensWrapper.RawDp(11f).getFloat(context), 0.001f)
        // Raw is taken as pixels already, so 7 comes back unscaled with zero tolerance.
        assertEquals(7f, DimensWrapper.Raw(7).getFloat(context), 0f)
    }

    @Test
    fun drawableIdLoadsAndRawKeepsItsInstance() {
        // Only checks that loading the resource does not throw.
        DrawableWrapper.Id(android.R.drawable.ic_delete).get(context)
        val raw = DrawableWrapper.Raw(ColorDrawable())
        // assertSame shows Raw hands back its own instance rather than a copy.
        assertSame(raw.drawable, raw.get(context))
    }

    @Test
    fun everyParcelableKindComesBackEqual() {
        listOf(
            ColorWrapper.Id(1), ColorWrapper.Raw(2), ColorWrapper.Attr(3),
            DimensWrapper.Raw(4), DimensWrapper.RawDp(1.5f), DimensWrapper.Id(5), DimensWrapper.Attr(6),
        ).forEach {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(it, 0)
            // Rewinds to the start so the read sees the bytes just written.
            parcel.setDataPosition(0)
            // Each wrapper's own class loader is passed so the read can find its CREATOR, and
            // equality is checked with equals.
            assertEquals(it, parcel.readParcelable(it.javaClass.classLoader, Parcelable::class.java))
        }
    }

}
