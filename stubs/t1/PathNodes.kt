// Stands for androidx.compose.ui.graphics.vector.PathNode.Close and VectorKt.EmptyPath (R8 short names t1.j_2, t1.i0_2).
package t1

import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.PathNode

object j_2 {
    /** PathNode.Close */
    @JvmField val c: PathNode = PathNode.Close
}

object i0_2 {
    /** EmptyPath */
    @JvmField val a: List<PathNode> = EmptyPath
}
