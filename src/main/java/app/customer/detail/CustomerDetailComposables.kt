/*
 * Keeps the refresh icon as a composable and exposes it in the composer-and-flags form that
 * lowered callers invoke.
 */
package app.customer.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The inventory detail bar's action icon (refresh). */
@Suppress("UNCHECKED_CAST")
object CustomerDetailComposables {
    private val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, "Muat ulang") }
    /**
     * The cast changes only the static type; callers supply their own composer and changed flags.
     */
    @JvmField val actionIconContent: Function2<Composer, Int, Unit> = actionIcon as Function2<Composer, Int, Unit>
}
