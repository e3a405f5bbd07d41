package app.outlet

/** The hours screens' row height (ScheduleScreenKt.kt's itemHeight) under the class name StateSetter reads it by. */
object ScheduleScreens {
    @JvmField
    val itemHeight: Float = app.outlet.itemHeight
}
