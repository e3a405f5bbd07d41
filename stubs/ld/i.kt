// Stands for R8's merged class ld.i (material icon getters, chosen from their callers' labels, and a list's closing row); its other members are not written.
@file:Suppress("ClassName")

package ld

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

object i {
    /** Icons.Filled.Schedule (its callers: "Time remaining", the schedule label's clock). */
    @JvmStatic
    fun c0(): ImageVector = Icons.Filled.Schedule

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight (its callers: the trailing "Select" of a picker row). */
    @JvmStatic
    fun i0(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** A list's closing row (its caller: ContentLambda3, case 12): "Muat lebih banyak", running [onClick] (nothing when null). */
    @JvmStatic
    fun G(onClick: Function0<*>?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            androidx.compose.material3.TextButton({ onClick?.invoke() }) { androidx.compose.material3.Text("Muat lebih banyak") }
        }
}
