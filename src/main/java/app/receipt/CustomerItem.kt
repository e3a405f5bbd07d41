@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.CheckoutSectionLambda
import app.ui.screens.Customer
import runtime.RestartGroups

/**
 * One fulfilment option as a card (the first commit's CheckoutSectionLambda kind 0: its icon, title and description, the
 * fee, marked while [selected]; restarted by QueryEvent kind 1); a tap runs [onClick].
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun customerItem(method: Customer, selected: Boolean, onClick: () -> Unit) {
    val restart = RestartGroups.start(currentComposer, app.ui.screens.QueryEvent(method, selected, onClick, 0, 1))
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) { CheckoutSectionLambda(method, selected, 0)(this) }
    RestartGroups.end(currentComposer, restart)
}
