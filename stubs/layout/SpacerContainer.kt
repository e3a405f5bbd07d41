// Stands for androidx.compose.foundation.layout.SpacerKt's Spacer (an empty layout node) under the name some callers import it by (app.compose.buttons.LayoutConstants.Container).
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerContainer {
    /** Spacer(modifier), lowered. */
    @JvmStatic
    fun Container(modifier: Modifier, composer: Composer) = y.c_2.b(modifier, composer)

    /** Spacer(modifier), for Kotlin callers that call it as a composable. */
    @Composable
    fun Container(modifier: Modifier) = Spacer(modifier)
}
