// Stands for androidx.compose.foundation's ScrollKt (rememberScrollState, verticalScroll) under the name lowered sheet code imports (app.ui.screens2.ScrollSupport); hands on to m0.g_2.
package app.ui.screens2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollSupport {
    /** rememberScrollState(0), in the caller's composer. */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = m0.g_2.N(composer)

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = m0.g_2.S(modifier, state)
}
