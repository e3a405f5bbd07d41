package app.actions

import u0.b1_2

/**
 * The confirm button of a picker sheet (ModalBottomSheetContent, kind 1): hands the sheet's state
 * value, the picked tree, to [submit].
 */
class SheetConfirmAction(private val submit: Function1<*, *>, private val state: b1_2, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (submit as (Any?) -> Any?)(state.value)
    }
}
