package screens

/** The day card's content that the first commit's ScheduleEditor builds (kind 2): ScreenContent5's opening-hours day. */
typealias DayScheduleCardContent = app.ui.screens.ScreenContent5
