package app.outlet

import androidx.compose.runtime.State
import app.order.OutletDetailState
import app.order.OutletViewModel
import app.order.ResetSaved
import kotlinx.coroutines.CoroutineScope

/** TimeSettingsScreen's save effect (kind 0): after a successful save, clears the flag and goes back. */
class SaveResultEffect(
    val viewModel: OutletViewModel,
    val onBack: kotlin.jvm.functions.Function0<*>,
    val uiState: State<*>,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as OutletDetailState).saveSuccess) {
            viewModel.handleIntent(ResetSaved)
            onBack.invoke()
        }
    }
}
