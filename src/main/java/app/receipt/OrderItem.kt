@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.executor2.OrderComponents
import app.ui.screens.OrderServiceItem

/** One cart line of an order: OrderComponents.OrderItemCard under the name its lowered callers use. */
@Composable
fun orderItem(item: OrderServiceItem, modifier: Modifier) = OrderComponents.OrderItemCard(item, modifier, currentComposer, 0)
