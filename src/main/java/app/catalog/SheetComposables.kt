/*
 * Gathers the parts of a service's detail sheet: a header, a select button and four labelled
 * sections, each drawn from one ProviderServiceTemplate. Every section except the button passes
 * through Restartable, which opens a restart group with an IndexedActionLambda built from the
 * service and its own kind (0 for the header, 1 to 4 for price, weight, processing and info), runs
 * the body, then closes the group. The sections share Section for their titled column and Line for
 * label-value rows.
 */
package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors
import app.model.ProviderServiceTemplate

/** The parts of a service's detail sheet (SheetContent), each reading the service shown, each restarted by its [IndexedActionLambda]. */
object SheetComposables {
    @Composable
    fun SheetHeader(service: ProviderServiceTemplate) = Restartable(service, 0) { Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(service.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = AppColors.TextPrimary)
        // Nulls are dropped before joining, so a template with no category, type "Kiloan" and code
        // "K1" gives "Kiloan · K1".
        val subtitle = listOfNotNull(service.category?.name, service.serviceType?.name, service.code).joinToString(" · ")
        // With all three null the joined text is empty and no subtitle row is drawn.
        if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = AppColors.TextSecondary)
    } }

    /** Picks the service; disabled while [enabled] is false. */
    @Composable
    fun SheetSelectButton(service: ProviderServiceTemplate, enabled: Boolean, onSelect: (ProviderServiceTemplate) -> Unit) =
        OutlinedButton(onClick = { onSelect(service) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text("Pilih Layanan") }

    @Composable
    fun SheetPriceSection(service: ProviderServiceTemplate) = Restartable(service, 1) { Section("Harga") {
        // The price goes through toLong before formatting, so any fraction is dropped.
        Line("Harga dasar", "${receipt.CurrencyFormatter.formatRupiahLong(service.basePrice.toLong())} / ${app.ui.normalizeUnit(service.pricingType)}")
        service.hppPerUnit?.let { Line("HPP per unit", "${service.currency} ${it.toLong()}") }
        // Each tier key becomes its own label with its first letter upper-cased, so "express"
        // shows as "Express".
        service.tierPricing?.forEach { (tier, _) -> Line(tier.replaceFirstChar(Char::uppercase), "${service.currency} ${getStringOrEmpty(tier, service.tierPricing)}") }
    } }

    @Composable
    fun SheetWeightSection(service: ProviderServiceTemplate) = Restartable(service, 2) { Section("Berat") {
        // A missing minimum weight shows "-" rather than "null kg".
        Line("Berat minimal", service.minWeightKg?.let { "$it kg" } ?: "-")
    } }

    @Composable
    fun SheetProcessingSection(service: ProviderServiceTemplate) = Restartable(service, 3) { Section("Waktu Proses") {
        Line("Estimasi", "${service.estimatedHours} jam")
        // Each end falls back to "-" on its own, so a missing minimum and a maxHours of 72 read "-
        // – 72 jam".
        Line("Rentang", "${service.minHours ?: "-"} – ${service.maxHours ?: "-"} jam")
    } }

    @Composable
    fun SheetInfoSection(service: ProviderServiceTemplate) = Restartable(service, 4) { Section("Info") {
        // A blank or missing description draws nothing rather than an empty text.
        service.description?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        Line("Status", if (service.isActive) "Aktif" else "Tidak aktif")
        // The featured row appears only for featured templates; there is no "Tidak" row.
        if (service.isFeatured) Line("Unggulan", "Ya")
    } }

    /** A section inside its restart group, whose restart is the first commit's [IndexedActionLambda] of [kind]. */
    @Composable
    @androidx.compose.runtime.NonRestartableComposable
    @androidx.compose.runtime.ExplicitGroupsComposable
    private fun Restartable(service: ProviderServiceTemplate, kind: Int, body: @Composable () -> Unit) {
        // The kind passed in goes into the IndexedActionLambda, so each section gets its own
        // restart lambda for the same service.
        val restart = runtime.RestartGroups.start(androidx.compose.runtime.currentComposer, IndexedActionLambda(service, 0, kind))
        body()
        // The group has to be closed with the same handle start returned, after the body has run.
        runtime.RestartGroups.end(androidx.compose.runtime.currentComposer, restart)
    }

    @Composable
    private fun Section(title: String, content: @Composable () -> Unit) = Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary)
        content()
    }

    @Composable
    private fun Line(label: String, value: String) = Row(Modifier.fillMaxWidth()) {
        // The label takes all the spare width, which pushes the value to the row's end at its
        // natural width.
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, color = AppColors.TextSecondary)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The detail sheet's confirm button label. */
object SheetButtonContent {
    val confirmLabel: @Composable RowScope.() -> Unit = { Text("Konfirmasi") }
}
