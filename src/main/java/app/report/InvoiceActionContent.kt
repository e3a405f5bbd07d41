/*
 * Builds the padded, spaced invoice list for a screen body, in two overloads that differ only in
 * which inputs they forward to InvoiceListItems. Each returns a lambda over PaddingValues, so the
 * caller supplies the insets, and each wraps the item builder in remember so the list content is
 * rebuilt only when a key argument changes.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Invoice

/**
 * The remembered content is keyed on all four arguments, so a change to any of them, compared by
 * equality, builds fresh items.
 */
fun InvoiceActionContent(
    source: ReportData,
    data: ArrayList<Any?>,
    items: ArrayList<Any?>,
    amount: Double
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
        content = remember(source, data, items, amount) { InvoiceListItems(source, data, items, amount) }
    )
}

fun InvoiceActionContent(
    amount: Double,
    data: List<Invoice>,
    items: List<Any?>,
    callback: MutableState<Long>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
        // the state holder is handed through but is not a key for the list content
        content = remember(amount, data, items) { InvoiceListItems(amount, data, items, callback) }
    )
}
