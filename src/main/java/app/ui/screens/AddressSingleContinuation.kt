package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.staff.Save
import app.staff.StaffRolePermissionState
import app.staff.StaffViewModel

/**
 * Composable bar actions selected by [kind] over the captured values. Kind 20: the staff role
 * screen's save button (view model, staff id, the collected [StaffRolePermissionState]), enabled
 * while there are changes and no save runs.
 */
class AddressSingleContinuation(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            20 -> {
                val viewModel = captured0 as StaffViewModel
                val staffId = captured1 as String
                val body: @Composable () -> Unit = {
                    val state = (captured2 as u0.p2_2).value as StaffRolePermissionState
                    TextButton(
                        onClick = { viewModel.handleIntent(Save(staffId)) },
                        enabled = state.hasChanges && !state.isSaving
                    ) { Text(if (state.isSaving) "Menyimpan..." else "Simpan") }
                }
                (body as (Composer, Int) -> Unit)(composer as Composer, 0)
            }
        }
        return Unit
    }
}
