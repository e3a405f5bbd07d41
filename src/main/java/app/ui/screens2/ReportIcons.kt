package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Payments
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the payment summary row in the reports menu. */
fun getPaymentsIcon(): ImageVector = Icons.Filled.Payments

/** The icon of the daily, weekly and monthly report row in the reports menu. */
fun DateRangeIcon(): ImageVector = Icons.Filled.DateRange
