package app.ui.screens3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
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
import app.loader.observe
import app.ui.screens.CreateOrderCustomer
import app.ui.screens.StateCollector
import app.ui.screens.toOrderCustomer
import org.koin.compose.koinInject

/**
 * Picks the order's customer: the newest customers (the stored first page, then the API's, collected by the first
 * commit's StateCollector kind 0), or a search over them (CustomerRepository's list, 20 at a time); each row hands its
 * [CreateOrderCustomer] to [onSelect]; "Batal" runs [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CustomerPickerDialog(onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
    val customers: CustomerRepository = koinInject()
    var query by remember { mutableStateOf("") }
    val found = remember { mutableStateOf<Any?>(emptyList<CreateOrderCustomer>()) }
    val loading = remember { mutableStateOf(true) }
    val revalidating = remember { mutableStateOf<Any?>(false) }
    val failed = remember { mutableStateOf(false) }
    LaunchedEffect(query) {
        failed.value = false
        if (query.isBlank()) customers.observe(20).collect(StateCollector(revalidating, found, loading, 0))
        else {
            val page = customers.loadList(1, 20, query)
            failed.value = page !is Success
            found.value = if (page is Success) page.value.items.map { it.toOrderCustomer() } else emptyList<CreateOrderCustomer>()
        }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Pilih Pelanggan")
        // The search's icon and placeholder, the first commit's ForgotPasswordResponseDto cases 1 and 3.
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), singleLine = true,
            leadingIcon = { app.stock.Lowered(app.ui.screens.ForgotPasswordResponseDto.SearchButton) },
            placeholder = { app.stock.Lowered(app.ui.screens.ForgotPasswordResponseDto.SearchPlaceholder) })
        if (loading.value && query.isBlank()) CircularProgressIndicator()
        if (failed.value) Text("Gagal memuat pelanggan")
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
            items(found.value as List<CreateOrderCustomer>) { c ->
                Text("${c.name} · ${c.phone}", Modifier.fillMaxWidth().clickable { onSelect(c) }.padding(8.dp))
            }
        }
        TextButton(onClick = onDismiss) { Text("Batal") }
    }
}
