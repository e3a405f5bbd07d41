package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.api.CustomerDto
import app.catalog.customerFlagsCardContent

/**
 * The customer's settings as switches (VIP, flagged, blacklisted), disabled while [isUpdating]: the
 * first commit's flags card ([customerFlagsCardContent], its notes under the switches).
 */
@Composable
fun CustomerPreferenceCard(
    customer: CustomerDto, isUpdating: Boolean,
    onVipChange: (Boolean) -> Unit, onFlagChange: (Boolean) -> Unit, onBlacklistChange: (Boolean) -> Unit,
) {
    Card(Modifier.fillMaxWidth(), content = customerFlagsCardContent(customer, isUpdating, onVipChange, onFlagChange, onBlacklistChange))
}
