package app.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.staff.StaffDetailViewModel
import app.staff.detail.StaffDetailScreen

/** The staff detail screen under the name its restart lambda (app.outlet.ScreenBuilder, variant 1) calls. */
object CrashReportScreen {
    /**
     * [StaffDetailScreen], with the call and WhatsApp actions as plain callbacks (the screen hands them the phone number);
     * lowered, as its eleven parameters take two changed words in composable form and the caller passes one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EndpointSelectionDialog(
        staffId: String,
        viewModel: StaffDetailViewModel,
        modifier: Modifier?,
        onBack: () -> Unit,
        onEdit: (String) -> Unit,
        onPasswordReset: (String) -> Unit,
        onRolePermission: (String) -> Unit,
        onCall: (() -> Unit)?,
        onWhatsApp: (() -> Unit)?,
        onDeactivated: (() -> Unit)?,
        onStaffChanged: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            StaffDetailScreen(
                staffId, viewModel, modifier, onBack, onEdit, onPasswordReset, onRolePermission,
                onCall?.let { call -> { _: String -> call() } }, onWhatsApp?.let { chat -> { _: String -> chat() } },
                onDeactivated, onStaffChanged,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
