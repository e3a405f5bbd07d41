package app.staff

/**
 * Turns a plain query callback into a Search intent that is sent to the view model.
 */
class StaffListSearchHandler(private val viewModel: StaffFormViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onIntent(Search(query))
    }
}
