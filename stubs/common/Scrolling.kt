// Stands for Compose foundation's rememberScrollState and Modifier.verticalScroll under the holder name lowered code imports (common.Scrolling).
package common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import q0.runComposable

object Scrolling {
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = runComposable(composer) { androidx.compose.foundation.rememberScrollState() }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
