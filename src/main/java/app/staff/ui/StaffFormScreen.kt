package app.staff.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.staff.StaffFormViewModel2
import app.ui4.EmployeeFormContent

/**
 * Add (staffId null) or edit a staff member: the employee form, whose success hands back the saved
 * staff id.
 */
@Composable
fun StaffFormScreen(
    viewModel: StaffFormViewModel2,
    staffId: String?,
    modifier: Modifier?,
    onBack: () -> Unit,
    onSaved: (String) -> Unit,
) {
    EmployeeFormContent(viewModel, staffId, modifier ?: Modifier, onBack) { onSaved(it?.toString() ?: staffId ?: "") }
}
