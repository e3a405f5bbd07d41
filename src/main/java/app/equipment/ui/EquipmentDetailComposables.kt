/*
 * Holds the equipment detail's two button labels as row content and wraps each in a
 * ComposableLambda, so that lowered callers can invoke it as a plain three-argument function
 * taking the RowScope, the Composer and a changed word.
 */
package app.equipment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The equipment detail's button labels, as the lowered buttons take them. */
@Suppress("UNCHECKED_CAST")
object EquipmentDetailComposables {
    /**
     * Kept private: callers reach these labels only through the wrapped fields below.
     */
    private val secondary: @Composable RowScope.() -> Unit = { Text("Ubah Status") }
    private val primary: @Composable RowScope.() -> Unit = { Text("Catat Pemeliharaan") }
    @JvmField val secondaryActionContent: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(secondary, true, 0)
    @JvmField val primaryActionContent: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(primary, true, 0)
}
