package app.order

/** One-off message after a schedule was saved: the screen shows "Berhasil disimpan". */
object ScheduleEmptyAction : Effect()
