// Stands for kotlinx.datetime.LocalDateTime's member a() under R8's short name (its date), as the app.ui.screens callers call it.
package app.ui.screens

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

fun LocalDateTime.a(): LocalDate = date
