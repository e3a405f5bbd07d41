@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.receipt

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import app.format.formatCurrency
import app.ui.screens.TitleValueRow
import app.ui.screens2.DashboardSectionsLowered

/** A title and its amount in rupiah on one row, lowered (app.report.ParamComposableCallback kind 1). */
fun drawText(title: String, amount: Double, composer: u0.n_2, changed: Int) =
    DashboardSectionsLowered.run(composer, changed) { TitleValueRow(title, formatCurrency(amount)) }

/** A chip with a label, its amount in rupiah and its count, lowered (app.report.ParamComposableCallback kind 2). */
fun filterChip(amount: Double, count: Int, changed: Int, label: String, composer: u0.n_2) =
    DashboardSectionsLowered.run(composer, changed) {
        FilterChip(selected = count > 0, onClick = {}, label = { Text("$label: ${formatCurrency(amount)} ($count)") })
    }
