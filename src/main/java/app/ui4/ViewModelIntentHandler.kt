/*
 * Turns a staff-form view model into one-argument callbacks, where the kind fixed at construction
 * picks which form-field intent each incoming value becomes. The untyped argument is cast to that
 * field's type and converted to the shape the intent takes.
 */
package app.ui4

import app.staff.ToggleAppAccess
import app.staff.UpdateEmployeeId
import app.staff.UpdateBankName
import app.staff.UpdateBankAccountNumber
import app.staff.UpdateBankAccountName
import app.staff.UpdateSalaryType
import app.staff.UpdateSalaryBasic
import app.staff.UpdateAllowanceTransport
import app.staff.UpdateAllowanceMeal
import app.staff.UpdateRole
import app.staff.UpdateStatus
import app.staff.UpdateHireDate
import app.staff.UpdateNotes
import app.staff.UpdateFullName
import app.staff.UpdatePhone
import app.staff.UpdateEmail
import app.staff.StaffFormViewModel2
import app.common.model.DropdownItem
import kotlinx.datetime.LocalDate
import kotlin.Unit

class ViewModelIntentHandler(
    val viewModel: StaffFormViewModel2,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Each call casts p1 to the type its kind expects, so a value of another type throws
     * ClassCastException. Any kind outside 0 to 14 sends UpdateEmail.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.handleIntent(ToggleAppAccess(p1 as Boolean))
            1 -> viewModel.handleIntent(UpdateEmployeeId(p1 as String))
            // Dropdown kinds 2, 5, 9 and 10 send the item's id, not its shown text.
            2 -> viewModel.handleIntent(UpdateBankName((p1 as DropdownItem).id))
            3 -> viewModel.handleIntent(UpdateBankAccountNumber(p1 as String))
            4 -> viewModel.handleIntent(UpdateBankAccountName(p1 as String))
            5 -> viewModel.handleIntent(UpdateSalaryType((p1 as DropdownItem).id))
            // Amounts arrive as Double and are truncated toward zero before becoming text, so
            // 1500.9 becomes "1500".
            6 -> viewModel.handleIntent(UpdateSalaryBasic((p1 as Double).toLong().toString()))
            7 -> viewModel.handleIntent(UpdateAllowanceTransport((p1 as Double).toLong().toString()))
            8 -> viewModel.handleIntent(UpdateAllowanceMeal((p1 as Double).toLong().toString()))
            9 -> viewModel.handleIntent(UpdateRole((p1 as DropdownItem).id))
            10 -> viewModel.handleIntent(UpdateStatus((p1 as DropdownItem).id))
            // A null date becomes an empty string; otherwise LocalDate's ISO year-month-day text
            // is sent.
            11 -> viewModel.handleIntent(UpdateHireDate((p1 as LocalDate?)?.toString().orEmpty()))
            12 -> viewModel.handleIntent(UpdateNotes(p1 as String))
            13 -> viewModel.handleIntent(UpdateFullName(p1 as String))
            14 -> viewModel.handleIntent(UpdatePhone(p1 as String))
            else -> viewModel.handleIntent(UpdateEmail(p1 as String))
        }
    }


}
