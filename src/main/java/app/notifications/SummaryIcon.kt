package app.notifications

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the finance summary cards. */
fun DashboardUi.summaryIcon(): ImageVector = Icons.Filled.Summarize
