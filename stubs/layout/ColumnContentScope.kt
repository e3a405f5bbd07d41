// Stands for Compose foundation's ColumnScopeInstance under the holder name lowered Column code imports (layout.ColumnContentScope).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object ColumnContentScope {
    @JvmField val INSTANCE: ColumnScope = ColumnScopeInstance
}
