package app.ui.buttons

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/**
 * A field's action button labelled [text] (ContentLambda, kind 4: "Generate"), lowered: while [loading] it
 * shows a spinner and takes no clicks; [icon], when given, comes before the label.
 */
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier?, loading: Boolean, icon: Function2<Composer, Int, Any?>?,
                 composer: Composer, changed: Int, default: Int) =
    DashboardSectionsLowered.run(composer, changed) {
        TextButton(onClick, modifier ?: Modifier, enabled = !loading) {
            if (loading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            else {
                icon?.invoke(androidx.compose.runtime.currentComposer, 0)
                Text(text)
            }
        }
    }
