package app.navigation2

/** The signed-in user as the main screen's drawer shows it (ScreenContent reads it from a state). */
data class AgentDto(val fullName: String, val email: String)
