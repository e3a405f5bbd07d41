// Stands for R8's outline of lowered layout code (end a node, then a spacer) under the holder name some callers import (support.LayoutSupport): common.ComposeSupport.endThenSpacer.
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutSupport {
    @JvmStatic
    fun endThenSpacer(gap: Float, modifier: Modifier, composer: Composer, composerImpl: runtime.Composer, isNode: Boolean) =
        common.ComposeSupport.endThenSpacer(gap, modifier, composer, composerImpl, isNode)
}
