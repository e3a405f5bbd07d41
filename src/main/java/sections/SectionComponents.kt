package sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** The dashboard sections' rows, as their lowered content calls them. */
object SectionComponents {
    /** A summary line: [label] at the start, [value] at the end. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun summaryRow(label: String, value: String, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) { app.ui.components.LabelValueRow(label, value) }

    /** A titled section whose [content] (a lowered FlowRow content lambda) flows its items in rows. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    fun flowSection(title: String, content: Function3<Any?, Composer, Int, Unit>, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth()) {
                androidx.compose.material3.Text(
                    title,
                    style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                )
                androidx.compose.foundation.layout.FlowRow(
                    androidx.compose.ui.Modifier.padding(top = 4.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
                ) { content(this, androidx.compose.runtime.currentComposer, 0) }
            }
        }

    /** A ranked promo line: its rank, its name and how often it was used. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun promoRankRow(rank: Int, promo: app.model.ProviderPromo, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                androidx.compose.material3.Text("$rank. ${promo.promoName}", androidx.compose.ui.Modifier.weight(1f))
                androidx.compose.material3.Text("${promo.usageCount} kali")
            }
        }
}
