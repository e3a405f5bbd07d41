package app.outlet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.OutletDetailState
import app.order.OutletViewModel
import app.order.SaveOperatingHours
import q0.runComposable
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The schedule screen's save button (kind 0): saves the seven days as the outlet's operating hours. */
class ScheduleBottomBar(
    val kind: Int,
    val days: SnapshotStateList<Any?>,
    val viewModel: OutletViewModel,
    val outletId: String,
    val uiState: State<*>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        val saving = (uiState.value as OutletDetailState).isSaving
        Button(
            // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
            { if (!viewModel.currentState.isSaving) viewModel.handleIntent(SaveOperatingHours(outletId, ArrayList(days.map { it as DaySchedule }))) },
            Modifier.fillMaxWidth().padding(16.dp),
            enabled = !saving,
        ) { Text(if (saving) "Menyimpan..." else "Simpan") }
    }
}
