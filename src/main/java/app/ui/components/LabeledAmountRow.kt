@file:JvmMultifileClass
@file:JvmName("OrderComponentsKt")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** A labelled amount of a price breakdown: the label on the left, the amount in [color] on the right; it restarts through DelayedTextAction kind 0. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("LabeledAmountRow")
fun LabeledAmountRow(label: String, amount: String, color: Color = Color.Black) {
    val restart = runtime.RestartGroups.start(currentComposer, app.ui.screens.DelayedTextAction(label, amount, color.value.toLong(), 0, 0, 0))
    LabelValueRowContent(color, label, amount)
    runtime.RestartGroups.end(currentComposer, restart)
}
