// Stands for R8's merged class m0.e (material icon getters, chosen from their callers' labels); its other members are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Discount
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    /** Icons.Filled.Inventory (its callers: "Stok Barang", "Level Stok", stock alerts). */
    @JvmStatic
    fun G(): ImageVector = Icons.Filled.Inventory

    /** Icons.Filled.Update (its callers: "Order Updates"). */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Update

    /** Icons.Filled.Search (its caller: the transfer list's search field, beside "Cari transfer..."). */
    @JvmStatic
    fun L(): ImageVector = Icons.Filled.Search

    /** Icons.Filled.Discount (its callers: the promo summary's "Nilai Diskon" and "Batas Penggunaan"). */
    @JvmStatic
    fun O(): ImageVector = Icons.Filled.Discount
}
