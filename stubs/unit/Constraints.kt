// Stands for androidx.compose.ui.unit.Constraints under the name app/window's Java measure policy imports (unit.Constraints): the bounds of packed constraints.
package unit

object Constraints {
    @JvmStatic fun getMinWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minWidth

    @JvmStatic fun getMinHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minHeight
}
