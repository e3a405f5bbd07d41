/*
 * Lays out a filled Material button with an optional leading composable before its text, passing
 * the click, modifier and enabled flag straight through to Button.
 */
package app.compose.material

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's filled action button: [icon] (a progress indicator while saving) before [text]. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, icon: (@Composable () -> Unit)? = null) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (icon != null) {
            icon()
            // The 8dp gap appears only when there is both an icon and non-empty text, so an
            // icon-only button has no trailing space.
            if (text.isNotEmpty()) Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}
