// Stands for R8's merged class wc.s (material icon getters, chosen from their callers' labels); its other members are not written.
@file:Suppress("ClassName")

package wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.graphics.vector.ImageVector

object s_2 {
    /** Icons.Filled.Category (its callers: "Klasifikasi", a category card). */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Category
}
