package app.ui.state

/** How a status label is coloured. */
enum class StatusSeverity {
    Neutral,
    Info,
    Warning,
    Error,
    Express,
}
