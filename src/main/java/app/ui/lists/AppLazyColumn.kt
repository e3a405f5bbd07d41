/*
 * Wraps LazyColumn with a plain (LazyListScope) -> Unit content, so lambda classes such as
 * ListContentLambda can fill its rows.
 */
package app.ui.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's lazy list: a LazyColumn whose rows [content] adds. */
@Composable
fun AppLazyColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: (LazyListScope) -> Unit,
) {
    // The defaults keep rows top-aligned with no spacing.
    LazyColumn(modifier = modifier, verticalArrangement = verticalArrangement, content = content)
}
