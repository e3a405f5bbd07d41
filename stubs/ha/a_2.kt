// Stands for R8's merged class ha.a (material icon getters chosen from their callers' labels).
@file:Suppress("ClassName")

package ha

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Icons.Filled.Assessment (its caller: the "Laporan Keuangan" menu row). */
    @JvmStatic
    fun f0(): ImageVector = Icons.Filled.Assessment

    /** Icons.Filled.DateRange (its caller: the promo summary's "Periode Berlaku" row). */
    @JvmStatic
    fun h0(): ImageVector = Icons.Filled.DateRange
}
