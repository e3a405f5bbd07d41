/*
 * On each invocation, sends one intent to the staff form view model: kinds 1 and 2 submit, while 0
 * and any other value reset.
 */
package app.ui4

import app.staff.StaffFormViewModel
import app.staff.ResetIntent
import app.staff.SubmitIntent

class IntentAction(
    val viewModel: StaffFormViewModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.handleIntent(ResetIntent)
            1 -> viewModel.handleIntent(SubmitIntent)
            2 -> viewModel.handleIntent(SubmitIntent)
            else -> viewModel.handleIntent(ResetIntent)
        }
    }
}
