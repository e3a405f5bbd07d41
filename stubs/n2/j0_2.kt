// Stands for androidx.compose.ui.text.TextRange (R8 short name n2.j0_2): reads of a packed range.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n2

import androidx.compose.ui.text.TextRange

object j0_2 {
    /** TextRange.collapsed */
    @JvmStatic fun b(range: Long): Boolean = TextRange(range).collapsed

    /** TextRange.length */
    @JvmStatic fun c(range: Long): Int = TextRange(range).length
}
