package app.ui5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Fixed list rows as lowered item contents (a lazy list's item(content)). */
object CategoryLambdas {
    /** The sync history's row when it has no entries (SwitchFunction kind 28): the first commit's ButtonContent 10. */
    val emptyState: @Composable LazyItemScope.() -> Unit = { ButtonContent.emptyHistoryItem.Content() }
}
