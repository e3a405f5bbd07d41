// Stands for androidx.compose.ui.unit.Constraints (R8 short name z2.a_2): the bounds of packed constraints.
package z2

import androidx.compose.ui.unit.Constraints

object a_2 {
    /** Constraints.maxWidth */
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    /** Constraints.maxHeight */
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).maxHeight
    /** Constraints.minWidth */
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
    /** Constraints.minHeight */
    @JvmStatic fun k(constraints: Long): Int = Constraints(constraints).minHeight
}
