package app.staff.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The staff screens' top row as the first commit's pieces draw it: [back] (its arrow, lowered) in a button calling
 * [onBack], the [title] (lowered), then [actions].
 */
@Composable
fun StaffScreenHeader(title: Any, back: Any, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { lowered(back) }
        Box(Modifier.weight(1f)) { lowered(title) }
        actions()
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun lowered(piece: Any) = (piece as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
