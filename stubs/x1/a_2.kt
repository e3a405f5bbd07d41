// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollConnection (R8 short name x1.a_2): I is onPreScroll.
package x1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
interface a_2 : NestedScrollConnection {
    /** onPreScroll(available, source), offsets packed */
    fun I(source: Int, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(I(source.value, available.packedValue))
}
