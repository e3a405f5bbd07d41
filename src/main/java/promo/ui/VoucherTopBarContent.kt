/*
 * Supplies the top-bar action icons for one promo. When editing is allowed it shows an edit button
 * plus either pause or activate depending on the promo's current state, and those two send their
 * intent to the store through VoucherNavigateAction. Separately, the openDialog flag adds a delete
 * button that only sets the shared dialogState to true. With no voucher, no icons are drawn.
 */
package promo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.model.ProviderPromo
import app.promo.state.PromoListStore

class VoucherTopBarContent(
    private val isEditable: Boolean,
    private val voucher: ProviderPromo?,
    private val onBack: () -> Unit,
    private val handleIntent: PromoListStore,
    private val openDialog: Boolean,
    private val dialogState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        if (isEditable && voucher != null) {
            // The edit icon runs the onBack callback as it was given.
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
            }
            if (voucher.isActive) {
                // Keyed on store and voucher, so a voucher that changes, for example after
                // toggling isActive, gets a fresh action holding the new id and type.
                val func = remember(handleIntent, voucher) { VoucherNavigateAction(handleIntent, voucher, 0) }
                IconButton(onClick = func) {
                    Icon(imageVector = Icons.Filled.Pause, contentDescription = null)
                }
            } else {
                val func3 = remember(handleIntent, voucher) { VoucherNavigateAction(handleIntent, voucher, 1) }
                IconButton(onClick = func3) {
                    Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
                }
            }
        }
        // The delete button depends only on openDialog and a non-null voucher, not on isEditable.
        if (openDialog && voucher != null) {
            // Remembered without keys, so it keeps the first dialogState it captured. Clicking
            // only sets that state to true; nothing here sets it back.
            val onReset = remember { { dialogState.value = true } }
            IconButton(onClick = onReset) {
                Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
            }
        }
    }
}
