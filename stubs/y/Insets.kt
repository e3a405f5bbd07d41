// Stands for androidx.compose.foundation.layout WindowInsetsHolder (R8 y.q0) and WindowInsetsPaddingKt (y.z1): the platform insets by R8 field name, and windowInsetsPadding.
package y

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.mandatorySystemGestures
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.foundation.layout.tappableElement
import androidx.compose.foundation.layout.waterfall
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import q0.runComposable

/** The window insets in the holder's declaration order (captionBar .. safeContent). */
class q0_2 private constructor() {
    @JvmField val a: WindowInsets = WindowInsets.captionBar
    @JvmField val b: WindowInsets = WindowInsets.displayCutout
    @JvmField val c: WindowInsets = WindowInsets.ime
    @JvmField val d: WindowInsets = WindowInsets.mandatorySystemGestures
    @JvmField val e: WindowInsets = WindowInsets.navigationBars
    @JvmField val f: WindowInsets = WindowInsets.statusBars
    @JvmField val g: WindowInsets = WindowInsets.systemBars
    @JvmField val h: WindowInsets = WindowInsets.systemGestures
    @JvmField val i: WindowInsets = WindowInsets.tappableElement
    @JvmField val j: WindowInsets = WindowInsets.waterfall
    @JvmField val k: WindowInsets = WindowInsets.safeDrawing
    @JvmField val l: WindowInsets = WindowInsets.safeGestures
    @JvmField val m: WindowInsets = WindowInsets.safeContent

    /**
     * In the library, current() shares one holder per Android view through a static map keyed by
     * that view, while here each call site gets its own holder from remember.
     */
    companion object {
        /** WindowInsetsHolder.current(): one holder for the composition. */
        @JvmStatic
        fun e(composer: Composer): q0_2 = runComposable(composer) { androidx.compose.runtime.remember { q0_2() } }
    }
}

/** WindowInsetsPaddingKt. */
object z1_2 {
    /** windowInsetsPadding(insets). */
    @JvmStatic fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
