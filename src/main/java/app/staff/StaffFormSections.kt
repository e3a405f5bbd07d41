package app.staff

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ClipboardManager
import app.auth4.SessionManager
import app.ui4.BankAccountSection
import app.ui4.LoginAccessSection
import app.ui4.NotesSection
import app.ui4.OutletAssignmentSection
import app.ui4.PersonalInfoSection
import app.ui4.RoleStatusSection
import app.ui4.SalarySection
import org.koin.compose.koinInject

/*
 * The staff form's sections under the names the form scene calls them by, each the employee form's
 * section (app.ui4) over the same state and view model, so that every field of the form stands once.
 */

/** Photo, name, phone and e-mail. */
@Composable
fun StaffIdentitySection(state: StaffFormState, viewModel: StaffFormViewModel2) = PersonalInfoSection(state, viewModel)

/** Where the member's pay goes: bank, account number and holder. */
@Composable
fun StaffContactSection(state: StaffFormState, viewModel: StaffFormViewModel2) = BankAccountSection(state, viewModel)

/**
 * The app login: access switch, employee ID and password, the copied details headed by the business
 * name of the session. [staffId] is the member edited (blank for a new one).
 */
@Composable
fun StaffAccountSection(state: StaffFormState, viewModel: StaffFormViewModel2, staffId: String, clipboardManager: ClipboardManager) {
    val session: SessionManager = koinInject()
    val provider by session.provider.collectAsState()
    LoginAccessSection(state, viewModel, provider?.businessName ?: "", clipboardManager)
}

/** Role, status and hire date. */
@Composable
fun StaffRoleSection(state: StaffFormState, viewModel: StaffFormViewModel2) = RoleStatusSection(state, viewModel)

/** The pay schedule (monthly, weekly, daily, hourly) and its amounts. */
@Composable
fun StaffScheduleSection(state: StaffFormState, viewModel: StaffFormViewModel2) = SalarySection(state, viewModel)

/** The outlets the member works at. */
@Composable
fun StaffAddressSection(state: StaffFormState, viewModel: StaffFormViewModel2) = OutletAssignmentSection(state, viewModel)

/** Notes on the member. */
@Composable
fun StaffNotesSection(state: StaffFormState, viewModel: StaffFormViewModel2) = NotesSection(state, viewModel)
