// Stands for AndroidX core's PrecomputedTextCompat API-29 helpers, which R8 merged into this package (a_2): the platform Params builder and its build.
package app.cash.sqldelight.driver.android

import android.text.PrecomputedText
import android.text.TextPaint

object a_2 {
    @JvmStatic fun h(paint: TextPaint): PrecomputedText.Params.Builder = PrecomputedText.Params.Builder(paint)
    @JvmStatic fun p(builder: PrecomputedText.Params.Builder): PrecomputedText.Params = builder.build()
}
