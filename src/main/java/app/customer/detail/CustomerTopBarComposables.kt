/*
 * Keeps the edit and refresh icons as composables and exposes each one in the composer-and-flags
 * form that lowered callers invoke.
 */
package app.customer.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The inventory list bar's icons: edit and refresh. */
@Suppress("UNCHECKED_CAST")
object CustomerTopBarComposables {
    private val editIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, "Ubah") }
    private val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, "Muat ulang") }
    /**
     * Keep these fields below the private lambdas: object properties initialize top to bottom, and
     * casting a lambda that is still null would fail.
     */
    @JvmField val editIconContent: Function2<Composer, Int, Unit> = editIcon as Function2<Composer, Int, Unit>
    @JvmField val actionIconContent: Function2<Composer, Int, Unit> = actionIcon as Function2<Composer, Int, Unit>
}
