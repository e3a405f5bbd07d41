// Stands for Compose foundation's FlowRowScopeInstance under the holder name lowered FlowRow code imports (layout.FlowRowContentScope).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.ExperimentalLayoutApi

object FlowRowContentScope {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmField val INSTANCE: FlowRowScope = FlowRowScopeInstance
}
