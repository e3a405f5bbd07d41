/*
 * Fills a scaffold's content slot for the product category form. It draws a full-size column
 * padded by the scaffold's insets, clears focus on any tap that reaches it, scrolls through the
 * held ScrollState and spaces its children 16dp apart. Its three sections come from
 * CategoryActionLambda over the shared form state, drawn in the order 0, 2, 1.
 */
package screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.category.ui.CategoryActionLambda
import app.category.ui.CategoryFormState
import q0.runComposable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.ScrollState

/**
 * A form scaffold's body (kind 11: the product category form): its sections in a scrolling column
 * under the bars; a tap outside a field clears the focus.
 */
class ScaffoldContentLambda(
    val focusManager: FocusManager,
    val scrollState: ScrollState,
    val formState: CategoryFormState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The untyped arguments are cast: padding must be PaddingValues and composer a Composer, or
     * the call throws ClassCastException.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        // The inset padding comes before verticalScroll, so the bars' space stays outside the
        // scrolled area. The 16dp after it pads the scrolled content itself.
        Column(
            Modifier.fillMaxSize().padding(padding as PaddingValues)
                .pointerInput(focusManager) { detectTapGestures { focusManager.clearFocus() } }
                .verticalScroll(scrollState).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Category info, default settings, status.
            for (section in intArrayOf(0, 2, 1)) CategoryActionLambda(formState, 0, section).invoke(u0.q_2.wrap(currentComposer), 0)
        }
    }
}
