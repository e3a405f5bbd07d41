// Stands for R8's merged class m0.e (material icon getters, chosen from their callers' labels, and the outlet sheet's list composable R8 put beside them); its other members are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Discount
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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

    /**
     * The outlet sheet's list (its caller: ScreenLambda2's last case), a composable R8 put in this class: the session's
     * [outlets] as the outlet list's rows (LazyItemContent 1), a tap handing the outlet's id to [onSelect].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(outlets: List<*>?, activeOutletId: String?, onSelect: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        val rows = app.ui.screens.LazyItemContent(1, ArrayList(outlets.orEmpty())) { id -> onSelect(id) }
        val body: @Composable () -> Unit = { LazyColumn(modifier ?: Modifier) { items(rows.items.size) { index -> rows(this, index) } } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
