/*
 * Pairs a display label with its date string for a date choice.
 */
package app.ui.screens

data class DateOption(
    val label: String,
    val date: String
)
