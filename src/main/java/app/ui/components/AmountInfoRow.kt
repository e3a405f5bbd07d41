@file:JvmMultifileClass
@file:JvmName("OrderComponentsKt")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** An amount row of a price breakdown: the label on the left, the value in [valueColor] on the right; it restarts through DelayedTextAction kind 1. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("AmountInfoRow")
fun AmountInfoRow(label: String, value: String, valueColor: Color = Color.Black) {
    val restart = runtime.RestartGroups.start(currentComposer, app.ui.screens.DelayedTextAction(label, value, valueColor.value.toLong(), 0, 0, 1))
    LabelValueRowContent(valueColor, label, value)
    runtime.RestartGroups.end(currentComposer, restart)
}
