/*
 * Holds two fixed button contents of the order card, a details label and an overflow icon, exposed
 * as plain functions for lowered callers.
 */
package orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The order card's button contents (ContentLambda3: the details button of case 22, the top-bar action of case 23). */
object OrderContents {
    /**
     * Typed with a RowScope receiver because a button lays out its content in a row; the cast
     * below keeps that receiver as the first argument.
     */
    private val details: @Composable RowScope.() -> Unit = { Text("Lihat Detail") }
    private val more: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = "Lainnya") }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val detailsButton: (RowScope, Composer, Int) -> Any? = details as (RowScope, Composer, Int) -> Any?

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val topBarAction: (Composer, Int) -> Any? = more as (Composer, Int) -> Any?
}
