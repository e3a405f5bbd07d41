// Stands for androidx.compose.ui.unit.Constraints (R8 short name z2.a_2): the bounds of packed constraints.
package z2

import androidx.compose.ui.unit.Constraints

object a_2 {
    /** Constraints.maxHeight */
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxHeight
    /** Constraints.maxWidth */
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).maxWidth
    /** Constraints.minHeight */
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minHeight
    /** Constraints.minWidth */
    @JvmStatic fun k(constraints: Long): Int = Constraints(constraints).minWidth
}
