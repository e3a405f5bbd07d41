package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.OutletDetailState
import app.outlet.DaySchedule
import app.outlet.ScheduleEditor
import q0.runComposable
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The schedule screen's body: a spinner while the hours load, else a failed load's or save's message and one ScheduleEditor card a day.
 * A day's switches write it back into the list, a time click opens the picker on that day and time.
 */
class ScheduleListContent(
    val uiState: State<*>,
    val days: SnapshotStateList<Any?>,
    val onClose: kotlin.jvm.functions.Function0<*>,
    val selectedIndex: u0.b1_2,
    val editingOpenTime: u0.b1_2,
    val showPicker: u0.b1_2,
) : Function3<Any?, Any?, Any?, Unit> {
    private fun pickTime(index: Int, openTime: Boolean) {
        selectedIndex.value = index
        editingOpenTime.value = openTime
        showPicker.value = true
    }

    override fun invoke(padding: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        val inner = Modifier.fillMaxSize().padding(padding as PaddingValues)
        if ((uiState.value as OutletDetailState).isLoadingHours) {
            Box(inner, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            LazyColumn(inner.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // A week that failed to load or that the backend refused shows why, as the outlet's other pages do.
                (uiState.value as OutletDetailState).let { listOfNotNull(it.hoursError, it.saveError) }.forEach { item { Text(it, color = MaterialTheme.colorScheme.error) } }
                itemsIndexed(days.toList()) { index, item ->
                    val day = item as DaySchedule
                    ScheduleEditor(
                        day,
                        // The day card (ScreenContent5 kind 2): its open switch and "24h" check through HoursToggleListener
                        // (open 08:00-21:00 or closed; all day or back to 08:00-21:00), its two times opening the picker.
                        app.outlet.HoursToggleListener(days, index, day, 0) as kotlin.jvm.functions.Function1<*, *>,
                        app.outlet.HoursToggleListener(days, index, day, 1) as kotlin.jvm.functions.Function1<*, *>,
                        { pickTime(index, true) } as kotlin.jvm.functions.Function0<*>,
                        { pickTime(index, false) } as kotlin.jvm.functions.Function0<*>,
                        u0.q_2.wrap(currentComposer),
                        0,
                    )
                }
            }
        }
    }
}
