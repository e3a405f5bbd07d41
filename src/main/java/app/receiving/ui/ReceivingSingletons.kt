package app.receiving.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The label of the time picker dialog's confirm button (the goods receipt's time). */
@Suppress("UNCHECKED_CAST")
object ReceivingSingletons {
    private val label: @Composable RowScope.() -> Unit = { Text("OK") }

    /** As lowered button calls take it (row scope, composer, changed flags). */
    @JvmField
    val buttonLabel: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(label, true, 0)
}
