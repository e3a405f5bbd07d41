package filters

import androidx.compose.material3.SwipeToDismissBoxValue
import dismissible.DismissibleViewModel
import model.DismissibleItem

/**
 * The effect a swiped row runs (kind 6) whenever its swipe state settles: once the row was swiped
 * away (any value but Settled), [item] is dismissed through [viewModel]. Run as LaunchedEffect's
 * block (scope, continuation); it does not suspend.
 */
class DismissEffect(
    private val state: Any?, private val viewModel: DismissibleViewModel?, private val item: DismissibleItem?,
    private val continuation: Any?, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if ((state as q0.aa_2).state.currentValue != SwipeToDismissBoxValue.Settled && item != null) viewModel?.dismiss(item)
        return Unit
    }
}
