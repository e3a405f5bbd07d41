@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's filled button: [icon] (a composable slot, e.g. a loading indicator) before [text];
 * it takes clicks only while [enabled].
 */
@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, icon: c1.q_2? = null) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (icon != null) {
            icon.invoke(currentComposer, 0)
            if (text.isNotEmpty()) Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}

