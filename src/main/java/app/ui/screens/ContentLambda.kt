@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ExposedDropdownMenuDefaults
import material.Icon2.Icon
import androidx.compose.material3.LocalTypography
import material.TextComposable.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.inventory.screen.InventoryLabels.movementLabel
import app.laundry.InMovementType
import app.laundry.OutMovementType
import app.order.EditOrderState
import app.staff.StaffFormState
import app.staff.StaffPasswordState
import app.compose.theme.AppColors

/** Composable content for several screens, selected by [kind]. */
class ContentLambda(
    val state: MutableState<*>,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each kind expects a specific type in state.value. Kind 0 takes EditOrderState, 8
        // StaffFormState and 9 StaffPasswordState, and 16, 17, 21 and 22 take Boolean. A
        // mismatched state throws ClassCastException. (The other kinds are in ContentLambdaRest.)
        when (kind) {
            0 -> {
                // A blank number falls back to "Edit Order". An order number "A12" gives "Edit
                // A12".
                val title = if ((state.value as EditOrderState).orderNumber.isNotBlank())
                    "Edit " + (state.value as EditOrderState).orderNumber else "Edit Order"
                Text(title, null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(LocalTypography).titleLarge, composer, 196608, 0, 65502)
            }
            8 -> {
                val title = if ((state.value as StaffFormState).isEditMode) "Edit Karyawan" else "Tambah Karyawan"
                Text(title, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(LocalTypography).titleLarge, composer, 196608, 0, 65502)
            }
            9 -> {
                // The icon shows what a tap will do, so a visible password gets VisibilityOff. The
                // description follows the same flag.
                val icon = if ((state.value as StaffPasswordState).passwordVisible)
                    Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                val description = if ((state.value as StaffPasswordState).passwordVisible) "Sembunyikan" else "Tampilkan"
                Icon(icon, description, Modifier.size(20.dp), AppColors.IconTint, composer, 3456, 0)
            }
            // Both kinds render the same way, with the Boolean passed as the menu's expanded flag.
            16, 17 -> {
                val icon: @Composable () -> Unit = { ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean) }
                (icon as (Composer, Int) -> Unit)(composer, 0)
            }
            // Kinds 21 and 22 read the same Boolean with opposite tests, so exactly one of the two
            // labels is bold at a time.
            21 -> {
                Text(movementLabel(InMovementType.INSTANCE), null, 0L, 0L,
                    if (state.value as Boolean) FontWeight.Bold else FontWeight.Normal, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131038)
            }
            22 -> {
                Text(movementLabel(OutMovementType.INSTANCE), null, 0L, 0L,
                    if (!(state.value as Boolean)) FontWeight.Bold else FontWeight.Normal, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131038)
            }
        }
    }
}
