package app.ui.dialogs

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens2.DashboardSectionsLowered

/**
 * A dialog's text button labelled [text], lowered as ContentLambda (kind 1) calls it: changed and default
 * bits first, the modifier, the label and the click, the composer, then whether it is the destructive one.
 */
fun DialogButton(changed: Int, default: Int, modifier: Modifier?, text: String, onClick: () -> Unit, composer: Composer, destructive: Boolean) =
    DashboardSectionsLowered.run(composer, changed) {
        TextButton(onClick, modifier ?: Modifier) {
            Text(text, color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
        }
    }
