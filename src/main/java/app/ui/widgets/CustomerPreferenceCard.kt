package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.CustomerDto

/** The customer's settings as switches (VIP, flagged, blacklisted), disabled while [isUpdating]. */
@Composable
fun CustomerPreferenceCard(
    customer: CustomerDto, isUpdating: Boolean,
    onVipChange: (Boolean) -> Unit, onFlagChange: (Boolean) -> Unit, onBlacklistChange: (Boolean) -> Unit,
) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            listOf(
                Triple("VIP", customer.isVip, onVipChange),
                Triple("Ditandai", customer.isFlagged, onFlagChange),
                Triple("Daftar Hitam", customer.isBlacklisted, onBlacklistChange),
            ).forEach { (label, checked, onChange) ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f))
                    Switch(checked, onChange, enabled = !isUpdating)
                }
            }
        }
    }
}
