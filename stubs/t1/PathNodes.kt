// Stands for androidx.compose.ui.graphics.vector.PathNode's kinds and VectorKt.EmptyPath (R8 short names t1.n_2, t1.t_2, t1.z_2, t1.j_2, t1.i0_2).
package t1

import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.PathNode

typealias n_2 = PathNode.MoveTo
typealias t_2 = PathNode.RelativeHorizontalTo
typealias z_2 = PathNode.RelativeVerticalTo

object j_2 {
    /** PathNode.Close */
    @JvmField val c: PathNode = PathNode.Close
}

object i0_2 {
    /** EmptyPath */
    @JvmField val a: List<PathNode> = EmptyPath
}
