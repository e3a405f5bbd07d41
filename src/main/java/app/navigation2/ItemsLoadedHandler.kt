/*
 * Applies a two-argument result to the shared form state, with the kind fixed at construction
 * choosing which fields are written and how the untyped arguments are cast.
 */
package app.navigation2

import app.ui.screens.CreateOrderCustomer
import app.ui.screens.OutletInfo

internal class ItemsLoadedHandler(
    private val kind: Int,
    private val target: ServiceFormState,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // Kind 0 expects a list and an optional customer. Any other kind expects a string and a
        // non-null outlet info. A wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                target.tagsField.value = first as List<*>
                target.imageField.value = second as CreateOrderCustomer?
                target.nameField.value = false
                target.activeField.value = true
            }
            else -> {
                // the first argument must be a non-null string but is not used
                first as String
                target.errorsField.value = second as OutletInfo
                target.featuredField.value = false
                target.archivedField.value = true
            }
        }
    }
}
