package app.promo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The label of the promo delete dialog's confirm button. */
@Suppress("UNCHECKED_CAST")
object PromoSingletons {
    private val label: @Composable RowScope.() -> Unit = { Text("Hapus") }

    /** As lowered button calls take it (row scope, composer, changed flags). */
    @JvmField
    val buttonLabel: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(label, true, 0)
}
