package app.ui.screens3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cache2.CustomerRepository
import app.result.Success
import app.ui.screens.CreateOrderCustomer
import app.ui.screens.toOrderCustomer
import org.koin.compose.koinInject

/**
 * Picks the order's customer: a search over the customers (CustomerRepository's list, 20 at a
 * time), each row hands its [CreateOrderCustomer] to [onSelect]; "Batal" runs [onDismiss].
 */
@Composable
fun CustomerPickerDialog(onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
    val customers: CustomerRepository = koinInject()
    var query by remember { mutableStateOf("") }
    var found by remember { mutableStateOf(emptyList<CreateOrderCustomer>()) }
    LaunchedEffect(query) {
        val page = customers.loadList(1, 20, query.ifBlank { null })
        if (page is Success) found = page.value.items.map { it.toOrderCustomer() }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Pilih Pelanggan")
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Cari pelanggan") }, singleLine = true)
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
            items(found) { c ->
                Text("${c.name} · ${c.phone}", Modifier.fillMaxWidth().clickable { onSelect(c) }.padding(8.dp))
            }
        }
        TextButton(onClick = onDismiss) { Text("Batal") }
    }
}
