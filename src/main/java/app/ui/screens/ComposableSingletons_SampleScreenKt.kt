/*
 * Builds five button labels once, each a RowScope composable cast to the plain three-argument
 * function that lowered callers invoke directly.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The sample screen's button contents (ContentLambda3, cases 0-4), each its style's name as the label. */
@Suppress("ClassName", "UNCHECKED_CAST")
object ComposableSingletons_SampleScreenKt {
    private fun label(text: String): (RowScope, Composer, Int) -> Any? {
        val content: @Composable RowScope.() -> Unit = { Text(text) }
        // The cast relies on a composable receiver lambda compiling to a function of the scope,
        // the Composer and the changed flags.
        return content as (RowScope, Composer, Int) -> Any?
    }

    @JvmField val wideContent = label("Wide")
    @JvmField val wideAltContent = label("Wide Alt")
    @JvmField val outlinedContent = label("Outlined")
    @JvmField val compactContent = label("Compact")
    @JvmField val compactAltContent = label("Compact Alt")
}
