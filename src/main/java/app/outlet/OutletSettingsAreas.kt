package app.outlet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.OperatingHoursDto
import app.auth4.SessionManager
import app.catalog.CatalogTopBar
import app.order.OutletViewModel
import app.order.SaveOperatingHours
import org.koin.compose.koinInject

/** Settings › Outlet Info (J40/J41): the active outlet's detail, as the Outlets tab shows a tapped outlet. */
@Composable
fun OutletInfoArea(onBack: () -> Unit) {
    val session: SessionManager = koinInject()
    val outlet by session.activeOutlet.collectAsState()
    val id = outlet?.id
    if (id == null) {
        Column { CatalogTopBar("Outlet Info", onBack); Text("-", Modifier.padding(16.dp)) }
    } else {
        OutletDetailArea(id, onBack)
    }
}

private val weekDays = listOf("Senin" to "mon", "Selasa" to "tue", "Rabu" to "wed", "Kamis" to "thu", "Jumat" to "fri", "Sabtu" to "sat", "Minggu" to "sun")

/**
 * Settings › Business Hours (J42): the active outlet's week, each day open or closed, all day or
 * between two times; Simpan sends SaveOperatingHours, and the view model reads the hours back.
 */
@Composable
fun BusinessHoursArea(onBack: () -> Unit) {
    val session: SessionManager = koinInject()
    val outlet by session.activeOutlet.collectAsState()
    val viewModel: OutletViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val outletId = outlet?.id
    LaunchedEffect(outletId) { if (outletId != null) IntentLauncherAction(3, outletId, viewModel).invoke(this) }
    val loaded = state.operatingHours.filterIsInstance<OperatingHoursDto>()
    val days = remember(loaded) {
        mutableStateListOf<DaySchedule>().apply {
            weekDays.forEach { (name, key) ->
                val h = loaded.firstOrNull { it.day.lowercase() == key }
                val allDay = h?.openTime == "00:00" && h.closeTime == "23:59"
                add(DaySchedule(name, key, h != null && !h.isClosed, allDay, h?.openTime ?: "08:00", h?.closeTime ?: "21:00"))
            }
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        CatalogTopBar("Business Hours", onBack)
        if (state.isLoadingHours || state.isSaving) LinearProgressIndicator(Modifier.fillMaxWidth())
        listOfNotNull(state.hoursError, state.saveError).forEach { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
        if (state.saveSuccess) Text("Tersimpan", color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(horizontal = 16.dp))
        days.forEachIndexed { i, d ->
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(d.dayName, Modifier.width(72.dp))
                    Switch(d.isOpen, { days[i] = d.copy(isOpen = it) })
                    Text(if (d.isOpen) "Buka" else "Tutup", Modifier.padding(horizontal = 8.dp).weight(1f))
                    if (d.isOpen) {
                        Text("24 jam", Modifier.padding(end = 8.dp))
                        Switch(d.is24Hours, { days[i] = d.copy(is24Hours = it) })
                    }
                }
                if (d.isOpen && !d.is24Hours) {
                    Row(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp)) {
                        OutlinedTextField(d.openTime, { days[i] = d.copy(openTime = it) }, label = { Text("Buka") }, singleLine = true, modifier = Modifier.weight(1f))
                        OutlinedTextField(d.closeTime, { days[i] = d.copy(closeTime = it) }, label = { Text("Tutup") }, singleLine = true,
                            modifier = Modifier.weight(1f).padding(start = 8.dp))
                    }
                }
            }
        }
        Button(onClick = { if (outletId != null) viewModel.handleIntent(SaveOperatingHours(outletId, ArrayList(days))) }, enabled = outletId != null && !state.isSaving,
            modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Simpan") }
    }
}
