@file:JvmMultifileClass
@file:JvmName("CheckoutScreenKt")

package app.checkout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens2.DashboardSectionsLowered

/**
 * The stock list ([app.stock.StockArea]: stock levels by warehouse, a tapped stock's detail) as
 * ActionButtonContent calls it, lowered: (flags, modifier, back, open, composer); its restart is that
 * restart lambda's variant 1.
 */
fun StockListScreen(changed: Int, modifier: Modifier, onBack: Function0<*>, onOpen: Function1<*, *>, composer: Composer) =
    runtime.RestartGroups.group(composer, app.report.ActionButtonContent(onBack, onOpen, modifier, changed, 1)) { Box(modifier) { app.stock.StockArea({ onBack() }) } }
