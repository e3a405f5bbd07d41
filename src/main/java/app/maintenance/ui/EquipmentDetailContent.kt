/*
 * Renders one section of an equipment detail screen, picked by kind: 0 is the title text, 1 the
 * identity rows, 2 the maintenance schedule rows, 3 the purchase and depreciation rows, and any
 * other value a row of usage totals. The same instance can also be called as an untyped
 * two-argument function, which casts its arguments and runs the composable invoke. Rows for
 * optional fields appear only when the field is non-null. Every kind except 0 asserts that
 * equipment is non-null and throws if it is missing.
 */
package app.maintenance.ui

import r8names.f
import r8names.j
import r8names.g
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.maintenance.ui.screens2.DetailText
import app.maintenance.ui.EquipmentLabels.statusLabel as equipmentStatusLabel
import app.maintenance.ui.EquipmentLabels.typeLabel as equipmentTypeLabel
import app.ui.components.LabelValueRow
import app.maintenance.ui.screens2.formatGroupedNumber
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.monthsUntil
import kotlinx.datetime.toLocalDateTime

/** Sections of the equipment detail screen, selected by [kind]. */
class EquipmentDetailContent(
    val equipment: app.model.ProviderEquipment?,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /** The lowered form (composer, changed) a bar's title slot runs kind 0 in (ComposableLambda kind 15, the detail's bar). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        // Casts the composable lambda to a function of Composer and Int so it runs with the passed
        // composer; a composer that is not a Composer, or a changed value that is not a Number,
        // throws ClassCastException.
        val body: @Composable () -> Unit = { this() }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            // Title is a non-blank brand followed by a space, then the name: brand "LG" and name
            // "WM-01" give "LG WM-01". A blank or null brand is dropped, and a null equipment
            // shows the fixed fallback text.
            0 -> Text(
                if (equipment != null) buildString { equipment.brand?.let { if (it.isNotBlank()) append("$it ") }; append(equipment.equipmentName) } else "Detail Peralatan",
                fontWeight = FontWeight.j,
                style = MaterialTheme.typography.g,
            )
            1 -> {
                equipment!!
                // Type label, followed by the capacity in parentheses when it is set: a capacity
                // of "8kg" appends " (8kg)".
                val p = equipmentTypeLabel(equipment.equipmentType) + (equipment.capacity?.let { " ($it)" } ?: "")
                LabelValueRow(label = "Tipe", value = p)
                equipment.brand?.let { LabelValueRow(label = "Merek", value = it) }
                equipment.modelNumber?.let { LabelValueRow(label = "Model", value = it) }
                LabelValueRow(label = "Kode", value = equipment.equipmentName)
                // If capacityKg holds a fraction, toInt drops it, so 7.5 is shown as "7 kg".
                equipment.capacityKg?.let { LabelValueRow(label = "Kapasitas", value = "${it.toInt()} kg") }
                LabelValueRow(label = "Status", value = equipmentStatusLabel(equipment.status))
            }
            2 -> {
                equipment!!
                equipment.lastMaintenanceDate?.let { LabelValueRow(label = "Terakhir", value = it.toString()) }
                equipment.nextMaintenanceDate?.let { LabelValueRow(label = "Berikutnya", value = it.toString()) }
                equipment.maintenanceIntervalDays?.let { LabelValueRow(label = "Interval", value = "Setiap $it hari") }
            }
            3 -> {
                equipment!!
                val depMonthly = equipment.depreciationMonthly
                val purchasePrice = equipment.purchasePrice
                val purchaseDate = equipment.purchaseDate
                equipment.purchaseDate?.let { LabelValueRow(label = "Tanggal beli", value = it.toString()) }
                purchasePrice?.let { LabelValueRow(label = "Harga beli", value = "Rp ${formatGroupedNumber(it.toLong().toInt())}") }
                equipment.warrantyExpiresAt?.let { LabelValueRow(label = "Garansi sampai", value = it.toString()) }
                // The current value row needs the price, the monthly depreciation and the purchase
                // date; if any of them is null, the row is omitted.
                if (purchasePrice != null && depMonthly != null && purchaseDate != null) {
                    // Whole months from purchase until today in the system time zone
                    val months = purchaseDate.monthsUntil(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date)
                    // Straight-line depreciation: 100000 a month over 12 months is 1200000, so a
                    // price of 5000000 gives a book value of 3800000.
                    val dep = (depMonthly * months).toDouble()
                    val book = (purchasePrice - dep)
                    // Book value is floored at the salvage value, or at 0 when there is none.
                    // After 60 months the example gives -1000000, so a salvage value of 500000 is
                    // shown instead.
                    val currentValue = maxOf(book, equipment.salvageValue?.toDouble() ?: 0.0)
                    LabelValueRow(label = "Nilai sekarang", value = "Rp ${formatGroupedNumber(currentValue.toLong().toInt())} (depresiasi)")
                }
            }
            else -> {
                equipment!!
                val totalHours = equipment.totalUsageHours
                val totalCycles = equipment.totalCycles
                val capKg = equipment.capacityKg
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.f,
                    verticalAlignment = Alignment.j,
                ) {
                    // Each stat is added to the row only when its value is present.
                    totalHours?.let { DetailText(value = formatGroupedNumber(it.toInt()), unit = "Jam", label = "Pemakaian") }
                    totalCycles?.let { DetailText(value = formatGroupedNumber(it), unit = "Siklus", label = "Total") }
                    // Total washed kilograms needs both the capacity and the cycle count: 8 kg
                    // times 250 cycles shows 2000.
                    if (capKg != null && totalCycles != null) {
                        val totalKg = (capKg * totalCycles).toLong().toInt()
                        DetailText(value = formatGroupedNumber(totalKg), unit = "Kg total", label = "Dicuci")
                    }
                }
            }
        }
    }
}
