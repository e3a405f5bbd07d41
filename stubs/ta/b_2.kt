// Stands for R8's merged class ta.b (material icon getters chosen from their callers' labels); its other members are not written.
@file:Suppress("ClassName")

package ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Icons.Filled.ArrowBack (its callers: the transfer detail's and list's "Kembali" buttons). */
    @JvmStatic
    fun Y(): ImageVector = Icons.Filled.ArrowBack

    /** Icons.Filled.AttachMoney (its caller: the add-on form's "Harga" section). */
    @JvmStatic
    fun Z(): ImageVector = Icons.Filled.AttachMoney
}
