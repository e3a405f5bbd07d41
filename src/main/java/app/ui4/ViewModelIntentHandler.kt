package app.ui4

import app.staff.ToggleAppAccess
import app.staff.EmployeeIdUpdate
import app.staff.BankNameUpdate
import app.staff.BankAccountNumberUpdate
import app.staff.BankAccountNameUpdate
import app.staff.UpdateSalaryType
import app.staff.UpdateSalaryBasic
import app.staff.TransportAllowanceUpdate
import app.staff.MealAllowanceUpdate
import app.staff.UpdateRole
import app.staff.UpdateStatus
import app.staff.UpdateHireDateIntent
import app.staff.UpdateNotesIntent
import app.staff.UpdateFullNameIntent
import app.staff.UpdatePhoneIntent
import app.staff.EmailUpdate
import app.staff.StaffFormViewModel2
import app.common.model.DropdownItem
import app.date.LocalDate2
import kotlin.Unit

/**
 * kind picks which form field p1 updates. p1 is cast without checks, so a value of the wrong type
 * throws ClassCastException. Any kind outside 0 to 14 is treated as an email update.
 */
class ViewModelIntentHandler(
    val viewModel: StaffFormViewModel2,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.handleIntent(ToggleAppAccess(p1 as Boolean))
            1 -> viewModel.handleIntent(EmployeeIdUpdate(p1 as String))
            2 -> viewModel.handleIntent(BankNameUpdate((p1 as DropdownItem).itemId))
            3 -> viewModel.handleIntent(BankAccountNumberUpdate(p1 as String))
            4 -> viewModel.handleIntent(BankAccountNameUpdate(p1 as String))
            5 -> viewModel.handleIntent(UpdateSalaryType((p1 as DropdownItem).itemId))
            // The amount is truncated toward zero before it is sent as text, e.g. 1500.9 becomes
            // "1500". Kinds 7 and 8 do the same.
            6 -> viewModel.handleIntent(UpdateSalaryBasic((p1 as Double).toLong().toString()))
            7 -> viewModel.handleIntent(TransportAllowanceUpdate((p1 as Double).toLong().toString()))
            8 -> viewModel.handleIntent(MealAllowanceUpdate((p1 as Double).toLong().toString()))
            9 -> viewModel.handleIntent(UpdateRole((p1 as DropdownItem).itemId))
            10 -> viewModel.handleIntent(UpdateStatus((p1 as DropdownItem).itemId))
            // A null date is sent as an empty string.
            11 -> viewModel.handleIntent(UpdateHireDateIntent((p1 as LocalDate2?)?.toString().orEmpty()))
            12 -> viewModel.handleIntent(UpdateNotesIntent(p1 as String))
            13 -> viewModel.handleIntent(UpdateFullNameIntent(p1 as String))
            14 -> viewModel.handleIntent(UpdatePhoneIntent(p1 as String))
            else -> viewModel.handleIntent(EmailUpdate(p1 as String))
        }
    }


}
