// Stands for Compose UI's PlatformTypefaces (Android): the default typeface for a weight and style, and the typeface of a generic family.
package provider

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface TypefaceProvider {
    fun defaultTypeface(fontWeight: FontWeight, fontVariationSettings: Int): Typeface

    fun resolveTypeface(fontFamily: GenericFontFamily, fontWeight: FontWeight, fontVariationSettings: Int): Typeface?
}
