/*
 * Provides a lazy-list item that shows a centered "No results found" message across the full row
 * width, with 32 dp padding on every side, a palette color and the theme's bodyMedium style. It is
 * exposed twice, as EmptyResultsItem and as the JvmField instance, and both refer to the same
 * lambda.
 */
@file:JvmName("EmptyResultsItem")

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

val EmptyResultsItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "No results found",
            color = AccentPalette.color13,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** The same item, as the lowered callers read it. */
@JvmField
val instance: @Composable LazyItemScope.() -> Unit = EmptyResultsItem
