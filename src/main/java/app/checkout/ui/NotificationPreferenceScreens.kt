/*
 * Three composables (NotificationSettings, quietHoursScreen, FrequencySettings) each read the view
 * model's state flow as a NotificationSettingsState and draw one card section from it. User
 * actions go back to the view model, either as intents through handleIntent or through helper
 * objects built with it (SwitchFunction, ReminderTimeClickHandler). The categories list fixes both
 * the order of the category switches and their labels. Only the quiet-hours screen keeps local
 * state: which of the two times is being edited, whether the time dialog is shown, and the hour
 * and minute while it is open. The file compiles into the shared CheckoutScreenKt class with the
 * other files of this package.
 */
@file:JvmMultifileClass
@file:JvmName("CheckoutScreenKt")

package app.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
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
import app.laundry.CreateItemContinuation
import app.laundry.RefundItem
import app.laundry.ShipmentItem
import app.laundry.SurchargeItem
import app.laundry.SystemEvent
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.NotificationSettingsState
import app.notification.settings.SetDigestFrequency
import app.notification.settings.Slot
import app.notification.settings.TogglePreference
import app.settings.ReminderTimeClickHandler
import app.settings.TimeAdjustComposables
import app.ui.screens.SwitchFunction

// The notification preference screens (app/settings/OutletActionLambda.java restarts them), on
// the Koin graph's NotificationPreferencesViewModel.

private val categories: List<Pair<NotificationCategory, String>> = listOf(
    GroupGFirst.INSTANCE to "Pesanan", GroupGSingleton.INSTANCE to "Pembayaran", ShipmentItem.INSTANCE to "Pengantaran",
    GroupGRSingleton.INSTANCE to "Promo", RefundItem.INSTANCE to "Loyalitas", GroupGTSingleton.INSTANCE to "Pengingat",
    SurchargeItem.INSTANCE to "Pemasaran", SystemEvent.INSTANCE to "Sistem",
)

/**
 * The label takes all the width the switch leaves, so switches line up at the right edge whatever
 * the label's length.
 */
@Composable
private fun SwitchLine(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}

/**
 * Wraps the content in a full-width card with 8dp of vertical padding.
 */
@Composable
private fun Section(title: String, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(vertical = 8.dp)) { content() } }
}

/**
 * Collecting the flow as Compose state makes the caller recompose on each new state; the cast
 * throws if the flow ever holds another type.
 */
@Composable
private fun NotificationPreferencesViewModel.settings() = state.collectAsState().value as NotificationSettingsState

/** "KATEGORI NOTIFIKASI": one push switch per category (TogglePreference). */
@Composable
fun NotificationSettings(viewModel: NotificationPreferencesViewModel) {
    val state = viewModel.settings()
    Section("KATEGORI NOTIFIKASI") {
        for ((category, label) in categories) {
            // Looks for the preference matching both this category and the CreateItemContinuation
            // channel; a category with no stored preference shows as switched on.
            val cell = state.preferences.firstOrNull { it.category == category && it.channel == CreateItemContinuation.INSTANCE }
            // The new switch value is ignored: a toggle intent goes out, and the switch shows
            // whatever the next state says.
            SwitchLine(label, cell?.isEnabled ?: true) { viewModel.handleIntent(TogglePreference(CreateItemContinuation.INSTANCE, category)) }
        }
    }
}

/** "JAM TENANG": quiet hours on or off, and their start and end, each picked in the time dialog. */
@Composable
fun quietHoursScreen(viewModel: NotificationPreferencesViewModel) {
    val state = viewModel.settings()
    // Remembered per view model, so recompositions reuse one handler instead of building a new one
    // each time.
    val onQuietHours = remember(viewModel) { SwitchFunction(viewModel, 15) }
    // 0 means the start time is being edited and 1 the end time, matching the indexes of the two
    // rows below.
    val editing = remember { mutableIntStateOf(0) }
    val dialogVisible = remember { mutableStateOf(false) }
    Section("JAM TENANG") {
        SwitchLine("Jam Tenang", state.quietHoursEnabled) { onQuietHours(it) }
        // withIndex gives Mulai index 0 (quietStart) and Selesai index 1 (quietEnd); a tap stores
        // that index before opening the dialog.
        for ((index, pair) in listOf("Mulai" to state.quietStart, "Selesai" to state.quietEnd).withIndex()) {
            Row(Modifier.fillMaxWidth().clickable { editing.intValue = index; dialogVisible.value = true }.padding(16.dp)) {
                Text(pair.first, Modifier.weight(1f))
                Text(pair.second, fontWeight = FontWeight.SemiBold)
            }
        }
    }
    // Since the dialog leaves composition when hidden, its remembered hour and minute are dropped,
    // so each opening parses the stored time again.
    if (dialogVisible.value) {
        val index = editing.intValue
        val time = if (index == 0) state.quietStart else state.quietEnd
        // Keyed on the index, so editing the end time gets a handler built for index 1 rather than
        // reusing the one for the start.
        val onPick = remember(viewModel, index) { ReminderTimeClickHandler(viewModel, dialogVisible, index) }
        // The hour is the text before ':' and the minute the text after it, so "22:30" gives 22
        // and 30; a part that does not parse starts at 0.
        val hour = remember { mutableIntStateOf(time.substringBefore(':').toIntOrNull() ?: 0) }
        val minute = remember { mutableIntStateOf(time.substringAfter(':').toIntOrNull() ?: 0) }
        // Dismissing or cancelling only hides the dialog; the chosen time goes to onPick only from
        // the confirm button, zero-padded, so 7 and 5 give "07:05".
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            title = { Slot(TimeAdjustComposables.addHourContent) },
            text = {
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Adding one wraps 23 round to 0.
                        IconButton(onClick = { hour.intValue = (hour.intValue + 1) % 24 }) { Slot(TimeAdjustComposables.subtractHourContent) }
                        Text(hour.intValue.toString().padStart(2, '0'), style = MaterialTheme.typography.headlineMedium)
                        // Adding 23 modulo 24 steps back one hour without a negative remainder, so
                        // 0 becomes 23.
                        IconButton(onClick = { hour.intValue = (hour.intValue + 23) % 24 }) { Slot(TimeAdjustComposables.addMinuteContent) }
                    }
                    Text(":", style = MaterialTheme.typography.headlineMedium)
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Minutes wrap the same way: 59 steps up to 0.
                        IconButton(onClick = { minute.intValue = (minute.intValue + 1) % 60 }) { Slot(TimeAdjustComposables.subtractMinuteContent) }
                        Text(minute.intValue.toString().padStart(2, '0'), style = MaterialTheme.typography.headlineMedium)
                        // Adding 59 modulo 60 steps back one minute, so 0 becomes 59.
                        IconButton(onClick = { minute.intValue = (minute.intValue + 59) % 60 }) { Slot(TimeAdjustComposables.menuHeaderContent) }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onPick("%02d:%02d".format(hour.intValue, minute.intValue)) }) { Slot(TimeAdjustComposables.pickTimeContent) }
            },
            dismissButton = { TextButton(onClick = { dialogVisible.value = false }) { Slot(TimeAdjustComposables.settingsContent) } },
        )
    }
}

/** "RINGKASAN": how often notifications come as a digest (SetDigestFrequency). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FrequencySettings(viewModel: NotificationPreferencesViewModel) {
    // The State object is kept as well as its value because each chip label's remembered lambda is
    // built from it.
    val settings = viewModel.state.collectAsState()
    val state = settings.value as NotificationSettingsState
    Section("RINGKASAN") {
        FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each pair is the stored frequency and its shown label; a chip is selected only when
            // digestFrequency equals its value exactly, so any other stored value leaves every
            // chip unselected.
            for ((value, label) in listOf("immediate" to "Langsung", "hourly" to "Per Jam", "daily" to "Harian", "weekly" to "Mingguan")) {
                // Its label is the first commit's option label (ComposableLambda kind 8: bold in the accent while chosen).
                FilterChip(state.digestFrequency == value, { viewModel.handleIntent(SetDigestFrequency(value)) },
                    { app.inventory.Lowered(remember(value, label, settings) { app.form.ComposableLambda(value, label, u0.p2_2.of(settings), 8) }) })
            }
        }
    }
}
