// Stands for R8's merged class m0.h (material icon getters, chosen from their callers' labels); its other members are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object h_2 {
    /** Icons.Filled.LocalShipping (its callers: "Pengiriman", "Penerimaan Barang"). */
    @JvmStatic
    fun M(): ImageVector = Icons.Filled.LocalShipping

    /** Icons.Filled.Person (its callers: the customer row's avatar box, "Customer"). */
    @JvmStatic
    fun O(): ImageVector = Icons.Filled.Person

    /** Icons.Filled.Print (its callers: "Print Struk"). */
    @JvmStatic
    fun Q(): ImageVector = Icons.Filled.Print

    /** Icons.Filled.Share (its callers: "WhatsApp", "Kirim struk via WhatsApp"; Material has no brand icon). */
    @JvmStatic
    fun S(): ImageVector = Icons.Filled.Share

    /** Icons.Filled.Map (its callers: "Service Areas"). */
    @JvmStatic
    fun R(): ImageVector = Icons.Filled.Map

    /** Icons.Filled.SwapHoriz (its callers: "Transfer Stok"). */
    @JvmStatic
    fun T(): ImageVector = Icons.Filled.SwapHoriz

    /** Icons.Filled.Notifications (its callers: "Notification Settings"). */
    @JvmStatic
    fun N(): ImageVector = Icons.Filled.Notifications

    /** Icons.Filled.Group (its callers: "Pelanggan yang Memenuhi Syarat"). */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Group
}
