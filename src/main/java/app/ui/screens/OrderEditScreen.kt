package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.EditOrderState
import app.order.OrderViewModel
import app.order.SaveChanges
import org.koin.compose.koinInject

/**
 * "Edit <number>": the order's items and notes on [OrderViewModel]: the top bar (OrderHeader kind 0) and the
 * list (ScreenContent3 kind 1, OrderIffiItem); "+ Item" asks for the new item (DeferredArgsAction, added by ScreenIntentLambda 0), Simpan saves
 * with SaveChanges (a tap while a save stands, isSaving, sends nothing more), and a save done goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditOrderScreen(orderId: String, onBack: () -> Unit, viewModel: OrderViewModel = koinInject()) {
    val state = viewModel.uiState.collectAsState().value as EditOrderState
    val stateHolder = remember(state) { u0.b1_2.of(mutableStateOf<Any?>(state)) }
    val showAdd = remember { mutableStateOf(false) }
    val newName = remember { u0.b1_2.of(mutableStateOf("")) }
    val newPrice = remember { u0.b1_2.of(mutableStateOf("")) }
    val newQuantity = remember { u0.b1_2.of(mutableStateOf("1")) }
    LaunchedEffect(orderId) { IntentLambda(viewModel, orderId, 0)() }
    LaunchedEffect(state.saveSuccess) { if (state.saveSuccess) onBack() }
    // A failed load or save shows the view model's error (FailureReducer, SyncErrorEvent) until the next try clears it.
    Scaffold(topBar = { OrderHeader(stateHolder, onBack)(u0.q_2.wrap(currentComposer), 0) },
        bottomBar = { state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) } }) { padding ->
        ScreenContent3(state, padding, ItemValueDispatcher(viewModel, 0), ItemValueDispatcher(viewModel, 1), ItemIdDispatcher(viewModel, 0),
            ItemIdDispatcher(viewModel, 1), { showAdd.value = true }, { if (!viewModel.currentState.isSaving) viewModel.handleIntent(SaveChanges(orderId)) }, 1)(u0.q_2.wrap(currentComposer), 0)
    }
    if (showAdd.value) {
        val label = { slot: Any -> @Composable { (slot as (Composer, Int) -> Any?)(u0.q_2.wrap(currentComposer), 0); Unit } }
        // The line by name, price and quantity (DeferredArgsAction 1) to the first commit's add (ScreenIntentLambda 0: AddItem, the dialog closed).
        val add = DeferredArgsAction({ name, price, quantity -> ScreenIntentLambda(0, viewModel, showAdd)(name, price, quantity) }, newName, newPrice, newQuantity, 1)
        AlertDialog(
            onDismissRequest = { showAdd.value = false },
            title = { Text("Tambah Item") },
            text = {
                Column {
                    OutlinedTextField(newName.value as String, { newName.value = it }, label = label(ColorStyleTokens.onSurfaceStyle), singleLine = true)
                    OutlinedTextField(newPrice.value as String, { newPrice.value = it.filter(Char::isDigit) }, label = label(ColorStyleTokens.onPrimaryStyle), singleLine = true)
                    OutlinedTextField(newQuantity.value as String, { newQuantity.value = it.filter(Char::isDigit) }, label = label(ColorStyleTokens.dividerStyle), singleLine = true)
                }
            },
            confirmButton = {
                TextButton(enabled = (newName.value as String).isNotBlank() && (newPrice.value as String).isNotBlank(), onClick = {
                    add(); newName.value = ""; newPrice.value = ""; newQuantity.value = "1"
                }) { Text("Tambah") }
            },
            dismissButton = { TextButton(onClick = { showAdd.value = false }) { Text("Batal") } },
        )
    }
}
