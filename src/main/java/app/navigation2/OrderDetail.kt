/*
 * Order detail destination, identified and compared by its order id string.
 */
package app.navigation2

import app.ui.screens2.ComposeScreensKt

data class OrderDetail(val orderId: String) : ComposeScreensKt()
