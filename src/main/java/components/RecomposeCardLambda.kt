/*
 * A two-argument function that calls SettingsSectionHeader again with its stored icon, title,
 * modifier and content. Neither force nor kind is read.
 */
package components

import app.category.ui.SettingsSectionHeader
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Restarts SettingsSectionHeader with its arguments and the caller's flags. */
class RecomposeCardLambda(
    val icon: ImageVector,
    val title: String,
    val modifier: Modifier?,
    val content: c1.q_2,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The lowest bit is set on the stored flags before they go through runtime.updateChangedFlags.
     */
    override fun invoke(composer: Any?, force: Any?) =
        SettingsSectionHeader(icon, title, modifier, content, composer as u0.n_2, runtime.updateChangedFlags(changed or 1))
}
