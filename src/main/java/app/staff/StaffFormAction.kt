package app.staff

/** The staff form's save button (kind 2): saves the form in [viewModel]. */
class StaffFormAction(val viewModel: StaffFormViewModel2, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.save()
}
