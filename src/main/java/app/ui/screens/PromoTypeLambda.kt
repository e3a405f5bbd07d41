package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * A slot of the promo form's fields (kind 4: the promo code's, a clear button while the code
 * [state] holds is not empty); run as a composable lambda's block.
 */
class PromoTypeLambda(val state: MutableState<Any?>, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) =
        app.ui.screens2.DashboardSectionsLowered.run(composer as Composer, 0) { Content() }

    @Composable
    private fun Content() {
        if (!(state.value as String?).isNullOrEmpty()) {
            // The clear button: the first commit's ScreenBlock kind 0, which hands "" to the field's setter.
            val clear = androidx.compose.runtime.remember(state) { ScreenBlock(0) { text: Any? -> state.value = text } }
            (clear as (Any?, Any?) -> Any?)(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }
}
