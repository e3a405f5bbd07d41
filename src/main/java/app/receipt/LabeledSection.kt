@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * A row's label, taking the row's free width, followed by [trailing] when given. Lowered, as its
 * callers call it (WidgetContent kind 4, ArgsBlock kind 3): the row scope first, then the composer.
 */
@Suppress("UNCHECKED_CAST")
fun labeledSection(scope: RowScope, label: String, trailing: Function2<*, *, *>?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        with(scope) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Medium)
        }
        (trailing as (@Composable () -> Unit)?)?.invoke()
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
