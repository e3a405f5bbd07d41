// Stands for androidx.compose.ui.graphics.vector.VectorKt (EmptyPath) under the readable name some icon code imports (app.compose.ui.vector.VectorDefaults).
package app.compose.ui.vector

import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.PathNode

object VectorDefaults {
    @JvmField val emptyPath: List<PathNode> = EmptyPath
}
