/*
 * Builds platform Typeface objects from a weight and a style code; both overrides delegate to
 * createTypeface, one with no family and one with sans-serif.
 */
package app.sync3

import android.graphics.Typeface
import c4.b_2
import androidx.compose.ui.text.font.FontWeight
import s2.c
import s2.h
import androidx.compose.ui.text.font.GenericFontFamily
import font.p_2

class FontTypefaceResolver : b_2, p_2 {
    override fun a(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun b(
        family: GenericFontFamily,
        weight: FontWeight,
        style: Int,
    ): Typeface {
        // The family argument is not used; every call resolves against sans-serif.
        return createTypeface("sans-serif", weight, style)
    }

    companion object {
        // style: 0 is normal, 1 is italic
        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            // Any style other than 1, such as 2, yields a non-italic typeface.
            val isItalic = style == 1

            // Only normal style, weight FontWeight.h and no family name return the shared default.
            if (style == 0 && weight == FontWeight.h && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }

            val base =
                if (familyName != null) {
                    Typeface.create(familyName, Typeface.NORMAL)
                } else {
                    Typeface.DEFAULT
                }

            // A null family name starts from the default typeface before the weight and italic
            // flag are applied.
            return Typeface.create(base, weight.c, isItalic)
        }
    }
}
