package app.customer.ui

import app.customer.CustomerFormViewModel
import app.customer.Save

/** The customer form's save button (kind 0 the new customer's, 1 the edited one's): sends Save to the form's view model. */
class ViewModelEventAction(private val viewModel: CustomerFormViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        // A tap while a save stands (isSubmitting, set as it starts) sends nothing more.
        if (!viewModel.currentState.isSubmitting) viewModel.handleIntent(Save)
    }
}
