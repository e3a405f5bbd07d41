package app.order

/** One day of the operating-hours editor: the schedule screen's DaySchedule. */
typealias OperatingHoursState = app.outlet.DaySchedule
