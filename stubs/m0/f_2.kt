// Stands for R8's merged class m0.f (material icon getters, chosen from their callers' labels); its other members are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** Icons.Filled.Delete (its callers: "Hapus"). */
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Delete

    /** Icons.Filled.LocalLaundryService (its callers: the services row). */
    @JvmStatic
    fun H(): ImageVector = Icons.Filled.LocalLaundryService

    /** Icons.Filled.Store (its callers: the provider card beside "Kode Provider", the outlet schedule card). */
    @JvmStatic
    fun J(): ImageVector = Icons.Filled.Store
}
