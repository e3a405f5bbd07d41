package app.ui5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Fixed list rows as lowered item contents (a lazy list's item(content): scope, composer, changed). */
object CategoryLambdas {
    /** The sync history's row when it has no entries (SwitchFunction kind 28): the first commit's ButtonContent 10. */
    @Suppress("UNCHECKED_CAST")
    val emptyState: (LazyItemScope, Any?, Int) -> Unit = { _, composer, _ ->
        val body: @Composable () -> Unit = { ButtonContent.emptyHistoryItem.Content() }
        (body as (Composer, Int) -> Unit)((composer as? u0.q_2)?.real ?: composer as Composer, 0)
    }
}
