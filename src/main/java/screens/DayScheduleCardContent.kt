package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.outlet.DaySchedule
import q0.runComposable

/**
 * The body of one day's card in ScheduleEditor: the day name with an open switch, and for an open
 * day a 24-hour check and its open and close times. onDayChanged takes the changed day, onTimeClick
 * true for the open time and false for the close time.
 */
class DayScheduleCardContent(
    val day: DaySchedule,
    val onDayChanged: kotlin.jvm.functions.Function1<*, *>,
    val onTimeClick: kotlin.jvm.functions.Function1<*, *>,
    val onCopy: kotlin.jvm.functions.Function0<*>,
    val onDelete: kotlin.jvm.functions.Function0<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        val changeDay = onDayChanged as (DaySchedule) -> Any?
        val clickTime = onTimeClick as (Boolean) -> Any?
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A tap on the day's name toggles it as its switch does (ThunkFunction: the switch with the flag turned).
                val toggle: (Boolean) -> Unit = { changeDay(day.copy(isOpen = it)) }
                Text(day.dayName, Modifier.weight(1f).clickable(onClick = app.outlet.ThunkFunction(toggle, day.isOpen, 0) as () -> Unit))
                Switch(day.isOpen, toggle)
            }
            if (day.isOpen) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(day.is24Hours, { changeDay(day.copy(is24Hours = it)) })
                    Text("24 jam")
                }
                if (!day.is24Hours) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(day.openTime, Modifier.clickable { clickTime(true) }.padding(8.dp))
                        Text("-", Modifier.padding(8.dp))
                        Text(day.closeTime, Modifier.clickable { clickTime(false) }.padding(8.dp))
                    }
                }
                Row {
                    TextButton({ onCopy.invoke() }) { Text("Salin") }
                    TextButton({ onDelete.invoke() }) { Text("Hapus") }
                }
            }
        }
    }
}
