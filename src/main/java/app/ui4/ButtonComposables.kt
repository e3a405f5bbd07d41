/*
 * Keeps the back arrow, labelled "Kembali", as composable content and exposes it in lowered form
 * for callers that pass a composer themselves.
 */
package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The back button's content: the arrow labelled "Kembali" (ComposableContent mode 15). */
object ButtonComposables {
    private val kembali: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }

    /**
     * The same lambda cast to its runtime shape, so callers invoke it with a composer and changed
     * flags.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val kembaliLambda: (Composer, Int) -> Any? = kembali as (Composer, Int) -> Any?
}
