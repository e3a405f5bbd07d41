package app.ui.sections

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a schedule row: a clock. */
fun scheduleIcon(): ImageVector = Icons.Filled.Schedule
