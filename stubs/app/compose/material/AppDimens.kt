// Stands for androidx.compose.material3 TopAppBarDefaults (R8 q0.ic) under the readable names some callers import (app.compose.material.AppDimens): the expanded height, and the bar colours in the two forms, handing on to q0.ic_2.
package app.compose.material

import androidx.compose.runtime.Composer
import q0.hc_2
import q0.ic_2

object AppDimens {
    /** TopAppBarExpandedHeight in dp, under the names the callers read. */
    @JvmField val a: Float = ic_2.a
    @JvmField val elevation: Float = ic_2.a
    @JvmField val expandedHeight: Float = ic_2.a

    /** centerAlignedTopAppBarColors(containerColor). */
    @JvmStatic fun a(containerColor: Any, composer: Composer): hc_2 = ic_2.a(containerColor, composer)
    @JvmStatic fun barColors(containerColor: Any, composer: Composer): hc_2 = ic_2.a(containerColor, composer)
    @JvmStatic fun buttonColors(containerColor: Any, composer: Composer): hc_2 = ic_2.a(containerColor, composer)
    @JvmStatic fun iconColor(containerColor: Any, composer: Composer): hc_2 = ic_2.a(containerColor, composer)

    /** topAppBarColors(containerColor, titleContentColor); mask bit 0 container, bit 3 title. */
    @JvmStatic fun d(containerColor: Any, titleContentColor: Any, composer: Composer, default: Int): hc_2 = ic_2.d(containerColor, titleContentColor, composer, default)
    @JvmStatic fun colors(containerColor: Any, titleContentColor: Any, composer: Composer, default: Int): hc_2 = ic_2.d(containerColor, titleContentColor, composer, default)
    @JvmStatic fun iconTint(containerColor: Any, titleContentColor: Any, composer: Composer, default: Int): hc_2 = ic_2.d(containerColor, titleContentColor, composer, default)
    @JvmStatic fun style(containerColor: Any, titleContentColor: Any, composer: Composer, default: Int): hc_2 = ic_2.d(containerColor, titleContentColor, composer, default)
    @JvmStatic fun topBarColors(containerColor: Any, titleContentColor: Any, composer: Composer, default: Int): hc_2 = ic_2.d(containerColor, titleContentColor, composer, default)
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun rememberScaffoldState(containerColor: Any, titleContentColor: Any, composer: Composer, default: Int): ScaffoldState =
        ScaffoldState(ic_2.d(containerColor, titleContentColor, composer, default).colors)
}
