package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
            IconButton({ state.value = "" }) { Icon(Icons.Filled.Clear, "Hapus") }
        }
    }
}
