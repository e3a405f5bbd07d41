package app.catalog

import androidx.compose.runtime.Composer

/** Restarts PricingScreens.StatusToggle (kind 0) with the arguments it was first called with. */
class ToggleRecompose(
    val changed: Int,
    val kind: Int,
    val isActive: Boolean,
    val onToggle: (Boolean) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        PricingScreens.StatusToggle(isActive, onToggle, composer as u0.n_2, changed or 1)
    }
}
