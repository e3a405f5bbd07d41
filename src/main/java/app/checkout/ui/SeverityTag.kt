/*
 * Draws one full-width row inside the lowered run wrapper: the label on the left and, on the
 * right, the formatted amount in a rounded tag tinted by severity.
 */
@file:JvmMultifileClass
@file:JvmName("CheckoutScreenKt")

package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.format.formatCurrency
import app.ui.screens2.DashboardSectionsLowered

/**
 * A label with its amount in a tag coloured by severity (0 normal, 1 warning, higher critical),
 * lowered (app.report.ParamComposableCallback kind 0).
 */
fun SeverityTag(amount: Double, severity: Int, changed: Int, label: String, composer: u0.n_2) =
    DashboardSectionsLowered.run(composer, changed) {
        val colors = MaterialTheme.colorScheme
        // Any severity other than 0 or 1, negatives included, takes the error colour, so -1 and 5
        // both show as critical.
        val tint = when (severity) { 0 -> colors.primary; 1 -> colors.tertiary; else -> colors.error }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            // The tag's background is the tint at 12% alpha, while the amount's text uses the full
            // tint.
            Surface(shape = RoundedCornerShape(8.dp), color = tint.copy(alpha = 0.12f)) {
                Text(formatCurrency(amount), Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = tint, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
