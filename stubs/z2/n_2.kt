// Stands for androidx.compose.ui.unit.TextUnitType (R8 short name z2.n_2): equality of packed unit types.
package z2

object n_2 {
    /** TextUnitType.equals */
    @JvmStatic fun a(type: Long, other: Long): Boolean = type == other
}
