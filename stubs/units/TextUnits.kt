// Stands for androidx.compose.ui.unit.TextUnitKt (n.sp) under the readable name TextUnits, packed as the lowered callers hold a TextUnit.
package units

object TextUnits {
    /** value.sp. */
    @JvmStatic
    fun sp(value: Int): Long = w.b_2.h(value)
}
