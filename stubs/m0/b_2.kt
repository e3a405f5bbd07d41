// Stands for R8's merged class m0.b (foundation BorderStroke, material icon getters chosen from their callers' labels); its merged project composables are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Warehouse
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object b_2 {
    /** BorderStroke(width.dp, color), the colour packed as the lowered callers hold it. */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** Icons.Filled.AccountBalance (its callers: chart of accounts and ledger rows). */
    @JvmStatic
    fun F(): ImageVector = Icons.Filled.AccountBalance

    /** Icons.Filled.Warehouse (its callers: the warehouse row). */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Warehouse

    /** Icons.Filled.Category (its callers: "Kategori Produk", "Service Categories", label items). */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Category

    /** Icons.Filled.Warning (its callers: the SLA warnings switch). */
    @JvmStatic
    fun J(): ImageVector = Icons.Filled.Warning

    /** Icons.Filled.ShoppingCart (its callers: "Pembelian"). */
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.ShoppingCart
}
