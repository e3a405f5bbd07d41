package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.order.AddItem
import app.order.EditOrderState
import app.order.OrderViewModel
import app.order.SaveChanges
import org.koin.compose.koinInject
import receipt.CurrencyFormatter

/**
 * "Ubah Pesanan": the order's items (quantity, price, remove, add) and notes on [OrderViewModel], saved with
 * SaveChanges; back once saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditOrderScreen(orderId: String, onBack: () -> Unit) {
    val viewModel: OrderViewModel = koinInject()
    val state = viewModel.uiState.collectAsState().value as EditOrderState
    var newName by remember { mutableStateOf("") }
    var newPrice by remember { mutableStateOf("") }
    LaunchedEffect(orderId) { IntentLambda(viewModel, orderId, 0)() }
    LaunchedEffect(state.saveSuccess) { if (state.saveSuccess) onBack() }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Ubah Pesanan ${state.orderNumber}") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Kembali") } },
        )
    }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.items, key = { it.id }) { item ->
                Column {
                    Text(item.itemName, fontWeight = FontWeight.SemiBold)
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { ItemValueDispatcher(viewModel, 0)(item.id, item.quantity - 1) }) { Text("-") }
                        Text("${item.quantity}")
                        OutlinedButton(onClick = { ItemValueDispatcher(viewModel, 0)(item.id, item.quantity + 1) }) { Text("+") }
                        OutlinedTextField(
                            value = item.unitPrice.toLong().toString(),
                            onValueChange = { text -> text.toDoubleOrNull()?.let { ItemValueDispatcher(viewModel, 1)(item.id, it) } },
                            label = { Text("Harga") }, modifier = Modifier.width(120.dp), singleLine = true,
                        )
                        TextButton(onClick = { ItemIdDispatcher(viewModel, 0)(item.id) }) { Text("Hapus") }
                    }
                }
            }
            item {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(newName, { newName = it }, label = { Text("Item baru") }, modifier = Modifier.weight(1f), singleLine = true)
                    OutlinedTextField(newPrice, { newPrice = it }, label = { Text("Harga") }, modifier = Modifier.width(100.dp), singleLine = true)
                    TextButton(enabled = newName.isNotBlank() && newPrice.toDoubleOrNull() != null, onClick = {
                        viewModel.handleIntent(AddItem(newName.trim(), newPrice.toDouble(), 1)); newName = ""; newPrice = ""
                    }) { Text("Tambah") }
                }
            }
            item {
                OutlinedTextField(state.notes, { ItemIdDispatcher(viewModel, 1)(it) }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            }
            item { Text("Subtotal " + CurrencyFormatter.formatRupiahDouble(state.items.sumOf { it.unitPrice * it.quantity }), fontWeight = FontWeight.SemiBold) }
            state.error?.let { item { Text(it) } }
            item {
                Button(onClick = { viewModel.handleIntent(SaveChanges(orderId)) }, enabled = !state.isSaving, modifier = Modifier.fillMaxWidth()) {
                    Text(if (state.isSaving) "Menyimpan..." else "Simpan")
                }
            }
        }
    }
}
