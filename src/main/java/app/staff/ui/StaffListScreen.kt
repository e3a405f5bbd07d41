package app.staff.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.staff.StaffListViewModel
import app.ui4.EmployeeListScreen

/**
 * The staff list of the staff flow: the employee list screen, with rows and deletes handed on by
 * staff id.
 */
@Composable
fun StaffListScreen(
    viewModel: StaffListViewModel,
    modifier: Modifier?,
    onBack: (() -> Unit)?,
    onStaffClick: (String) -> Unit,
    onAddStaffClick: () -> Unit,
    onDeleteStaffClick: (String) -> Unit,
) {
    EmployeeListScreen(
        viewModel,
        modifier ?: Modifier,
        onBack ?: {},
        { onStaffClick(it.id) },
        onAddStaffClick,
        { onDeleteStaffClick(it.id) },
    )
}
