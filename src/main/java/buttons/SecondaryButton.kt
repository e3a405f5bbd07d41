package buttons

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import q0.runComposable

/**
 * The sheets' outlined secondary button (changed, default, modifier, text, onClick, composer, loading),
 * as lowered callers call it; it is disabled while [loading].
 */
@Suppress("UNUSED_PARAMETER")
fun SecondaryButton(changed: Int, default: Int, modifier: Modifier, text: String, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, loading: Boolean) {
    runComposable(composer) { OutlinedButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = !loading) { Text(text) } }
}
