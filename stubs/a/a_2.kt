// Stands for R8's merged class a.a (material icon getters chosen from their callers' labels); its other members are not written.
@file:Suppress("ClassName")

package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Store
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack (its caller: the transfer form's "Kembali" button). */
    @JvmStatic
    fun b0(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Filled.Store (its caller: the "CURRENT OUTLET" card, WidgetContent kind 10). */
    @JvmStatic
    fun d0(): ImageVector = Icons.Filled.Store
}
