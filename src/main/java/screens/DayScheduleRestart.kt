package screens

import app.outlet.DaySchedule
import app.outlet.ScheduleEditor

/** Restarts ScheduleEditor with its arguments and the caller's flags. */
class DayScheduleRestart(
    val daySchedule: DaySchedule,
    val onDayChanged: kotlin.jvm.functions.Function1<*, *>,
    val onTimeClick: kotlin.jvm.functions.Function1<*, *>,
    val onCopy: kotlin.jvm.functions.Function0<*>,
    val onDelete: kotlin.jvm.functions.Function0<*>,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) =
        ScheduleEditor(daySchedule, onDayChanged, onTimeClick, onCopy, onDelete, composer as u0.n_2, runtime.updateChangedFlags(changed or 1))
}
