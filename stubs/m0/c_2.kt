// Stands for R8's merged class m0.c (material icon getters, chosen from their callers' labels); its other members are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.SyncProblem
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    /** Cache slot of an icon the callers build themselves (built once, then kept here). */
    @JvmField
    var l: ImageVector? = null

    /** Icons.Filled.PhotoLibrary (its callers: "Choose from Gallery"). */
    @JvmStatic
    fun a0(): ImageVector = Icons.Filled.PhotoLibrary

    /** Icons.Filled.SyncProblem (its callers: "Konflik Sinkronisasi"). */
    @JvmStatic
    fun j0(): ImageVector = Icons.Filled.SyncProblem

    /** Icons.Filled.ContentCopy (its callers: "Salin Info Login"). */
    @JvmStatic
    fun Z(): ImageVector = Icons.Filled.ContentCopy

    /** Icons.Filled.AutoAwesome (its callers: "Add-ons", "Program Loyalitas", softener and fragrance items). */
    @JvmStatic
    fun g0(): ImageVector = Icons.Filled.AutoAwesome
}
