package app.notification.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.laundry.GroupGFirst
import app.laundry.GroupGRSingleton
import app.laundry.GroupGSingleton
import app.laundry.GroupGTSingleton
import app.laundry.NotificationCategory
import app.laundry.NotificationChannelDefault
import app.laundry.RefundItem
import app.laundry.ShipmentItem
import app.laundry.SurchargeItem
import app.laundry.SystemEvent
import app.settings.ReminderTimeClickHandler
import app.settings.SettingsContentLambda
import app.ui.screens.SwitchFunction
import org.koin.compose.koinInject

private val categories: List<Pair<NotificationCategory, String>> = listOf(
    GroupGFirst.INSTANCE to "Pesanan", GroupGSingleton.INSTANCE to "Pembayaran", ShipmentItem.INSTANCE to "Pengantaran",
    GroupGRSingleton.INSTANCE to "Promo", RefundItem.INSTANCE to "Loyalitas", GroupGTSingleton.INSTANCE to "Pengingat",
    SurchargeItem.INSTANCE to "Pemasaran", SystemEvent.INSTANCE to "Sistem",
)

@Composable
private fun SwitchLine(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}

@Composable
private fun Section(title: String, content: @Composable () -> Unit) {
    Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(vertical = 8.dp)) { content() } }
}

/**
 * Settings' "Notification Settings" ([NotificationPreferencesViewModel]): the push categories'
 * switches, quiet hours ("JAM TENANG") with their start and end, and the digest frequency.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun NotificationPreferencesArea(onBack: () -> Unit) {
    val viewModel: NotificationPreferencesViewModel = koinInject()
    val state = viewModel.state.collectAsState().value as NotificationSettingsState
    LaunchedEffect(viewModel) { viewModel.handleIntent(CameraIntent.Edit) }
    val onQuietHours = remember(viewModel) { SwitchFunction(viewModel, 15) }
    val editing = remember { mutableStateOf<Int?>(null) }
    val dialogVisible = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Notification Settings") }, navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }
        })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            SettingsContentLambda.performanceCard()
            Section("KATEGORI NOTIFIKASI") {
                for ((category, label) in categories) {
                    val cell = state.preferences.firstOrNull { it.category == category && it.channel == NotificationChannelDefault.INSTANCE }
                    SwitchLine(label, cell?.isEnabled ?: true) { viewModel.handleIntent(TogglePreference(NotificationChannelDefault.INSTANCE, category)) }
                }
            }
            Section("JAM TENANG") {
                SwitchLine("Jam Tenang", state.quietHoursEnabled) { onQuietHours(it) }
                for ((index, pair) in listOf("Mulai" to state.quietStart, "Selesai" to state.quietEnd).withIndex()) {
                    Row(Modifier.fillMaxWidth().clickable { editing.value = index; dialogVisible.value = true }.padding(16.dp)) {
                        Text(pair.first, Modifier.weight(1f))
                        Text(pair.second, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
            Section("RINGKASAN") {
                FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((value, label) in listOf("immediate" to "Langsung", "hourly" to "Per Jam", "daily" to "Harian", "weekly" to "Mingguan")) {
                        FilterChip(state.digestFrequency == value, { viewModel.handleIntent(SetDigestFrequency(value)) }, { Text(label) })
                    }
                }
            }
        }
    }
    val index = editing.value
    if (dialogVisible.value && index != null) {
        TimeDialog(if (index == 0) state.quietStart else state.quietEnd, dialogVisible, ReminderTimeClickHandler(viewModel, dialogVisible, index))
    }
}

/** Picks a time typed as HH:mm; Simpan hands it on once it is a time. */
@Composable
private fun TimeDialog(initial: String, visible: MutableState<Boolean>, onPick: (String) -> Unit) {
    val text = remember { mutableStateOf(initial) }
    val valid = Regex("([01]\\d|2[0-3]):[0-5]\\d").matches(text.value)
    AlertDialog(
        onDismissRequest = { visible.value = false },
        title = { Text("Pilih Waktu") },
        text = { OutlinedTextField(text.value, { text.value = it }, label = { Text("HH:mm") }, isError = !valid) },
        confirmButton = { TextButton(onClick = { onPick(text.value) }, enabled = valid) { SettingsContentLambda.saveButton() } },
        dismissButton = { TextButton(onClick = { visible.value = false }) { SettingsContentLambda.cancelButton() } },
    )
}
