package app.ui.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A plain list: [itemContent] for each of [items], one under the other. */
@Composable
fun ServiceListContent(items: List<*>, modifier: Modifier, kind: Int, itemContent: @Composable (Any?) -> Unit) {
    Column(modifier) {
        items.forEach { itemContent(it) }
    }
}
