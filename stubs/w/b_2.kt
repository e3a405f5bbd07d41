// Stands for androidx.compose.ui.unit.TextUnitKt (R8 w.b): n.sp, packed as the lowered callers hold a TextUnit.
package w

import q0.packTextUnit

object b_2 {
    /** value.sp. */
    @JvmStatic fun h(value: Int): Long = packTextUnit(value.toFloat(), 0x100000000L)

    @JvmStatic fun h(value: Float): Long = packTextUnit(value, 0x100000000L)

    /** A fractional value.sp (letter spacing such as -0.25.sp). */
    @JvmStatic fun g(value: Double): Long = packTextUnit(value.toFloat(), 0x100000000L)
}
