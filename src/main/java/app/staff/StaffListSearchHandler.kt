package app.staff

/**
 * Kind 0 is the list's opening update: it puts the signed-in provider's code (staff sign in with
 * it) into the state. Any other kind turns a plain query callback into a Search intent that is
 * sent to the view model.
 */
class StaffListSearchHandler(private val viewModel: StaffFormViewModel, private val kind: Int = 1) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as StaffListState).copy(providerCode = viewModel.sessionContext.provider.value?.providerCode ?: "")
        else -> viewModel.onIntent(Search(arg as String))
    }
}
