/*
 * Restarts SettingsScreen with the arguments this holds, so that screen can be composed again.
 */
package screens

import app.category.ui.SettingsScreen
import app.model.ProductCategory

/** Restarts SettingsScreen with its arguments and the caller's flags. */
class RecomposeScreenLambda(
    val category: ProductCategory?,
    val enabled: Boolean,
    val onBackClick: () -> Unit,
    val onCreate: (String) -> Unit,
    val onUpdate: (String) -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The force argument is ignored. The composer is cast, and bit 0 of changed is set before
     * updateChangedFlags.
     */
    override fun invoke(composer: Any?, force: Any?) =
        SettingsScreen(category, enabled, onBackClick, onCreate, onUpdate, composer as u0.n_2, runtime.updateChangedFlags(changed or 1))
}
