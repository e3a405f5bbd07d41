package accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.catalog.SectionListBuilder

// Item content showing a spaced column of accounts; kind picks the section builder variant.
internal fun AccountListItemContent(
    accounts: List<*>,
    callback: MutableState<String?>,
    kind: Int
): @Composable LazyItemScope.() -> Unit {
    // Kind 0 selects builder variant 1; every other kind, negative included, selects variant 2.
    return when (kind) {
        0 -> {
            {
                // Remember is keyed on accounts and callback, so later accounts or callback
                // arguments rebuild the content.
                val content = remember(accounts, callback) { SectionListBuilder(accounts, callback, 1) }
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
            }
        }
        else -> {
            {
                val content = remember(accounts, callback) { SectionListBuilder(accounts, callback, 2) }
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
            }
        }
    }
}
