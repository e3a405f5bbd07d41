package screens

import app.outlet.DaySchedule

/**
 * The time picker's result: puts the picked "HH:mm" into the open or close time of the selected
 * day in the list and hides the picker.
 */
class TimeSelectedHandler(
    val day: DaySchedule,
    val days: e1.r_2,
    val editingOpenTime: u0.b1_2,
    val selectedIndex: u0.b1_2,
    val showPicker: u0.b1_2,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(time: Any?) {
        val picked = time as String
        days[(selectedIndex.value as Number).toInt()] =
            if (editingOpenTime.value as Boolean) day.copy(openTime = picked) else day.copy(closeTime = picked)
        showPicker.value = false
    }
}
