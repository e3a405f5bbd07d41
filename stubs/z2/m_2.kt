// Stands for androidx.compose.ui.unit.TextUnit (R8 short name z2.m_2): type and value of a packed text unit.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z2

import androidx.compose.ui.unit.TextUnit

object m_2 {
    /** TextUnit.type, packed */
    @JvmStatic fun b(textUnit: Long): Long = TextUnit(textUnit).type.type
    /** TextUnit.value */
    @JvmStatic fun c(textUnit: Long): Float = TextUnit(textUnit).value
}
